/*
 * Packs several callback roles into one class, with the final kind choosing the branch taken in
 * apply, get and replySuccess. Most members form a JSON message codec. Encoders build a JSONArray
 * or JSONObject, pass values through JSONUtil.wrap, turn the result into text and hand that text to StringCodec.encode
 * for a ByteBuffer. Decoders read text back with StringCodec.decode and accept exactly one JSON value. The
 * remaining members pick a SurfaceConfig configuration from an image format and a Size, turn cursor rows
 * into built records, build a table of ConfigValue settings keyed by Priority, and register encoders with EncoderConfig. No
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
public class MultiHandler implements Function, MethodCallHandler, PointConverter, Configurator, Provider, BinaryMessageHandler, Resettable, MethodCodec, StateListener, ha0, qg0, hg0 {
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

  public MultiHandler (int kind) {
    this.kind = kind;
  }

  /**
   * The three getClass calls throw NullPointerException on a null argument, so a bad call fails
   * here rather than inside the SurfaceConfig constructor.
   */
  public static SurfaceConfig newConfig(ConfigType type, ConfigSize size, ConfigOption option) {
    type.getClass();
    size.getClass();
    option.getClass();
    return new SurfaceConfig(type, size, option);
  }

  /**
   * Same as newConfig, with SurfaceConfig.DEFAULT_OPTION supplied as the option.
   */
  public static SurfaceConfig newConfigDefault(ConfigType type, ConfigSize size) {
    return newConfig(type, size, SurfaceConfig.DEFAULT_OPTION);
  }

  private final void ignoreCall(MethodCall call, MethodResult callback) {
  }

  /**
   * Classifies the pixel area of size (width times height) into a ConfigSize bucket and pairs it with the
   * ConfigType type for imageFormat. Mode 1 compares the area against the 720p and 1440p sizes. The
   * feature-combination source needs an exact size match. Every other case walks the analysis, preview and record
   * thresholds upward and then checks the maximum and ultra-maximum sizes. If no bucket fits, the
   * result keeps ConfigSize.NOT_SUPPORT instead of throwing.
   */
  public static SurfaceConfig selectResolution(int imageFormat, Size size, SurfaceSizeDefinition sizeDefinition, int mode, ConfigSource source, ConfigOption option) {
    LinkedHashMap<Integer, Size> maximumSizes = sizeDefinition.maximumSizes;
    size.getClass();
    source.getClass();
    option.getClass();
    // Formats that have no entry in SurfaceConfig.FORMAT_TYPES fall back to PRIV.
    ConfigType configType = SurfaceConfig.FORMAT_TYPES.get(imageFormat);
    if (configType == null) {
      configType = ConfigType.PRIV;
    }

    ConfigSize configSize = ConfigSize.NOT_SUPPORT;
    int area = size.getWidth() * size.getHeight();
    // The thresholds here come from SizeUtil.getArea applied to the per-format 720p and 1440p sizes. If the area
    // exceeds both, configSize stays NOT_SUPPORT.
    if (mode == 1) {
      if (area <= SizeUtil.getArea(sizeDefinition.s720pSizes.get(imageFormat))) {
        configSize = ConfigSize.S720P_16_9;
      } else if (area <= SizeUtil.getArea(sizeDefinition.s1440pSizes.get(imageFormat))) {
        configSize = ConfigSize.S1440P_4_3;
      }
    } else if (source == ConfigSource.FEATURE_COMBINATION_TABLE) {
      Size maximumSize = maximumSizes.get(imageFormat);

      for (ConfigSize candidate : SurfaceConfig.FIXED_SIZES) {
        if (size.equals(candidate.getSize())) {
          configSize = candidate;
          break;
        }
      }

      // The maximum is checked only after every SurfaceConfig.FIXED_SIZES candidate has failed, so a listed candidate
      // always wins over MAXIMUM.
      if (configSize == ConfigSize.NOT_SUPPORT && size.equals(maximumSize)) {
        configSize = ConfigSize.MAXIMUM;
      }
    } else {
      // Example: with the analysis size at 640x480 (307200) and the preview size at 1920x1080 (2073600), a 1280x720 size has area
      // 921600. That is above the analysis threshold and within the preview threshold, so the result is
      // PREVIEW.
      if (area <= sizeDefinition.analysisSize.getWidth() * sizeDefinition.analysisSize.getHeight()) {
        configSize = ConfigSize.VGA;
      } else if (area <= sizeDefinition.previewSize.getWidth() * sizeDefinition.previewSize.getHeight()) {
        configSize = ConfigSize.PREVIEW;
      } else if (area <= sizeDefinition.recordSize.getWidth() * sizeDefinition.recordSize.getHeight()) {
        configSize = ConfigSize.RECORD;
      } else {
        Size maximumSize = maximumSizes.get(imageFormat);
        Size ultraMaximumSize = sizeDefinition.ultraMaximumSizes.get(imageFormat);
        // A format with no recorded maximum is treated as fitting. This check returns MAXIMUM
        // immediately, except in mode 2, which continues to the ultra-maximum check instead.
        if (maximumSize == null || area <= maximumSize.getWidth() * maximumSize.getHeight()) {
          if (mode != 2) {
            configSize = ConfigSize.MAXIMUM;
            return newConfig(configType, configSize, option);
          }
        }

        // This is reached in mode 2, or when the area is larger than the maximum. If the ultra
        // size is absent or also too small, the result is NOT_SUPPORT.
        if (ultraMaximumSize != null && area <= ultraMaximumSize.getWidth() * ultraMaximumSize.getHeight()) {
          configSize = ConfigSize.ULTRA_MAXIMUM;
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
    envelope.put(JSONUtil.wrap(value));
    if (envelope == null) {
      return null;
    } else {
      Object wrapped = JSONUtil.wrap(envelope);
      // A String is quoted as a JSON string literal before encoding. Any other wrapped value is
      // encoded through its toString form.
      if (wrapped instanceof String) {
        String text = JSONObject.quote((String)wrapped);
        return StringCodec.encode(text);
      } else {
        String text = wrapped.toString();
        return StringCodec.encode(text);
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
          // One row with a null column 1 reports through Logging.error, discards every record built so far
          // and makes the method return null.
          if (backendName == null) {
            Logging.error("Null backendName");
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
    JSONArray envelope = (new JSONArray()).put("error").put(JSONUtil.wrap(code)).put(JSONObject.NULL).put(JSONUtil.wrap(message));
    if (envelope == null) {
      return null;
    } else {
      Object wrapped = JSONUtil.wrap(envelope);
      if (wrapped instanceof String) {
        String text = JSONObject.quote((String)wrapped);
        return StringCodec.encode(text);
      } else {
        String text = wrapped.toString();
        return StringCodec.encode(text);
      }
    }
  }

  @Override
  public PointF toPointF(FloatPoint point, int index) {
    return new PointF(point.x, point.y);
  }

  @Override
  public void configure(EncoderConfig config) {
    config.registerEncoder(ho1.class, md1.a);
    config.registerEncoder(ys1.class, gj1.a);
    config.registerEncoder(ko1.class, pd1.a);
    config.registerEncoder(vo1.class, vd1.a);
    config.registerEncoder(qo1.class, sd1.a);
    config.registerEncoder(to1.class, yd1.a);
    config.registerEncoder(cm1.class, bb1.a);
    config.registerEncoder(am1.class, ya1.a);
    config.registerEncoder(JSONUtil.class, uc1.a);
    config.registerEncoder(ms1.class, oi1.a);
    config.registerEncoder(yl1.class, wa1.a);
    config.registerEncoder(vl1.class, ua1.a);
    config.registerEncoder(qp1.class, af1.a);
    config.registerEncoder(lu1.class, ec1.a);
    config.registerEncoder(dn1.class, mc1.a);
    config.registerEncoder(wm1.class, bc1.a);
    config.registerEncoder(sp1.class, cf1.a);
    config.registerEncoder(hs1.class, gi1.a);
    config.registerEncoder(is1.class, ji1.a);
    config.registerEncoder(fs1.class, ei1.a);
    config.registerEncoder(ep1.class, ke1.a);
    config.registerEncoder(ju1.class, h91.a);
    config.registerEncoder(hp1.class, me1.a);
    config.registerEncoder(mq1.class, wf1.a);
    config.registerEncoder(tq1.class, fg1.a);
    config.registerEncoder(rq1.class, cg1.a);
    config.registerEncoder(pq1.class, zf1.a);
    config.registerEncoder(dq0.class, dh1.a);
    config.registerEncoder(nr1.class, fh1.a);
    config.registerEncoder(rr1.class, lh1.a);
    config.registerEncoder(pr1.class, ih1.a);
    config.registerEncoder(cp1.class, ie1.a);
    config.registerEncoder(tr1.class, nh1.a);
    config.registerEncoder(vr1.class, qh1.a);
    config.registerEncoder(xr1.class, th1.a);
    config.registerEncoder(zr1.class, vh1.a);
    config.registerEncoder(ds1.class, yh1.a);
    config.registerEncoder(bs1.class, bi1.a);
    config.registerEncoder(kr1.class, sg1.a);
    config.registerEncoder(xn1.class, gd1.a);
    config.registerEncoder(gr1.class, yg1.a);
    config.registerEncoder(ym0.class, vg1.a);
    config.registerEncoder(ir1.class, bh1.a);
    config.registerEncoder(ks1.class, li1.a);
    config.registerEncoder(kt1.class, xj1.a);
    config.registerEncoder(vk1.class, u91.a);
    config.registerEncoder(qk1.class, q91.a);
    config.registerEncoder(ok1.class, o91.a);
    config.registerEncoder(sk1.class, s91.a);
    config.registerEncoder(al1.class, aa1.a);
    config.registerEncoder(xk1.class, x91.a);
    config.registerEncoder(cl1.class, ca1.a);
    config.registerEncoder(fl1.class, ea1.a);
    config.registerEncoder(hl1.class, ga1.a);
    config.registerEncoder(kl1.class, ia1.a);
    config.registerEncoder(ml1.class, la1.a);
    config.registerEncoder(b61.class, y81.a);
    config.registerEncoder(g61.class, c91.a);
    config.registerEncoder(e61.class, a91.a);
    config.registerEncoder(tn1.class, bd1.a);
    config.registerEncoder(em1.class, eb1.a);
    config.registerEncoder(q31.class, m61.a);
    config.registerEncoder(o31.class, o61.a);
    config.registerEncoder(sm1.class, tb1.a);
    config.registerEncoder(u31.class, q61.a);
    config.registerEncoder(t31.class, s61.a);
    config.registerEncoder(j41.class, i71.a);
    config.registerEncoder(h41.class, k71.a);
    config.registerEncoder(a41.class, u61.a);
    config.registerEncoder(x31.class, w61.a);
    config.registerEncoder(e51.class, v71.a);
    config.registerEncoder(c51.class, x71.a);
    config.registerEncoder(j51.class, d81.a);
    config.registerEncoder(i51.class, f81.a);
    config.registerEncoder(y51.class, s81.a);
    config.registerEncoder(v51.class, v81.a);
    config.registerEncoder(n51.class, i81.a);
    config.registerEncoder(l51.class, k81.a);
    config.registerEncoder(s51.class, n81.a);
    config.registerEncoder(p51.class, p81.a);
    config.registerEncoder(zt1.class, ui1.a);
    config.registerEncoder(mt1.class, gb1.a);
    config.registerEncoder(ut1.class, ge1.a);
    config.registerEncoder(st1.class, ee1.a);
    config.registerEncoder(ot1.class, gc1.a);
    config.registerEncoder(yt1.class, si1.a);
    config.registerEncoder(wt1.class, qi1.a);
    config.registerEncoder(bu1.class, wi1.a);
    config.registerEncoder(qt1.class, xc1.a);
    config.registerEncoder(hu1.class, bk1.a);
    config.registerEncoder(fu1.class, ek1.a);
    config.registerEncoder(du1.class, zj1.a);
    config.registerEncoder(os1.class, zi1.a);
    config.registerEncoder(rn1.class, zc1.a);
    config.registerEncoder(ao1.class, jd1.a);
    config.registerEncoder(mk1.class, j91.a);
    config.registerEncoder(fn1.class, pc1.a);
    config.registerEncoder(vn1.class, dd1.a);
    config.registerEncoder(um1.class, wb1.a);
    config.registerEncoder(lm1.class, lb1.a);
    config.registerEncoder(om1.class, nb1.a);
    config.registerEncoder(jm1.class, ib1.a);
    config.registerEncoder(qm1.class, qb1.a);
    config.registerEncoder(n90.class, ce1.a);
    config.registerEncoder(yo1.class, ae1.a);
    config.registerEncoder(l31.class, j61.a);
    config.registerEncoder(et1.class, oj1.a);
    config.registerEncoder(it1.class, tj1.a);
    config.registerEncoder(gt1.class, qj1.a);
    config.registerEncoder(jk1.class, e91.a);
    config.registerEncoder(tl1.class, sa1.a);
    config.registerEncoder(rl1.class, qa1.a);
    config.registerEncoder(ol1.class, oa1.a);
    config.registerEncoder(jp1.class, ue1.a);
    config.registerEncoder(op1.class, ye1.a);
    config.registerEncoder(mp1.class, we1.a);
    config.registerEncoder(f41.class, d71.a);
    config.registerEncoder(c41.class, f71.a);
    config.registerEncoder(vp1.class, ef1.a);
    config.registerEncoder(cq1.class, nf1.a);
    config.registerEncoder(xp1.class, if1.a);
    config.registerEncoder(aq1.class, kf1.a);
    config.registerEncoder(v41.class, m71.a);
    config.registerEncoder(t41.class, o71.a);
    config.registerEncoder(ss1.class, ej1.a);
    config.registerEncoder(qs1.class, bj1.a);
    config.registerEncoder(at1.class, jj1.a);
    config.registerEncoder(ct1.class, mj1.a);
    config.registerEncoder(vq1.class, ig1.a);
    config.registerEncoder(em0.class, pg1.a);
    config.registerEncoder(xq1.class, kg1.a);
    config.registerEncoder(cr1.class, mg1.a);
    config.registerEncoder(h51.class, a81.a);
    config.registerEncoder(f51.class, b81.a);
    config.registerEncoder(in1.class, rc1.a);
    config.registerEncoder(ym1.class, jc1.a);
    config.registerEncoder(eq1.class, pf1.a);
    config.registerEncoder(jq1.class, uf1.a);
    config.registerEncoder(hq1.class, sf1.a);
    config.registerEncoder(a51.class, q71.a);
    config.registerEncoder(y41.class, s71.a);
  }

  @Override
  public ByteBuffer encodeEvent(String name, String code, Object details) {
    JSONArray envelope = (new JSONArray()).put(name).put(JSONUtil.wrap(code)).put(JSONUtil.wrap(details));
    if (envelope == null) {
      return null;
    } else {
      Object wrapped = JSONUtil.wrap(envelope);
      if (wrapped instanceof String) {
        String text = JSONObject.quote((String)wrapped);
        return StringCodec.encode(text);
      } else {
        String text = wrapped.toString();
        return StringCodec.encode(text);
      }
    }
  }

  @Override
  public ByteBuffer encodeMethodCall(MethodCall call) {
    try {
      JSONObject message = new JSONObject();
      message.put("method", call.method);
      message.put("args", JSONUtil.wrap(call.arguments));
      Object wrapped = JSONUtil.wrap(message);
      if (wrapped instanceof String) {
        String text = JSONObject.quote((String)wrapped);
        return StringCodec.encode(text);
      } else {
        String text = wrapped.toString();
        return StringCodec.encode(text);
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
        Logging.error("Null flags");
        return null;
      } else {
        configs.put(defaultPriority, new ConfigValue(30000L, 86400000L, noFlags));
        Priority highestPriority = Priority.HIGHEST;
        if (noFlags == null) {
          Logging.error("Null flags");
          return null;
        } else {
          configs.put(highestPriority, new ConfigValue(1000L, 86400000L, noFlags));
          Priority veryLowPriority = Priority.VERY_LOW;
          if (noFlags == null) {
            Logging.error("Null flags");
            return null;
          } else {
            // VERY_LOW is the only priority given requirement flags, held in an unmodifiable set.
            Flag[] requirements = new Flag[]{Flag.NETWORK_UNMETERED, Flag.DEVICE_IDLE};
            Set flags = Collections.unmodifiableSet(new HashSet(Arrays.asList(requirements)));
            if (flags == null) {
              Logging.error("Null flags");
              return null;
            } else {
              configs.put(veryLowPriority, new ConfigValue(86400000L, 86400000L, flags));
              // If Priority gains a value that has no entry above, this reports through Logging.warn and
              // returns null instead of a SchedulerConfig, so each Priority value needs its own configs.put.
              if (configs.keySet().size() < Priority.values().length) {
                Logging.warn("Not all priorities have been configured");
                return null;
              } else {
                return new SchedulerConfig(clock, configs);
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
  public MethodCall decodeMethodCall(ByteBuffer buffer) {
    try {
      Object decoded = null;
      // A null buffer leaves decoded null, which fails below as "Invalid method call: null".
      if (buffer != null) {
        String text = StringCodec.decode(buffer);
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
          return new MethodCall(27, (String)method, args);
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
      String text = StringCodec.decode(buffer);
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
            // as FlutterException; it falls through to the "Invalid envelope" error.
            if (code instanceof String && (message == null || message instanceof String)) {
              throw new FlutterException((String)code, (String)message, details);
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
  public void validateMessage(ByteBuffer buffer, BinaryReply reply) {
    StringCodec.decode(buffer);
  }

  @Override
  public void replySuccess(MethodCall call, MethodResult callback) {
    if (kind != 16) {
      callback.success(null);
    }
  }

  public void onAccessibilityNode(AccessibilityNodeInfo node, io.flutter.view.d nodeHandle) {
  }

  /**
   * The second argument is ignored; only kind is stored.
   */
  public MultiHandler (int kind, Object unused) {
    this.kind = kind;
  }
}
