/*
 * Turns one value into another.
 */
package unnamed;

public interface Function {
  Object apply(Object value);
}
