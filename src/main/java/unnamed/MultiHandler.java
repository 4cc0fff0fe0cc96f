/*
 * Packs several callback roles into one class, with the final kind choosing the branch taken in
 * apply, get and replySuccess. Most members form a JSON message codec. Encoders build a JSONArray
 * or JSONObject, pass values through kn1.a, turn the result into text and hand that text to cq0.c
 * for a ByteBuffer. Decoders read text back with cq0.b and accept exactly one JSON value. The
 * remaining members pick an fr0 configuration from an image format and a Size, turn cursor rows
 * into built records, build a table of k6 settings keyed by Priority, and register encoders with fs. No
 * state is shared beyond kind and the lazily created sharedInstance.
 */
package unnamed;

import android.database.Cursor;
import android.graphics.PointF;
import android.util.Base64;
import android.util.Size;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag;
import com.google.android.datatransport.runtime.time.WallTimeClock;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Shared implementation of several callback interfaces; the behaviour of some members depends on {@link #kind}.
 */
public class MultiHandler implements jh, tl, ia0, ba0, Provider, gk0, qk, ju0, q7, ha0, qg0, hg0 {
  /**
   * Stays null until initShared runs; after that it always holds a kind 0 instance.
   */
  public static MultiHandler sharedInstance;

  /**
   * Preset instances for kinds 1 through 11. Each one carries only its kind, so a single object
   * can be reused by every caller that needs that kind.
   */
  public static final MultiHandler typeOne = new MultiHandler ( 1 );
  public static final MultiHandler typeTwo = new MultiHandler ( 2 );
  public static final MultiHandler typeThree = new MultiHandler ( 3 );
  public static final MultiHandler typeFour = new MultiHandler ( 4 );
  public static final MultiHandler typeFive = new MultiHandler ( 5 );
  public static final MultiHandler typeSix = new MultiHandler ( 6 );
  public static final MultiHandler typeSeven = new MultiHandler ( 7 );
  public static final MultiHandler typeEight = new MultiHandler ( 8 );
  public static final MultiHandler typeNine = new MultiHandler ( 9 );
  public static final MultiHandler typeTen = new MultiHandler ( 10 );
  public static final MultiHandler typeEleven = new MultiHandler ( 11 );

  /**
   * Only three values change behaviour: 8 makes apply read a Cursor, 18 makes get return an a20,
   * and 16 makes replySuccess skip its callback. Every other value takes the default branch in
   * each of those methods.
   */
  public final int kind;

  public MultiHandler (int i) {
    kind = i;
  }

  /**
   * The three getClass calls throw NullPointerException on a null argument, so a bad call fails
   * here rather than inside the fr0 constructor.
   */
  public static fr0 newConfig(dr0 type, br0 size, yp0 option) {
    type.getClass();
    size.getClass();
    option.getClass();
    return new fr0(type, size, option);
  }

  /**
   * Same as newConfig, with fr0.e supplied as the option.
   */
  public static fr0 newConfigDefault(dr0 type, br0 size) {
    return newConfig(type, size, fr0.e);
  }

  private final void ignoreCall(gk call, ga0 callback) {
  }

  /**
   * Classifies the pixel area of size (width times height) into a br0 bucket and pairs it with the
   * dr0 type for imageFormat. Mode 1 compares the area against the b and d sizes. The
   * feature-combination source needs an exact size match. Every other case walks the a, c and e
   * thresholds upward and then checks the maximum and ultra-maximum sizes. If no bucket fits, the
   * result keeps br0.NOT_SUPPORT instead of throwing.
   */
  public static fr0 selectResolution(int imageFormat, Size size, t6 sizeDefinition, int mode, cr0 source, yp0 option) {
    LinkedHashMap<Integer, Size> maximumSizes = sizeDefinition.f;
    size.getClass();
    source.getClass();
    option.getClass();
    // Formats that have no entry in fr0.h fall back to PRIV.
    dr0 configType = fr0.h.get(imageFormat);
    if (configType == null) {
      configType = dr0.PRIV;
    }

    br0 configSize = br0.NOT_SUPPORT;
    int area = size.getWidth() * size.getHeight();
    // The thresholds here come from ho0.a applied to the per-format sizes in b and d. If the area
    // exceeds both, configSize stays NOT_SUPPORT.
    if (mode == 1) {
      if (area <= ho0.a(sizeDefinition.b.get(imageFormat))) {
        configSize = br0.S720P_16_9;
      } else if (area <= ho0.a(sizeDefinition.d.get(imageFormat))) {
        configSize = br0.S1440P_4_3;
      }
    } else if (source == cr0.FEATURE_COMBINATION_TABLE) {
      Size maximumSize = maximumSizes.get(imageFormat);

      for (br0 candidate : fr0.f) {
        if (size.equals(candidate.b())) {
          configSize = candidate;
          break;
        }
      }

      // The maximum is checked only after every fr0.f candidate has failed, so a listed candidate
      // always wins over MAXIMUM.
      if (configSize == br0.NOT_SUPPORT && size.equals(maximumSize)) {
        configSize = br0.MAXIMUM;
      }
    } else {
      // Example: with a at 640x480 (307200) and c at 1920x1080 (2073600), a 1280x720 size has area
      // 921600. That is above the a threshold and within the c threshold, so the result is
      // PREVIEW.
      if (area <= sizeDefinition.a.getWidth() * sizeDefinition.a.getHeight()) {
        configSize = br0.VGA;
      } else if (area <= sizeDefinition.c.getWidth() * sizeDefinition.c.getHeight()) {
        configSize = br0.PREVIEW;
      } else if (area <= sizeDefinition.e.getWidth() * sizeDefinition.e.getHeight()) {
        configSize = br0.RECORD;
      } else {
        Size maximumSize = maximumSizes.get(imageFormat);
        Size ultraMaximumSize = sizeDefinition.i.get(imageFormat);
        // A format with no recorded maximum is treated as fitting. This check returns MAXIMUM
        // immediately, except in mode 2, which continues to the ultra-maximum check instead.
        if (maximumSize == null || area <= maximumSize.getWidth() * maximumSize.getHeight()) {
          if (mode != 2) {
            configSize = br0.MAXIMUM;
            return newConfig(configType, configSize, option);
          }
        }

        // This is reached in mode 2, or when the area is larger than the maximum. If the ultra
        // size is absent or also too small, the result is NOT_SUPPORT.
        if (ultraMaximumSize != null && area <= ultraMaximumSize.getWidth() * ultraMaximumSize.getHeight()) {
          configSize = br0.ULTRA_MAXIMUM;
        }
      }
    }

    return newConfig(configType, configSize, option);
  }

  /**
   * Being synchronized, concurrent first calls still create only one instance, and later calls
   * leave the existing one in place.
   */
  public static synchronized void initShared() {
    if (sharedInstance == null) {
      sharedInstance = new MultiHandler ( 0 );
    }

  }

  @Override
  public ByteBuffer encodeValue(Object value) {
    JSONArray envelope = new JSONArray();
    envelope.put(kn1.a(value));
    if (envelope == null) {
      return null;
    } else {
      Object wrapped = kn1.a(envelope);
      // A String is quoted as a JSON string literal before encoding. Any other wrapped value is
      // encoded through its toString form.
      if (wrapped instanceof String) {
        String text = JSONObject.quote((String)wrapped);
        return cq0.c(text);
      } else {
        String text = wrapped.toString();
        return cq0.c(text);
      }
    }
  }

  @Override
  public Object apply(Object value) {
    switch (kind) {
      case 8: {
        Cursor cursor = (Cursor)value;
        ArrayList results = new ArrayList();

        while(cursor.moveToNext()) {
          TransportContext.Builder builder = TransportContext.builder();
          String backendName = cursor.getString(1);
          byte[] extras = null;
          // One row with a null column 1 reports through f4.s, discards every record built so far
          // and makes the method return null.
          if (backendName == null) {
            f4.s("Null backendName");
            results = null;
            break;
          }

          builder.setBackendName(backendName);
          builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
          String encodedExtras = cursor.getString(3);
          // A null column 3 leaves the extras null rather than an empty array.
          if (encodedExtras != null) {
            extras = Base64.decode(encodedExtras, Base64.DEFAULT);
          }
          builder.setExtras(extras);
          results.add(builder.build());
        }

        return results;
      }
      default:
        // Any other kind simply casts the input to byte[], so input of a different type throws
        // ClassCastException.
        return (byte[])value;
    }
  }

  @Override
  public ByteBuffer encodeError(String code, String message) {
    JSONArray envelope = (new JSONArray()).put("error").put(kn1.a(code)).put(JSONObject.NULL).put(kn1.a(message));
    if (envelope == null) {
      return null;
    } else {
      Object wrapped = kn1.a(envelope);
      if (wrapped instanceof String) {
        String text = JSONObject.quote((String)wrapped);
        return cq0.c(text);
      } else {
        String text = wrapped.toString();
        return cq0.c(text);
      }
    }
  }

  @Override
  public PointF toPointF(aa0 point, int index) {
    return new PointF(point.a, point.b);
  }

  @Override
  public void configure(fs fs2) {
    fs2.registerEncoder(ho1.class, md1.a);
    fs2.registerEncoder(ys1.class, gj1.a);
    fs2.registerEncoder(ko1.class, pd1.a);
    fs2.registerEncoder(vo1.class, vd1.a);
    fs2.registerEncoder(qo1.class, sd1.a);
    fs2.registerEncoder(to1.class, yd1.a);
    fs2.registerEncoder(cm1.class, bb1.a);
    fs2.registerEncoder(am1.class, ya1.a);
    fs2.registerEncoder(kn1.class, uc1.a);
    fs2.registerEncoder(ms1.class, oi1.a);
    fs2.registerEncoder(yl1.class, wa1.a);
    fs2.registerEncoder(vl1.class, ua1.a);
    fs2.registerEncoder(qp1.class, af1.a);
    fs2.registerEncoder(lu1.class, ec1.a);
    fs2.registerEncoder(dn1.class, mc1.a);
    fs2.registerEncoder(wm1.class, bc1.a);
    fs2.registerEncoder(sp1.class, cf1.a);
    fs2.registerEncoder(hs1.class, gi1.a);
    fs2.registerEncoder(is1.class, ji1.a);
    fs2.registerEncoder(fs1.class, ei1.a);
    fs2.registerEncoder(ep1.class, ke1.a);
    fs2.registerEncoder(ju1.class, h91.a);
    fs2.registerEncoder(hp1.class, me1.a);
    fs2.registerEncoder(mq1.class, wf1.a);
    fs2.registerEncoder(tq1.class, fg1.a);
    fs2.registerEncoder(rq1.class, cg1.a);
    fs2.registerEncoder(pq1.class, zf1.a);
    fs2.registerEncoder(dq0.class, dh1.a);
    fs2.registerEncoder(nr1.class, fh1.a);
    fs2.registerEncoder(rr1.class, lh1.a);
    fs2.registerEncoder(pr1.class, ih1.a);
    fs2.registerEncoder(cp1.class, ie1.a);
    fs2.registerEncoder(tr1.class, nh1.a);
    fs2.registerEncoder(vr1.class, qh1.a);
    fs2.registerEncoder(xr1.class, th1.a);
    fs2.registerEncoder(zr1.class, vh1.a);
    fs2.registerEncoder(ds1.class, yh1.a);
    fs2.registerEncoder(bs1.class, bi1.a);
    fs2.registerEncoder(kr1.class, sg1.a);
    fs2.registerEncoder(xn1.class, gd1.a);
    fs2.registerEncoder(gr1.class, yg1.a);
    fs2.registerEncoder(ym0.class, vg1.a);
    fs2.registerEncoder(ir1.class, bh1.a);
    fs2.registerEncoder(ks1.class, li1.a);
    fs2.registerEncoder(kt1.class, xj1.a);
    fs2.registerEncoder(vk1.class, u91.a);
    fs2.registerEncoder(qk1.class, q91.a);
    fs2.registerEncoder(ok1.class, o91.a);
    fs2.registerEncoder(sk1.class, s91.a);
    fs2.registerEncoder(al1.class, aa1.a);
    fs2.registerEncoder(xk1.class, x91.a);
    fs2.registerEncoder(cl1.class, ca1.a);
    fs2.registerEncoder(fl1.class, ea1.a);
    fs2.registerEncoder(hl1.class, ga1.a);
    fs2.registerEncoder(kl1.class, ia1.a);
    fs2.registerEncoder(ml1.class, la1.a);
    fs2.registerEncoder(b61.class, y81.a);
    fs2.registerEncoder(g61.class, c91.a);
    fs2.registerEncoder(e61.class, a91.a);
    fs2.registerEncoder(tn1.class, bd1.a);
    fs2.registerEncoder(em1.class, eb1.a);
    fs2.registerEncoder(q31.class, m61.a);
    fs2.registerEncoder(o31.class, o61.a);
    fs2.registerEncoder(sm1.class, tb1.a);
    fs2.registerEncoder(u31.class, q61.a);
    fs2.registerEncoder(t31.class, s61.a);
    fs2.registerEncoder(j41.class, i71.a);
    fs2.registerEncoder(h41.class, k71.a);
    fs2.registerEncoder(a41.class, u61.a);
    fs2.registerEncoder(x31.class, w61.a);
    fs2.registerEncoder(e51.class, v71.a);
    fs2.registerEncoder(c51.class, x71.a);
    fs2.registerEncoder(j51.class, d81.a);
    fs2.registerEncoder(i51.class, f81.a);
    fs2.registerEncoder(y51.class, s81.a);
    fs2.registerEncoder(v51.class, v81.a);
    fs2.registerEncoder(n51.class, i81.a);
    fs2.registerEncoder(l51.class, k81.a);
    fs2.registerEncoder(s51.class, n81.a);
    fs2.registerEncoder(p51.class, p81.a);
    fs2.registerEncoder(zt1.class, ui1.a);
    fs2.registerEncoder(mt1.class, gb1.a);
    fs2.registerEncoder(ut1.class, ge1.a);
    fs2.registerEncoder(st1.class, ee1.a);
    fs2.registerEncoder(ot1.class, gc1.a);
    fs2.registerEncoder(yt1.class, si1.a);
    fs2.registerEncoder(wt1.class, qi1.a);
    fs2.registerEncoder(bu1.class, wi1.a);
    fs2.registerEncoder(qt1.class, xc1.a);
    fs2.registerEncoder(hu1.class, bk1.a);
    fs2.registerEncoder(fu1.class, ek1.a);
    fs2.registerEncoder(du1.class, zj1.a);
    fs2.registerEncoder(os1.class, zi1.a);
    fs2.registerEncoder(rn1.class, zc1.a);
    fs2.registerEncoder(ao1.class, jd1.a);
    fs2.registerEncoder(mk1.class, j91.a);
    fs2.registerEncoder(fn1.class, pc1.a);
    fs2.registerEncoder(vn1.class, dd1.a);
    fs2.registerEncoder(um1.class, wb1.a);
    fs2.registerEncoder(lm1.class, lb1.a);
    fs2.registerEncoder(om1.class, nb1.a);
    fs2.registerEncoder(jm1.class, ib1.a);
    fs2.registerEncoder(qm1.class, qb1.a);
    fs2.registerEncoder(n90.class, ce1.a);
    fs2.registerEncoder(yo1.class, ae1.a);
    fs2.registerEncoder(l31.class, j61.a);
    fs2.registerEncoder(et1.class, oj1.a);
    fs2.registerEncoder(it1.class, tj1.a);
    fs2.registerEncoder(gt1.class, qj1.a);
    fs2.registerEncoder(jk1.class, e91.a);
    fs2.registerEncoder(tl1.class, sa1.a);
    fs2.registerEncoder(rl1.class, qa1.a);
    fs2.registerEncoder(ol1.class, oa1.a);
    fs2.registerEncoder(jp1.class, ue1.a);
    fs2.registerEncoder(op1.class, ye1.a);
    fs2.registerEncoder(mp1.class, we1.a);
    fs2.registerEncoder(f41.class, d71.a);
    fs2.registerEncoder(c41.class, f71.a);
    fs2.registerEncoder(vp1.class, ef1.a);
    fs2.registerEncoder(cq1.class, nf1.a);
    fs2.registerEncoder(xp1.class, if1.a);
    fs2.registerEncoder(aq1.class, kf1.a);
    fs2.registerEncoder(v41.class, m71.a);
    fs2.registerEncoder(t41.class, o71.a);
    fs2.registerEncoder(ss1.class, ej1.a);
    fs2.registerEncoder(qs1.class, bj1.a);
    fs2.registerEncoder(at1.class, jj1.a);
    fs2.registerEncoder(ct1.class, mj1.a);
    fs2.registerEncoder(vq1.class, ig1.a);
    fs2.registerEncoder(em0.class, pg1.a);
    fs2.registerEncoder(xq1.class, kg1.a);
    fs2.registerEncoder(cr1.class, mg1.a);
    fs2.registerEncoder(h51.class, a81.a);
    fs2.registerEncoder(f51.class, b81.a);
    fs2.registerEncoder(in1.class, rc1.a);
    fs2.registerEncoder(ym1.class, jc1.a);
    fs2.registerEncoder(eq1.class, pf1.a);
    fs2.registerEncoder(jq1.class, uf1.a);
    fs2.registerEncoder(hq1.class, sf1.a);
    fs2.registerEncoder(a51.class, q71.a);
    fs2.registerEncoder(y41.class, s71.a);
  }

  @Override
  public ByteBuffer encodeEvent(String name, String code, Object details) {
    JSONArray envelope = (new JSONArray()).put(name).put(kn1.a(code)).put(kn1.a(details));
    if (envelope == null) {
      return null;
    } else {
      Object wrapped = kn1.a(envelope);
      if (wrapped instanceof String) {
        String text = JSONObject.quote((String)wrapped);
        return cq0.c(text);
      } else {
        String text = wrapped.toString();
        return cq0.c(text);
      }
    }
  }

  @Override
  public ByteBuffer encodeMethodCall(gk call) {
    try {
      JSONObject message = new JSONObject();
      message.put("method", call.S);
      message.put("args", kn1.a(call.T));
      Object wrapped = kn1.a(message);
      if (wrapped instanceof String) {
        String text = JSONObject.quote((String)wrapped);
        return cq0.c(text);
      } else {
        String text = wrapped.toString();
        return cq0.c(text);
      }
    } catch (JSONException e) {
      throw new IllegalArgumentException("Invalid JSON", e);
    }
  }

  @Override
  public void reset() {
  }

  @Override
  public void setState(int state, Object data) {
  }

  @Override
  public Object get() {
    if (kind != 18) {
      WallTimeClock clock = new WallTimeClock();
      HashMap configs = new HashMap();
      Priority defaultPriority = Priority.DEFAULT;
      Set noFlags = Collections.EMPTY_SET;
      if (noFlags == null) {
        f4.s("Null flags");
        return null;
      } else {
        configs.put(defaultPriority, new k6(30000L, 86400000L, noFlags));
        Priority highestPriority = Priority.HIGHEST;
        if (noFlags == null) {
          f4.s("Null flags");
          return null;
        } else {
          configs.put(highestPriority, new k6(1000L, 86400000L, noFlags));
          Priority veryLowPriority = Priority.VERY_LOW;
          if (noFlags == null) {
            f4.s("Null flags");
            return null;
          } else {
            // VERY_LOW is the only priority given requirement flags, held in an unmodifiable set.
            Flag[] requirements = new Flag[]{Flag.NETWORK_UNMETERED, Flag.DEVICE_IDLE};
            Set flags = Collections.unmodifiableSet(new HashSet(Arrays.asList(requirements)));
            if (flags == null) {
              f4.s("Null flags");
              return null;
            } else {
              configs.put(veryLowPriority, new k6(86400000L, 86400000L, flags));
              // If Priority gains a value that has no entry above, this reports through f4.d and
              // returns null instead of a j6, so each Priority value needs its own configs.put.
              if (configs.keySet().size() < Priority.values().length) {
                f4.d("Not all priorities have been configured");
                return null;
              } else {
                return new j6(clock, configs);
              }
            }
          }
        }
      }
    } else {
      // Kind 18 returns an a20 built with 2 and a new single-thread executor, so each call creates
      // another executor.
      return new a20(2, Executors.newSingleThreadExecutor());
    }
  }

  @Override
  public gk decodeMethodCall(ByteBuffer buffer) {
    try {
      Object decoded = null;
      // A null buffer leaves decoded null, which fails below as "Invalid method call: null".
      if (buffer != null) {
        String text = cq0.b(buffer);
        JSONTokener tokener = new JSONTokener(text);
        decoded = tokener.nextValue();
        // Text left after the first complete JSON value is rejected, so two concatenated messages
        // are never accepted.
        if (tokener.more()) {
          throw new IllegalArgumentException("Invalid JSON");
        }
      }

      if (decoded instanceof JSONObject) {
        JSONObject message = (JSONObject)decoded;
        // get throws JSONException when "method" is absent, which surfaces as "Invalid JSON". A
        // method that is present but not a string gives "Invalid method call".
        Object method = message.get("method");
        Object rawArgs = message.opt("args");
        Object args = rawArgs;
        if (rawArgs == JSONObject.NULL) {
          args = null;
        }

        if (method instanceof String) {
          return new gk(27, (String)method, args);
        }
      }

      StringBuilder error = new StringBuilder();
      error.append("Invalid method call: ");
      error.append(decoded);
      throw new IllegalArgumentException(error.toString());
    } catch (JSONException e) {
      throw new IllegalArgumentException("Invalid JSON", e);
    }
  }

  @Override
  public Object decodeEnvelope(ByteBuffer buffer) {
    try {
      String text = cq0.b(buffer);
      JSONTokener tokener = new JSONTokener(text);
      Object decoded = tokener.nextValue();
      // Trailing text after the first JSON value makes the whole buffer invalid, even if that
      // first value was a valid envelope.
      if (!tokener.more()) {
        if (decoded instanceof JSONArray) {
          JSONArray envelope = (JSONArray)decoded;
          if (envelope.length() == 1) {
            Object result = envelope.opt(0);
            if (result == JSONObject.NULL) {
              return null;
            } else {
              return result;
            }
          }

          if (envelope.length() == 3) {
            Object code = envelope.get(0);
            Object rawMessage = envelope.opt(1);
            Object message = rawMessage;
            if (rawMessage == JSONObject.NULL) {
              message = null;
            }

            Object rawDetails = envelope.opt(2);
            Object details = rawDetails;
            if (rawDetails == JSONObject.NULL) {
              details = null;
            }

            // A three-element array with a non-string code or a non-string message is not thrown
            // as bw; it falls through to the "Invalid envelope" error.
            if (code instanceof String && (message == null || message instanceof String)) {
              throw new bw((String)code, (String)message, details);
            }
          }
        }

        StringBuilder error = new StringBuilder();
        error.append("Invalid envelope: ");
        error.append(decoded);
        throw new IllegalArgumentException(error.toString());
      } else {
        throw new IllegalArgumentException("Invalid JSON");
      }
    } catch (JSONException e) {
      throw new IllegalArgumentException("Invalid JSON", e);
    }
  }

  @Override
  public void validateMessage(ByteBuffer buffer, in reply) {
    cq0.b(buffer);
  }

  @Override
  public void replySuccess(gk call, ga0 callback) {
    if (kind != 16) {
      callback.d(null);
    }
  }

  public void onAccessibilityNode(AccessibilityNodeInfo node, io.flutter.view.d nodeHandle) {
  }

  /**
   * The second argument is ignored; only kind is stored.
   */
  public MultiHandler (int i, Object unused) {
    kind = i;
  }
}
