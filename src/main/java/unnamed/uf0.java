/*
 * Reads a stored priority number back as a tf0.
 */
package unnamed;

public final class uf0 {
  /** 0 DEFAULT, 1 VERY_LOW, 2 HIGHEST. */
  public static tf0 b(int value) {
    return tf0.values()[value];
  }
}
