/*
 * Supplies a value.
 */
package unnamed;

public interface lx0 {
  Object get();
}
