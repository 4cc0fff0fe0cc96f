/*
 * Answers a method call.
 */
package unnamed;

public interface MethodCallHandler {
  void replySuccess(MethodCall call, MethodResult callback);
}
