/*
 * Builds a table from each CameraFeatureType ordinal to a fixed case number from 1 to 5 for use in
 * switch statements; constants not listed keep 0.
 */
package unnamed;

public abstract class CameraFeatureTypeSwitchMap {
   public static final int[] CASE_NUMBERS;

   static {
      // Sized by the current enum, so each listed constant's ordinal always has a slot.
      int[] mapping = new int[CameraFeatureType.values().length];
      // Each entry is guarded separately, so a constant missing at runtime raises NoSuchFieldError
      // only for its own entry, and the remaining entries are still filled.
      try {
         mapping[CameraFeatureType.DYNAMIC_RANGE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[CameraFeatureType.FPS_RANGE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[CameraFeatureType.VIDEO_STABILIZATION.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[CameraFeatureType.IMAGE_FORMAT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[CameraFeatureType.RECORDING_QUALITY.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      CASE_NUMBERS = mapping;
   }
}
