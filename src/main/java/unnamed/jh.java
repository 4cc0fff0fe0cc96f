/*
 * Turns one value into another.
 */
package unnamed;

public interface jh {
  Object apply(Object value);
}
