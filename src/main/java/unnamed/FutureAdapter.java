/*
 * Makes a future that a resolver settles through the completer it is handed.
 */
package unnamed;

public final class FutureAdapter {
   public static FutureResult getFuture(FutureResolver resolver) {
      FutureCompleter completer = new FutureCompleter();
      resolver.attachCompleter(completer);
      return completer.future;
   }
}
