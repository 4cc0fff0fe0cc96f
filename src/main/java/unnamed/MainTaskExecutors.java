/*
 * Runs task listeners on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainTaskExecutors {
   public static final TaskExecutor mainThread = command -> new Handler(Looper.getMainLooper()).post(command);
}
