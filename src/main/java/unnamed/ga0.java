/*
 * Receives the answer to a method call.
 */
package unnamed;

public interface ga0 {
  void d(Object result);
}
