/*
 * Builds this generator's JSON event payload on top of the parent's payload and queues event work
 * onto a Handler. buildPayload takes a monotonic reading and a wall-clock reading under the
 * instance lock and lets the parent fill the payload. It then rewrites the timing, session, count,
 * flag and readiness entries, and can attach overlay state through putDeviceInfo. Each key this
 * class writes is produced at run time by decryptChars or decryptString, which pass every
 * character through helper methods found by reflection and cached in MethodCache.methods. Those
 * decoders read encodedChars, saltKey and xorKey, which the static initializer sets through
 * initKeys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on DeviceInfoPayload for construction and for the base payload. The static cursor fields
 * are shared by all instances and are only ever stored modulo 128.
 */
public final class EventGenerator extends DeviceInfoPayload {
  public static int cursorA = 1;
  public static int cursorB;
  /**
   * Copied into every payload by buildPayload; this class only reads it.
   */
  public int eventCount;
  /**
   * Copied into every payload. If it is null, JSONObject.put removes that key instead of storing a
   * null.
   */
  public String sessionId;
  /**
   * Reported as-is unless it is zero, in which case 1 is written.
   */
  public int flags;
  /**
   * Read and rewritten only by nextCounter.
   */
  public int counter;
  /**
   * Must be assigned before postEvent or postEvents is called, since both dereference it with no
   * check.
   */
  public Handler handler;
  public static char[] encodedChars;
  public static int cursorD;
  public static long saltKey;
  public static int cursorC = 1;
  public static long xorKey;

  /**
   * Handed to the tasks posted on handler, so the payload reaches it later on the handler's thread
   * rather than on the caller's thread.
   */
  public interface EventCallback {
    void onEventGenerated(JSONObject payload);
  }

  public EventGenerator(Context context, DeviceInfo deviceInfo, long uptimeMillis) {
    super(context, deviceInfo, uptimeMillis);
  }

  static {
    // Runs first because both decoders read encodedChars, saltKey and xorKey, and any decode
    // before this would see unset keys.
    initKeys();
    SystemClock.currentThreadTimeMillis();
    int idx = (cursorA + 11) % 128;
    cursorD = idx;
  }

