/*
 * Provides the client stubs and the server binding for a gRPC service named api.Dex, which has
 * four unary calls that create or delete clients and passwords. Each call's MethodDescriptor is
 * built lazily on first use, using double-checked locking over a volatile static field. The stubs,
 * the service descriptor and the server binding all reuse that one instance. Callers choose among
 * four stub styles (async observer, two blocking variants, ListenableFuture), and each sends the
 * request over a Channel with the stub's CallOptions. On the server, bindService routes each
 * descriptor through a MethodHandlers instance whose integer id selects the matching AsyncService
 * method; protobuf marshallers and schema lookups come from DexGrpcApi.
 */
package wf.garnier.testcontainers.dexidp.grpc;

@io.grpc.stub.annotations.GrpcGenerated
public final class DexGrpc {

  /**
   * Private constructor: the class is only a holder for static members and nested types, so it is
   * never instantiated.
   */
  private DexGrpc() {}

  /**
   * The prefix of every full method name, so the CreateClient call travels on the wire as
   * "api.Dex/CreateClient". The annotations below build the same string by joining this constant
   * and the method name with a slash.
   */
  public static final java.lang.String SERVICE_NAME = "api.Dex";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<DexGrpcApi.CreateClientReq,
      DexGrpcApi.CreateClientResp> getCreateClientMethod;

  /**
   * Returns the shared descriptor for CreateClient, building it on the first call. It is UNARY
   * with protobuf marshallers derived from the request and response default instances. The schema
   * supplier lets reflection-based tools resolve the proto definition by the name "CreateClient".
   * Later calls return the same cached object.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CreateClient",
      requestType = DexGrpcApi.CreateClientReq.class,
      responseType = DexGrpcApi.CreateClientResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<DexGrpcApi.CreateClientReq,
      DexGrpcApi.CreateClientResp> getCreateClientMethod() {
    // Read the volatile field into a local once, so the fast path after initialization costs a
    // single volatile read instead of two.
    io.grpc.MethodDescriptor<DexGrpcApi.CreateClientReq, DexGrpcApi.CreateClientResp> getCreateClientMethod;
    if ((getCreateClientMethod = DexGrpc.getCreateClientMethod) == null) {
      // Only threads that saw null contend for the class lock; the same lock also guards the other
      // three descriptors and the service descriptor, so they are built one at a time.
      synchronized (DexGrpc.class) {
        // Re-checked under the lock because another thread may have finished building the
        // descriptor between the first check and acquiring the lock; without this a second,
        // distinct instance could replace the first.
        if ((getCreateClientMethod = DexGrpc.getCreateClientMethod) == null) {
          // The chained assignment writes the volatile field only after build() returns, so other
          // threads never observe a half-configured descriptor. The local copy is what gets
          // returned.
          DexGrpc.getCreateClientMethod = getCreateClientMethod =
              io.grpc.MethodDescriptor.<DexGrpcApi.CreateClientReq, DexGrpcApi.CreateClientResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CreateClient"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  DexGrpcApi.CreateClientReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  DexGrpcApi.CreateClientResp.getDefaultInstance()))
              .setSchemaDescriptor(new DexMethodDescriptorSupplier("CreateClient"))
              .build();
        }
      }
    }
    return getCreateClientMethod;
  }

  /**
   * Cached DeleteClient descriptor; null until getDeleteClientMethod first runs, then fixed for
   * the life of the class.
   */
  private static volatile io.grpc.MethodDescriptor<DexGrpcApi.DeleteClientReq,
      DexGrpcApi.DeleteClientResp> getDeleteClientMethod;

  /**
   * Same lazy, lock-guarded construction as getCreateClientMethod, for the unary DeleteClient
   * call; its marshallers come from the DeleteClientReq and DeleteClientResp default instances.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DeleteClient",
      requestType = DexGrpcApi.DeleteClientReq.class,
      responseType = DexGrpcApi.DeleteClientResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<DexGrpcApi.DeleteClientReq,
      DexGrpcApi.DeleteClientResp> getDeleteClientMethod() {
    io.grpc.MethodDescriptor<DexGrpcApi.DeleteClientReq, DexGrpcApi.DeleteClientResp> getDeleteClientMethod;
    if ((getDeleteClientMethod = DexGrpc.getDeleteClientMethod) == null) {
      synchronized (DexGrpc.class) {
        if ((getDeleteClientMethod = DexGrpc.getDeleteClientMethod) == null) {
          DexGrpc.getDeleteClientMethod = getDeleteClientMethod =
              io.grpc.MethodDescriptor.<DexGrpcApi.DeleteClientReq, DexGrpcApi.DeleteClientResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeleteClient"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  DexGrpcApi.DeleteClientReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  DexGrpcApi.DeleteClientResp.getDefaultInstance()))
              .setSchemaDescriptor(new DexMethodDescriptorSupplier("DeleteClient"))
              .build();
        }
      }
    }
    return getDeleteClientMethod;
  }

  /**
   * Cached CreatePassword descriptor; written once under the class lock and read without locking
   * afterwards.
   */
  private static volatile io.grpc.MethodDescriptor<DexGrpcApi.CreatePasswordReq,
      DexGrpcApi.CreatePasswordResp> getCreatePasswordMethod;

