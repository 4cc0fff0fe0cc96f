/*
 * Receives a task's result.
 */
package unnamed;

public interface TaskSuccessListener {
   void onSuccess(Object result);
}
