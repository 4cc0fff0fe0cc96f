/*
 * A method codec: encodes calls, values, errors and events, and decodes calls and envelopes.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface MethodCodec {
  ByteBuffer encodeMethodCall(MethodCall call);

  MethodCall decodeMethodCall(ByteBuffer buffer);

  ByteBuffer encodeValue(Object value);

  ByteBuffer encodeError(String code, String message);

  ByteBuffer encodeEvent(String name, String code, Object details);

  Object decodeEnvelope(ByteBuffer buffer);
}
