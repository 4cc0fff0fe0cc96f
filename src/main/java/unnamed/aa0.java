/*
 * A point of two floats.
 */
package unnamed;

public final class aa0 {
  public float a;
  public float b;
}
