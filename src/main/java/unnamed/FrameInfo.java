/*
 * What the camera tells of a frame: here its rotation.
 */
package unnamed;

public class FrameInfo {
   private final int rotationDegrees;

   public FrameInfo(int rotationDegrees) {
      this.rotationDegrees = rotationDegrees;
   }

   public int getRotationDegrees() {
      return rotationDegrees;
   }
}
