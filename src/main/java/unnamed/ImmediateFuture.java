/*
 * Futures that are done from the start.
 */
package unnamed;

public final class ImmediateFuture {
   public static final FutureResult nullFuture = new FutureResult();

   static {
      nullFuture.complete(null);
   }
}
