/*
 * A reply to a message; nothing is called on it here.
 */
package unnamed;

public interface BinaryReply {
}
