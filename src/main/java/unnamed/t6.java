/*
 * A camera's surface sizes: a the VGA size, c the preview size, e the record size, and by image
 * format b the 720p and d the 1440p sizes, f the maximum and i the ultra-maximum size.
 */
package unnamed;

import android.util.Size;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class t6 {
  public Size a;
  public Size c;
  public Size e;
  public final Map<Integer, Size> b = new HashMap<>();
  public final Map<Integer, Size> d = new HashMap<>();
  public final LinkedHashMap<Integer, Size> f = new LinkedHashMap<>();
  public final Map<Integer, Size> i = new HashMap<>();
}
