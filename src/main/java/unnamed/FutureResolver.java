/*
 * Is handed the completer of a new future and answers a tag for it.
 */
package unnamed;

public interface FutureResolver {
   Object attachCompleter(FutureCompleter completer);
}
