/*
 * A point of two floats.
 */
package unnamed;

public final class FloatPoint {
  public float x;
  public float y;
}
