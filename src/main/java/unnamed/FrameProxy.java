/*
 * A camera frame: its image, which may be missing, and its info.
 */
package unnamed;

import android.media.Image;

public class FrameProxy {
   private final Image image;
   private final FrameInfo frameInfo;

   public FrameProxy(Image image, FrameInfo frameInfo) {
      this.image = image;
      this.frameInfo = frameInfo;
   }

   public Image getImage() {
      return image;
   }

   public FrameInfo getFrameInfo() {
      return frameInfo;
   }

   public void close() {
      if (image != null) {
         image.close();
      }
   }
}
