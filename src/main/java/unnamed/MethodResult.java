/*
 * Receives the answer to a method call.
 */
package unnamed;

public interface MethodResult {
  void success(Object result);
}
