/*
 * Follows the device's orientation as a rotation of 0, 90, 180 or 270 degrees and tells its
 * listeners when it changes.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.function.IntConsumer;

/**
 * Maps orientation readings to a rotation and tells listeners only when the rotation changes.
 * lastRotation and listeners are read and written under lock, and a lastRotation of -1 means no
 * rotation has been seen yet. Listeners are copied under the lock and called outside it, so a
 * listener may add or remove listeners without blocking the others.
 */
public final class RotationMonitor {
   public final Object lock = new Object();
   public final ArrayList<IntConsumer> listeners = new ArrayList<>();
   public int lastRotation = -1;
   public final OrientationEventListener orientationListener;

   public RotationMonitor(Context context) {
      orientationListener = new OrientationEventListener(context) {
         @Override
         public void onOrientationChanged(int orientation) {
            // A device lying flat reports ORIENTATION_UNKNOWN; that reading keeps the last
            // rotation.
            if (orientation == ORIENTATION_UNKNOWN) {
               return;
            }
            // The bands are 90 degrees wide, centred on 0, 90, 180 and 270. For example, 300 is
            // below 315 and at least 225, so it gives 90, and 100 gives 270.
            int rotation = orientation >= 315 || orientation < 45 ? 0 : orientation >= 225 ? 90 : orientation >= 135 ? 180 : 270;
            ArrayList<IntConsumer> targets;
            synchronized (lock) {
               // A repeated rotation returns here, so listeners hear each change only once.
               if (rotation == lastRotation) {
                  return;
               }
               lastRotation = rotation;
               targets = new ArrayList<>(listeners);
            }
            for (IntConsumer listener : targets) {
               listener.accept(rotation);
            }
         }
      };
   }
}
