/*
 * Learns whether the framework handled a key event.
 */
package unnamed;

public interface KeyEventReplyCallback {
   void onHandled(boolean handled);
}
