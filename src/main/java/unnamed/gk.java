/*
 * A decoded method call: S the method name, T its arguments. The leading int, a kind tag, is not read here.
 */
package unnamed;

public final class gk {
  public final String S;
  public final Object T;

  public gk(int kind, String method, Object arguments) {
    S = method;
    T = arguments;
  }
}
