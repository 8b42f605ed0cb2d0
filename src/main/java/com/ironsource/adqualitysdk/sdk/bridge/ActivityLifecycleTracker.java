/*
 * Bridges activity callbacks to an EventController and builds a one-entry JSON description of an
 * activity. The two report methods do no reporting themselves: each wraps this tracker and the
 * activity in a reporter object and passes it to MainThreadPoster.runOnMainThread.
 * buildActivityJson stores the activity's class name under a key produced at runtime by
 * decodeText, and on a JSONException it logs a tag and message that decodeText also produces. The
 * four static counters are shared by every method here and are stepped modulo 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ActivityReportListener by forwarding both report kinds to the main thread through
 * MainThreadPoster.
 */
public final class ActivityLifecycleTracker implements ActivityReportListener {
  /**
   * Shared counters; every write reduces the value modulo 128, so after their first update they
   * stay in 0..127.
   */
  public static int counterB;
  public static int counterC = 1;
  public static int counterD;
  public static int counterE = 1;
  /**
   * Assigned only by the constructor and final afterwards.
   */
  public final EventController tracker;

  // Decodes an obfuscated string into out[0].
  public static void decodeText(char keyMask, int keyOffset, String key, String text, Object[] out) {
    // The whole body sits in one try so that any throwable, checked or not, leaves through rethrow
    // unchanged.
    try {
      int check = counterD + 3;
      int next = check % 128;
      counterE = next;
      if (check % 2 == 0) {
        throw null;
      }
      next += 43;
      counterD = next % 128;
      char[] charArray = text.toCharArray();
      char[] charArray2 = key.toCharArray();
      int check2 = counterD + 59;
      counterE = check2 % 128;
      if (check2 % 2 == 0) {
        "".toCharArray();
        throw null;
      }
      // The working table starts as a copy of a literal, so repeated calls never see a table
      // altered by an earlier call.
      char[] charArray3 = "".toCharArray();
      counterD = (counterE + 57) % 128;
      DecodeState sVar = new DecodeState();
      int keyLength = charArray2.length;
      char[] cArr = new char[keyLength];
      int tableLength = charArray3.length;
      char[] cArr2 = new char[tableLength];
      // Key and table are copied before being changed, so the caller's char arrays from
      // toCharArray stay as they were.
      System.arraycopy(charArray2, 0, cArr, 0, keyLength);
      System.arraycopy(charArray3, 0, cArr2, 0, tableLength);
      // Before the loop the first key char is XORed with keyMask and table entry 2 is raised by
      // keyOffset; both seeds change every later output char.
      cArr[0] ^= keyMask;
      cArr2[2] += (char) keyOffset;
      int textLength = charArray.length;
      char[] cArr3 = new char[textLength];
      sVar.index = 0;
      counterD = (counterE + 97) % 128;
      // Produces one output char per input char; sVar is handed to each helper, and sVar.index
      // moves forward only at the end of a successful iteration.
      while (sVar.index < textLength) {
        counterD = (counterE + 59) % 128;
        Throwable error;
        step: {
          Map methods;
          int first;
          int second;
          try {
            Object[] args = {sVar};
            // Each helper Method is looked up once by integer key in the shared
            // MethodCache.methods map and cached there, so later iterations and later calls reuse
            // it.
            methods = MethodCache.methods;
            Object method = methods.get(844572084);
            if (method == null) {
              float length = PointF.length(0.0f, 0.0f);
              method = ((Class) MethodCache.loadClass(length > 0.0f ? 1 : length == 0.0f ? 0 : -1,
                  (char) View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", '0') + 42))
                  .getMethod("", Object.class);
              methods.put(844572084, method);
            }
            first = (Integer) ((Method) method).invoke(null, args);
            Object[] args2 = {sVar};
            Object method2 = methods.get(-204678676);
            if (method2 == null) {
              int pidBits = android.os.Process.myPid() >> 22;
              char priorityBits = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              method2 = ((Class) MethodCache.loadClass(pidBits, priorityBits,
                  42 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                  .getMethod("", Object.class);
              methods.put(-204678676, method2);
            }
            second = (Integer) ((Method) method2).invoke(null, args2);
          } catch (Throwable thrown) {
            // A failure in any reflective call leaves the labelled block and reaches the shared
            // unwrapping code after it.
            error = thrown;
            break step;
          }
          // The key is indexed by sVar.index % 4, so position 5 reads key slot 1.
          int mixed = cArr[sVar.index % 4] * 32718;
          char tableChar = cArr2[first];
          try {
            Object[] args = new Object[3];
            args[2] = (int) tableChar;
            args[1] = mixed;
            args[0] = sVar;
            Object method = methods.get(786100179);
            if (method == null) {
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              Class owner = (Class) MethodCache.loadClass(1
                  - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                  (char) KeyEvent.keyCodeFromString(""), Color.rgb(0, 0, 0) + 16777257);
              Class[] types = new Class[3];
              types[0] = Object.class;
              types[2] = types[1] = int.class;
              method = owner.getMethod("", types);
              methods.put(786100179, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            error = thrown;
            break step;
          }
          int mixed2 = cArr[second] * 32718;
          char tableChar2 = cArr2[first];
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = (int) tableChar2;
            args[0] = mixed2;
            Object method = methods.get(1393811622);
            if (method == null) {
              long elapsedRealtime = SystemClock.elapsedRealtime();
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              Class owner = (Class) MethodCache.loadClass(1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                  (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                  - 1), 41 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
              Class[] types = new Class[2];
              types[1] = types[0] = int.class;
              method = owner.getMethod("", types);
              methods.put(1393811622, method);
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            error = thrown;
            break step;
          }
          // The helper's char replaces table entry second, and key entry second is reloaded from
          // sVar.current; that key char then encodes the current position.
          cArr2[second] = charValue;
          char keyChar = cArr[second] = sVar.current;
          int position = sVar.index;
          // The output char is the key char XOR the input char XOR two fixed constants, so each
          // position depends on the key state built up by earlier iterations.
          cArr3[position] = (char) (int) ((long) (keyChar ^ charArray[position]) ^ (int) (-1034401285 ^ 0xa5335e13c935d522L)
              ^ (char) (int) (54562 ^ 0xa5335e13c935d522L));
          sVar.index = position + 1;
          continue;
        }
        // Method.invoke wraps a helper's exception in InvocationTargetException, so the underlying
        // cause is thrown when there is one.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      // The result goes back through out[0] because the method returns void.
      out[0] = new String(cArr3);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns a new JSONObject that maps a decoded key to the activity's fully qualified class name;
   * if put throws JSONException, it logs and returns the object without that entry.
   */
  public static JSONObject buildActivityJson(Activity activity) {
    JSONObject activityJson = new JSONObject();
    try {
      char keyMask = (char) (android.os.Process.myTid() >> 22);
      int keyOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) - 442249940;
      Object[] objArr = new Object[1];
      decodeText(keyMask, keyOffset, "", "", objArr);
      // The decoded key is interned, so repeated calls share one String instance for it.
      activityJson.put(((String) objArr[0]).intern(), activity.getClass().getName());
    } catch (JSONException exception) {
      // The log tag and message are built with decodeText in the same way as the key, each from
      // its own mask and offset.
      char tagMask = (char) (MotionEvent.axisFromString("") + 1);
      int tagOffset = -324648278 - (ViewConfiguration.getPressedStateDuration() >> 16);
      Object[] tagOut = new Object[1];
      decodeText(tagMask, tagOffset, "", "", tagOut);
      String logTag = ((String) tagOut[0]).intern();
      char messageMask = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 55019);
      int messageOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
      Object[] messageOut = new Object[1];
      decodeText(messageMask, messageOffset, "",
          "",
          messageOut);
      Logger.logDebug(logTag, ((String) messageOut[0]).intern());
      // counterB is stepped on both return paths, so callers see the counters move whether or not
      // put succeeded.
      counterB = (counterC + 109) % 128;
      return activityJson;
    }
    counterC = (counterB + 113) % 128;
    counterB = (counterC + 109) % 128;
    return activityJson;
  }

  /**
   * Wraps buildActivityJson and steps counterB from counterC before and after the call.
   */
  public static JSONObject getActivityJson(Activity activity) {
    int check = counterC + 23;
    counterB = check % 128;
    if (check % 2 != 0) {
      buildActivityJson(activity);
      throw null;
    }
    JSONObject activityJson = buildActivityJson(activity);
    int check2 = counterC + 125;
    counterB = check2 % 128;
    if (check2 % 2 != 0) {
      throw null;
    }
    return activityJson;
  }

  /**
   * The controller is stored as given, with no null check.
   */
  public ActivityLifecycleTracker(EventController eventController) {
    this.tracker = eventController;
  }

  @Override
  public final void postEventReport(Activity activity) {
    // The EventReporter2 receives this tracker and the activity, and MainThreadPoster decides when
    // it runs on the main thread.
    MainThreadPoster.runOnMainThread(new EventReporter2(this, activity));
    int i = counterB + 1;
    counterC = i % 128;
    if (i % 2 != 0) {
      return;
    }
    int i2 = 71 / 0;
  }

  @Override
  public final void postActivityEventReport(Activity activity) {
    // Same hand-off as postEventReport, but with an ActivityEventReporter.
    MainThreadPoster.runOnMainThread(new ActivityEventReporter(this, activity));
    counterB = (counterC + 73) % 128;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked throwable escape without a throws clause; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
