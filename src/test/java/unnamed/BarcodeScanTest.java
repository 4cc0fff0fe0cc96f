/*
 * Barcode scanning of camera frames, played by adding frames to the reader that start() returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric tests for BarcodeScanController. Each test builds a controller whose results and
 * errors lists collect what it reports, feeds frames through the FrameReader that start() returns,
 * then idles the main looper, since results appear only after that. The tests check which codes
 * each pipeline finds, how NORMAL speed throttles with its 1000 ms delay, that every frame is
 * closed exactly once, and the callback roles of ScanCallbackHub.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScanTest {
   final List<Object> results = new ArrayList<>();
   final List<String> errors = new ArrayList<>();

   BarcodeScanController controller(ScanSpeed speed, boolean bitmapPipeline) {
      // The throttle delay is 1000 ms. results::add collects the codes found and errors::add
      // collects failure messages.
      return new BarcodeScanController(speed, 1000, bitmapPipeline, results::add, errors::add);
   }

   static void idle() {
      // Runs everything posted to the main looper up to now.
      shadowOf(Looper.getMainLooper()).idle();
   }

   @Test
   public void mediaImagePipelineDecodesDarkOnLightCodes() throws Exception {
      FrameReader reader = controller(ScanSpeed.UNRESTRICTED, false).start();
      TestImage code = TestImage.code("hello", false);
      TestImage blank = TestImage.code(null, false);
      TestImage inverted = TestImage.code("hello", true);
      reader.add(TestImage.frame(code));
      reader.add(TestImage.frame(blank));
      reader.add(TestImage.frame(inverted));
      // Nothing is delivered before the looper runs.
      assertTrue(results.isEmpty());
      idle();
      // Only the dark-on-light code is reported; the blank and inverted frames give nothing on
      // this pipeline, yet each of the three frames is closed once.
      assertEquals(Arrays.asList(Arrays.asList("hello")), results);
      assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(code.closes, blank.closes, inverted.closes));
   }

   @Test
   public void bitmapPipelineDecodesLightOnDarkCodesAndRecyclesTheBitmap() throws Exception {
      BarcodeScanController controller = controller(ScanSpeed.UNRESTRICTED, true);
      FrameReader reader = controller.start();
      List<InputImage> scanned = new ArrayList<>();
      // Records each InputImage the scanner receives. It is swapped in after start() and before
      // the first frame arrives.
      controller.barcodeScanner = new BarcodeScanner() {
         @Override
         public PendingTask process(InputImage image) {
            scanned.add(image);
            return super.process(image);
         }
      };
      TestImage inverted = TestImage.code("dark", true);
      reader.add(TestImage.frame(inverted));
      idle();
      assertEquals(Arrays.asList(Arrays.asList("dark")), results);
      assertEquals(1, inverted.closes);
      // The bitmap built for the inverted frame is recycled once the scan is done.
      assertTrue(scanned.get(0).getBitmap().isRecycled());
   }

   @Test
   public void normalSpeedDropsFramesUntilTheDelayHasPassed() throws Exception {
      FrameReader reader = controller(ScanSpeed.NORMAL, false).start();
      TestImage dropped = TestImage.code("b", false);
      reader.add(TestImage.frame(TestImage.code("a", false)));
      reader.add(TestImage.frame(dropped));
      // At 999 ms the throttle opened by 'a' still holds, so 'b' was closed without being scanned,
      // and 'c', added next, is dropped as well.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
      assertEquals(1, dropped.closes);
      reader.add(TestImage.frame(TestImage.code("c", false)));
      // At 1000 ms the delay has passed, so 'd' is scanned.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
      reader.add(TestImage.frame(TestImage.code("d", false)));
      idle();
      assertEquals(Arrays.asList(Arrays.asList("a"), Arrays.asList("d")), results);

      results.clear();
      // With UNRESTRICTED speed, back-to-back frames are both scanned.
      reader = controller(ScanSpeed.UNRESTRICTED, false).start();
      reader.add(TestImage.frame(TestImage.code("e", false)));
      reader.add(TestImage.frame(TestImage.code("f", false)));
      idle();
      assertEquals(Arrays.asList(Arrays.asList("e"), Arrays.asList("f")), results);
   }

   @Test
   public void framesThatCannotBeScannedAreReleased() throws Exception {
      BarcodeScanController controller = controller(ScanSpeed.UNRESTRICTED, true);
      AtomicInteger nullImageCloses = new AtomicInteger();
      // A frame with no image must still be closed; this counts its closes.
      FrameProxy noImage = new FrameProxy(null, new FrameInfo(0)) {
         @Override
         public void close() {
            nullImageCloses.incrementAndGet();
         }
      };
      TestImage beforeStart = TestImage.code("a", true);
      // A frame handed to the analyzer before start() is closed and reports no error.
      new ScanCallbackHub(3, new ScanCallbackHub(0, controller)).analyzeImage(new AnalysisFrame(TestImage.frame(beforeStart)));
      assertEquals(1, beforeStart.closes);
      assertTrue(errors.isEmpty());

      FrameReader reader = controller.start();
      reader.add(noImage);
      assertEquals(1, nullImageCloses.get());
      // A format the scanner does not support is closed and reported by its number.
      TestImage jpeg = new TestImage(256, 4, 4, new byte[16]);
      reader.add(TestImage.frame(jpeg));
      assertEquals(1, jpeg.closes);
      assertEquals(Arrays.asList("Unsupported image format: 256"), errors);

      // After the scanner is closed, frames are still released and the failure arrives as the
      // second error.
      controller.barcodeScanner.close();
      TestImage afterClose = TestImage.code("a", true);
      reader.add(TestImage.frame(afterClose));
      idle();
      assertEquals(1, afterClose.closes);
      assertEquals("BarcodeScanner is closed", errors.get(1));
      assertTrue(results.isEmpty());
   }

   @Test
   public void hubAsTaskListenerAndZoomCallback() {
      // As a result handler, the hub passes the codes on unchanged.
      new ScanCallbackHub(0, (ScanResultHandler) results::add).onSuccess("codes");
      assertEquals(Arrays.asList("codes"), results);
      FailureCallback failures = errors::add;
      new ScanCallbackHub(0, failures).onFailure(new Exception("bad"));
      new ScanCallbackHub(0, failures).onFailure(new IllegalStateException());
      // A failure with no message is reported by its toString, which is the class name.
      assertEquals(Arrays.asList("bad", "java.lang.IllegalStateException"), errors);

      BarcodeScanner scanner = new BarcodeScanner();
      // After onComplete, the scanner's process tasks complete exceptionally.
      new ScanCallbackHub(0, scanner).onComplete(null);
      assertTrue(((PendingTaskImpl) scanner.process(InputImage.fromBitmap(null, 0))).isCompletedExceptionally());

      BarcodeScanController controller = controller(ScanSpeed.NORMAL, false);
      ScanCallbackHub zoom = new ScanCallbackHub(0, new ScanPluginHandler(controller));
      // Zoom is refused before start(); after start() it succeeds and sets the camera's zoom
      // ratio.
      assertFalse(zoom.setZoom(2f));
      controller.start();
      assertTrue(zoom.setZoom(2.5f));
      assertEquals(2.5f, controller.camera.zoomRatio, 0f);
   }
}
