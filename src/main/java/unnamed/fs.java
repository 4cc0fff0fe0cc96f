/*
 * A registry that encoders are registered with.
 */
package unnamed;

public interface fs {
  void registerEncoder(Class type, Object encoder);
}
