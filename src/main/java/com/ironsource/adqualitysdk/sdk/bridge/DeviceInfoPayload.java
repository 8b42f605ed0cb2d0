/*
 * Assembles a JSON object describing the device, the app and this SDK, starting from an optional
 * caller-supplied object. Each key is produced at run time by decodeString or decodeLongString
 * into a shared one-slot out array and read back before the next call overwrites it. The values
 * come from the DeviceInfo handed to the constructor, from platform constants such as Build.MODEL,
 * and from the AppInfoProvider and DeviceInfoReader helpers that write straight into the same
 * object. The static keys set by initKeys must be in place before any decode, which the static
 * initializer ensures.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Map;

import org.json.JSONObject;

/**
 * Builds the JSON payload that carries device, application and SDK information.
 */
public class DeviceInfoPayload {
  /**
   * Key mixed into every decodeString call, both through DecodeState3.decode and as the third
   * argument to the per-character method.
   */
  public static long stringKey;
  /**
   * Table that decodeLongString reads by offset and length; each call touches entries var1 through
   * var1 + var0 - 1.
   */
  public static char[] encodedChars;
  /**
   * Key passed unchanged to the per-character method inside decodeLongString.
   */
  public static long charKey;
  public static int launchConfigVersion;
  public static int pendingSlot;
  public static int currentSlot;
  public static int bridgeload;
  public final Context context;
  public final DeviceInfo deviceInfo;
  public final long startTime;

  static {
    // These assignments and initKeys run once, before any static method or constructor of the
    // class can be used, so the decoders never see unset keys.
    bridgeload = 1;
    currentSlot = 1;
    initKeys();
    ViewConfiguration.getScrollFriction();
    TextUtils.getOffsetBefore("", 0);
    ExpandableListView.getPackedPositionType(0L);
    // Taking the sum modulo 128 keeps the counter within 0 to 127; the same pattern recurs for
    // every counter update in this class.
    bridgeload = (launchConfigVersion + 73) % 128;
  }

  /**
   * Holds references only; nothing is read from context or deviceInfo until buildPayload or
   * getSdkConfig is called.
   */
  public DeviceInfoPayload(Context context, DeviceInfo deviceInfo, long startTime) {
    this.context = context;
    this.deviceInfo = deviceInfo;
    this.startTime = startTime;
    new AppContextHelper(context);
  }

