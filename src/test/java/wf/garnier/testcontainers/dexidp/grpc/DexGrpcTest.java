/*
 * Exercises the DexGrpc stubs against one DexStandIn server on a free loopback port. The server,
 * its channel and a blocking stub are created once before all tests and shared through static
 * fields. DexStandIn keeps its client and password maps for the whole run, so each test uses its
 * own ids and emails, such as create-, delete-, stubs, @create.test and @delete.test, to stay
 * independent of test order. Small helpers build each request type. The last two tests cover the
 * async, future and blocking V2 stubs, and a service that implements nothing.
 */
package wf.garnier.testcontainers.dexidp.grpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.protobuf.ByteString;
import io.grpc.Grpc;
import io.grpc.InsecureChannelCredentials;
import io.grpc.InsecureServerCredentials;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import wf.garnier.testcontainers.dexidp.stub.DexStandIn;

/** The bindings' calls against the Dex stand-in, over loopback. */
class DexGrpcTest {

  private static Server server;
  private static ManagedChannel channel;
  private static DexGrpc.DexBlockingStub dex;

  @BeforeAll
  static void start() throws Exception {
    // Port 0 lets the OS pick a free port; connect reads the bound one back through getPort.
    server = DexStandIn.start(0);
    channel = connect(server);
    // Only this stub carries a deadline; the stubs built directly on channel in later tests bound
    // their waits with timed get calls instead.
    dex = DexGrpc.newBlockingStub(channel).withDeadlineAfter(10, TimeUnit.SECONDS);
  }

  @AfterAll
  static void stop() {
    // Neither shutdown is awaited, so the test run does not wait for the server threads to stop.
    channel.shutdownNow();
    server.shutdownNow();
  }

  private static ManagedChannel connect(Server server) {
    return Grpc.newChannelBuilder("localhost:" + server.getPort(), InsecureChannelCredentials.create())
        .build();
  }

  private static DexGrpcApi.CreateClientReq createClient(DexGrpcApi.Client client) {
    return DexGrpcApi.CreateClientReq.newBuilder().setClient(client).build();
  }

  private static DexGrpcApi.CreatePasswordReq createPassword(String email) {
    return DexGrpcApi.CreatePasswordReq.newBuilder()
        .setPassword(DexGrpcApi.Password.newBuilder()
            .setEmail(email)
            .setHash(ByteString.copyFromUtf8("$2b$10$" + email.hashCode()))
            .setUsername(email.substring(0, email.indexOf('@')))
            .setUserId("id-" + email))
        .build();
  }

  private static DexGrpcApi.DeleteClientReq deleteClient(String id) {
    return DexGrpcApi.DeleteClientReq.newBuilder().setId(id).build();
  }

  private static DexGrpcApi.DeletePasswordReq deletePassword(String email) {
    return DexGrpcApi.DeletePasswordReq.newBuilder().setEmail(email).build();
  }

  @Test
  void createClientAnswersEachClientIntactAndADuplicateIdAsAlreadyExists() {
    DexGrpcApi.Client web = DexGrpcApi.Client.newBuilder()
        .setId("create-web").setSecret("s3cret").setName("Web").setLogoUrl("https://logo/web.png")
        .addRedirectUris("https://web/callback").addRedirectUris("https://web/other")
        .build();
    DexGrpcApi.Client cli = DexGrpcApi.Client.newBuilder()
        .setId("create-cli").setPublic(true).setName("CLI").addTrustedPeers("create-web")
        .build();

    // DexStandIn echoes the stored client only when putIfAbsent finds the id free, so equality
    // with the full message checks every field survives the round trip.
    DexGrpcApi.CreateClientResp first = dex.createClient(createClient(web));
    DexGrpcApi.CreateClientResp second = dex.createClient(createClient(cli));
    assertFalse(first.getAlreadyExists());
    assertEquals(web, first.getClient());
    assertFalse(second.getAlreadyExists());
    assertEquals(cli, second.getClient());

    // Only the id decides a duplicate: a changed name still answers already_exists, and
    // putIfAbsent keeps the first stored client.
    assertTrue(dex.createClient(createClient(cli.toBuilder().setName("Other").build()))
        .getAlreadyExists());
  }

