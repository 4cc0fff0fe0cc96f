/*
 * A task posted for later; mode 16, the one used here, ends a controller's throttle.
 */
package unnamed;

public final class DelayedAction implements Runnable {
   public final int mode;
   public final Object target;

   public DelayedAction(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public void run() {
      if (mode == 16) {
         ((BarcodeScanController) target).throttled = false;
      }
   }
}
