/*
 * Whether the camera code's error log is on.
 */
package unnamed;

import android.util.Log;

public final class CameraLog {
   public static boolean isErrorEnabled() {
      return Log.isLoggable("CXCP", Log.ERROR);
   }
}