  /**
   * Lazily builds and returns the unary CreatePassword descriptor, following the same
   * double-checked pattern as the other getters.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CreatePassword",
      requestType = DexGrpcApi.CreatePasswordReq.class,
      responseType = DexGrpcApi.CreatePasswordResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<DexGrpcApi.CreatePasswordReq,
      DexGrpcApi.CreatePasswordResp> getCreatePasswordMethod() {
    io.grpc.MethodDescriptor<DexGrpcApi.CreatePasswordReq, DexGrpcApi.CreatePasswordResp> getCreatePasswordMethod;
    if ((getCreatePasswordMethod = DexGrpc.getCreatePasswordMethod) == null) {
      synchronized (DexGrpc.class) {
        if ((getCreatePasswordMethod = DexGrpc.getCreatePasswordMethod) == null) {
          DexGrpc.getCreatePasswordMethod = getCreatePasswordMethod =
              io.grpc.MethodDescriptor.<DexGrpcApi.CreatePasswordReq, DexGrpcApi.CreatePasswordResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CreatePassword"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  DexGrpcApi.CreatePasswordReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  DexGrpcApi.CreatePasswordResp.getDefaultInstance()))
              .setSchemaDescriptor(new DexMethodDescriptorSupplier("CreatePassword"))
              .build();
        }
      }
    }
    return getCreatePasswordMethod;
  }

  /**
   * Cached DeletePassword descriptor; written once under the class lock and read without locking
   * afterwards.
   */
  private static volatile io.grpc.MethodDescriptor<DexGrpcApi.DeletePasswordReq,
      DexGrpcApi.DeletePasswordResp> getDeletePasswordMethod;

  /**
   * Lazily builds and returns the unary DeletePassword descriptor; the schema supplier resolves
   * the method by the name "DeletePassword".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DeletePassword",
      requestType = DexGrpcApi.DeletePasswordReq.class,
      responseType = DexGrpcApi.DeletePasswordResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<DexGrpcApi.DeletePasswordReq,
      DexGrpcApi.DeletePasswordResp> getDeletePasswordMethod() {
    io.grpc.MethodDescriptor<DexGrpcApi.DeletePasswordReq, DexGrpcApi.DeletePasswordResp> getDeletePasswordMethod;
    if ((getDeletePasswordMethod = DexGrpc.getDeletePasswordMethod) == null) {
      synchronized (DexGrpc.class) {
        if ((getDeletePasswordMethod = DexGrpc.getDeletePasswordMethod) == null) {
          DexGrpc.getDeletePasswordMethod = getDeletePasswordMethod =
              io.grpc.MethodDescriptor.<DexGrpcApi.DeletePasswordReq, DexGrpcApi.DeletePasswordResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeletePassword"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  DexGrpcApi.DeletePasswordReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  DexGrpcApi.DeletePasswordResp.getDefaultInstance()))
              .setSchemaDescriptor(new DexMethodDescriptorSupplier("DeletePassword"))
              .build();
        }
      }
    }
    return getDeletePasswordMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static DexStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets the library create the first DexStub even though its constructor
    // is private; later copies come from the stub's own build method.
    io.grpc.stub.AbstractStub.StubFactory<DexStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DexStub>() {
        @java.lang.Override
        public DexStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new DexStub(channel, callOptions);
        }
      };
    // AbstractStub.newStub calls the factory with default CallOptions; callers add deadlines or
    // other options afterwards through the stub's with... methods, which return new instances.
    return DexStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static DexBlockingV2Stub newBlockingV2Stub(io.grpc.Channel channel) {
    // Factory for the V2 blocking stub, whose calls report failures as checked StatusException.
    io.grpc.stub.AbstractStub.StubFactory<DexBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DexBlockingV2Stub>() {
        @java.lang.Override
        public DexBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new DexBlockingV2Stub(channel, callOptions);
        }
      };
    return DexBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static DexBlockingStub newBlockingStub(io.grpc.Channel channel) {
    // Factory for the older blocking stub, whose calls report failures as unchecked
    // StatusRuntimeException.
    io.grpc.stub.AbstractStub.StubFactory<DexBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DexBlockingStub>() {
        @java.lang.Override
        public DexBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new DexBlockingStub(channel, callOptions);
        }
      };
    return DexBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static DexFutureStub newFutureStub(io.grpc.Channel channel) {
    // Factory for the future stub; each call returns a ListenableFuture instead of blocking the
    // caller.
    io.grpc.stub.AbstractStub.StubFactory<DexFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DexFutureStub>() {
        @java.lang.Override
        public DexFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new DexFutureStub(channel, callOptions);
        }
      };
    return DexFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract with one default method per call. An implementation overrides only the
   * calls it supports; any method left as is replies to the client with the UNIMPLEMENTED status.
   */
  public interface AsyncService {