  /**
   * Returns the filled object; with includeTime false only the device id and the non-empty ad id
   * are added to what the input already held.
   */
  public JSONObject buildPayload(JSONObject in, boolean platform, boolean includeTime, boolean fullList) {
    try {
      int i = launchConfigVersion + 7;
      bridgeload = i % 128;
      if (i % 2 == 0) {
        int trap = 9 / 0;
      }
      JSONObject source;
      // A null input is treated like an empty object, so callers may pass null to start a fresh
      // payload.
      if (in != null) {
        source = in;
      } else {
        source = new JSONObject();
        bridgeload = (launchConfigVersion + 119) % 128;
      }

      JSONObject payload1 = JsonUtils.copyJsonObjectPlain(source);
      Object[] out = new Object[1];

      // Each key is decoded into out[0] and taken at once, because the next decode call replaces
      // that slot.
      decodeString(ViewConfiguration.getScrollDefaultDelay() >> 16, "", out);
      String deviceIdStr = ((String) out[0]).intern();
      DeviceInfo deviceInfo = this.deviceInfo;
      payload1.put(deviceIdStr, deviceInfo.getDeviceId());

      String adId = deviceInfo.getAdId();
      // An empty or null ad id adds no entry at all rather than an empty value.
      if (!TextUtils.isEmpty(adId)) {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        decodeLongString(Long.signum(zoomControlsTimeout) + 3,
            ViewConfiguration.getTapTimeout() >> 16,
            (char) (TextUtils.indexOf("", '0') + 1), out);
        payload1.put(((String) out[0]).intern(), adId);
      }

      if (includeTime) {
        long startTime = this.startTime;
        // A start time of zero or less is left out of the payload.
        if (startTime > 0L) {
          decodeLongString((KeyEvent.getMaxKeyCode() >> 16) + 4,
              4 - Drawable.resolveOpacity(0, 0),
              (char) (Color.alpha(0) + 14989), out);
          payload1.put(((String) out[0]).intern(), startTime);
        }

        decodeString(-1 - TextUtils.indexOf("", '0', 0), "", out);
        payload1.put(((String) out[0]).intern(), deviceInfo.isTrackingEnabled());

        decodeString(ExpandableListView.getPackedPositionType(0L), "", out);
        String s4 = ((String) out[0]).intern();
        Object[] dispatchArgs = {deviceInfo};
        payload1.put(s4, (ISAdQualityDeviceIdType) DeviceInfo.dispatch(dispatchArgs, 1631789831,
            -1631789831,
            ((Integer) System.class.getMethod("", Object.class).invoke(null, deviceInfo)).intValue()));

        decodeString(android.os.Process.myTid() >> 22, "", out);
        payload1.put(((String) out[0]).intern(), deviceInfo.getToken());

        long elapsedRealtime = SystemClock.elapsedRealtime();
        decodeLongString(Long.signum(elapsedRealtime) + 1, Color.blue(0) + 8,
            (char) (48 - AndroidCharacter.getMirror('0')), out);
        payload1.put(((String) out[0]).intern(), deviceInfo.isAdTrackingLimited());

        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        decodeLongString(1 - TextUtils.indexOf("", '0', 0),
            (byte) KeyEvent.getModifierMetaStateMask() + 11,
            (char) (29516 - Long.signum(packedPositionForGroup)), out);
        // Raw offset in milliseconds divided by 3,600,000 gives hours as a double; for example
        // 19,800,000 ms becomes 5.5, and offsets west of UTC come out negative.
        payload1.put(((String) out[0]).intern(), Calendar.getInstance().getTimeZone().getRawOffset() / 3.6E06);

        decodeString(TextUtils.getCapsMode("", 0, 0), "", out);
        payload1.put(((String) out[0]).intern(), IronSourceAdQuality.getSDKVersion());

        float scrollFriction = ViewConfiguration.getScrollFriction();
        decodeString(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), "", out);
        payload1.put(((String) out[0]).intern(), AppInfoProvider.get());

        decodeString(ViewConfiguration.getKeyRepeatTimeout() >> 16, "", out);
        payload1.put(((String) out[0]).intern(), Build.MODEL);

        float maxVolume = AudioTrack.getMaxVolume();
        decodeLongString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11,
            12 - View.resolveSizeAndState(0, 0, 0),
            (char) (ImageFormat.getBitsPerPixel(0) + 1), out);
        payload1.put(((String) out[0]).intern(), Build.MANUFACTURER);

        decodeLongString(8 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
            View.resolveSizeAndState(0, 0, 0) + 24,
            (char) (41946 - (byte) KeyEvent.getModifierMetaStateMask()), out);
        // The key is saved in its own variable first because the value on the next line is also
        // produced through out[0].
        String s12 = ((String) out[0]).intern();
        decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 1, "", out);
        payload1.put(s12, ((String) out[0]).intern());

        decodeString(ViewConfiguration.getKeyRepeatDelay() >> 16, "", out);
        payload1.put(((String) out[0]).intern(), DeviceInfoReader.get());

        // These helpers receive the payload itself and add their entries to it in place, so their
        // keys sit beside the ones put above.
        Context var9 = this.context;
        AppInfoProvider.populate(var9, payload1);
        DeviceInfoReader.populateDeviceInfo(var9, payload1);
        // fullList is forwarded only to the connectivity step; no other step reads it.
        DeviceInfoReader.populateConnectivity(var9, payload1, fullList);
        DeviceInfoReader.populateBattery(payload1);
        DeviceInfoReader.populateExtra(payload1);

        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        decodeLongString(5 - Long.signum(zoomControlsTimeout),
            32 - (ViewConfiguration.getFadingEdgeLength() >> 16),
            (char) ((scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) - 1), out);
        // Records the platform flag given by the caller.
        payload1.put(((String) out[0]).intern(), platform);

        DeviceInfoReader.populateLocation(var9, payload1);
        DeviceInfoReader.populateSystem(payload1);

