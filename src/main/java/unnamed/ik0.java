/*
 * Holds V, the marker that cursor reading starts from, and js, its type.
 */
package unnamed;

final class ik0 {
  static final js V = new js();
}

final class js {
}
