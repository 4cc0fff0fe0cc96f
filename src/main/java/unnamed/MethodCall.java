/*
 * A decoded method call: the method name and its arguments. The leading int, a kind tag, is not read here.
 */
package unnamed;

public final class MethodCall {
  public final String method;
  public final Object arguments;

  public MethodCall(int kind, String method, Object arguments) {
    this.method = method;
    this.arguments = arguments;
  }
}
