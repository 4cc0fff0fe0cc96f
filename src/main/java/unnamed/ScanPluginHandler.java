/*
 * The plug-in side of one scanning session.
 */
package unnamed;

public final class ScanPluginHandler {
   public final BarcodeScanController scanController;

   public ScanPluginHandler(BarcodeScanController scanController) {
      this.scanController = scanController;
   }
}
