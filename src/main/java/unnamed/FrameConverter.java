/*
 * Turns a frame's YUV_420_888 image into an ARGB_8888 bitmap, pixel by pixel.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

public final class FrameConverter {
   /**
    * The caller owns the returned bitmap. The frame is neither closed nor changed, and any image
    * format other than YUV_420_888 throws before any work is done.
    */
   public static Bitmap toBitmap(AnalysisFrame frame) {
      Image image = frame.delegate.getImage();
      if (image.getFormat() != ImageFormat.YUV_420_888) {
         throw new IllegalArgumentException("Unsupported image format: " + image.getFormat());
      }
      int width = image.getWidth();
      int height = image.getHeight();
      Image.Plane[] planes = image.getPlanes();
      ByteBuffer yBuffer = planes[0].getBuffer();
      ByteBuffer uBuffer = planes[1].getBuffer();
      ByteBuffer vBuffer = planes[2].getBuffer();
      int[] pixels = new int[width * height];
      for (int row = 0; row < height; row++) {
         for (int col = 0; col < width; col++) {
            // Chroma is subsampled 2 by 2. Pixel row 5, column 7 reads chroma at row 2, column 3,
            // at offset 2 times rowStride plus 3 times pixelStride.
            int uIndex = (row / 2) * planes[1].getRowStride() + (col / 2) * planes[1].getPixelStride();
            int vIndex = (row / 2) * planes[2].getRowStride() + (col / 2) * planes[2].getPixelStride();
            // Offsets use each plane's own strides, so row padding and interleaved chroma are read
            // correctly.
            int y = (yBuffer.get(row * planes[0].getRowStride() + col * planes[0].getPixelStride()) & 0xFF) - 16;
            int u = (uBuffer.get(uIndex) & 0xFF) - 128;
            int v = (vBuffer.get(vIndex) & 0xFF) - 128;
            // This is BT.601 limited-range conversion in fixed point scaled by 256, where adding
            // 128 rounds before the shift. For example, Y=235 with u=v=0 gives (298×219+128)>>8 =
            // 255, which is white.
            int r = clamp((298 * y + 409 * v + 128) >> 8);
            int g = clamp((298 * y - 100 * u - 208 * v + 128) >> 8);
            int b = clamp((298 * y + 516 * u + 128) >> 8);
            pixels[row * width + col] = 0xFF000000 | (r << 16) | (g << 8) | b;
         }
      }
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
      return bitmap;
   }

   /**
    * Keeps a channel in 0..255, so 300 becomes 255 and -5 becomes 0.
    */
   private static int clamp(int value) {
      return Math.max(0, Math.min(255, value));
   }
}
