/*
 * Turns a point of floats into a PointF.
 */
package unnamed;

public interface ia0 {
  android.graphics.PointF toPointF(aa0 point, int index);
}
