/*
 * The priority of a scheduled upload.
 */
package unnamed;

public enum tf0 {
  DEFAULT,
  VERY_LOW,
  HIGHEST
}
