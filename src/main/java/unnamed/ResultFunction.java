/*
 * A function from one value to another.
 */
package unnamed;

public interface ResultFunction {
   Object invoke(Object input);
}
