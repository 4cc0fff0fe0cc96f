/*
 * The files channel as MainActivity creates it: write, share, email, saveAs and unknown methods.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Parcelable;

import androidx.core.content.FileProvider;

import com.ksn.svm24poisk.MainActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Robolectric tests of the files channel that MainActivity builds. Each call goes to onMethodCall
 * with a map of arguments and a Reply, which records the value, the error code and message, or
 * notImplemented. Files are written under exports in the app's external files directory, shared
 * and mailed through a FileProvider content URI, and saved through ACTION_CREATE_DOCUMENT and the
 * activity result.
 */
@RunWith(RobolectricTestRunner.class)
public class FilesChannelTest {
   MainActivity activity;

   @Before
   public void start() throws Exception {
      // FileProvider caches its roots for good, but each test has new directories.
      Field roots = FileProvider.class.getDeclaredField("sCache");
      // sCache is private and static, hence setAccessible and get(null).
      roots.setAccessible(true);
      ((Map) roots.get(null)).clear();
      // setup() takes the activity through create, start and resume, so filesChannel exists before
      // any call.
      activity = Robolectric.buildActivity(MainActivity.class).setup().get();
   }

   /**
    * Pairs the varargs as key and value, so call("write", "name", "a.xlsx") sends {name=a.xlsx}.
    * An odd count throws ArrayIndexOutOfBoundsException.
    */
   Reply call(String method, Object... keysAndValues) {
      Map<String, Object> arguments = new HashMap<>();
      for (int i = 0; i < keysAndValues.length; i += 2) {
         arguments.put((String) keysAndValues[i], keysAndValues[i + 1]);
      }
      Reply reply = new Reply();
      // Replies that arrive later, as with saveAs, land in this same Reply object.
      activity.filesChannel.onMethodCall(new ChannelCall(method, arguments), reply);
      return reply;
   }

   String written() {
      // Writes two bytes as a.xlsx and returns the path the channel answers with.
      return (String) call("write", "name", "a.xlsx", "bytes", new byte[] {1, 2}).value;
   }

   @Test
   public void writeStoresTheBytesUnderExports() throws Exception {
      assertTrue(activity.filesChannel instanceof ScanCallbackHub);
      File file = new File(written());
      assertEquals(new File(activity.getExternalFilesDir(null), "exports/a.xlsx"), file);
      assertArrayEquals(new byte[] {1, 2}, Files.readAllBytes(file.toPath()));

      // A name containing .. is refused with code files, and nothing is written outside exports.
      Reply escape = call("write", "name", "../b.xlsx", "bytes", new byte[] {1});
      assertEquals("files", escape.code);
      assertEquals("Invalid file name", escape.message);
      assertFalse(new File(activity.getExternalFilesDir(null), "b.xlsx").exists());
   }

   @Test
   public void shareSendsTheFileThroughTheFileProvider() {
      // share answers opened and starts ACTION_SEND with the xlsx MIME type, the file's content
      // URI in both EXTRA_STREAM and ClipData, the subject and text extras, and read permission
      // granted.
      assertEquals("opened", call("share", "path", written(), "subject", "S", "text", "T").value);
      Intent sent = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_SEND, sent.getAction());
      assertEquals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", sent.getType());
      Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
      // The authority is the package name plus .files, and the path begins with the exports root
      // name.
      assertEquals("content://com.ksn.svm24poisk.files/exports/a.xlsx", uri.toString());
      assertEquals(uri, sent.getClipData().getItemAt(0).getUri());
      assertEquals("S", sent.getStringExtra(Intent.EXTRA_SUBJECT));
      assertEquals("T", sent.getStringExtra(Intent.EXTRA_TEXT));
      assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

      // A system path gives the files error code.
      assertEquals("files", call("share", "path", "/etc/hosts").code);
   }

   void mailApp(String packageName, String activityName, boolean takesAttachment) throws Exception {
      ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
      ComponentName component = new ComponentName(packageName, activityName);
      packageManager.addActivityIfNotPresent(component);
      IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
      mailto.addDataScheme("mailto");
      packageManager.addIntentFilterForActivity(component, mailto);
      if (takesAttachment) {
         packageManager.addIntentFilterForActivity(component, new IntentFilter(Intent.ACTION_SEND, "application/*"));
      }
   }

   @Test
   public void emailPicksTheMailAppsThatTakeTheAttachment() throws Exception {
      String path = written();
      // With no mail app installed, the call still succeeds and answers no_mail_app.
      assertEquals("no_mail_app", call("email", "path", path).value);

      mailApp("com.mail.one", "com.mail.one.Compose", true);
      mailApp("com.mail.one", "com.mail.one.Quick", true);
      mailApp("com.mail.plain", "com.mail.plain.Compose", false);
      // Only com.mail.one takes the attachment, through two activities, so the intent goes
      // straight to that package instead of to a chooser.
      assertEquals("opened", call("email", "path", path, "subject", "S").value);
      Intent direct = shadowOf(activity).getNextStartedActivity();
      assertEquals("com.mail.one", direct.getPackage());
      assertEquals(Intent.ACTION_SEND, direct.getAction());

      mailApp("com.mail.two", "com.mail.two.Compose", true);
      mailApp("com.mail.three", "com.mail.three.Compose", true);
      // Three packages that take attachments give a chooser titled by the title argument, with one
      // intent as EXTRA_INTENT and the other two as initial intents, from different packages.
      assertEquals("opened", call("email", "path", path, "title", "Send").value);
      Intent chooser = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      assertEquals("Send", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
      Intent first = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      Parcelable[] others = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
      assertEquals(2, others.length);
      assertFalse(first.getPackage().equals(((Intent) others[0]).getPackage()));
   }

   @Test
   public void saveAsCopiesTheFileToThePickedDocument() throws Exception {
      String path = written();
      Reply saved = call("saveAs", "path", path);
      // saveAs starts the document picker with the file's name as the suggested title, and answers
      // only when the result comes back.
      Intent pick = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.getAction());
      assertEquals("a.xlsx", pick.getStringExtra(Intent.EXTRA_TITLE));
      File target = new File(activity.getCacheDir(), "picked.xlsx");
      // RESULT_OK with a document URI copies the bytes there, answers that URI and clears
      // pendingSave.
      shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(target)));
      assertEquals(Uri.fromFile(target).toString(), saved.value);
      assertArrayEquals(new byte[] {1, 2}, Files.readAllBytes(target.toPath()));
      assertNull(activity.pendingSave);

      Reply cancelled = call("saveAs", "path", path);
      // After a cancelled pick, the reply carries no value.
      shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
      assertNull(cancelled.value);

      // A missing source still opens the picker; the problem surfaces when copying after the pick,
      // with code files.
      Reply missing = call("saveAs", "path", path + ".gone");
      shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(target)));
      assertEquals("files", missing.code);
   }

   @Test
   public void unknownMethodIsNotImplemented() {
      // A method the channel does not know is answered with notImplemented.
      assertTrue(call("open").notImplemented);
   }
}
