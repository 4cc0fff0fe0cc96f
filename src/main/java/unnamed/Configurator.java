/*
 * Registers encoders with a registry.
 */
package unnamed;

public interface Configurator {
  void configure(EncoderConfig registry);
}
