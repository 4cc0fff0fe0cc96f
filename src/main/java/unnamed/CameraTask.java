/*
 * Camera shutdown steps: mode 7 notes that a camera is released and ends the registry's deinit
 * with the last one; mode 9 completes the caller's shutdown future.
 */
package unnamed;

public final class CameraTask implements Runnable {
   public final int mode;
   public final Object a;
   public final Object b;

   public CameraTask(int mode, Object a, Object b) {
      this.mode = mode;
      this.a = a;
      this.b = b;
   }

   @Override
   public void run() {
      switch (mode) {
         case 7: {
            CameraRegistry registry = (CameraRegistry) a;
            synchronized (registry.lock) {
               registry.releasingCameras.remove(b);
               if (registry.releasingCameras.isEmpty()) {
                  registry.deinitCompleter.set(null);
                  registry.deinitCompleter = null;
                  registry.deinitFuture = null;
               }
            }
            return;
         }
         case 9:
            ((FutureCompleter) b).set(null);
      }
   }
}
