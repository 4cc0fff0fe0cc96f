/*
 * A job that completes once, normally or with a cause, and then runs its completion handlers.
 */
package unnamed;

import java.util.ArrayList;

public final class CoroutineJob {
   private final ArrayList<CompletionLambda> handlers = new ArrayList<>();
   private boolean completed;
   private Throwable cause;

   /** Runs the handler when the job completes, or at once when it already has. */
   public void invokeOnCompletion(CompletionLambda handler) {
      synchronized (this) {
         if (!completed) {
            handlers.add(handler);
            return;
         }
      }
      handler.invoke(cause);
   }

   public void complete(Throwable cause) {
      synchronized (this) {
         if (completed) {
            return;
         }
         completed = true;
         this.cause = cause;
      }
      for (CompletionLambda handler : handlers) {
         handler.invoke(cause);
      }
   }
}
