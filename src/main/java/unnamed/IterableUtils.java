/*
 * Copies iterables into sets and lists, keeping their order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class IterableUtils {
   public static Set toMutableSet(Iterable items) {
      LinkedHashSet set = new LinkedHashSet();
      for (Object item : items) {
         set.add(item);
      }
      return set;
   }

   public static List toList(Iterable items) {
      ArrayList list = new ArrayList();
      for (Object item : items) {
         list.add(item);
      }
      return list;
   }

   /** All but the first element. */
   public static List tail(List items) {
      return new ArrayList(items.subList(1, items.size()));
   }
}
