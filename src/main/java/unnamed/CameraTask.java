/*
 * Camera shutdown steps on an owner and a subject: mode 7 notes that a camera is released and
 * ends the registry's deinit with the last one; mode 9 completes the caller's shutdown future.
 */
package unnamed;

public final class CameraTask implements Runnable {
   public final int mode;
   public final Object owner;
   public final Object subject;

   public CameraTask(int mode, Object owner, Object subject) {
      this.mode = mode;
      this.owner = owner;
      this.subject = subject;
   }

   @Override
   public void run() {
      switch (mode) {
         case 7: {
            CameraRegistry registry = (CameraRegistry) owner;
            synchronized (registry.lock) {
               registry.releasingCameras.remove(subject);
               if (registry.releasingCameras.isEmpty()) {
                  registry.deinitCompleter.set(null);
                  registry.deinitCompleter = null;
                  registry.deinitFuture = null;
               }
            }
            return;
         }
         case 9:
            ((FutureCompleter) subject).set(null);
      }
   }
}
