/*
 * The string codec under the JSON codec: text to UTF-8 bytes and back.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class cq0 {
  public static ByteBuffer c(String text) {
    return ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
  }

  public static String b(ByteBuffer buffer) {
    return StandardCharsets.UTF_8.decode(buffer).toString();
  }
}
