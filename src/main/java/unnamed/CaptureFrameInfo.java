/*
 * Frame info that also carries the capture's 3A states.
 */
package unnamed;

public final class CaptureFrameInfo extends FrameInfo {
   public final CaptureMetadata metadata;

   public CaptureFrameInfo(int rotationDegrees, CaptureMetadata metadata) {
      super(rotationDegrees);
      this.metadata = metadata;
   }
}
