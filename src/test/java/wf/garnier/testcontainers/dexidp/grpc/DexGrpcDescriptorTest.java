/*
 * Checks that the generated DexGrpc service descriptor names the api.Dex service and lists its
 * four methods in declared order. It also checks that every method's schema descriptor links back
 * to the protobuf descriptors in DexGrpcApi. For each method, the request and response marshallers
 * must produce messages of the proto's input and output types.
 */
package wf.garnier.testcontainers.dexidp.grpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

class DexGrpcDescriptorTest {

  @Test
  void serviceDescriptorResolvesToTheProtoServiceAndItsMethods() {
    ServiceDescriptor service = DexGrpc.getServiceDescriptor();
    assertEquals("api.Dex", service.getName());
    // List equality means a change in method order fails this assertion as surely as a renamed
    // method.
    assertEquals(List.of("api.Dex/CreateClient", "api.Dex/DeleteClient", "api.Dex/CreatePassword",
        "api.Dex/DeletePassword"), service.getMethods().stream()
        .map(MethodDescriptor::getFullMethodName).collect(Collectors.toList()));

    // The cast holds only for descriptors built with protobuf schema suppliers; any other supplier
    // type would throw ClassCastException.
    Descriptors.ServiceDescriptor proto =
        ((ProtoServiceDescriptorSupplier) service.getSchemaDescriptor()).getServiceDescriptor();
    assertNotNull(proto);
    assertEquals("api.Dex", proto.getFullName());
    assertEquals(DexGrpcApi.getDescriptor(), proto.getFile());
    for (MethodDescriptor<?, ?> method : service.getMethods()) {
      Descriptors.MethodDescriptor protoMethod =
          ((ProtoMethodDescriptorSupplier) method.getSchemaDescriptor()).getMethodDescriptor();
      assertNotNull(protoMethod, method.getFullMethodName());
      assertEquals(method.getFullMethodName(), "api.Dex/" + protoMethod.getName());
      // Parsing zero bytes yields a default message, which is enough to ask the marshaller which
      // message type it builds.
      assertEquals(protoMethod.getInputType(), ((Message) method.parseRequest(
          new ByteArrayInputStream(new byte[0]))).getDescriptorForType());
      assertEquals(protoMethod.getOutputType(), ((Message) method.parseResponse(
          new ByteArrayInputStream(new byte[0]))).getDescriptorForType());
    }
  }
}
