/*
 * Builds a v6 from the fields set on it.
 */
package unnamed;

public final class v3 {
  public String S;
  public byte[] T;
  public tf0 U;

  public v6 a() {
    return new v6(S, T, U);
  }
}
