/*
 * One method call from the Dart side: the method name and its arguments, read by key from a map.
 */
package unnamed;

import java.util.Map;

public final class ChannelCall {
   public final Object method;
   public final Object arguments;

   public ChannelCall(String method, Object arguments) {
      this.method = method;
      this.arguments = arguments;
   }

   public <T> T argument(String key) {
      return arguments == null ? null : (T) ((Map) arguments).get(key);
   }
}
