/*
 * MultiHandler's jobs: the JSON method codec, cursor records, scheduler config, surface configs
 * and encoder registration.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.PointF;
import android.util.Size;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiHandlerTest {
   /**
    * Built with kind 0, which smallerRoles confirms is also the kind of the shared instance; other
    * tests build instances with 16 and 18, and kind 16 answers replySuccess differently from kind
    * 0.
    */
   final MultiHandler handler = new MultiHandler(0);

   /**
    * Envelope assertions compare decoded text rather than buffers, so a mismatch shows the JSON
    * that was actually produced.
    */
   static String text(ByteBuffer buffer) {
      return StringCodec.decode(buffer);
   }

   /**
    * Only an IllegalArgumentException counts as the expected failure, and its message is returned
    * for comparison; any other exception escapes the test, and a call that does not fail raises
    * AssertionError, so a case meant to fail cannot pass quietly.
    */
   static String failure(Runnable action) {
      try {
         action.run();
      } catch (IllegalArgumentException e) {
         return e.getMessage();
      }
      throw new AssertionError("no failure");
   }

   @Test
   public void codecRoundTripsCallsAndBuildsEnvelopes() {
      Map<String, Object> map = new HashMap<>();
      map.put("k", Arrays.asList(1, null));
      // The three inputs cover a map holding a list with a null element, a plain list, and absent
      // (null) arguments.
      for (Object arguments : Arrays.asList(map, Arrays.asList("a", 2), null)) {
         MethodCall decoded = handler.decodeMethodCall(handler.encodeMethodCall(new MethodCall(0, "m", arguments)));
         assertEquals("m", decoded.method);
         // The decoded arguments are compared with JSONUtil.wrap of the original, by string form,
         // so the expectation is the wrapped JSON form of the input, not the original Map or List
         // object.
         assertEquals(String.valueOf(JSONUtil.wrap(arguments)), String.valueOf(decoded.arguments));
      }
      // Extra text after the object is rejected as "Invalid JSON", and so is an object with no
      // method key; a method that is present but not a string instead gives "Invalid method call"
      // followed by the input text, and a null buffer gives that message with null.
      assertEquals("Invalid JSON", failure(() -> handler.decodeMethodCall(StringCodec.encode("{\"method\":\"m\"} 1"))));
      assertEquals("Invalid JSON", failure(() -> handler.decodeMethodCall(StringCodec.encode("{\"args\":1}"))));
      assertEquals("Invalid method call: {\"method\":1}", failure(() -> handler.decodeMethodCall(StringCodec.encode("{\"method\":1}"))));
      assertEquals("Invalid method call: null", failure(() -> handler.decodeMethodCall(null)));

      // Envelope shapes: a success is a one-element array, encodeError("c", "m") gives "error",
      // then c, a null, then m, and an event is name, code and argument list.
      assertEquals("[\"v\"]", text(handler.encodeValue("v")));
      assertEquals("[\"error\",\"c\",null,\"m\"]", text(handler.encodeError("c", "m")));
      assertEquals("[\"n\",\"c\",[1,true]]", text(handler.encodeEvent("n", "c", Arrays.asList(1, true))));
   }

   @Test
   public void decodeEnvelopeGivesValuesAndThrowsErrors() {
      // A one-element array yields its single value, including null.
      assertEquals(5, handler.decodeEnvelope(StringCodec.encode("[5]")));
      assertNull(handler.decodeEnvelope(StringCodec.encode("[null]")));
      try {
         // A three-element array of code, message and details is thrown as FlutterException; the
         // details come back as JSON text.
         handler.decodeEnvelope(StringCodec.encode("[\"c\",\"m\",{\"d\":1}]"));
         fail();
      } catch (FlutterException e) {
         assertEquals(Arrays.asList("c", "m", "{\"d\":1}"), Arrays.asList(e.code, e.getMessage(), e.details.toString()));
      }
      // Two elements are rejected, and so are three elements with numbers where the strings
      // belong.
      assertEquals("Invalid envelope: [1,2]", failure(() -> handler.decodeEnvelope(StringCodec.encode("[1,2]"))));
      assertEquals("Invalid envelope: [1,2,3]", failure(() -> handler.decodeEnvelope(StringCodec.encode("[1,2,3]"))));
      // Trailing content after the array and an unclosed array both give "Invalid JSON".
      assertEquals("Invalid JSON", failure(() -> handler.decodeEnvelope(StringCodec.encode("[1] [2]"))));
      assertEquals("Invalid JSON", failure(() -> handler.decodeEnvelope(StringCodec.encode("[1"))));
   }

   @Test
   public void cursorRowsBecomeRecords() {
      // A null path gives an in-memory database that lives only for this test.
      SQLiteDatabase db = SQLiteDatabase.create(null);
      db.execSQL("CREATE TABLE t (_id INTEGER PRIMARY KEY, name TEXT, priority INTEGER, extras TEXT)");
      db.execSQL("INSERT INTO t (name, priority, extras) VALUES (?, ?, ?), (?, ?, ?)", new Object[] {"cct", 2, "AQI=", "fcm", 1, null});
      List<TransportContext> records = (List<TransportContext>) MultiHandler.typeEight.apply(db.rawQuery("SELECT * FROM t", null));
      // The priority column maps to Priority values: 2 gives HIGHEST and 1 gives VERY_LOW. The
      // stored extras text comes back as the bytes 1 and 2, and a null extras column stays null.
      assertEquals(Arrays.asList("cct", Priority.HIGHEST, "fcm", Priority.VERY_LOW), Arrays.asList(records.get(0).getBackendName(), records.get(0).getPriority(), records.get(1).getBackendName(), records.get(1).getPriority()));
      assertArrayEquals(new byte[] {1, 2}, records.get(0).getExtras());
      assertNull(records.get(1).getExtras());

      // A single row with a NULL name makes the whole result null, rather than a shorter list.
      db.execSQL("INSERT INTO t (name, priority) VALUES (NULL, 0)");
      assertNull(MultiHandler.typeEight.apply(db.rawQuery("SELECT * FROM t", null)));
      byte[] bytes = {7};
      // The same array instance is returned, not a copy.
      assertSame(bytes, MultiHandler.typeOne.apply(bytes));
   }

   @Test
   public void schedulerConfigCoversEveryPriority() {
      Map<Priority, ConfigValue> configs = ((SchedulerConfig) MultiHandler.typeOne.get()).configs;
      // The deltas are in milliseconds: DEFAULT waits 30 s, HIGHEST 1 s and VERY_LOW one day
      // (86,400,000 ms).
      assertEquals(Arrays.asList(30000L, 1000L, 86400000L), Arrays.asList(configs.get(Priority.DEFAULT).delta, configs.get(Priority.HIGHEST).delta, configs.get(Priority.VERY_LOW).delta));
      Set<Flag> flags = configs.get(Priority.VERY_LOW).flags;
      assertEquals(2, flags.size());
      // The flag set must refuse changes, so clear() is expected to throw.
      try {
         flags.clear();
         fail();
      } catch (UnsupportedOperationException expected) {
      }
      assertEquals(Collections.emptySet(), configs.get(Priority.DEFAULT).flags);

      // Kind 18 yields a pool with count 2. Its executor is shut down afterwards, so the test
      // leaves no running threads behind.
      a20 pool = (a20) new MultiHandler(18).get();
      assertEquals(2, pool.count);
      ((ExecutorService) pool.executor).shutdown();
   }

   @Test
   public void selectResolutionPicksTheBucket() {
      SurfaceSizeDefinition sizes = new SurfaceSizeDefinition();
      sizes.analysisSize = new Size(640, 480);
      sizes.previewSize = new Size(1920, 1080);
      sizes.recordSize = new Size(3840, 2160);
      sizes.s720pSizes.put(35, new Size(1280, 720));
      sizes.s1440pSizes.put(35, new Size(1920, 1440));
      sizes.maximumSizes.put(35, new Size(4000, 3000));
      sizes.ultraMaximumSizes.put(35, new Size(8000, 6000));
      List<Object> picked = new ArrayList<>();
      for (int width : new int[] {1280, 1920, 4000}) {
         // Mode 1 with the capture-session tables, at 16:9: 1280x720 gives S720P_16_9, 1920x1080
         // falls to S1440P_4_3, and 4000x2250 fits no bucket.
         picked.add(select(35, width, width * 9 / 16, sizes, 1, ConfigSource.CAPTURE_SESSION_TABLES));
      }
      for (Size size : new Size[] {new Size(1920, 1440), new Size(4000, 3000), new Size(640, 480)}) {
         // The feature-combination table in mode 0 accepts 1920x1440 as S1440P_4_3 and 4000x3000
         // as MAXIMUM, but returns NOT_SUPPORT for 640x480.
         picked.add(select(35, size.getWidth(), size.getHeight(), sizes, 0, ConfigSource.FEATURE_COMBINATION_TABLE));
      }
      for (int width : new int[] {640, 1280, 3840, 4000, 8000, 9999}) {
         // Heights use integer division, so 9999 gives 89991/16 = 5624. The results run VGA
         // (640x360), PREVIEW (1280x720), RECORD (3840x2160), MAXIMUM (4000x2250), ULTRA_MAXIMUM
         // (8000x4500), and NOT_SUPPORT for 9999x5624, which is larger than every defined size.
         picked.add(select(35, width, width * 9 / 16, sizes, 0, ConfigSource.CAPTURE_SESSION_TABLES));
      }
      // The same 4000x2250 size that gives MAXIMUM in mode 0 gives ULTRA_MAXIMUM in mode 2.
      picked.add(select(35, 4000, 2250, sizes, 2, ConfigSource.CAPTURE_SESSION_TABLES));
      assertEquals(Arrays.asList(ConfigSize.S720P_16_9, ConfigSize.S1440P_4_3, ConfigSize.NOT_SUPPORT, ConfigSize.S1440P_4_3, ConfigSize.MAXIMUM, ConfigSize.NOT_SUPPORT,
              ConfigSize.VGA, ConfigSize.PREVIEW, ConfigSize.RECORD, ConfigSize.MAXIMUM, ConfigSize.ULTRA_MAXIMUM, ConfigSize.NOT_SUPPORT, ConfigSize.ULTRA_MAXIMUM), picked);

      // Format 256 gives type JPEG, while format 1 gives PRIV.
      SurfaceConfig jpeg = MultiHandler.selectResolution(256, new Size(1, 1), sizes, 0, ConfigSource.CAPTURE_SESSION_TABLES, SurfaceConfig.DEFAULT_OPTION);
      SurfaceConfig other = MultiHandler.selectResolution(1, new Size(1, 1), sizes, 0, ConfigSource.CAPTURE_SESSION_TABLES, SurfaceConfig.DEFAULT_OPTION);
      assertEquals(Arrays.asList(ConfigType.JPEG, ConfigType.PRIV), Arrays.asList(jpeg.type, other.type));
      assertSame(SurfaceConfig.DEFAULT_OPTION, MultiHandler.newConfigDefault(ConfigType.YUV, ConfigSize.VGA).option);
      try {
         // A null size is rejected with NullPointerException.
         MultiHandler.newConfig(ConfigType.YUV, null, SurfaceConfig.DEFAULT_OPTION);
         fail();
      } catch (NullPointerException expected) {
      }
   }

   static ConfigSize select(int format, int width, int height, SurfaceSizeDefinition sizes, int mode, ConfigSource source) {
      return MultiHandler.selectResolution(format, new Size(width, height), sizes, mode, source, SurfaceConfig.DEFAULT_OPTION).size;
   }

   @Test
   public void configureRegistersEveryEncoder() {
      Map<Class, Object> registered = new HashMap<>();
      // The map's put serves as the registrar. The 141 distinct keys and 141 distinct values show
      // that each registered class gets its own encoder object.
      handler.configure(registered::put);
      assertEquals(141, registered.size());
      assertEquals(141, new HashSet<>(registered.values()).size());
      assertTrue(registered.get(JSONUtil.class) instanceof uc1);
   }

   @Test
   public void smallerRoles() {
      List<Object> answers = new ArrayList<>();
      // Kind 0 passes null to the callback exactly once, while kind 16 never calls it.
      handler.replySuccess(null, answers::add);
      new MultiHandler(16).replySuccess(null, answers::add);
      assertEquals(Collections.singletonList(null), answers);

      FloatPoint point = new FloatPoint();
      point.x = 1.5f;
      point.y = 2f;
      assertEquals(new PointF(1.5f, 2f), handler.toPointF(point, 0));

      MultiHandler.initShared();
      MultiHandler shared = MultiHandler.sharedInstance;
      // A second initShared call keeps the existing instance instead of replacing it.
      MultiHandler.initShared();
      assertSame(shared, MultiHandler.sharedInstance);
      assertEquals(0, shared.kind);
   }
}
