/*
 * The size bucket of a surface configuration; getSize() gives a bucket's fixed size, null when it has none.
 */
package unnamed;

import android.util.Size;

public enum ConfigSize {
  VGA(null),
  PREVIEW(null),
  RECORD(null),
  MAXIMUM(null),
  ULTRA_MAXIMUM(null),
  S720P_16_9(new Size(1280, 720)),
  S1440P_4_3(new Size(1920, 1440)),
  NOT_SUPPORT(null);

  private final Size size;

  ConfigSize(Size size) {
    this.size = size;
  }

  public Size getSize() {
    return size;
  }
}
