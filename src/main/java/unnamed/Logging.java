/*
 * Reports a problem to the log.
 */
package unnamed;

import android.util.Log;

public final class Logging {
  public static void error(String message) {
    Log.e("Logging", message);
  }

  public static void warn(String message) {
    Log.w("Logging", message);
  }
}
