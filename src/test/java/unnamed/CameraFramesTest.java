/*
 * Camera frames through ScanCallbackHub: zero-shutter-lag buffering, forwarding, futures, shutdown,
 * transforms and key-event replies.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric tests that drive ScanCallbackHub, built each time from an int and a wrapped object.
 * They check zero-shutter-lag buffering of settled frames, forwarding to an analyzer, futures tied
 * to a CoroutineJob, CameraSystem shutdown, the hand-off of transform inputs and key-event
 * replies.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraFramesTest {
   static TestImage image() {
      // A small 2x2 image whose closes the tests count.
      return new TestImage(35, 2, 2, new byte[4]);
   }

   static FrameProxy captured(TestImage image, FocusState focus, ExposureState exposure) {
      // White balance is always CONVERGED, so the tests vary only focus and exposure.
      return new FrameProxy(image, new CaptureFrameInfo(0, new CaptureMetadata(focus, exposure, WhiteBalanceState.CONVERGED)));
   }

   @Test
   public void zeroShutterLagKeepsTheThreeNewestSettledFrames() {
      ZeroShutterLagControl control = new ZeroShutterLagControl();
      FrameReader reader = new FrameReader(new ScanCallbackHub(0, control));
      List<FrameProxy> settled = new ArrayList<>();
      TestImage oldest = image();
      for (TestImage image : Arrays.asList(oldest, image(), image(), image())) {
         // Alternates LOCKED_FOCUSED and PASSIVE_FOCUSED with converged exposure; the settled list
         // is kept newest first to match the buffer.
         FrameProxy frame = captured(image, settled.size() % 2 == 0 ? FocusState.LOCKED_FOCUSED : FocusState.PASSIVE_FOCUSED, ExposureState.CONVERGED);
         settled.add(0, frame);
         reader.add(frame);
      }
      // Four settled frames go into a buffer of three: the oldest is dropped and closed, and the
      // buffer lists the newest first.
      assertEquals(settled.subList(0, 3), new ArrayList<>(control.frameBuffer.frames));
      assertEquals(1, oldest.closes);

      TestImage scanning = image();
      TestImage searching = image();
      TestImage plain = image();
      // Frames whose focus is still scanning, whose exposure is still searching, or that carry no
      // capture metadata are each closed at once and leave the buffer unchanged.
      reader.add(captured(scanning, FocusState.SCANNING, ExposureState.CONVERGED));
      reader.add(captured(searching, FocusState.LOCKED_FOCUSED, ExposureState.SEARCHING));
      reader.add(TestImage.frame(plain));
      assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(scanning.closes, searching.closes, plain.closes));
      reader.close();
      // Once the reader is closed, a frame-available call adds nothing to the buffer.
      new ScanCallbackHub(0, control).onFrameAvailable(reader);
      assertEquals(settled.subList(0, 3), new ArrayList<>(control.frameBuffer.frames));
   }

   @Test
   public void forwardingPassesTheLatestFrameToTheAnalyzer() {
      FrameForwarder forwarder = new FrameForwarder(new ScanCallbackHub(0, new BarcodeScanController(ScanSpeed.NORMAL, 0, false, null, null)));
      TestImage image = image();
      // The controller was never started, so the forwarded frame is closed and no frame is left
      // pending.
      new FrameReader(new ScanCallbackHub(9, forwarder)).add(TestImage.frame(image));
      assertEquals(1, image.closes);
      assertEquals(0, forwarder.pendingFrames);
   }

   @Test
   public void jobFutureFollowsTheJob() throws Exception {
      CoroutineJob job = new CoroutineJob();
      // attachCompleter answers the tag string; the future it feeds stays open until the job ends.
      assertEquals("Job.asListenableFuture", new ScanCallbackHub(0, job).attachCompleter(new FutureCompleter()));
      Future<Object> future = FutureAdapter.getFuture(new ScanCallbackHub(0, job));
      assertFalse(future.isDone());
      // Completing the job with null settles the future with a null value.
      job.complete(null);
      assertNull(future.get());

      CoroutineJob failed = new CoroutineJob();
      // A job completed with a throwable fails the future, and get wraps that throwable in an
      // ExecutionException.
      failed.complete(new IllegalStateException("cancelled"));
      try {
         FutureAdapter.getFuture(new ScanCallbackHub(0, failed)).get();
         throw new AssertionError();
      } catch (ExecutionException e) {
         assertEquals("cancelled", e.getCause().getMessage());
      }
   }

   @Test
   public void shutdownReleasesEveryCameraThenCompletes() {
      List<Runnable> queued = new ArrayList<>();
      // The executor only queues work, so the test decides when the last step of shutdown runs.
      CameraSystem system = new CameraSystem(RuntimeEnvironment.getApplication(), queued::add);
      RotationMonitor monitor = system.rotationMonitor.getValue();
      monitor.listeners.add(rotation -> { });
      monitor.lastRotation = 90;
      system.cameraRegistry.cameras.put("0", new CameraHandle());
      system.cameraRegistry.cameras.put("1", new CameraHandle());

      // Shutdown stops the lifecycle, resets the monitor to -1 with no listeners, empties both
      // camera maps and clears deinitFuture, all before the future is returned.
      Future<Object> future = FutureAdapter.getFuture(new ScanCallbackHub(2, system));
      assertTrue(system.lifecycle.stopped);
      assertEquals(-1, monitor.lastRotation);
      assertTrue(monitor.listeners.isEmpty());
      assertTrue(system.cameraRegistry.cameras.isEmpty());
      assertTrue(system.cameraRegistry.releasingCameras.isEmpty());
      assertNull(system.cameraRegistry.deinitFuture);
      // The future stays open until the queued step runs.
      assertFalse(future.isDone());
      queued.remove(0).run();
      assertTrue(future.isDone());

      // With a direct executor and no monitor ever created, shutdown finishes at once and still
      // does not create the monitor.
      CameraSystem fresh = new CameraSystem(RuntimeEnvironment.getApplication(), Runnable::run);
      assertTrue(FutureAdapter.getFuture(new ScanCallbackHub(2, fresh)).isDone());
      assertFalse(fresh.rotationMonitor.isInitialized());
   }

   @Test
   public void transformsHandTheirInputOn() {
      FutureCompleter completer = new FutureCompleter();
      // apply settles the completer's future and returns that same object.
      FutureResult result = new ScanCallbackHub(0, new CompletionLambda(1, completer)).apply(null);
      assertSame(completer.future, result);
      assertTrue(result.isDone());

      List<Object> inputs = new ArrayList<>();
      // A ResultFunction hub passes its input to the function as given.
      new ScanCallbackHub(0, (ResultFunction) input -> {
         inputs.add(input);
         return null;
      }).applyFunction("in");
      assertEquals(Arrays.asList("in"), inputs);
   }

   @Test
   public void keyEventReplyReportsWhetherItWasHandled() throws Exception {
      List<Boolean> handled = new ArrayList<>();
      // A hub wrapped around a callback hub turns each reply into a handled flag.
      ScanCallbackHub hub = new ScanCallbackHub(0, new ScanCallbackHub(0, (KeyEventReplyCallback) handled::add));
      hub.reply(new JSONObject("{\"handled\":true}"));
      hub.reply(null);
      hub.reply(new JSONObject("{}"));
      // Only an explicit handled of true counts; a null reply and a missing key both report false.
      assertEquals(Arrays.asList(true, false, false), handled);
   }
}
