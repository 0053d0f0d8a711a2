/*
 * Connects a plaintext gRPC channel to the Dex API at the address given as the first argument and
 * drives it through one blocking stub. It creates two clients and then repeats the first, which
 * covers the duplicate-id case. It stores two password entries, then deletes one client, one
 * password and an id that was never created, which covers the missing-id case. Each call's
 * response goes through print, so the output shows one line per call in call order.
 */
package wf.garnier.testcontainers.dexidp.example;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.TextFormat;
import io.grpc.Grpc;
import io.grpc.InsecureChannelCredentials;
import io.grpc.ManagedChannel;
import java.util.concurrent.TimeUnit;
import wf.garnier.testcontainers.dexidp.grpc.DexGrpc;
import wf.garnier.testcontainers.dexidp.grpc.DexGrpcApi;

/**
 * Registers clients and users with a Dex gRPC API (argument: its address, default
 * localhost:5557), then removes some, printing each response.
 */
public final class DexExample {

  public static void main(String[] args) throws InterruptedException {
    // With no argument this matches the port DexStandIn.main listens on by default.
    String target = args.length > 0 ? args[0] : "localhost:5557";
    // Insecure credentials mean no TLS, so the target must serve plaintext gRPC.
    ManagedChannel channel =
        Grpc.newChannelBuilder(target, InsecureChannelCredentials.create()).build();
    try {
      // Blocking stub calls throw StatusRuntimeException on any failed RPC, which skips the
      // remaining calls; the finally block still closes the channel.
      DexGrpc.DexBlockingStub dex = DexGrpc.newBlockingStub(channel);

      DexGrpcApi.Client web = DexGrpcApi.Client.newBuilder()
          .setId("example-web")
          .setSecret("example-web-secret")
          .addRedirectUris("http://localhost:8080/callback")
          .setName("Example web app")
          .build();
      // A public client carries no secret; its trusted peer is the id of the client created just
      // before it.
      DexGrpcApi.Client cli = DexGrpcApi.Client.newBuilder()
          .setId("example-cli")
          .setPublic(true)
          .addRedirectUris("http://localhost:9999/callback")
          .addTrustedPeers("example-web")
          .setName("Example CLI")
          .build();
      print("CreateClient example-web", dex.createClient(
          DexGrpcApi.CreateClientReq.newBuilder().setClient(web).build()));
      print("CreateClient example-cli", dex.createClient(
          DexGrpcApi.CreateClientReq.newBuilder().setClient(cli).build()));
      // Same id as the first call, so the server sees a duplicate rather than a new client.
      print("CreateClient example-web again", dex.createClient(
          DexGrpcApi.CreateClientReq.newBuilder().setClient(web).build()));

      // Dex takes bcrypt hashes, never plain passwords: these hash "alice-password" and
      // "bob-password".
      print("CreatePassword alice@example.com", dex.createPassword(password("alice@example.com",
          "$2b$10$LhXWUNM7nMTSEh/AB1n96.ZPqWOhTCT2kRLSgLm4samXF/IIOH.4W", "alice", "user-alice")));
      print("CreatePassword bob@example.com", dex.createPassword(password("bob@example.com",
          "$2b$10$qBE5GjQnG0USJZ3QHktdfe5RWT4kE/1ph3vz3FH8WG9SlNr/6cJ8e", "bob", "user-bob")));

      print("DeleteClient example-cli", dex.deleteClient(
          DexGrpcApi.DeleteClientReq.newBuilder().setId("example-cli").build()));
      print("DeletePassword bob@example.com", dex.deletePassword(
          DexGrpcApi.DeletePasswordReq.newBuilder().setEmail("bob@example.com").build()));
      // This id is never created above, so the call shows how a delete of an absent client is
      // answered.
      print("DeleteClient no-such-client", dex.deleteClient(
          DexGrpcApi.DeleteClientReq.newBuilder().setId("no-such-client").build()));
    } finally {
      // shutdownNow cancels any call still in flight; the result of the wait of up to five seconds
      // is not checked.
      channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }
  }

  /**
   * The hash string is stored as its UTF-8 bytes as given, with no hashing or checking here.
   */
  private static DexGrpcApi.CreatePasswordReq password(
      String email, String bcryptHash, String username, String userId) {
    return DexGrpcApi.CreatePasswordReq.newBuilder()
        .setPassword(DexGrpcApi.Password.newBuilder()
            .setEmail(email)
            .setHash(ByteString.copyFromUtf8(bcryptHash))
            .setUsername(username)
            .setUserId(userId))
        .build();
  }

  /**
   * shortDebugString renders the message on one line and leaves out default-valued fields, so an
   * all-default response yields an empty string.
   */
  private static void print(String call, MessageOrBuilder response) {
    // Unset flags are not printed: a plain "ok" is a response without already_exists or not_found.
    String text = TextFormat.shortDebugString(response);
    System.out.println(call + " -> " + (text.isEmpty() ? "ok" : text));
  }
}
