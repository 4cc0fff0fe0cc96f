/*
 * Which table a surface configuration is looked up in.
 */
package unnamed;

public enum ConfigSource {
  CAPTURE_SESSION_TABLES,
  FEATURE_COMBINATION_TABLE
}
