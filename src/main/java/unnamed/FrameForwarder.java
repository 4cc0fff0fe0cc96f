/*
 * Passes the newest frame of a reader on to the barcode analyzer.
 */
package unnamed;

public final class FrameForwarder {
   public final Object lock = new Object();
   public int pendingFrames;
   public final ScanCallbackHub analyzer;

   public FrameForwarder(ScanCallbackHub analyzer) {
      this.analyzer = analyzer;
   }

   public void forward(FrameReader reader) {
      FrameProxy frame = reader.acquireLatestImage();
      synchronized (lock) {
         pendingFrames = 0;
      }
      if (frame != null) {
         analyzer.analyzeImage(new AnalysisFrame(frame));
      }
   }
}