  @Override
  public final JSONObject buildPayload(final JSONObject extra, final boolean includeAssetTag, final boolean flush,
      final boolean debugFlag) {
    long timestamp;
    long wallTime;
    // Both clocks are read under the instance lock so the pair is taken together and is not
    // interleaved with putDeviceInfo or postEvent on the same object.
    synchronized (this) {
      timestamp = ContextFunctions.getTimestamp();
      wallTime = ((Long) ReflectiveInvoker.elapsedRealtime(new Object[0], 1986338488, -1986338488, (int) System.currentTimeMillis())).longValue();
    }
    // The parent fills the base fields and may leave an earlier reading under JsonKeys.TIMESTAMP,
    // which is read and then removed below.
    JSONObject payload = super.buildPayload(extra, includeAssetTag, flush, debugFlag);
    try {
      long previousTime = payload.optLong(JsonKeys.TIMESTAMP);
      payload.remove(JsonKeys.TIMESTAMP);
      // optLong yields 0 when the key is absent, so 0 means there is no earlier reading to rebase
      // onto.
      if (previousTime != 0L) {
        // Shifts the wall time back by the monotonic time that has passed since then. Example:
        // wallTime 10000, timestamp 5000, previousTime 4000 gives 10000 - (5000 - 4000) = 9000.
        long adjustedTime = wallTime - (timestamp - previousTime);
        int previousLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3;
        int previousOffset = TextUtils.indexOf("", "", 0);
        char previousKey = (char) (-1 - android.os.Process.getGidForName(""));
        Object[] previousName = new Object[1];
        decryptChars(previousLength, previousOffset, previousKey, previousName);
        // The current pair is saved under separate keys before the swap below overwrites the local
        // values.
        payload.put(((String) previousName[0]).intern(), timestamp);
        float minVolume = AudioTrack.getMinVolume();
        int previousWallSeed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 61151;
        Object[] previousWallName = new Object[1];
        decryptString(previousWallSeed, "", previousWallName);
        payload.put(((String) previousWallName[0]).intern(), wallTime);
        // From here on, the earlier reading and its rebased wall time are written under the main
        // timing keys.
        timestamp = previousTime;
        wallTime = adjustedTime;
      }
      float maxVolume = AudioTrack.getMaxVolume();
      // Each sign test adds -1, 0 or 1 to the length, offset, key or seed passed to the decoders.
      int timestampLength = 4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
      float pointLength = PointF.length(0.0F, 0.0F);
      int timestampOffset = 3 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
      char timestampKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
      Object[] timestampName = new Object[1];
      decryptChars(timestampLength, timestampOffset, timestampKey, timestampName);
      payload.put(((String) timestampName[0]).intern(), timestamp);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      int wallSeed = 25944 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
      Object[] wallName = new Object[1];
      decryptString(wallSeed, "", wallName);
      payload.put(((String) wallName[0]).intern(), wallTime);
      int sessionSeed = TextUtils.indexOf("", "") + 62099;
      Object[] sessionName = new Object[1];
      decryptString(sessionSeed, "", sessionName);
      payload.put(((String) sessionName[0]).intern(), sessionId);
      long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
      int countLength = (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1) + 2;
      float complexToFloat = TypedValue.complexToFloat(0);
      int countOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 6;
      float minVolumeAgain = AudioTrack.getMinVolume();
      char countKey = (char) (61581 - (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1));
      Object[] countName = new Object[1];
      decryptChars(countLength, countOffset, countKey, countName);
      // Stored as read, with no increment here.
      payload.put(((String) countName[0]).intern(), this.eventCount);
      int flagsSeed = View.MeasureSpec.getMode(0) + 15173;
      Object[] flagsName = new Object[1];
      decryptString(flagsSeed, "", flagsName);
      String flagsKey = ((String) flagsName[0]).intern();
      int cursor = (cursorD + 117) % 128;
      cursorA = cursor;
      int cff = this.flags;
      // A zero value is reported as 1
      if (cff == 0) {
        cursor += 35;
        cursorD = cursor % 128;
        cff = 1;
      }
      payload.put(flagsKey, cff);
      // The readiness entry is only added when the controller reports ready. Otherwise the key is
      // absent rather than false.
      if (AbstractSdkController.getInstance().isReady()) {
        int readySeed = TextUtils.indexOf("", '0', 0, 0) + 28922;
        Object[] readyName = new Object[1];
        decryptString(readySeed, "", readyName);
        payload.put(((String) readyName[0]).intern(), true);
      }
      // putDeviceInfo is synchronized on this same instance, so it waits for any other locked call
      // to finish.
      if (flush) {
        putDeviceInfo(payload);
      }
    } catch (final JSONException e) {
      int tagSeed = 36857 - Color.argb(0, 0, 0, 0);
      Object[] tag = new Object[1];
      decryptString(tagSeed, "", tag);
      String tagText = ((String) tag[0]).intern();
      int messageSeed = -16732599 - Color.rgb(0, 0, 0);
      Object[] message = new Object[1];
      decryptString(messageSeed, "", message);
      Logger.logErrorQuiet(tagText, ((String) message[0]).intern(), e);
    }
    return payload;
  }

