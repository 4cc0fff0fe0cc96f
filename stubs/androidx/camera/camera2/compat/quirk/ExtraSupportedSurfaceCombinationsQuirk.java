/*
 * Stand-in for CameraX's quirk lists (CameraX is not served here): c holds exact Google model
 * names, d Samsung model prefixes, all upper case; the entries are this stand-in's own choice.
 */
package androidx.camera.camera2.compat.quirk;

import java.util.Set;

public class ExtraSupportedSurfaceCombinationsQuirk {
   public static final Set<String> c = Set.of("PIXEL 6", "PIXEL 6 PRO", "PIXEL 7");
   public static final Set<String> d = Set.of("SM-S901", "SM-S908");
}
