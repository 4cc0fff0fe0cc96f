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
   final MultiHandler handler = new MultiHandler(0);

   static String text(ByteBuffer buffer) {
      return cq0.b(buffer);
   }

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
      for (Object arguments : Arrays.asList(map, Arrays.asList("a", 2), null)) {
         gk decoded = handler.decodeMethodCall(handler.encodeMethodCall(new gk(0, "m", arguments)));
         assertEquals("m", decoded.S);
         assertEquals(String.valueOf(kn1.a(arguments)), String.valueOf(decoded.T));
      }
      assertEquals("Invalid JSON", failure(() -> handler.decodeMethodCall(cq0.c("{\"method\":\"m\"} 1"))));
      assertEquals("Invalid JSON", failure(() -> handler.decodeMethodCall(cq0.c("{\"args\":1}"))));
      assertEquals("Invalid method call: {\"method\":1}", failure(() -> handler.decodeMethodCall(cq0.c("{\"method\":1}"))));
      assertEquals("Invalid method call: null", failure(() -> handler.decodeMethodCall(null)));

      assertEquals("[\"v\"]", text(handler.encodeValue("v")));
      assertEquals("[\"error\",\"c\",null,\"m\"]", text(handler.encodeError("c", "m")));
      assertEquals("[\"n\",\"c\",[1,true]]", text(handler.encodeEvent("n", "c", Arrays.asList(1, true))));
   }

   @Test
   public void decodeEnvelopeGivesValuesAndThrowsErrors() {
      assertEquals(5, handler.decodeEnvelope(cq0.c("[5]")));
      assertNull(handler.decodeEnvelope(cq0.c("[null]")));
      try {
         handler.decodeEnvelope(cq0.c("[\"c\",\"m\",{\"d\":1}]"));
         fail();
      } catch (bw e) {
         assertEquals(Arrays.asList("c", "m", "{\"d\":1}"), Arrays.asList(e.S, e.getMessage(), e.T.toString()));
      }
      assertEquals("Invalid envelope: [1,2]", failure(() -> handler.decodeEnvelope(cq0.c("[1,2]"))));
      assertEquals("Invalid envelope: [1,2,3]", failure(() -> handler.decodeEnvelope(cq0.c("[1,2,3]"))));
      assertEquals("Invalid JSON", failure(() -> handler.decodeEnvelope(cq0.c("[1] [2]"))));
      assertEquals("Invalid JSON", failure(() -> handler.decodeEnvelope(cq0.c("[1"))));
   }

   @Test
   public void cursorRowsBecomeRecords() {
      SQLiteDatabase db = SQLiteDatabase.create(null);
      db.execSQL("CREATE TABLE t (_id INTEGER PRIMARY KEY, name TEXT, priority INTEGER, extras TEXT)");
      db.execSQL("INSERT INTO t (name, priority, extras) VALUES (?, ?, ?), (?, ?, ?)", new Object[] {"cct", 2, "AQI=", "fcm", 1, null});
      List<TransportContext> records = (List<TransportContext>) MultiHandler.typeEight.apply(db.rawQuery("SELECT * FROM t", null));
      assertEquals(Arrays.asList("cct", Priority.HIGHEST, "fcm", Priority.VERY_LOW), Arrays.asList(records.get(0).getBackendName(), records.get(0).getPriority(), records.get(1).getBackendName(), records.get(1).getPriority()));
      assertArrayEquals(new byte[] {1, 2}, records.get(0).getExtras());
      assertNull(records.get(1).getExtras());

      db.execSQL("INSERT INTO t (name, priority) VALUES (NULL, 0)");
      assertNull(MultiHandler.typeEight.apply(db.rawQuery("SELECT * FROM t", null)));
      byte[] bytes = {7};
      assertSame(bytes, MultiHandler.typeOne.apply(bytes));
   }

   @Test
   public void schedulerConfigCoversEveryPriority() {
      Map<Priority, k6> configs = ((j6) MultiHandler.typeOne.get()).b;
      assertEquals(Arrays.asList(30000L, 1000L, 86400000L), Arrays.asList(configs.get(Priority.DEFAULT).a, configs.get(Priority.HIGHEST).a, configs.get(Priority.VERY_LOW).a));
      Set<Flag> flags = configs.get(Priority.VERY_LOW).c;
      assertEquals(2, flags.size());
      try {
         flags.clear();
         fail();
      } catch (UnsupportedOperationException expected) {
      }
      assertEquals(Collections.emptySet(), configs.get(Priority.DEFAULT).c);

      a20 pool = (a20) new MultiHandler(18).get();
      assertEquals(2, pool.a);
      ((ExecutorService) pool.b).shutdown();
   }

   @Test
   public void selectResolutionPicksTheBucket() {
      t6 sizes = new t6();
      sizes.a = new Size(640, 480);
      sizes.c = new Size(1920, 1080);
      sizes.e = new Size(3840, 2160);
      sizes.b.put(35, new Size(1280, 720));
      sizes.d.put(35, new Size(1920, 1440));
      sizes.f.put(35, new Size(4000, 3000));
      sizes.i.put(35, new Size(8000, 6000));
      List<Object> picked = new ArrayList<>();
      for (int width : new int[] {1280, 1920, 4000}) {
         picked.add(select(35, width, width * 9 / 16, sizes, 1, cr0.CAPTURE_SESSION_TABLES));
      }
      for (Size size : new Size[] {new Size(1920, 1440), new Size(4000, 3000), new Size(640, 480)}) {
         picked.add(select(35, size.getWidth(), size.getHeight(), sizes, 0, cr0.FEATURE_COMBINATION_TABLE));
      }
      for (int width : new int[] {640, 1280, 3840, 4000, 8000, 9999}) {
         picked.add(select(35, width, width * 9 / 16, sizes, 0, cr0.CAPTURE_SESSION_TABLES));
      }
      picked.add(select(35, 4000, 2250, sizes, 2, cr0.CAPTURE_SESSION_TABLES));
      assertEquals(Arrays.asList(br0.S720P_16_9, br0.S1440P_4_3, br0.NOT_SUPPORT, br0.S1440P_4_3, br0.MAXIMUM, br0.NOT_SUPPORT,
              br0.VGA, br0.PREVIEW, br0.RECORD, br0.MAXIMUM, br0.ULTRA_MAXIMUM, br0.NOT_SUPPORT, br0.ULTRA_MAXIMUM), picked);

      fr0 jpeg = MultiHandler.selectResolution(256, new Size(1, 1), sizes, 0, cr0.CAPTURE_SESSION_TABLES, fr0.e);
      fr0 other = MultiHandler.selectResolution(1, new Size(1, 1), sizes, 0, cr0.CAPTURE_SESSION_TABLES, fr0.e);
      assertEquals(Arrays.asList(dr0.JPEG, dr0.PRIV), Arrays.asList(jpeg.a, other.a));
      assertSame(fr0.e, MultiHandler.newConfigDefault(dr0.YUV, br0.VGA).c);
      try {
         MultiHandler.newConfig(dr0.YUV, null, fr0.e);
         fail();
      } catch (NullPointerException expected) {
      }
   }

   static br0 select(int format, int width, int height, t6 sizes, int mode, cr0 source) {
      return MultiHandler.selectResolution(format, new Size(width, height), sizes, mode, source, fr0.e).b;
   }

   @Test
   public void configureRegistersEveryEncoder() {
      Map<Class, Object> registered = new HashMap<>();
      handler.configure(registered::put);
      assertEquals(141, registered.size());
      assertEquals(141, new HashSet<>(registered.values()).size());
      assertTrue(registered.get(kn1.class) instanceof uc1);
   }

   @Test
   public void smallerRoles() {
      List<Object> answers = new ArrayList<>();
      handler.replySuccess(null, answers::add);
      new MultiHandler(16).replySuccess(null, answers::add);
      assertEquals(Collections.singletonList(null), answers);

      aa0 point = new aa0();
      point.a = 1.5f;
      point.b = 2f;
      assertEquals(new PointF(1.5f, 2f), handler.toPointF(point, 0));

      MultiHandler.initShared();
      MultiHandler shared = MultiHandler.sharedInstance;
      MultiHandler.initShared();
      assertSame(shared, MultiHandler.sharedInstance);
      assertEquals(0, shared.kind);
   }
}
