/*
 * A built cursor record: S the backend name, T its extras, U its priority.
 */
package unnamed;

public final class v6 {
  public final String S;
  public final byte[] T;
  public final tf0 U;

  v6(String backendName, byte[] extras, tf0 priority) {
    S = backendName;
    T = extras;
    U = priority;
  }

  public static v3 a() {
    return new v3();
  }
}
