/*
 * Receives the codes found in one frame.
 */
package unnamed;

public interface ScanResultHandler {
   void invoke(Object barcodes);
}
