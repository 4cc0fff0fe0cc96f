/*
 * The start: holds the files-channel handler that the Dart side calls, and finishes a "saveAs"
 * once the document picker answers request 4101.
 */
package com.ksn.svm24poisk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.OutputStream;
import java.nio.file.Files;

import unnamed.ChannelCallHandler;
import unnamed.PendingSave;
import unnamed.ScanCallbackHub;

/**
 * pendingSave holds at most one save that is waiting on the picker, and onActivityResult hands
 * that save its answer.
 */
public class MainActivity extends Activity {
   public PendingSave pendingSave;
   public ChannelCallHandler filesChannel;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The files channel is made anew on each onCreate, as a mode 0 ScanCallbackHub bound to this
      // activity.
      filesChannel = new ScanCallbackHub(0, this);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      PendingSave save = pendingSave;
      // Results with another request code, or with no save pending, are ignored and leave
      // pendingSave as it is.
      if (requestCode != 4101 || save == null) {
         return;
      }
      // The save is cleared before any work is done, so it is answered once, even if writing
      // throws.
      pendingSave = null;
      Uri uri = data == null ? null : data.getData();
      try {
         // A cancelled pick, or a result with no URI, answers success with null rather than an
         // error, so the caller gets no path.
         if (resultCode != RESULT_OK || uri == null) {
            save.result.success(null);
            return;
         }
         // Try-with-resources closes the output stream even when the copy fails part way.
         try (OutputStream out = getContentResolver().openOutputStream(uri)) {
            Files.copy(save.source.toPath(), out);
         }
         save.result.success(uri.toString());
      } catch (Exception e) {
         // Any failure in opening or copying is reported under code "files" with the exception's
         // message, which can be null.
         save.result.error("files", e.getMessage(), null);
      }
   }
}
