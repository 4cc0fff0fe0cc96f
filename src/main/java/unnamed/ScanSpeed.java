/*
 * How often frames are scanned: NORMAL waits throttleDelay after each scanned frame.
 */
package unnamed;

public enum ScanSpeed {
   NORMAL,
   UNRESTRICTED
}
