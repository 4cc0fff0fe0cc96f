/*
 * A completion handler; mode 1, the one used here, settles its FutureCompleter with the cause
 * it is given (none: done with null) and answers the completer's future.
 */
package unnamed;

public final class CompletionLambda {
   public final int mode;
   public final Object target;

   public CompletionLambda(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }

   public Object invoke(Object cause) {
      FutureCompleter completer = (FutureCompleter) target;
      if (cause == null) {
         completer.set(null);
      } else {
         completer.setException((Throwable) cause);
      }
      return completer.future;
   }
}