    /**
     * <pre>
     * CreateClient create a new client.
     * </pre>
     */
    default void createClient(DexGrpcApi.CreateClientReq request,
        io.grpc.stub.StreamObserver<DexGrpcApi.CreateClientResp> responseObserver) {
      // Completes the call with UNIMPLEMENTED through the observer instead of throwing, so the
      // client sees a proper gRPC status. The descriptor is passed so the error can name the
      // method.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateClientMethod(), responseObserver);
    }

    /**
     * <pre>
     * DeleteClient remove a client.
     * </pre>
     */
    default void deleteClient(DexGrpcApi.DeleteClientReq request,
        io.grpc.stub.StreamObserver<DexGrpcApi.DeleteClientResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteClientMethod(), responseObserver);
    }

    /**
     * <pre>
     * CreatePassword Add a new user to dex DB.
     * </pre>
     */
    default void createPassword(DexGrpcApi.CreatePasswordReq request,
        io.grpc.stub.StreamObserver<DexGrpcApi.CreatePasswordResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreatePasswordMethod(), responseObserver);
    }

    /**
     * <pre>
     * DeletePassword remove a password from dex.
     * </pre>
     */
    default void deletePassword(DexGrpcApi.DeletePasswordReq request,
        io.grpc.stub.StreamObserver<DexGrpcApi.DeletePasswordResp> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeletePasswordMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service Dex.
   */
  public static abstract class DexImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final so that a subclass cannot change how it is registered: it always binds through the
     * shared bindService, where the four handlers are wired by method id.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return DexGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service Dex.
   */
  public static final class DexStub
      extends io.grpc.stub.AbstractAsyncStub<DexStub> {
    /**
     * Private so that instances come only from the factory in newStub or from build.
     */
    private DexStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub when a with... method derives a copy with changed CallOptions; it
     * must return the same stub type so chained calls keep the typed methods.
     */
    @java.lang.Override
    protected DexStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DexStub(channel, callOptions);
    }

    /**
     * <pre>
     * CreateClient create a new client.
     * </pre>
     */
    public void createClient(DexGrpcApi.CreateClientReq request,
        io.grpc.stub.StreamObserver<DexGrpcApi.CreateClientResp> responseObserver) {
      // Starts the call with the stub's current options and returns at once. The response arrives
      // through responseObserver as onNext then onCompleted, or onError with the failing status.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateClientMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * DeleteClient remove a client.
     * </pre>
     */
    public void deleteClient(DexGrpcApi.DeleteClientReq request,
        io.grpc.stub.StreamObserver<DexGrpcApi.DeleteClientResp> responseObserver) {
      // Same non-blocking pattern as createClient, using the DeleteClient descriptor.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteClientMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * CreatePassword Add a new user to dex DB.
     * </pre>
     */
    public void createPassword(DexGrpcApi.CreatePasswordReq request,
        io.grpc.stub.StreamObserver<DexGrpcApi.CreatePasswordResp> responseObserver) {
      // Same non-blocking pattern, using the CreatePassword descriptor.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreatePasswordMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * DeletePassword remove a password from dex.
     * </pre>
     */
    public void deletePassword(DexGrpcApi.DeletePasswordReq request,
        io.grpc.stub.StreamObserver<DexGrpcApi.DeletePasswordResp> responseObserver) {
      // Same non-blocking pattern, using the DeletePassword descriptor.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeletePasswordMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service Dex.
   */
  public static final class DexBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<DexBlockingV2Stub> {
    /**
     * Private so that instances come only from newBlockingV2Stub's factory or from build.
     */
    private DexBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Rebuilds the stub with new CallOptions when a with... method is used.
     */
    @java.lang.Override
    protected DexBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DexBlockingV2Stub(channel, callOptions);
    }

    /**
     * <pre>
     * CreateClient create a new client.
     * </pre>
     */
    public DexGrpcApi.CreateClientResp createClient(DexGrpcApi.CreateClientReq request) throws io.grpc.StatusException {
      // Blocks the calling thread until the single response arrives; a non-OK status is thrown as
      // the checked StatusException declared in the signature.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getCreateClientMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * DeleteClient remove a client.
     * </pre>
     */
    public DexGrpcApi.DeleteClientResp deleteClient(DexGrpcApi.DeleteClientReq request) throws io.grpc.StatusException {
      // Blocks until the DeleteClient response arrives or throws StatusException.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getDeleteClientMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * CreatePassword Add a new user to dex DB.
     * </pre>
     */
    public DexGrpcApi.CreatePasswordResp createPassword(DexGrpcApi.CreatePasswordReq request) throws io.grpc.StatusException {
      // Blocks until the CreatePassword response arrives or throws StatusException.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getCreatePasswordMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * DeletePassword remove a password from dex.
     * </pre>
     */
    public DexGrpcApi.DeletePasswordResp deletePassword(DexGrpcApi.DeletePasswordReq request) throws io.grpc.StatusException {
      // Blocks until the DeletePassword response arrives or throws StatusException.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getDeletePasswordMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service Dex.
   */
  public static final class DexBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<DexBlockingStub> {
    /**
     * Private so that instances come only from newBlockingStub's factory or from build.
     */
    private DexBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Rebuilds the stub with new CallOptions when a with... method is used.
     */
    @java.lang.Override
    protected DexBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DexBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * CreateClient create a new client.
     * </pre>
     */
    public DexGrpcApi.CreateClientResp createClient(DexGrpcApi.CreateClientReq request) {
      // Blocks for the response; unlike the V2 stub, a failure surfaces as an unchecked
      // StatusRuntimeException, so callers are not forced by the compiler to handle it.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateClientMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * DeleteClient remove a client.
     * </pre>
     */
    public DexGrpcApi.DeleteClientResp deleteClient(DexGrpcApi.DeleteClientReq request) {
      // Blocks for the DeleteClient response; failures are unchecked StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteClientMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * CreatePassword Add a new user to dex DB.
     * </pre>
     */
    public DexGrpcApi.CreatePasswordResp createPassword(DexGrpcApi.CreatePasswordReq request) {
      // Blocks for the CreatePassword response; failures are unchecked StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreatePasswordMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * DeletePassword remove a password from dex.
     * </pre>
     */
    public DexGrpcApi.DeletePasswordResp deletePassword(DexGrpcApi.DeletePasswordReq request) {
      // Blocks for the DeletePassword response; failures are unchecked StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeletePasswordMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service Dex.
   */
  public static final class DexFutureStub
      extends io.grpc.stub.AbstractFutureStub<DexFutureStub> {
    /**
     * Private so that instances come only from newFutureStub's factory or from build.
     */
    private DexFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Rebuilds the stub with new CallOptions when a with... method is used.
     */
    @java.lang.Override
    protected DexFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DexFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * CreateClient create a new client.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<DexGrpcApi.CreateClientResp> createClient(
        DexGrpcApi.CreateClientReq request) {
      // Starts the call and returns a future that completes with the response, or fails with the
      // call's status exception. Cancelling the future cancels the underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateClientMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * DeleteClient remove a client.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<DexGrpcApi.DeleteClientResp> deleteClient(
        DexGrpcApi.DeleteClientReq request) {
      // Future-based DeleteClient call; the future fails if the server returns a non-OK status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteClientMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * CreatePassword Add a new user to dex DB.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<DexGrpcApi.CreatePasswordResp> createPassword(
        DexGrpcApi.CreatePasswordReq request) {
      // Future-based CreatePassword call; the future fails if the server returns a non-OK status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreatePasswordMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * DeletePassword remove a password from dex.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<DexGrpcApi.DeletePasswordResp> deletePassword(
        DexGrpcApi.DeletePasswordReq request) {
      // Future-based DeletePassword call; the future fails if the server returns a non-OK status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeletePasswordMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids that bindService passes to MethodHandlers and the invoke switch dispatches on; each id
   * must match both places, or a request would reach the wrong service method and fail its cast.
   */
  private static final int METHODID_CREATE_CLIENT = 0;
  private static final int METHODID_DELETE_CLIENT = 1;
  private static final int METHODID_CREATE_PASSWORD = 2;
  private static final int METHODID_DELETE_PASSWORD = 3;

  /**
   * One adapter class covers every call shape the library asks for; this service registers it only
   * as a unary handler. The serviceImpl and methodId fields are fixed at construction, so each
   * instance always routes to one method.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The casts are unchecked but hold, because bindService pairs each id with the descriptor
      // whose marshallers produce exactly these request and response types.
      switch (methodId) {
        case METHODID_CREATE_CLIENT:
          serviceImpl.createClient((DexGrpcApi.CreateClientReq) request,
              (io.grpc.stub.StreamObserver<DexGrpcApi.CreateClientResp>) responseObserver);
          break;
        case METHODID_DELETE_CLIENT:
          serviceImpl.deleteClient((DexGrpcApi.DeleteClientReq) request,
              (io.grpc.stub.StreamObserver<DexGrpcApi.DeleteClientResp>) responseObserver);
          break;
        case METHODID_CREATE_PASSWORD:
          serviceImpl.createPassword((DexGrpcApi.CreatePasswordReq) request,
              (io.grpc.stub.StreamObserver<DexGrpcApi.CreatePasswordResp>) responseObserver);
          break;
        case METHODID_DELETE_PASSWORD:
          serviceImpl.deletePassword((DexGrpcApi.DeletePasswordReq) request,
              (io.grpc.stub.StreamObserver<DexGrpcApi.DeletePasswordResp>) responseObserver);
          break;
        default:
          // Reached only for an id other than 0 through 3, which bindService never creates.
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point required by the client- and bidi-streaming interfaces. The service has
     * no streaming methods, so the switch has no cases and any call ends in AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition for any AsyncService. Each of the four descriptors is paired with
   * a unary handler carrying its method id, under the shared service descriptor. Registering the
   * result on a server makes incoming calls reach the service's methods; overridden methods do
   * real work and the rest answer UNIMPLEMENTED.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getCreateClientMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              DexGrpcApi.CreateClientReq,
              DexGrpcApi.CreateClientResp>(
                service, METHODID_CREATE_CLIENT)))
        .addMethod(
          getDeleteClientMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              DexGrpcApi.DeleteClientReq,
              DexGrpcApi.DeleteClientResp>(
                service, METHODID_DELETE_CLIENT)))
        .addMethod(
          getCreatePasswordMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              DexGrpcApi.CreatePasswordReq,
              DexGrpcApi.CreatePasswordResp>(
                service, METHODID_CREATE_PASSWORD)))
        .addMethod(
          getDeletePasswordMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              DexGrpcApi.DeletePasswordReq,
              DexGrpcApi.DeletePasswordResp>(
                service, METHODID_DELETE_PASSWORD)))
        .build();
  }

  /**
   * Base supplier that hands gRPC reflection the proto file and service descriptors from
   * DexGrpcApi; both subclasses inherit these lookups.
   */
  private static abstract class DexBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    DexBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return DexGrpcApi.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks the service up by its short name "Dex" within the proto file, not by the full name
      // held in SERVICE_NAME.
      return getFileDescriptor().findServiceByName("Dex");
    }
  }

  /**
   * Attached to the service descriptor as its schema, exposing the file and service without naming
   * a method.
   */
  private static final class DexFileDescriptorSupplier
      extends DexBaseDescriptorSupplier {
    DexFileDescriptorSupplier() {}
  }

  /**
   * Attached to each method descriptor; it holds the method name so the proto method can be looked
   * up only when a tool asks for it.
   */
  private static final class DexMethodDescriptorSupplier
      extends DexBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    DexMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves the name through the service descriptor each time it is called; the name must
      // match a method in the proto service exactly.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Lazily built descriptor listing the service name and all four methods; it is shared with every
   * server definition.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service descriptor once, using the same double-checked locking as the method
   * getters. The nested getter calls also lock DexGrpc.class; this works because Java monitors are
   * reentrant for the same thread.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (DexGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Adds the four shared method descriptors, so it holds the same instances that the stubs
          // and bindService use.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new DexFileDescriptorSupplier())
              .addMethod(getCreateClientMethod())
              .addMethod(getDeleteClientMethod())
              .addMethod(getCreatePasswordMethod())
              .addMethod(getDeletePasswordMethod())
              .build();
        }
      }
    }
    return result;
  }
}
