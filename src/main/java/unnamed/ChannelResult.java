/*
 * The reply to one channel call: a value, an error, or word that the method is not known.
 */
package unnamed;

public interface ChannelResult {
   void success(Object result);

   void error(String code, String message, Object details);

   void notImplemented();
}
