/*
 * Learns that a task has ended.
 */
package unnamed;

public interface TaskCompleteListener {
   void onComplete(PendingTask task);
}
