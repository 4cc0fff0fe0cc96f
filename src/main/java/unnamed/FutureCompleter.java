/*
 * Settles one FutureResult from outside.
 */
package unnamed;

/**
 * Settles its own FutureResult from outside; each setter returns false if the future was already
 * done.
 */
public final class FutureCompleter {
   public final FutureResult future = new FutureResult();

   public boolean set(Object value) {
      return future.complete(value);
   }

   public boolean setException(Throwable error) {
      return future.completeExceptionally(error);
   }
}
