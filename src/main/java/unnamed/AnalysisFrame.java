/*
 * A frame handed to analysis; closing it closes the camera frame.
 */
package unnamed;

public final class AnalysisFrame {
   public final FrameProxy delegate;
   public final FrameInfo frameInfo;

   public AnalysisFrame(FrameProxy delegate) {
      this.delegate = delegate;
      this.frameInfo = delegate.getFrameInfo();
   }

   public void close() {
      delegate.close();
   }
}
