/*
 * Checks an incoming message.
 */
package unnamed;

public interface gk0 {
  void validateMessage(java.nio.ByteBuffer buffer, in reply);
}
