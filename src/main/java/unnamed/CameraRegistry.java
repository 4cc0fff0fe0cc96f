/*
 * The opened cameras by name, and those still being released at shutdown.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CameraRegistry {
   public final Object lock = new Object();
   public final Map<String, CameraHandle> cameras = new LinkedHashMap<>();
   public final Set<CameraHandle> releasingCameras = new HashSet<>();
   public FutureCompleter deinitCompleter;
   public FutureResult deinitFuture;
}
