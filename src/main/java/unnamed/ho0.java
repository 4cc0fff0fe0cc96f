/*
 * Size helpers: a the zero size, a(Size) a size's area.
 */
package unnamed;

import android.util.Size;

public final class ho0 {
  public static final Size a = new Size(0, 0);

  public static int a(Size size) {
    return size.getWidth() * size.getHeight();
  }
}
