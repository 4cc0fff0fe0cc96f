/*
 * Registers encoders with a registry.
 */
package unnamed;

public interface ba0 {
  void configure(fs registry);
}
