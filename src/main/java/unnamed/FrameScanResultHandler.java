/*
 * Ends one frame's scan: hands any codes found to the controller, then releases the frame.
 */
package unnamed;

import com.google.mlkit.vision.common.InputImage;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One is made per frame, and it shares the released flag and bitmap holder with that frame's
 * failure handler.
 */
public final class FrameScanResultHandler {
   public final BarcodeScanController controller;
   public final AnalysisFrame frame;
   public final InputImage inputImage;
   public final AtomicBoolean released;
   public final ValueHolder bitmapHolder;

   public FrameScanResultHandler(BarcodeScanController controller, AnalysisFrame frame, InputImage inputImage, AtomicBoolean released, ValueHolder bitmapHolder) {
      this.controller = controller;
      this.frame = frame;
      this.inputImage = inputImage;
      this.released = released;
      this.bitmapHolder = bitmapHolder;
   }

   /**
    * The barcodes arrive as an Object and are cast to List. An empty list is not passed on, so
    * resultHandler only sees frames with at least one code.
    */
   public void invoke(Object barcodes) {
      if (!((List) barcodes).isEmpty()) {
         controller.resultHandler.invoke(barcodes);
      }
      // The release runs after the result handler, whether or not codes were found, and the shared
      // flag stops a second release.
      BarcodeScanController.releaseFrame(released, bitmapHolder, frame);
   }
}
