/*
 * Receives the Dart side's reply to a message.
 */
package unnamed;

public interface ChannelReply {
   void reply(Object reply);
}
