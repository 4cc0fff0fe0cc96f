/*
 * Which table a surface configuration is looked up in.
 */
package unnamed;

public enum cr0 {
  CAPTURE_SESSION_TABLES,
  FEATURE_COMBINATION_TABLE
}
