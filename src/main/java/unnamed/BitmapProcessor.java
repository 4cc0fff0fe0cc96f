/*
 * Inverts a bitmap's colours so that light-on-dark codes read like dark-on-light ones.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapProcessor {
   /**
    * All pixels are read into one int array of width times height entries; a 640 by 480 bitmap
    * gives 307200 ints.
    */
   public static Bitmap process(Bitmap bitmap) {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      int[] pixels = new int[width * height];
      bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
      for (int i = 0; i < pixels.length; i++) {
         // XOR with 0x00FFFFFF flips red, green and blue and leaves alpha alone; 0xFF102030
         // becomes 0xFFEFDFCF.
         pixels[i] ^= 0x00FFFFFF;
      }
      // The result is a new bitmap, and the input bitmap is neither changed nor recycled here.
      Bitmap inverted = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      inverted.setPixels(pixels, 0, width, 0, 0, width, height);
      return inverted;
   }
}
