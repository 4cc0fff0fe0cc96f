/*
 * Stand-in for ML Kit's barcode scanner, whose native decoder can't run here: decodes with
 * ZXing's MultiFormatReader and completes the task with the raw values found.
 */
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import unnamed.PendingTask;
import unnamed.PendingTaskImpl;

public class BarcodeScanner {
   private volatile boolean closed;

   public PendingTask process(InputImage image) {
      PendingTaskImpl task = new PendingTaskImpl();
      if (closed) {
         task.completeExceptionally(new IllegalStateException("BarcodeScanner is closed"));
         return task;
      }
      LuminanceSource source;
      Bitmap bitmap = image.getBitmap();
      if (bitmap != null) {
         int width = bitmap.getWidth();
         int height = bitmap.getHeight();
         int[] pixels = new int[width * height];
         bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
         source = new RGBLuminanceSource(width, height, pixels);
      } else {
         Image media = image.getMediaImage();
         Image.Plane luma = media.getPlanes()[0];
         ByteBuffer buffer = luma.getBuffer().duplicate();
         byte[] data = new byte[buffer.remaining()];
         buffer.get(data);
         source = new PlanarYUVLuminanceSource(data, luma.getRowStride(), media.getHeight(), 0, 0, media.getWidth(), media.getHeight(), false);
      }
      ArrayList<String> values = new ArrayList<>();
      try {
         // At most one code is read per image, because MultiFormatReader.decode returns a single
         // result, whereas ML Kit's scanner can report several barcodes found in one image.
         values.add(new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
      } catch (ReaderException e) {
         // No code in this image: the list stays empty.
      }
      task.complete(values);
      return task;
   }

   public void close() {
      closed = true;
   }
}
