/*
 * Stand-in for the bound camera (a device): it feeds its frames to a FrameReader and keeps the
 * zoom ratio it is given.
 */
package unnamed;

public final class ScanCamera implements ZoomableControl {
   public final FrameReader frameReader;
   public float zoomRatio = 1f;

   public ScanCamera(FrameReader frameReader) {
      this.frameReader = frameReader;
   }

   public Object getCameraControl() {
      return this;
   }

   @Override
   public void setZoomRatio(float ratio) {
      zoomRatio = ratio;
   }
}
