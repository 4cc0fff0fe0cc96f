/*
 * The type of a surface configuration.
 */
package unnamed;

public enum ConfigType {
  PRIV,
  YUV,
  JPEG
}