  @Test
  void deleteClientRemovesByIdAndAnswersAMissingIdAsNotFound() {
    dex.createClient(createClient(DexGrpcApi.Client.newBuilder().setId("delete-a").build()));
    dex.createClient(createClient(DexGrpcApi.Client.newBuilder().setId("delete-b").build()));

    assertFalse(dex.deleteClient(deleteClient("delete-a")).getNotFound());
    // The first delete of delete-a removed it, so the map lookup now returns null and the answer
    // is not_found.
    assertTrue(dex.deleteClient(deleteClient("delete-a")).getNotFound());
    assertFalse(dex.deleteClient(deleteClient("delete-b")).getNotFound());
    assertTrue(dex.deleteClient(deleteClient("never-created")).getNotFound());
  }

  @Test
  void createPasswordStoresByEmailAndAnswersADuplicateAsAlreadyExists() {
    assertFalse(dex.createPassword(createPassword("ann@create.test")).getAlreadyExists());
    assertFalse(dex.createPassword(createPassword("ben@create.test")).getAlreadyExists());
    // The key is the email alone, so a second request for the same email answers already_exists.
    assertTrue(dex.createPassword(createPassword("ann@create.test")).getAlreadyExists());
  }

  @Test
  void deletePasswordRemovesByEmailAndAnswersAMissingEmailAsNotFound() {
    dex.createPassword(createPassword("ann@delete.test"));
    dex.createPassword(createPassword("ben@delete.test"));

    assertFalse(dex.deletePassword(deletePassword("ann@delete.test")).getNotFound());
    // The repeat delete misses because the first call removed the entry for this email.
    assertTrue(dex.deletePassword(deletePassword("ann@delete.test")).getNotFound());
    assertFalse(dex.deletePassword(deletePassword("ben@delete.test")).getNotFound());
    assertTrue(dex.deletePassword(deletePassword("nobody@delete.test")).getNotFound());
  }

  @Test
  void asyncFutureAndBlockingV2StubsGetTheServersAnswer() throws Exception {
    DexGrpcApi.Client client = DexGrpcApi.Client.newBuilder().setId("stubs").setName("S").build();
    // The future turns the callback observer into a timed get; onError completes it exceptionally,
    // so a failed call surfaces at get instead of only at the timeout.
    CompletableFuture<DexGrpcApi.CreateClientResp> async = new CompletableFuture<>();
    DexGrpc.newStub(channel).createClient(createClient(client),
        new StreamObserver<DexGrpcApi.CreateClientResp>() {
          @java.lang.Override
          public void onNext(DexGrpcApi.CreateClientResp value) {
            async.complete(value);
          }

          @java.lang.Override
          public void onError(Throwable t) {
            async.completeExceptionally(t);
          }

          @java.lang.Override
          public void onCompleted() {}
        });
    assertEquals(client, async.get(10, TimeUnit.SECONDS).getClient());

    // The async call has already stored "stubs", so a true already_exists shows the future stub
    // reached the same server state.
    assertTrue(DexGrpc.newFutureStub(channel).createClient(createClient(client))
        .get(10, TimeUnit.SECONDS).getAlreadyExists());
    // "stubs" exists at this point, so not_found must be false; this stub reports failures as the
    // checked StatusException used in the next test.
    assertFalse(DexGrpc.newBlockingV2Stub(channel).deleteClient(deleteClient("stubs"))
        .getNotFound());
  }

  @Test
  void aServiceThatOverridesNothingAnswersUnimplemented() throws Exception {
    // A DexImplBase with no overrides answers every method with UNIMPLEMENTED, as the assertions
    // below require.
    Server bare = Grpc.newServerBuilderForPort(0, InsecureServerCredentials.create())
        .addService(new DexGrpc.DexImplBase() {})
        .build()
        .start();
    ManagedChannel bareChannel = connect(bare);
    try {
      // The classic blocking stub reports the status as an unchecked StatusRuntimeException.
      StatusRuntimeException unchecked = assertThrows(StatusRuntimeException.class,
          () -> DexGrpc.newBlockingStub(bareChannel).createPassword(createPassword("a@b.test")));
      assertEquals(Status.Code.UNIMPLEMENTED, unchecked.getStatus().getCode());
      // The blocking V2 stub reports the same status as a checked StatusException.
      StatusException checked = assertThrows(StatusException.class,
          () -> DexGrpc.newBlockingV2Stub(bareChannel).deletePassword(deletePassword("a@b.test")));
      assertEquals(Status.Code.UNIMPLEMENTED, checked.getStatus().getCode());
    } finally {
      // This runs even when an assertion fails, so the extra server and its channel do not outlive
      // the test.
      bareChannel.shutdownNow();
      bare.shutdownNow();
    }
  }
}