        // Properties are wrapped in their own JSONObject; an empty result adds nothing, and any
        // exception here is logged so the rest of the payload is still returned.
        try {
          JSONObject props = new JSONObject(deviceInfo.getProperties());
          if (props.length() > 0) {
            int bridgeload3 = bridgeload + 97;
            launchConfigVersion = bridgeload3 % 128;
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The parity of the updated counter picks between two ways of deriving the decode
            // argument from the sign of the zoom timeout.
            if (bridgeload3 % 2 != 0) {
              decodeString(Long.signum(zoomTimeout) * -1, "", out);
            } else {
              decodeString(Long.signum(zoomTimeout) - 1, "", out);
            }
            String s17 = ((String) out[0]).intern();
            // putOpt skips the entry when either the key or the value is null.
            payload1.putOpt(s17, props);
          }
        } catch (Exception e) {
          decodeLongString(25 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
              36 - (ViewConfiguration.getTouchSlop() >> 8),
              (char) (48633 - ImageFormat.getBitsPerPixel(0)), out);
          String s19 = ((String) out[0]).intern();
          decodeString(TextUtils.getOffsetAfter("", 0), "", out);
          String s20 = ((String) out[0]).intern();
          Logger.logErrorThrowable(s19, s20, e);
        }
      }
      return payload1;
    } catch (Throwable t) {
      // Any checked exception, such as one from the reflective call above, leaves this method
      // unchecked through sneakyThrow, so callers need no throws clause.
      throw sneakyThrow(t);
    }
  }

  /**
   * Returns the same DeviceInfo instance given to the constructor.
   */
  public final DeviceInfo getSdkConfig() {
    int i = launchConfigVersion + 113;
    bridgeload = i % 128;
    if (i % 2 == 0) {
      int trap = 62 / 0;
    }
    return deviceInfo;
  }

  /**
   * Decodes an obfuscated string and stores it in {@code out[0]}.
   */
  public static void decodeString(int var0, String encStr, Object[] out) {
    try {
      int bridgeload7 = currentSlot + 11;
      pendingSlot = bridgeload7 % 128;
      int parity = bridgeload7 % 2;
      char[] encChars = encStr.toCharArray();
      if (parity != 0) {
        int trap = 2 / 0;
      }
      DecodeState3 b8 = new DecodeState3();
      char[] var6 = DecodeState3.decode(stringKey ^ 0x98c59936b5d190bfL, encChars, var0);
      // The first four decoded characters are a prefix that is mixed in below but never returned.
      b8.position = 4;

      // Only the reflective call at the end of the body can change b8.position, since nothing else
      // in the loop writes it; the loop ends only once that call moves position past the end.
      while (b8.position < var6.length) {
        int position = b8.position;
        int index = b8.index = position - 4;
        // Each character is XORed with one of the four prefix characters chosen by position modulo
        // 4; for example position 6 uses var6[2] and position 9 uses var6[1].
        long mixed = var6[position] ^ var6[position % 4];
        long var2 = index;
        long var14 = stringKey;
        try {
          Map registry = ReflectionCache.cache;
          Object[] args = new Object[3];
          args[2] = var14;
          args[1] = var2;
          args[0] = mixed;
          // Method objects are cached in ReflectionCache.cache under fixed integer keys, so
          // loadClass and getMethod run only on the first miss and later calls reuse the stored
          // Method.
          Object var1 = registry.get(983860882);
          if (var1 == null) {
            float length = PointF.length(0.0F, 0.0F);
            Class<?> charCls = (Class<?>) ReflectionCache.loadClass(
                (byte) KeyEvent.getModifierMetaStateMask() + 1,
                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                TextUtils.lastIndexOf("", '0', 0) + 42);
            var1 = charCls.getMethod("", long.class, long.class, long.class);
            registry.put(983860882, var1);
          }
          var6[position] = (Character) ((Method) var1).invoke(null, args);

          Object[] args1 = new Object[2];
          args1[1] = b8;
          args1[0] = b8;
          Object var3x = registry.get(-2082235053);
          if (var3x == null) {
            var3x = ((Class<?>) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                (char) View.getDefaultSize(0, 0),
                41 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                .getMethod("", Object.class, Object.class);
            registry.put(-2082235053, var3x);
          }
          ((Method) var3x).invoke(null, args1);
        } catch (Throwable var11) {
          // Reflective invoke wraps exceptions from the target, so the cause is rethrown when
          // present to surface the original failure instead of the wrapper.
          Throwable cause = var11.getCause();
          if (cause != null) {
            throw cause;
          }
          throw var11;
        }
        currentSlot = (pendingSlot + 61) % 128;
      }

      // The prefix is dropped by starting at index 4; a decoded array of exactly four characters
      // yields an empty string.
      out[0] = new String(var6, 4, var6.length - 4);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Decodes {@code var0} characters of the encoded table starting at {@code var1} and stores
   * the result in {@code out[0]}.
   */
  public static void decodeLongString(int var0, int var1, char var2, Object[] out) {
    try {
      DecodeByteCursor cursor1 = new DecodeByteCursor();
      long[] res = new long[var0];
      // The cursor starts at zero and, as in decodeString, only the reflective advance call moves
      // it forward.
      cursor1.index = 0;

      while (cursor1.index < var0) {
        int var3 = cursor1.index;
        char source = encodedChars[var1 + var3];
        try {
          Map registryX = ReflectionCache.cache;
          Object[] argsX = {(int) source};
          Object var5 = registryX.get(122535423);
          if (var5 == null) {
            var5 = ((Class<?>) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                (char) (-1 - android.os.Process.getGidForName("")),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41)).getMethod("", int.class);
            registryX.put(122535423, var5);
          }
          // The first cached method turns the table character into a long, and the second combines
          // it with the index, charKey and var2 to give the final value.
          long raw = (Long) ((Method) var5).invoke(null, argsX);

          Object[] args5 = new Object[4];
          args5[3] = (int) var2;
          args5[2] = charKey;
          args5[1] = (long) var3;
          args5[0] = raw;
          Object metaKey5 = registryX.get(860552902);
          if (metaKey5 == null) {
            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(
                ViewConfiguration.getDoubleTapTimeout() >> 16,
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                41 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            metaKey5 = clazz.getMethod("", long.class, long.class, long.class, int.class);
            registryX.put(860552902, metaKey5);
          }
          res[var3] = (Long) ((Method) metaKey5).invoke(null, args5);

          Object[] args6 = new Object[2];
          args6[1] = cursor1;
          args6[0] = cursor1;
          // This cache key is shared with the second pass, so whichever pass loads the method
          // first stores it and the other reuses it.
          Object advance = registryX.get(518145355);
          if (advance == null) {
            advance = ((Class<?>) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0),
                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41))
                .getMethod("", Object.class, Object.class);
            registryX.put(518145355, advance);
          }
          ((Method) advance).invoke(null, args6);
        } catch (Throwable z) {
          Throwable cause = z.getCause();
          if (cause != null) {
            throw cause;
          }
          throw z;
        }
      }

      char[] results = new char[var0];
      // The cursor is reset so the second pass walks the same indices from the start.
      cursor1.index = 0;
      while (cursor1.index < var0) {
        int var3 = cursor1.index;
        pendingSlot = (currentSlot + 35) % 128;
        // Casting to char keeps only the low 16 bits; a value of 0x10041, for example, becomes
        // 0x0041.
        results[var3] = (char) res[var3];
        try {
          Object[] args1 = new Object[2];
          args1[1] = cursor1;
          args1[0] = cursor1;
          Map registry1 = ReflectionCache.cache;
          Object var4 = registry1.get(518145355);
          if (var4 == null) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            var4 = ((Class<?>) ReflectionCache.loadClass(Long.signum(globalActionKeyTimeout) - 1,
                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40))
                .getMethod("", Object.class, Object.class);
            registry1.put(518145355, var4);
          }
          ((Method) var4).invoke(null, args1);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        currentSlot = (pendingSlot + 109) % 128;
      }
      // The result always has exactly var0 characters.
      out[0] = new String(results);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Sets the keys and table that the decoders read; it is called from the static initializer
   * before any decode.
   */
  public static void initKeys() {
    stringKey = 4837054486916146347L;
    encodedChars = new char[]{};
    charKey = -5831838449641601963L;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic erasure removes the cast at run time, so the original throwable propagates unchanged
    // while the declared return type lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
