/*
 * Receives the message of a failed task.
 */
package unnamed;

public interface FailureCallback {
   void invoke(String message);
}
