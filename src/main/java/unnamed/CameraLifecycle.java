/*
 * Whether the camera stack still runs.
 */
package unnamed;

public final class CameraLifecycle {
   public boolean stopped;

   public void stop() {
      stopped = true;
   }
}
