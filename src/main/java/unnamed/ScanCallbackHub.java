/*
 * Acts as one callback object for many unrelated listener interfaces, where the constructor's mode
 * number picks the behaviour and the target object supplies the state that behaviour works on.
 * Methods that switch on mode cast target to a different type per branch, while the others cast it
 * unconditionally, so a hub must be built with a target that matches the interface it is
 * registered under. Behaviours include barcode frame analysis, camera frame buffering, file and
 * share requests from a method channel, key-event replies, zoom, and camera shutdown. Hubs also
 * create hubs for each other, for example a mode 10 success listener per analysed frame and a mode
 * 1 completer holder for camera deinit.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.Image;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;
import com.google.mlkit.vision.common.InputImage;
import com.ksn.svm24poisk.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/** Shared callback object; {@link #mode} selects which behaviour an entry point runs for {@link #target}. */
public final class ScanCallbackHub implements FutureResolver, ValueTransform, AsyncTransform, ChannelReply,
        ChannelCallHandler, FrameAvailableListener, TaskSuccessListener, TaskFailureListener,
        TaskCompleteListener, ZoomSuggestionOptions.ZoomCallback {
   /**
    * Branch selector read by analyzeImage, onFrameAvailable, onSuccess and attachCompleter; each
    * switch has a default branch, so any value not matched by a case runs that default.
    */
   public final int mode;
   public final Object target;

   public ScanCallbackHub(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }

   /**
    * Mode 3 forwards to an inner hub; every other mode treats target as a BarcodeScanController.
    * Each exit path either closes the frame directly, calls releaseFrame, or hands the frame to
    * listeners that release it, so no frame is left open.
    */
   public void analyzeImage(AnalysisFrame frame) {
      switch (this.mode) {
         case 3:
            ((ScanCallbackHub) this.target).analyzeImage(frame);
            return;
         default: {
            FrameInfo frameInfo = frame.frameInfo;
            BarcodeScanController controller = (BarcodeScanController) this.target;
            Image image = frame.delegate.getImage();
            // A frame with no underlying Image cannot be scanned and is closed at once, without
            // any error report.
            if (image == null) {
               frame.close();
            } else {
               ScanSpeed scanSpeed = controller.scanSpeed;
               ScanErrorCallback errorCallback = controller.errorCallback;
               // In normal speed, frames are dropped until the delayed action clears the throttle flag.
               if (scanSpeed == ScanSpeed.NORMAL && controller.throttled) {
                  frame.close();
               } else {
                  // Setting the flag before posting means frames that arrive during throttleDelay
                  // are closed by the check above until DelayedAction(16, controller) runs on the
                  // main looper; other speeds never set or check the flag.
                  if (scanSpeed == ScanSpeed.NORMAL) {
                     controller.throttled = true;
                     new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(16, controller), controller.throttleDelay);
                  }

                  // Both objects are passed to every release path below, so whichever path ends
                  // the frame gets the processed bitmap and the same released flag.
                  ValueHolder bitmapHolder = new ValueHolder();
                  AtomicBoolean released = new AtomicBoolean(false);
                  InputImage inputImage;
                  try {
                     if (controller.useBitmapPipeline) {
                        Bitmap bitmap = FrameConverter.toBitmap(frame);
                        try {
                           bitmapHolder.value = BitmapProcessor.process(bitmap);
                        } finally {
                           // The converted bitmap is recycled even when processing throws; only
                           // the processed result kept in bitmapHolder goes on to InputImage.
                           bitmap.recycle();
                        }
                        inputImage = InputImage.fromBitmap((Bitmap) bitmapHolder.value, frameInfo.getRotationDegrees());
                     } else {
                        inputImage = controller.imageConverter.toInputImage(image, frameInfo.getRotationDegrees());
                     }
                  } catch (Exception e) {
                     // A conversion failure releases the frame and reports the localized message,
                     // falling back to toString when the exception has none.
                     BarcodeScanController.releaseFrame(released, bitmapHolder, frame);
                     String localizedMessage = e.getLocalizedMessage();
                     errorCallback.invoke(localizedMessage == null ? e.toString() : localizedMessage);
                     return;
                  }

                  BarcodeScanner scanner = controller.barcodeScanner;
                  // Without a scanner the frame is released and no error is reported.
                  if (scanner == null) {
                     BarcodeScanController.releaseFrame(released, bitmapHolder, frame);
                  } else {
                     try {
                        PendingTask task = scanner.process(inputImage);
                        FrameScanResultHandler resultHandler = new FrameScanResultHandler(controller, frame, inputImage, released, bitmapHolder);
                        // Mode 10 makes onSuccess route the scan result to this frame's
                        // FrameScanResultHandler.
                        ScanCallbackHub successCallback = new ScanCallbackHub(10, resultHandler);
                        PendingTaskImpl taskImpl = (PendingTaskImpl) task;
                        TaskExecutor mainThread = MainTaskExecutors.mainThread;
                        // Success, failure and cancel listeners all run on the main thread, and
                        // each one ends by releasing the frame, so exactly one of them finishes
                        // this frame's lifecycle.
                        taskImpl.addOnSuccessListener(mainThread, successCallback);
                        taskImpl.addOnFailureListener(mainThread, new FrameScanFailureHandler(controller, released, bitmapHolder, frame));
                        taskImpl.addOnCanceledListener(mainThread, () -> BarcodeScanController.releaseFrame(released, bitmapHolder, frame));
                     } catch (Exception e) {
                        BarcodeScanController.releaseFrame(released, bitmapHolder, frame);
                        String localizedMessage = e.getLocalizedMessage();
                        errorCallback.invoke(localizedMessage == null ? e.toString() : localizedMessage);
                     }
                  }
               }
            }
            return;
         }
      }
   }

   /**
    * Ignores mode and always delegates to a CompletionLambda target.
    */
   @Override
   public FutureResult apply(Object input) {
      return (FutureResult) ((CompletionLambda) this.target).invoke(input);
   }

   @Override
   public void onFrameAvailable(FrameReader reader) {
      switch (this.mode) {
         case 9: {
            FrameForwarder forwarder = (FrameForwarder) this.target;
            synchronized (forwarder.lock) {
               ++forwarder.pendingFrames;
            }

            forwarder.forward(reader);
            return;
         }
         default: {
            ZeroShutterLagControl control = (ZeroShutterLagControl) this.target;
            try {
               FrameProxy latest = reader.acquireLatestImage();
               if (latest != null) {
                  // The buffer holds at most three frames: with three stored, one is removed by
                  // dequeue before the new frame is added at the front, so a fourth arrival keeps
                  // the size at 3.
                  FrameRingBuffer buffer = control.frameBuffer;
                  FrameInfo frameInfo = latest.getFrameInfo();
                  FrameProxy evicted = null;
                  CaptureMetadata metadata;
                  if (frameInfo instanceof CaptureFrameInfo) {
                     metadata = ((CaptureFrameInfo) frameInfo).metadata;
                  } else {
                     metadata = null;
                  }

                  // Only frames with settled focus, exposure and white balance are kept.
                  if (metadata == null || (metadata.getFocusState() != FocusState.LOCKED_FOCUSED && metadata.getFocusState() != FocusState.PASSIVE_FOCUSED
                          || (metadata.getExposureState() != ExposureState.CONVERGED || metadata.getWhiteBalanceState() != WhiteBalanceState.CONVERGED))) {
                     latest.close();
                  } else {
                     synchronized (buffer.lock) {
                        if (buffer.frames.size() >= 3) {
                           evicted = buffer.dequeue();
                        }

                        buffer.frames.addFirst(latest);
                     }

                     // The evicted frame is closed after the buffer lock is released.
                     if (evicted != null) {
                        evicted.close();
                     }
                  }
               }
            } catch (IllegalStateException e) {
               // A failed acquire is only logged, and only when error logging is enabled; no frame
               // is kept.
               if (CameraLog.isErrorEnabled()) {
                  Log.e("CXCP", "Failed to acquire latest image");
               }
            }
            return;
         }
      }
   }

   @Override
   public void onSuccess(Object result) {
      switch (this.mode) {
         case 10:
            ((FrameScanResultHandler) this.target).invoke(result);
            return;
         default:
            ((ScanResultHandler) this.target).invoke(result);
      }
   }

   @Override
   public void onMethodCall(ChannelCall call, ChannelResult result) {
      MainActivity activity = (MainActivity) this.target;
      String method = (String) call.method;
      File file;
      byte[] bytes;
      FileOutputStream stream;
      // The labelled block lets "write" break out with file, bytes and stream set, while "email"
      // and "share" break only out of the switch into the intent-building code; every other path
      // returns inside the block.
      writeFile: {
         try {
            switch (method) {
               case "saveAs": {
                  File source = new File((String) call.argument("path"));
                  activity.pendingSave = new PendingSave(source, result);
                  activity.startActivityForResult(new Intent("android.intent.action.CREATE_DOCUMENT")
                          .addCategory("android.intent.category.OPENABLE")
                          .setType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                          .putExtra("android.intent.extra.TITLE", source.getName()), 4101);
                  return;
               }
               case "email":
                  break;
               case "share":
                  break;
               case "write": {
                  File externalFilesDir = activity.getExternalFilesDir(null);
                  // Falls back to the internal files directory when external storage is
                  // unavailable and getExternalFilesDir returns null.
                  File baseDir = externalFilesDir == null ? activity.getFilesDir() : externalFilesDir;
                  File exportsDir = new File(baseDir, "exports");
                  exportsDir.mkdirs();
                  file = new File(exportsDir, (String) call.argument("name"));
                  // The resolved path must lie strictly inside exports: a name such as "../a.xlsx"
                  // resolves to baseDir/a.xlsx, fails the prefix test, and the thrown exception
                  // becomes a "files" error reply.
                  if (!file.getCanonicalPath().startsWith(exportsDir.getCanonicalPath() + File.separator)) {
                     throw new IllegalArgumentException("Invalid file name");
                  }
                  bytes = call.argument("bytes");
                  // The stream is opened inside the try, so a failure to open is reported as a
                  // "files" error rather than thrown.
                  stream = new FileOutputStream(file);
                  break writeFile;
               }
               default:
                  result.notImplemented();
                  return;
            }

            // Share and email build the same SEND intent; the file is exposed as a content URI
            // under the package name plus ".files" authority, and the flag grants the receiver
            // read access to it.
            File attachment = new File((String) call.argument("path"));
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".files", attachment);
            Intent intent = new Intent("android.intent.action.SEND")
                    .setType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                    .putExtra("android.intent.extra.STREAM", uri)
                    .putExtra("android.intent.extra.SUBJECT", (String) call.argument("subject"))
                    .putExtra("android.intent.extra.TEXT", (String) call.argument("text")).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Setting the URI as clip data as well lets the read grant cover the attachment.
            intent.setClipData(ClipData.newRawUri(attachment.getName(), uri));
            // Share starts the send intent directly, without a chooser.
            if (method.equals("share")) {
               activity.startActivity(intent);
               result.success("opened");
               return;
            }

            // Target the send intent at each app that handles mailto: links and can also take the attachment.
            PackageManager packageManager = activity.getPackageManager();
            Uri mailto = Uri.parse("mailto:");
            Iterable mailApps = packageManager.queryIntentActivities(new Intent("android.intent.action.SENDTO", mailto), 0);
            ArrayList packageNames = new ArrayList<>(CollectionUtils.sizeOrDefault(mailApps));
            for (ResolveInfo info : (Iterable<ResolveInfo>) mailApps) {
               packageNames.add(info.activityInfo.packageName);
            }

            // Turning the list into a set and back removes duplicate package names when one app
            // has several mail activities.
            Iterable distinctPackages = IterableUtils.toList(IterableUtils.toMutableSet(packageNames));
            ArrayList candidates = new ArrayList<>(CollectionUtils.sizeOrDefault(distinctPackages));
            for (String packageName : (Iterable<String>) distinctPackages) {
               candidates.add(new Intent(intent).setPackage(packageName));
            }

            // Keeps only packages that also have an activity accepting this SEND intent with its
            // attachment type.
            ArrayList resolvable = new ArrayList<>();
            for (Object candidate : candidates) {
               Intent candidateIntent = (Intent) candidate;
               Collection handlers = activity.getPackageManager().queryIntentActivities(candidateIntent, 0);
               if (!handlers.isEmpty()) {
                  resolvable.add(candidate);
               }
            }

            // Zero candidates replies "no_mail_app"; one is started directly; with several, e.g.
            // three, the chooser wraps the first and INITIAL_INTENTS lists the other two.
            if (resolvable.isEmpty()) {
               result.success("no_mail_app");
               return;
            }

            if (resolvable.size() == 1) {
               activity.startActivity((Intent) resolvable.get(0));
               result.success("opened");
               return;
            }

            activity.startActivity(Intent.createChooser((Intent) resolvable.get(0), call.argument("title"))
                    .putExtra("android.intent.extra.INITIAL_INTENTS",
                            (Parcelable[]) IterableUtils.tail(resolvable).toArray(new Intent[0])));
            result.success("opened");
            return;
         } catch (Exception e) {
            // Any exception from building or starting intents is returned as a "files" error with
            // the exception message.
            result.error("files", e.getMessage(), null);
            return;
         }
      }

      // If writing fails, the stream is still closed, a close failure is attached as suppressed,
      // and the write error is rethrown to the outer catch; on success the stream is closed before
      // the absolute path is returned.
      try {
         try {
            stream.write(bytes);
         } catch (Throwable writeError) {
            try {
               stream.close();
            } catch (Throwable closeError) {
               ThrowableUtils.addSuppressed(writeError, closeError);
            }
            throw writeError;
         }

         stream.close();
         result.success(file.getAbsolutePath());
      } catch (Exception e) {
         result.error("files", e.getMessage(), null);
      }
   }

   @Override
   public void reply(Object reply) {
      ScanCallbackHub inner = (ScanCallbackHub) this.target;
      boolean handled = false;
      if (reply != null) {
         try {
            handled = ((JSONObject) reply).getBoolean("handled");
         } catch (JSONException e) {
            Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
         }
      }

      ((KeyEventReplyCallback) inner.target).onHandled(handled);
   }

   @Override
   public void onComplete(PendingTask task) {
      BarcodeScanner scanner = (BarcodeScanner) this.target;
      scanner.close();
   }

   @Override
   public void onFailure(Exception e) {
      FailureCallback callback = (FailureCallback) this.target;
      String localizedMessage = e.getLocalizedMessage();
      callback.invoke(localizedMessage == null ? e.toString() : localizedMessage);
   }

   @Override
   public boolean setZoom(float zoomRatio) {
      ScanPluginHandler handler = (ScanPluginHandler) this.target;
      try {
         BarcodeScanController controller = handler.scanController;
         ScanCamera camera = controller.camera;
         if (camera == null) {
            throw new CameraNotReadyException();
         }

         ((ZoomableControl) camera.getCameraControl()).setZoomRatio(zoomRatio);
         return true;
      } catch (CameraNotReadyException e) {
         return false;
      }
   }

   @Override
   public Object attachCompleter(FutureCompleter completer) {
      switch (this.mode) {
         case 0: {
            ((CoroutineJob) this.target).invokeOnCompletion(new CompletionLambda(1, completer));
            return "Job.asListenableFuture";
         }
         case 1: {
            CameraRegistry registry = (CameraRegistry) this.target;
            synchronized (registry.lock) {
               // Stored under the registry lock so the registry can complete deinit later.
               registry.deinitCompleter = completer;
            }
            return "CameraRepository-deinit";
         }
         default: {
            CameraSystem cameraSystem = (CameraSystem) this.target;
            // The rotation monitor is reached only if its holder is already initialized, so
            // getValue is called only on an existing monitor; lastRotation is reset to -1.
            cameraSystem.lifecycle.stop();
            if (cameraSystem.rotationMonitor.isInitialized()) {
               RotationMonitor monitor = cameraSystem.rotationMonitor.getValue();
               synchronized (monitor.lock) {
                  monitor.orientationListener.disable();
                  monitor.listeners.clear();
                  monitor.lastRotation = -1;
               }
            }

            CameraRegistry registry = cameraSystem.cameraRegistry;
            FutureResult deinitFuture;
            // An empty registry with no pending deinit completes at once via the null future;
            // otherwise one deinit future is created and reused, every camera moves to
            // releasingCameras, each release reports back through CameraTask(7), and the map is
            // cleared, so a repeated shutdown finds it empty.
            synchronized (registry.lock) {
               boolean empty = registry.cameras.isEmpty();
               deinitFuture = registry.deinitFuture;
               if (empty) {
                  if (deinitFuture == null) {
                     deinitFuture = ImmediateFuture.nullFuture;
                  }
               } else {
                  if (deinitFuture == null) {
                     deinitFuture = FutureAdapter.getFuture(new ScanCallbackHub(1, registry));
                     registry.deinitFuture = deinitFuture;
                  }

                  registry.releasingCameras.addAll(registry.cameras.values());
                  for (CameraHandle camera : registry.cameras.values()) {
                     camera.release().addListener(new CameraTask(7, registry, camera), CameraExecutors.directExecutor());
                  }

                  registry.cameras.clear();
               }
            }

            // The caller's completer is completed by CameraTask(9) on the camera system's executor
            // once deinit finishes.
            deinitFuture.addListener(new CameraTask(9, cameraSystem, completer), cameraSystem.executor);
            return "CameraX shutdownInternal";
         }
      }
   }

   @Override
   public Object applyFunction(Object input) {
      return (Void) ((ResultFunction) this.target).invoke(input);
   }
}
