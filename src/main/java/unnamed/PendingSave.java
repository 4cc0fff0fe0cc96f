/*
 * A "saveAs" call waiting for the document picker: the file to copy and where to answer.
 */
package unnamed;

import java.io.File;

public final class PendingSave {
   public final File source;
   public final ChannelResult result;

   public PendingSave(File source, ChannelResult result) {
      this.source = source;
      this.result = result;
   }
}
