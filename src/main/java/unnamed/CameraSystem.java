/*
 * The camera stack of one app: its lifecycle, the lazily made rotation monitor, and the registry.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CameraSystem {
   public final CameraLifecycle lifecycle = new CameraLifecycle();
   public final Lazy<RotationMonitor> rotationMonitor;
   public final CameraRegistry cameraRegistry = new CameraRegistry();
   public final Executor executor;

   public CameraSystem(Context context, Executor executor) {
      this.rotationMonitor = LazyKt.lazy(() -> new RotationMonitor(context));
      this.executor = executor;
   }
}
