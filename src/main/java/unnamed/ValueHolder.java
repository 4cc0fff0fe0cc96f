/*
 * A mutable slot shared between the paths that may end one frame.
 */
package unnamed;

public final class ValueHolder {
   public Object value;
}
