/*
 * Size helpers: getArea(Size) gives a size's area.
 */
package unnamed;

import android.util.Size;

public final class SizeUtil {
  public static int getArea(Size size) {
    return size.getWidth() * size.getHeight();
  }
}
