/*
 * A surface configuration: its type, its size bucket and its option.
 */
package unnamed;

import android.graphics.ImageFormat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SurfaceConfig {
  public static final ConfigOption DEFAULT_OPTION = new ConfigOption();
  /** The buckets with a fixed size. */
  public static final List<ConfigSize> FIXED_SIZES = Arrays.asList(ConfigSize.S720P_16_9, ConfigSize.S1440P_4_3);
  /** Image format to configuration type. */
  public static final Map<Integer, ConfigType> FORMAT_TYPES = new HashMap<>();

  static {
    FORMAT_TYPES.put(ImageFormat.YUV_420_888, ConfigType.YUV);
    FORMAT_TYPES.put(ImageFormat.JPEG, ConfigType.JPEG);
  }

  public final ConfigType type;
  public final ConfigSize size;
  public final ConfigOption option;

  public SurfaceConfig(ConfigType type, ConfigSize size, ConfigOption option) {
    this.type = type;
    this.size = size;
    this.option = option;
  }
}
