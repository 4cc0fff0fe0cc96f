/*
 * Attaches a secondary failure, such as one from closing a stream, to the first one.
 */
package unnamed;

public final class ThrowableUtils {
   public static void addSuppressed(Throwable error, Throwable suppressed) {
      error.addSuppressed(suppressed);
   }
}
