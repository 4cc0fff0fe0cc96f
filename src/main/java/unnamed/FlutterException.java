/*
 * An error envelope received from the other side, with its code and details.
 */
package unnamed;

public final class FlutterException extends RuntimeException {
  public final String code;
  public final Object details;

  public FlutterException(String code, String message, Object details) {
    super(message);
    this.code = code;
    this.details = details;
  }
}
