/*
 * Reports a problem to the log.
 */
package unnamed;

import android.util.Log;

public final class f4 {
  public static void s(String message) {
    Log.e("f4", message);
  }

  public static void d(String message) {
    Log.w("f4", message);
  }
}
