/*
 * The size bucket of a surface configuration; b() gives a bucket's fixed size, null when it has none.
 */
package unnamed;

import android.util.Size;

public enum br0 {
  VGA(null),
  PREVIEW(null),
  RECORD(null),
  MAXIMUM(null),
  ULTRA_MAXIMUM(null),
  S720P_16_9(new Size(1280, 720)),
  S1440P_4_3(new Size(1920, 1440)),
  NOT_SUPPORT(null);

  private final Size size;

  br0(Size size) {
    this.size = size;
  }

  public Size b() {
    return size;
  }
}
