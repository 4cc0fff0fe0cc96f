/*
 * The scheduler's clock; nothing here reads it.
 */
package unnamed;

public final class ev0 {
}
