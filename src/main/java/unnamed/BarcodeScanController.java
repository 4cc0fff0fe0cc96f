/*
 * Holds the settings of one barcode scanning session and, once started, its scanner and camera.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BarcodeScanController {
   public final ScanSpeed scanSpeed;
   public final long throttleDelay;
   public final boolean useBitmapPipeline;
   public final ScanResultHandler resultHandler;
   public final ScanErrorCallback errorCallback;
   public final ImageConverter imageConverter = new ImageConverter();
   /** Set while NORMAL speed drops frames after a scanned one. */
   public boolean throttled;
   public BarcodeScanner barcodeScanner;
   public ScanCamera camera;

   public BarcodeScanController(ScanSpeed scanSpeed, long throttleDelay, boolean useBitmapPipeline, ScanResultHandler resultHandler, ScanErrorCallback errorCallback) {
      this.scanSpeed = scanSpeed;
      this.throttleDelay = throttleDelay;
      this.useBitmapPipeline = useBitmapPipeline;
      this.resultHandler = resultHandler;
      this.errorCallback = errorCallback;
   }

   /** Opens the scanner and the camera; the camera's frames reach analyzeImage through the returned reader. */
   public FrameReader start() {
      barcodeScanner = new BarcodeScanner();
      camera = new ScanCamera(new FrameReader(new ScanCallbackHub(9, new FrameForwarder(new ScanCallbackHub(0, this)))));
      return camera.frameReader;
   }

   /** Only the first call for a frame acts: it recycles the processed bitmap, if any, and closes the frame. */
   public static void releaseFrame(AtomicBoolean released, ValueHolder bitmapHolder, AnalysisFrame frame) {
      if (released.compareAndSet(false, true)) {
         if (bitmapHolder.value != null) {
            ((Bitmap) bitmapHolder.value).recycle();
         }
         frame.close();
      }
   }
}
