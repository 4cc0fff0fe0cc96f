/*
 * An option of a surface configuration; fr0.e is the default one.
 */
package unnamed;

public final class yp0 {
}
