/*
 * Test helper: a camera image, grey only, in YUV_420_888 or another format, that counts its closes;
 * codes(...) draws a QR code into one.
 */
package unnamed;

import android.media.Image;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.nio.ByteBuffer;
import java.util.Arrays;

final class TestImage extends Image {
   final int format;
   final int width;
   final int height;
   final Plane[] planes;
   int closes;

   TestImage(int format, int width, int height, byte[] luma) {
      this.format = format;
      this.width = width;
      this.height = height;
      byte[] chroma = new byte[(width / 2) * (height / 2)];
      Arrays.fill(chroma, (byte) 128);
      planes = new Plane[] {plane(luma, width), plane(chroma, width / 2), plane(chroma, width / 2)};
   }

   /** A QR code of text, dark on light or light on dark; null text gives a blank light image. */
   static TestImage code(String text, boolean lightOnDark) throws Exception {
      BitMatrix matrix = new QRCodeWriter().encode(text == null ? "x" : text, BarcodeFormat.QR_CODE, 120, 120);
      byte[] luma = new byte[120 * 120];
      for (int i = 0; i < luma.length; i++) {
         boolean dark = text != null && matrix.get(i % 120, i / 120);
         luma[i] = (byte) (dark != lightOnDark ? 0 : 255);
      }
      return new TestImage(35, 120, 120, luma);
   }

   static FrameProxy frame(TestImage image) {
      return new FrameProxy(image, new FrameInfo(0));
   }

   private static Plane plane(byte[] data, int rowStride) {
      return new Plane() {
         public int getRowStride() {
            return rowStride;
         }

         public int getPixelStride() {
            return 1;
         }

         public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(data);
         }
      };
   }

   public int getFormat() {
      return format;
   }

   public int getWidth() {
      return width;
   }

   public int getHeight() {
      return height;
   }

   public long getTimestamp() {
      return 0;
   }

   public Plane[] getPlanes() {
      return planes;
   }

   public void close() {
      closes++;
   }

   public int getTransform() {
      return 0;
   }

   public int getScalingMode() {
      return 0;
   }
}
