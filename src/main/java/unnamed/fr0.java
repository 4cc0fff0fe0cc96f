/*
 * A surface configuration: a its type, b its size bucket, c its option.
 */
package unnamed;

import android.graphics.ImageFormat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class fr0 {
  public static final yp0 e = new yp0();
  /** The buckets with a fixed size. */
  public static final List<br0> f = Arrays.asList(br0.S720P_16_9, br0.S1440P_4_3);
  /** Image format to configuration type. */
  public static final Map<Integer, dr0> h = new HashMap<>();

  static {
    h.put(ImageFormat.YUV_420_888, dr0.YUV);
    h.put(ImageFormat.JPEG, dr0.JPEG);
  }

  public final dr0 a;
  public final br0 b;
  public final yp0 c;

  public fr0(dr0 type, br0 size, yp0 option) {
    a = type;
    b = size;
    c = option;
  }
}
