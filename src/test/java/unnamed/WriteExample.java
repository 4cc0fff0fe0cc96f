/*
 * The README's example: starts MainActivity under Robolectric and sends its files channel one
 * "write" call, as the Dart side would, printing the reply. Run it by name (see README.md).
 */
package unnamed;

import com.ksn.svm24poisk.MainActivity;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WriteExample {
   @Test
   public void write() {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      Map<String, Object> arguments = new HashMap<>();
      arguments.put("name", System.getProperty("name", "report.xlsx"));
      arguments.put("bytes", System.getProperty("text", "hello").getBytes(StandardCharsets.UTF_8));
      Reply reply = new Reply();
      activity.filesChannel.onMethodCall(new ChannelCall("write", arguments), reply);
      System.out.println(reply.code == null ? "success: " + reply.value : "error: " + reply.code + " " + reply.message);
   }
}
