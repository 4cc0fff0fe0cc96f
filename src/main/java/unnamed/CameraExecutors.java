/*
 * Executors used by the camera code.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CameraExecutors {
   /** Runs each task at once on the calling thread. */
   public static Executor directExecutor() {
      return Runnable::run;
   }
}
