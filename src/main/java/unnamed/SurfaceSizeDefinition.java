/*
 * A camera's surface sizes: the analysis (VGA), preview and record sizes, and by image format the
 * 720p, 1440p, maximum and ultra-maximum sizes.
 */
package unnamed;

import android.util.Size;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SurfaceSizeDefinition {
  public Size analysisSize;
  public Size previewSize;
  public Size recordSize;
  public final Map<Integer, Size> s720pSizes = new HashMap<>();
  public final Map<Integer, Size> s1440pSizes = new HashMap<>();
  public final LinkedHashMap<Integer, Size> maximumSizes = new LinkedHashMap<>();
  public final Map<Integer, Size> ultraMaximumSizes = new HashMap<>();
}
