/*
 * Receives the message of a failed frame.
 */
package unnamed;

public interface ScanErrorCallback {
   void invoke(String message);
}
