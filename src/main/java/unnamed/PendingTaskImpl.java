/*
 * A PendingTask on a CompletableFuture; each listener runs once on its executor, even when it
 * is added after completion.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Lets callers add success, failure and cancel listeners to a CompletableFuture. Each listener
 * runs once on its executor when the future completes, and each add returns this so the calls can
 * be chained.
 */
public final class PendingTaskImpl extends CompletableFuture<Object> implements PendingTask {
   public PendingTaskImpl addOnSuccessListener(TaskExecutor executor, TaskSuccessListener listener) {
      whenCompleteAsync((result, error) -> {
         if (error == null) {
            listener.onSuccess(result);
         }
      }, executor);
      return this;
   }

   public PendingTaskImpl addOnFailureListener(TaskExecutor executor, TaskFailureListener listener) {
      whenCompleteAsync((result, error) -> {
         // Cancelling also completes the future exceptionally, with a CancellationException, so
         // the isCancelled test keeps cancellation away from failure listeners.
         if (error instanceof Exception && !isCancelled()) {
            listener.onFailure((Exception) error);
         }
      }, executor);
      return this;
   }

   public PendingTaskImpl addOnCanceledListener(TaskExecutor executor, Runnable listener) {
      whenCompleteAsync((result, error) -> {
         if (isCancelled()) {
            listener.run();
         }
      }, executor);
      return this;
   }
}