  /**
   * Only queues a PayloadTask that carries this generator, the arguments and the callback. The
   * payload is built later on the handler's thread, not inside this call.
   */
  public synchronized void postEvent(final String string, final JSONObject object, final JSONObject object2, final boolean b, final EventCallback eventCallback) {
    handler.post(new PayloadTask(this, string, object, object2, b, eventCallback));
    int cursor = cursorD + 93;
    cursorA = cursor % 128;
    if (cursor % 2 == 0) {
      try {
        int ignored = 16 / 0;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  /**
   * Reads the generator from array[0] and returns its counter as it was before the update. Example
   * with counter 6: an odd cursorA stores 7, an even cursorA stores 6 >> 1 = 3, and both return 6.
   */
  public static Object nextCounter(final Object[] array, final int n, final int n2, final int n3) {
    final EventGenerator eventGenerator = (EventGenerator) array[0];
    final int counter = eventGenerator.counter;
    cursorA = (cursorD + 55) % 128;
    if (cursorA % 2 == 0) {
      eventGenerator.counter = counter >> 1;
      return counter;
    }
    eventGenerator.counter = counter + 1;
    return counter;
  }

  /**
   * Queues a JsonArrayPutTask for the whole array. Unlike postEvent, it is not synchronized.
   */
  public void postEvents(final JSONArray jsonArray, final boolean b, final EventCallback eventCallback) {
    handler.post(new JsonArrayPutTask(this, b, jsonArray, eventCallback));
    cursorA = (cursorD + 25) % 128;
  }

  /**
   * Adds an event object built from the OverlayManager singleton's current state, with its
   * position, time and uptime, under a decoded key.
   */
  public synchronized void putDeviceInfo(final JSONObject jsonObject) {
    cursorA = (cursorD + 49) % 128;
    final DeviceInfo2 state = OverlayManager.getInstance().getState();
    final JSONObject eventObject = JsonUtils.buildEventObject(state.getX(), state.getY(), state.getTime(), state.getUptime());
    try {
      int keySeed = 40433 - View.resolveSizeAndState(0, 0, 0);
      Object[] key = new Object[1];
      decryptString(keySeed, "", key);
      jsonObject.put(((String) key[0]).intern(), eventObject);
    }
    catch (final JSONException ex) {
      int tagSeed = 36857 - View.resolveSizeAndState(0, 0, 0);
      Object[] tag = new Object[1];
      decryptString(tagSeed, "", tag);
      String tagText = ((String) tag[0]).intern();
      int messageSeed = View.MeasureSpec.getMode(0) + 13241;
      Object[] message = new Object[1];
      decryptString(messageSeed, "", message);
      Logger.logErrorQuiet(tagText, ((String) message[0]).intern(), ex);
      return;
    }
    int cursor = cursorA + 27;
    cursorD = cursor % 128;
    if (cursor % 2 == 0) {
      return;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Decodes encodedChars[offset .. offset + count) through reflectively resolved helpers
  public static void decryptChars(int count, int offset, char key, Object[] output) {
    try {
      IndexHolder2 holder = new IndexHolder2();
      long[] temp = new long[count];
      holder.index = 0;
      Throwable failure;
      while (true) {
        int index = holder.index;
        if (index >= count) {
          char[] decoded = new char[count];
          holder.index = 0;
          while (true) {
            int outIndex = holder.index;
            if (outIndex >= count) {
              output[0] = new String(decoded);
              return;
            }
            cursorC = (cursorB + 1) % 128;
            decoded[outIndex] = (char) temp[outIndex];
            try {
              Object[] args = new Object[2];
              args[1] = holder;
              args[0] = holder;
              Map methods = MethodCache.methods;
              // Each helper is looked up once by its integer id and then reused from
              // MethodCache.methods. The map is shared with decryptString, which uses the same
              // scheme.
              Object method = methods.get(518145355);
              if (method == null) {
                method = ((Class) MethodCache.resolveClass(ViewConfiguration.getScrollBarSize() >> 8,
                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                    Gravity.getAbsoluteGravity(0, 0) + 41))
                    .getMethod("", Object.class, Object.class);
                methods.put(518145355, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break;
            }
            cursorC = (cursorB + 93) % 128;
          }
          break;
        }
        // The caller must keep offset + count within encodedChars. An out-of-range index is caught
        // by the outer handler and rethrown unchanged.
        char encoded = encodedChars[offset + index];
        Map methods;
        Long value;
        try {
          Object[] args = {(int) encoded};
          methods = MethodCache.methods;
          Object method = methods.get(122535423);
          if (method == null) {
            method = ((Class) MethodCache.resolveClass(TextUtils.getOffsetAfter("", 0),
                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                41 - View.combineMeasuredStates(0, 0))).getMethod("", int.class);
            methods.put(122535423, method);
          }
          // The first helper turns the raw character into a Long. The second helper combines it
          // with the position, saltKey and the key char.
          value = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break;
        }
        long position = holder.index;
        long salt = saltKey;
        long result;
        try {
          Object[] args = new Object[4];
          args[3] = (int) key;
          args[2] = salt;
          args[1] = position;
          args[0] = value;
          Object method = methods.get(860552902);
          if (method == null) {
            Class type = (Class) MethodCache.resolveClass(ViewConfiguration.getEdgeSlop() >> 16,
                (char) (-1 - TextUtils.indexOf("", '0', 0)),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41);
            Class[] parameterTypes = new Class[4];
            Class<Long> longType = long.class;
            parameterTypes[0] = longType;
            parameterTypes[1] = longType;
            parameterTypes[2] = longType;
            parameterTypes[3] = int.class;
            method = type.getMethod("", parameterTypes);
            methods.put(860552902, method);
          }
          // The result depends on the character's position, so the same encoded character decodes
          // differently at different indexes.
          result = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break;
        }
        temp[index] = result;
        try {
          Object[] args = new Object[2];
          args[1] = holder;
          args[0] = holder;
          Object method = methods.get(518145355);
          if (method == null) {
            method = ((Class) MethodCache.resolveClass((byte) KeyEvent.getModifierMetaStateMask() + 1,
                (char) Drawable.resolveOpacity(0, 0),
                41 - ExpandableListView.getPackedPositionGroup(0L)))
                .getMethod("", Object.class, Object.class);
            methods.put(518145355, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable thrown) {
          failure = thrown;
        }
        break;
      }
      // Method.invoke wraps a helper's own exception, so its cause is rethrown when present.
      // Otherwise the reflection failure itself is thrown.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // Passes any failure on unchecked, so callers such as buildPayload see it only as a runtime
      // throwable, not as a JSONException.
      throw sneakyThrow(thrown);
    }
  }

  // Decodes input with the given seed through reflectively resolved helpers
  public static void decryptString(int lengthSalt, String input,
                                   Object[] output) {
    try {
      char[] chars = input.toCharArray();
      IndexHolder2 holder = new IndexHolder2();
      // The seed travels in the holder to the per-character helper, which also receives the holder
      // twice, so a different seed changes every decoded character.
      holder.seed = lengthSalt;
      int length = chars.length;
      long[] results = new long[length];
      holder.index = 0;
      Throwable failure;
      while (true) {
        int index = holder.index;
        if (index >= chars.length) {
          char[] outputArray = new char[length];
          holder.index = 0;
          while (true) {
            int outIndex = holder.index;
            if (outIndex >= chars.length) {
              String finalString = new String(outputArray);
              cursorB = (cursorC + 103) % 128;
              output[0] = finalString;
              return;
            }
            cursorC = (cursorB + 115) % 128;
            outputArray[outIndex] = (char) results[outIndex];
            try {
              Object[] args = new Object[2];
              args[1] = holder;
              args[0] = holder;
              Map methods = MethodCache.methods;
              Object method = methods.get(-453221336);
              if (method == null) {
                int scaled = ViewConfiguration.getJumpTapTimeout() >> 16;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                method = ((Class) MethodCache.resolveClass(scaled,
                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    41 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                    .getMethod("", Object.class, Object.class);
                methods.put(-453221336, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break;
            }
          }
          break;
        }
        char current = chars[index];
        Map methods;
        long combined;
        try {
          Object[] args = new Object[3];
          args[2] = holder;
          args[1] = holder;
          args[0] = (int) current;
          methods = MethodCache.methods;
          Object method = methods.get(-897560928);
          if (method == null) {
            int slop = ViewConfiguration.getWindowTouchSlop() >> 8;
            char touchSlop = (char) (ViewConfiguration.getTouchSlop() >> 8);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            method = ((Class) MethodCache.resolveClass(slop, touchSlop, 42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                .getMethod("", int.class, Object.class, Object.class);
            methods.put(-897560928, method);
          }
          combined = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break;
        }
        // Each helper result is masked with xorKey combined with a fixed constant before it is
        // narrowed to a char in the second pass.
        results[index] = combined ^ (xorKey ^ 0x6491e27535bba3eeL);
        try {
          Object[] args = new Object[2];
          args[1] = holder;
          args[0] = holder;
          Object method = methods.get(-453221336);
          if (method == null) {
            method = ((Class) MethodCache.resolveClass(Color.argb(0, 0, 0, 0), (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                41 - ExpandableListView.getPackedPositionType(0L)))
                .getMethod("", Object.class, Object.class);
            methods.put(-453221336, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable thrown) {
          failure = thrown;
        }
        break;
      }
      // The same unwrapping as in decryptChars: an invocation wrapper is replaced by the helper's
      // own exception.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Calling this again resets all three statics to the same fixed values.
   */
  public static void initKeys() {
    xorKey = -5057861925217583381L;
    encodedChars = new char[] { };
    saltKey = -842040079533188745L;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
