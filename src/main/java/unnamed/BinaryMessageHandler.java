/*
 * Checks an incoming message.
 */
package unnamed;

public interface BinaryMessageHandler {
  void validateMessage(java.nio.ByteBuffer buffer, BinaryReply reply);
}
