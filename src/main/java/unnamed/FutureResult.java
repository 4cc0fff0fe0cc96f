/*
 * A future whose listeners run on a given executor once it is done.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class FutureResult extends CompletableFuture<Object> {
   public void addListener(Runnable listener, Executor executor) {
      whenCompleteAsync((result, error) -> listener.run(), executor);
   }
}
