/*
 * Can be reset.
 */
package unnamed;

public interface qk {
  void reset();
}
