/*
 * Can be reset.
 */
package unnamed;

public interface Resettable {
  void reset();
}
