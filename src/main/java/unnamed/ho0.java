/*
 * Size helpers: a(Size) gives a size's area.
 */
package unnamed;

import android.util.Size;

public final class ho0 {
  public static int a(Size size) {
    return size.getWidth() * size.getHeight();
  }
}
