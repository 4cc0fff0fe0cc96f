/*
 * The result of an asynchronous scan, as its callers see it.
 */
package unnamed;

public interface PendingTask {
}
