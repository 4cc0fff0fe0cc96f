/*
 * Test helper: a ChannelResult that keeps what it was answered.
 */
package unnamed;

final class Reply implements ChannelResult {
   Object value = "none";
   String code;
   String message;
   boolean notImplemented;

   public void success(Object result) {
      value = result;
   }

   public void error(String code, String message, Object details) {
      this.code = code;
      this.message = message;
   }

   public void notImplemented() {
      notImplemented = true;
   }
}
