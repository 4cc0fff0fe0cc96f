/*
 * Identifies devices that receive extra camera surface combinations by first matching the
 * manufacturer or brand string, then checking the upper-cased model against a set held by
 * ExtraSupportedSurfaceCombinationsQuirk. One method needs an exact model match and the other a
 * prefix match.
 */
package unnamed;

import android.os.Build;

import androidx.camera.camera2.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;

import java.util.Locale;

public abstract class DeviceQuirks {
   public static final boolean isGoogleDevice() {
      String deviceName = Build.MANUFACTURER;
      // The brand is checked only when the manufacturer does not match; both comparisons ignore
      // case.
      if (!deviceName.equalsIgnoreCase("Google")) {
         deviceName = Build.BRAND;
         if (!deviceName.equalsIgnoreCase("Google")) {
            return false;
         }
      }

      deviceName = Build.MODEL;
      // Locale.ROOT keeps upper-casing independent of the device's language settings, so set
      // lookups behave the same everywhere.
      deviceName = deviceName.toUpperCase(Locale.ROOT);
      return ExtraSupportedSurfaceCombinationsQuirk.GOOGLE_MODELS.contains(deviceName);
   }

   public static final boolean isSamsungDevice() {
      String deviceName = Build.MANUFACTURER;
      if (!deviceName.equalsIgnoreCase("Samsung")) {
         deviceName = Build.BRAND;
         if (!deviceName.equalsIgnoreCase("Samsung")) {
            return false;
         }
      }

      deviceName = Build.MODEL;
      deviceName = deviceName.toUpperCase(Locale.ROOT);

      // Prefix match: any model that begins with one of the listed prefixes counts.
      for (String modelPrefix : ExtraSupportedSurfaceCombinationsQuirk.SAMSUNG_MODEL_PREFIXES) {
         if (StringMatching.startsWith(deviceName, modelPrefix, false)) {
            return true;
         }
      }

      return false;
   }
}
