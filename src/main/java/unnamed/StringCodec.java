/*
 * The string codec under the JSON codec: text to UTF-8 bytes and back.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class StringCodec {
  public static ByteBuffer encode(String text) {
    return ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
  }

  public static String decode(ByteBuffer buffer) {
    return StandardCharsets.UTF_8.decode(buffer).toString();
  }
}
