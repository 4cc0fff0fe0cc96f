/*
 * Turns a value into a future.
 */
package unnamed;

public interface AsyncTransform {
   FutureResult apply(Object input);
}
