/*
 * Stand-in for an opened camera (a device): releasing it is done at once.
 */
package unnamed;

public final class CameraHandle {
   public FutureResult release() {
      return ImmediateFuture.nullFuture;
   }
}
