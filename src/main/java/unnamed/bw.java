/*
 * An error envelope received from the other side: S its code, T its details.
 */
package unnamed;

public final class bw extends RuntimeException {
  public final String S;
  public final Object T;

  public bw(String code, String message, Object details) {
    super(message);
    S = code;
    T = details;
  }
}
