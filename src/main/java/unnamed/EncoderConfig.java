/*
 * A registry that encoders are registered with.
 */
package unnamed;

public interface EncoderConfig {
  void registerEncoder(Class type, Object encoder);
}
