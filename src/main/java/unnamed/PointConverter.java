/*
 * Turns a point of floats into a PointF.
 */
package unnamed;

public interface PointConverter {
  android.graphics.PointF toPointF(FloatPoint point, int index);
}
