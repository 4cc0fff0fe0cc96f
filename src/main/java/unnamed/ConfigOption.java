/*
 * An option of a surface configuration; SurfaceConfig.DEFAULT_OPTION is the default one.
 */
package unnamed;

public final class ConfigOption {
}
