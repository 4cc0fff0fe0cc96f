/*
 * Guesses a capacity for a list built from an iterable: its size when it is a collection.
 */
package unnamed;

import java.util.Collection;

public final class CollectionUtils {
   public static int sizeOrDefault(Iterable items) {
      return items instanceof Collection ? ((Collection) items).size() : 10;
   }
}
