/*
 * Turns a value into another.
 */
package unnamed;

public interface ValueTransform {
   Object applyFunction(Object input);
}
