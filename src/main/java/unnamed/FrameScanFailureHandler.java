/*
 * Ends a frame whose scan failed: releases it and reports the failure's message.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This handler shares the released flag and bitmap holder with the same frame's result handler, so
 * the frame is released once, by whichever path runs first.
 */
public final class FrameScanFailureHandler implements TaskFailureListener {
   public final BarcodeScanController controller;
   public final AtomicBoolean released;
   public final ValueHolder bitmapHolder;
   public final AnalysisFrame frame;

   public FrameScanFailureHandler(BarcodeScanController controller, AtomicBoolean released, ValueHolder bitmapHolder, AnalysisFrame frame) {
      this.controller = controller;
      this.released = released;
      this.bitmapHolder = bitmapHolder;
      this.frame = frame;
   }

   @Override
   public void onFailure(Exception e) {
      BarcodeScanController.releaseFrame(released, bitmapHolder, frame);
      String localizedMessage = e.getLocalizedMessage();
      // This falls back to toString when there is no localized message, so the callback always
      // gets a non-null string.
      controller.errorCallback.invoke(localizedMessage == null ? e.toString() : localizedMessage);
   }
}
