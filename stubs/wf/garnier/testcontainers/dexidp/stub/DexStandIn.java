package wf.garnier.testcontainers.dexidp.stub;

import io.grpc.Grpc;
import io.grpc.InsecureServerCredentials;
import io.grpc.Server;
import io.grpc.stub.StreamObserver;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import wf.garnier.testcontainers.dexidp.grpc.DexGrpc;
import wf.garnier.testcontainers.dexidp.grpc.DexGrpcApi;

/**
 * A stand-in for Dex's gRPC admin API, not Dex: Dex cannot be run on these machines, so this
 * small in-memory server lets the bindings, their example and their tests run here. It keeps
 * clients by id and passwords by email, and does nothing else.
 */
public final class DexStandIn extends DexGrpc.DexImplBase {

  private final Map<String, DexGrpcApi.Client> clients = new ConcurrentHashMap<>();
  private final Map<String, DexGrpcApi.Password> passwords = new ConcurrentHashMap<>();

  /**
   * Serves a new stand-in on the port, 0 for a free one; Server.getPort() tells which.
   */
  public static Server start(int port) throws IOException {
    return Grpc.newServerBuilderForPort(port, InsecureServerCredentials.create())
        .addService(new DexStandIn())
        .build()
        .start();
  }

  public static void main(String[] args) throws IOException, InterruptedException {
    Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 5557);
    System.out.println("Dex stand-in serving api.Dex on port " + server.getPort());
    server.awaitTermination();
  }

  @java.lang.Override
  public void createClient(DexGrpcApi.CreateClientReq request,
      StreamObserver<DexGrpcApi.CreateClientResp> responseObserver) {
    DexGrpcApi.Client client = request.getClient();
    DexGrpcApi.CreateClientResp.Builder response = DexGrpcApi.CreateClientResp.newBuilder();
    // Stored under the id as sent, even when unset; Dex generates an id when none is given.
    if (clients.putIfAbsent(client.getId(), client) == null) {
      response.setClient(client);
    } else {
      response.setAlreadyExists(true);
    }
    responseObserver.onNext(response.build());
    responseObserver.onCompleted();
  }

  @java.lang.Override
  public void deleteClient(DexGrpcApi.DeleteClientReq request,
      StreamObserver<DexGrpcApi.DeleteClientResp> responseObserver) {
    responseObserver.onNext(DexGrpcApi.DeleteClientResp.newBuilder()
        .setNotFound(clients.remove(request.getId()) == null)
        .build());
    responseObserver.onCompleted();
  }

  @java.lang.Override
  public void createPassword(DexGrpcApi.CreatePasswordReq request,
      StreamObserver<DexGrpcApi.CreatePasswordResp> responseObserver) {
    DexGrpcApi.Password password = request.getPassword();
    // Any hash is stored here; Dex rejects one that is not bcrypt.
    responseObserver.onNext(DexGrpcApi.CreatePasswordResp.newBuilder()
        .setAlreadyExists(passwords.putIfAbsent(password.getEmail(), password) != null)
        .build());
    responseObserver.onCompleted();
  }

  @java.lang.Override
  public void deletePassword(DexGrpcApi.DeletePasswordReq request,
      StreamObserver<DexGrpcApi.DeletePasswordResp> responseObserver) {
    responseObserver.onNext(DexGrpcApi.DeletePasswordResp.newBuilder()
        .setNotFound(passwords.remove(request.getEmail()) == null)
        .build());
    responseObserver.onCompleted();
  }
}
