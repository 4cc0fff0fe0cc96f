/*
 * The type of a surface configuration.
 */
package unnamed;

public enum dr0 {
  PRIV,
  YUV,
  JPEG
}
