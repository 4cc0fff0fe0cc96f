/*
 * A role of MultiHandler with no members of its own here.
 */
package unnamed;

public interface qg0 {
}
