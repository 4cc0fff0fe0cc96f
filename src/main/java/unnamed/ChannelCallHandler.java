/*
 * Receives method calls sent over a platform channel and answers each through its result.
 */
package unnamed;

public interface ChannelCallHandler {
   void onMethodCall(ChannelCall call, ChannelResult result);
}
