/*
 * Stand-in for CameraX's quirk lists (CameraX is not served here): exact Google model names
 * and Samsung model prefixes, all upper case; the entries are this stand-in's own choice.
 */
package androidx.camera.camera2.compat.quirk;

import java.util.Set;

public class ExtraSupportedSurfaceCombinationsQuirk {
   public static final Set<String> GOOGLE_MODELS = Set.of("PIXEL 6", "PIXEL 6 PRO", "PIXEL 7");
   public static final Set<String> SAMSUNG_MODEL_PREFIXES = Set.of("SM-S901", "SM-S908");
}
