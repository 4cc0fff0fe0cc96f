/*
 * Receives a task's failure.
 */
package unnamed;

public interface TaskFailureListener {
   void onFailure(Exception e);
}
