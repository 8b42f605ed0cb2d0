/*
 * Connects one ad record, a rule registry and scope chain, a view tracker and an ad loader, and
 * holds the static helpers they share. Ad extras pass through processPayload, which may add the ad
 * unit's token and a flag and replaces suffixed strings with class names from the loader, before
 * invokeStatic sends them to the view tracker with two callbacks. Events go through routeEvent to
 * the record's app config, and rule functions run through invokeFunction. The decode helpers need
 * the cipher state set by the static initializer. The four counters are static, so all instances
 * and threads share them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoreTracker
{
    public static int cycleIndex;
    public static int stepIndex;
    public static int stateA;
    public static int stateB;
    public static int flowIndex;
    public static int flowState;
  /**
   * Key passed as the second argument to the per-character transform in decodeShifted; initCipher
   * sets it.
   */
  public static int cipherKey;
  /**
   * Source characters for decodeTable, which maps the whole table and then slices it by the offset
   * and length in params; only initCipher replaces it.
   */
  public static char[] cipherTable;
  /**
   * Updates of branchCounter and branchIndex add a constant to the other counter and take the
   * remainder by 128, so both stay in 0..127 while the values they start from are non-negative.
   */
  public static int branchCounter;
  /**
   * Same scheme as the branch counters; apart from the static initializer, only decodeTable and
   * decodeShifted update the cipher counters.
   */
  public static int cipherCounter;
  public static int cipherIndex;
  public static int branchIndex;
  /**
   * Searched by invokeFunction and getHandlerFor: lookupFunction gives a descriptor, and
   * lookupVariable gives the handler registered under the descriptor's name.
   */
  public ScopeChain registry;
  /**
   * Scope passed to every handler that invokeFunction runs.
   */
  public ScopeChain scopeChain;
  public DeviceInfo device;
  /**
   * Returned by invokeStatic case 1, which the default case uses to look up classes by name.
   */
  public AdapterBase adLoader;
  public Interpreter interpreter;
  public BridgeCallbackAdapter analytics;
  public ActivityCallbacks network;
  /**
   * Source of the name, id, platform id, context, app config and ad unit params; processPayload
   * reads its params only while holding the record's own lock.
   */
  public AdRecord dispatcher;
  /**
   * Replaced, not merged, by invokeStatic case 3 with what JsonMerger.copyJsonObject returns.
   */
  public JSONObject extras;
  /**
   * Receives startTracking, flush and the payloads sent by invokeStatic cases 2 and 8.
   */
  public ViewTracker2 sender;
  // The scope the rules of this tracker run in.
  public Context2 parameters;

  /**
   * Sets both branch counters to 1 and fills the cipher state, so decode calls made later in this
   * class find cipherTable and cipherKey already set.
   */
  static
  {
    branchIndex = 1;
    cipherIndex = 1;
    initCipher();
    AudioTrack.getMinVolume();
    ExpandableListView.getPackedPositionForChild(0, 0);
    ExpandableListView.getPackedPositionForChild(0, 0);
    KeyEvent.getModifierMetaStateMask();
    ExpandableListView.getPackedPositionType(0L);
    TextUtils.indexOf("", '0', 0, 0);
    ViewConfiguration.getJumpTapTimeout();
    Gravity.getAbsoluteGravity(0, 0);
    ViewConfiguration.getKeyRepeatDelay();
    ViewConfiguration.getScrollFriction();
    android.os.Process.getElapsedCpuTime();
    AndroidCharacter.getMirror('0');
    TextUtils.indexOf("", "");
    ViewConfiguration.getKeyRepeatDelay();
    PointF.length(0.0F, 0.0F);
    ViewConfiguration.getScrollBarFadeDuration();
    ViewConfiguration.getMaximumDrawingCacheSize();
    TextUtils.lastIndexOf("", '0');
    TextUtils.indexOf("", "", 0);
    AndroidCharacter.getMirror('0');
    ExpandableListView.getPackedPositionType(0L);
    AudioTrack.getMaxVolume();
    KeyEvent.keyCodeFromString("");
    ImageFormat.getBitsPerPixel(0);
    TextUtils.indexOf("", '0', 0, 0);
    View.resolveSize(0, 0);
    KeyEvent.getMaxKeyCode();
    TextUtils.lastIndexOf("", '0', 0);
    View.resolveSizeAndState(0, 0, 0);
    TextUtils.indexOf("", "");
    View.resolveSize(0, 0);
    ViewConfiguration.getMaximumFlingVelocity();
    Drawable.resolveOpacity(0, 0);
    View.combineMeasuredStates(0, 0);
    ExpandableListView.getPackedPositionForGroup(0);
    Color.blue(0);
    TypedValue.complexToFraction(0, 0.0F, 0.0F);
    TypedValue.complexToFloat(0);
    ViewConfiguration.getScrollDefaultDelay();
    ViewConfiguration.getScrollBarFadeDuration();
    Color.rgb(0, 0, 0);
    ViewConfiguration.getPressedStateDuration();
    AudioTrack.getMaxVolume();
    ViewConfiguration.getTapTimeout();
    ExpandableListView.getPackedPositionType(0L);
    TextUtils.indexOf("", '0');
    ViewConfiguration.getScrollBarSize();
    ViewConfiguration.getScrollBarFadeDuration();
    ExpandableListView.getPackedPositionForChild(0, 0);
    TextUtils.getTrimmedLength("");
    ImageFormat.getBitsPerPixel(0);
    int state = branchCounter + 15;
    branchIndex = state % 128;
    if (state % 2 == 0) {
      throw null;
    }
  }

  // An empty list allows every activity; otherwise the activity's class name must be listed.
  public static boolean isActivityAllowed(Activity activity, List list) {
    branchIndex = (branchCounter + 125) % 128;
    boolean allowed;
    // The activity is read only when the list is non-empty, so an empty list returns true without
    // touching the activity.
    if (!list.isEmpty()) {
      int state = branchIndex + 31;
      branchCounter = state % 128;
      int parity = state % 2;
      // The fully qualified class name is compared, so list entries must look like
      // "com.example.MainActivity"; a simple name such as "MainActivity" never matches.
      String name = activity.getClass().getName();
      if (parity != 0) {
        list.contains(name);
        throw null;
      }
      // contains uses each element's equals, so duplicate entries change nothing and the check is
      // linear in the list size.
      if (!list.contains(name)) {
        int state2 = branchIndex + 35;
        branchCounter = state2 % 128;
        if (state2 % 2 != 0) {
          throw null;
        }
        allowed = false;
      } else {
        allowed = true;
      }
    } else {
      allowed = true;
    }
    int state = branchIndex + 81;
    branchCounter = state % 128;
    if (state % 2 != 0) {
      throw null;
    }
    return allowed;
  }

  /**
   * Builds a JSON object with the record's name, id and platform id and the activity's class name
   * under a decoded key. On a JSONException the error is logged through DebugLogger under a
   * decoded tag, and the object is returned with whatever entries were put before the failure.
   * buildInfoJson puts the same three record fields without the activity.
   */
  public static JSONObject buildActivityInfo(CoreTracker tracker, Activity activity) {
    CoreTracker.branchIndex = (branchCounter + 95) % 128;
    JSONObject object = new JSONObject();
    try {
      object.put(JsonKeys.KEY_NAME, tracker.getDispatcher().getName());
      object.put(JsonKeys.KEY_ID, tracker.getDispatcher().getId());
      object.put(JsonKeys.KEY_PLATFORM_ID, tracker.getDispatcher().getPlatformId());
      int[] params = {};
      Object[] out = new Object[1];
      decodeTable(true, params, "", out);
      // intern returns the canonical instance, so repeated decodes of the same key give the same
      // String object.
      object.put(((String) out[0]).intern(), activity.getClass().getName());
    } catch (JSONException e) {
      int[] params = {};
      Object[] out = new Object[1];
      decodeTable(true, params, "", out);
      String tag = ((String) out[0]).intern();
      int[] params1 = {};
      Object[] out1 = new Object[1];
      decodeTable(false, params1,
              "",
              out1);
      DebugLogger.log(tag, ((String) out1[0]).intern());
    }
    int index = CoreTracker.branchIndex;
    int state = index + 21;
    branchCounter = state % 128;
    if (state % 2 != 0) {
      throw null;
    }
    index += 123;
    branchCounter = index % 128;
    if (index % 2 != 0) {
      throw null;
    }
    return object;
  }

  // Decodes a string from the cipher table using the offset, length, delta and rotation in params.
  public static void decodeTable(boolean reverse, int[] params, String mask, Object[] out) {
    try {
      // The cipher counters advance before any other work, so even a call that later throws
      // changes them.
      int state = (CoreTracker.cipherCounter = (cipherIndex + 113) % 128) + 57;
      cipherIndex = state % 128;
      if (state % 2 == 0) {
        mask.getBytes("ISO-8859-1");
        throw null;
      }
      // ISO-8859-1 gives exactly one byte per character, so bytes[i] lines up with character i of
      // the slice for a mask made of Latin-1 characters; every Java platform must support this
      // charset.
      byte[] bytes = mask.getBytes("ISO-8859-1");
      CharCursor cursor = new CharCursor();
      // params holds four ints in this order: offset into the table, length of the result, delta
      // subtracted from each character, and left rotation; an array with fewer than four elements
      // makes these reads throw ArrayIndexOutOfBoundsException.
      int offset = params[0];
      int length = params[1];
      int delta = params[2];
      int rotation = params[3];
      char[] table = CoreTracker.cipherTable;
      Throwable failure;
      decode: {
        // Every table character is first passed through a one-int method found by reflection; the
        // mapped copy replaces the table only for this call, and cipherTable itself is left as it
        // was.
        if (table != null) {
          int tableLength = table.length;
          char[] mapped = new char[tableLength];
          for (int index = 0; index < tableLength; index++) {
            char value = table[index];
            char charValue;
            try {
              Object[] args = {(int) value};
              Map map = ReflectionCache.methods;
              // ReflectionCache.methods caches the resolved Method under a fixed integer key, so
              // the class resolution and getMethod run only while the entry is missing, and later
              // calls reuse it.
              Object method = map.get(123012079);
              if (method == null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                method = ((Class) ReflectionCache.resolveClass(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) ExpandableListView.getPackedPositionType(0L),
                        ImageFormat.getBitsPerPixel(0) + 42)).getMethod("", int.class);
                map.put(123012079, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              failure = e1;
              break decode;
            }
            mapped[index] = charValue;
          }
          table = mapped;
        }
        char[] result = new char[length];
        // offset plus length must lie within the table, otherwise arraycopy throws
        // IndexOutOfBoundsException; for example offset 4 and length 3 take table characters 4, 5
        // and 6.
        System.arraycopy(table, offset, result, 0, length);
        if (bytes != null) {
          char[] mixed = new char[length];
          cursor.index = 0;
          char previous = '\0';
          // Each slice character is combined with the output character produced before it, which
          // starts as '\0', so every output character depends on all earlier ones and a slice can
          // only be decoded from its start.
          while (true) {
            int position = cursor.index;
            if (position >= length) {
              result = mixed;
              break;
            }
            int state2 = CoreTracker.cipherCounter + 69;
            cipherIndex = state2 % 128;
            // The mask byte at this position chooses which of two cached two-int methods combines
            // the current and previous characters; the test also depends on the parity of the
            // just-advanced cipher counter.
            if (state2 % 2 == 0 ? bytes[position] == 0 : bytes[position] == 1) {
              char current = result[position];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Map map = ReflectionCache.methods;
                Object method = map.get(-1475644584);
                if (method == null) {
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  Class type = (Class) ReflectionCache.resolveClass(-1
                          - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                          (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                          Gravity.getAbsoluteGravity(0, 0) + 41);
                  Class[] types = new Class[2];
                  types[1] = types[0] = int.class;
                  method = type.getMethod("", types);
                  map.put(-1475644584, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e1) {
                failure = e1;
                break decode;
              }
              mixed[position] = charValue;
            } else {
              char current = result[position];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Map map = ReflectionCache.methods;
                Object method = map.get(1186866459);
                if (method == null) {
                  int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  Class type = (Class) ReflectionCache.resolveClass(absoluteGravity,
                          (char) (1
                          - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                          (ViewConfiguration.getTapTimeout() >> 16) + 41);
                  Class[] types = new Class[2];
                  types[1] = types[0] = int.class;
                  method = type.getMethod("", types);
                  map.put(1186866459, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e1) {
                failure = e1;
                break decode;
              }
              mixed[position] = charValue;
            }
            // The output character, not the input character, becomes the previous value for the
            // next position.
            previous = mixed[cursor.index];
            try {
              Object[] args = new Object[2];
              args[1] = cursor;
              args[0] = cursor;
              Map map = ReflectionCache.methods;
              Object method = map.get(-811294887);
              if (method == null) {
                method = ((Class) ReflectionCache.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) View.MeasureSpec.getMode(0), 41 - TextUtils.indexOf("", "")))
                        .getMethod("", Object.class, Object.class);
                map.put(-811294887, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              failure = e1;
              break decode;
            }
          }
        }
        // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes "cdeab",
        // because characters 0..1 move to the end and 2..4 move to the front; a rotation larger
        // than length makes split negative and arraycopy throws.
        if (rotation > 0) {
          char[] copy = new char[length];
          System.arraycopy(result, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, result, split, rotation);
          System.arraycopy(copy, rotation, result, 0, split);
          cipherIndex = (CoreTracker.cipherCounter + 35) % 128;
        }
        // Reversal runs after rotation, so "cdeab" from the example above becomes "baedc".
        if (reverse) {
          cipherIndex = (CoreTracker.cipherCounter + 83) % 128;
          char[] reversed = new char[length];
          int position = 0;
          while (true) {
            cursor.index = position;
            position = cursor.index;
            if (position >= length) {
              break;
            }
            reversed[position] = result[length - position - 1];
            position++;
          }
          result = reversed;
        }
        // The delta is subtracted last, after rotation and reversal; for example 'd' (100) minus 3
        // gives 'a' (97), and char arithmetic wraps around at zero instead of going negative.
        if (delta > 0) {
          int position = 0;
          while (true) {
            cursor.index = position;
            position = cursor.index;
            if (position >= length) {
              break;
            }
            result[position] -= params[2];
            position++;
          }
        }
        // The decoded text is returned through out[0], so callers pass a one-element array and
        // cast the element to String.
        out[0] = new String(result);
        return;
      }
      // A reflective call wraps the called method's exception in InvocationTargetException, so the
      // cause is rethrown when present and callers see the original exception.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // sneakyThrow rethrows the throwable unchanged, so checked exceptions leave this method
      // without a throws clause.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Sets the shared key read by decodeShifted and the table read by decodeTable; the static
   * initializer calls it once, and a later call would give every instance a new table array.
   */
  public static void initCipher() {
    cipherKey = 287397487;
    cipherTable = new char[]{};
  }

  /**
   * Runs task through MainThreadPoster: wrapped in a MainThreadRunner and sent to runOnMainThread
   * when onMainThread is true, otherwise handed to postToBackgroundThreadInternal. Any Throwable
   * thrown while scheduling is caught and the method returns quietly, so callers get no sign that
   * scheduling failed.
   */
  public static void scheduleDispatch(SafeRunnable task, boolean onMainThread) {
    int state = branchCounter + 29;
    branchIndex = state % 128;
    int parity = state % 2;
    try {
      schedule: {
        if (parity == 0) {
          int unused = 46 / 0;
          if (!onMainThread) {
            break schedule;
          }
        } else if (!onMainThread) {
          break schedule;
        }
        MainThreadPoster.runOnMainThread(new MainThreadRunner(task));
        return;
      }
      // The task travels in a one-element argument array together with two fixed selector values
      // and the current time truncated to int.
      MainThreadPoster.postToBackgroundThreadInternal(new Object[]{task}, 1142194109, -1142194109, (int) System.currentTimeMillis());
    } catch (Throwable e) {
      return;
    }
    int state2 = branchCounter + 119;
    branchIndex = state2 % 128;
    if (state2 % 2 == 0) {
      throw null;
    }
  }

  /**
   * Runs the rule function registered under name with args, but only when its descriptor's
   * main-thread and background flags equal the ones given; a flag mismatch or an unknown name
   * returns without logging. A descriptor whose handler is missing logs an error naming the
   * descriptor, and any throwable from the lookups or the handler is logged as an error with the
   * function name and then dropped. Exceptions raised while building a log message are rethrown
   * through sneakyThrow.
   */
  public static void invokeFunction(CoreTracker tracker, String name, boolean mainThread, boolean background, List args) {
    try {
      branchCounter = (branchIndex + 57) % 128;
      ScopeChain functions = tracker.registry;
      done: {
        Throwable failure;
        failed: {
          RemoteConfig2 descriptor;
          try {
            // A null descriptor means no function of that name is registered; this exit comes
            // before any handler lookup.
            descriptor = functions.lookupFunction(name);
            if (descriptor == null) {
              break done;
            }
          } catch (Throwable e1) {
            failure = e1;
            break failed;
          }
          branchCounter = (branchIndex + 31) % 128;
          DataSource handler;
          try {
            // The handler is looked up by the descriptor's name, not by the name passed in, so the
            // two names can differ.
            handler = functions.lookupVariable(descriptor.getName());
            if (handler == null) {
              Object[] tagArgs = {tracker};
              Class[] types = {Object.class};
              // The tag comes from invokeStatic with 1389995764 + (-1389995755) = 9, which selects
              // case 9; the seed from identityHashCode does not affect the choice.
              String tag = (String) invokeStatic(tagArgs, -1389995755, 1389995764,
                      ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, tracker))
                      .intValue());
              StringBuilder builder = new StringBuilder();
              int[] params = {};
              Object[] out = new Object[1];
              decodeTable(false, params,
                      "",
                      out);
              StringBuilder message = builder.append(((String) out[0]).intern()).append(descriptor.getName());
              float maxVolume = AudioTrack.getMaxVolume();
              int length = 11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
              int shift = (ViewConfiguration.getTouchSlop() >> 8) + 7;
              int base = TextUtils.indexOf("", "", 0) + 160;
              Object[] out2 = new Object[1];
              // The end of the message is decoded by decodeShifted with a length, shift and base
              // computed from platform values at call time.
              decodeShifted(length, shift, true, base, "", out2);
              Logger.logErrorThrowable(tag, message.append(((String) out2[0]).intern()).toString(), null);
              break done;
            }
            // A function whose descriptor is marked for the main thread runs only from calls made
            // with mainThread true, and the background flag must match in the same way.
            if (mainThread != descriptor.isMainThread()) {
              break done;
            }
            if (background != descriptor.isBackground()) {
              break done;
            }
          } catch (Throwable e1) {
            failure = e1;
            break failed;
          }
          branchCounter = (branchIndex + 105) % 128;
          try {
            // In debug mode the function name is logged before the handler runs, so a handler that
            // throws leaves its name in the log both here and in the error below.
            if (ListenerRegistry.getInstance().isDebugMode()) {
              Object[] tagArgs = {tracker};
              Class[] types = {Object.class};
              Logger.logDebug((String) invokeStatic(tagArgs, -1389995755, 1389995764,
                      ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, tracker))
                      .intValue()), name);
            }
            // The handler gets the tracker's scope chain, the tracker itself and the caller's args
            // list as given.
            handler.execute(tracker.scopeChain, tracker, args);
            break done;
          } catch (Throwable e1) {
            failure = e1;
          }
        }
        // Reached only through the failed label, with failure holding the exception from a lookup
        // or from the handler.
        Object[] tagArgs = {tracker};
        Class[] types = {Object.class};
        String tag = (String) invokeStatic(tagArgs, -1389995755, 1389995764,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, tracker)).intValue());
        StringBuilder builder = new StringBuilder();
        float maxVolume = AudioTrack.getMaxVolume();
        int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 20;
        int shift = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
        int base = (ViewConfiguration.getLongPressTimeout() >> 16) + 161;
        Object[] out = new Object[1];
        decodeShifted(length, shift, false, base,
                "",
                out);
        Logger.logErrorThrowable(tag, builder.append(((String) out[0]).intern()).append(name).toString(), failure);
      }
      branchIndex = (branchCounter + 63) % 128;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // The name several callers use for invokeFunction: runs the rules' function for the event.
  public static void sendEvent(CoreTracker tracker, String name, boolean mainThread, boolean background, List args) {
    invokeFunction(tracker, name, mainThread, background, args);
  }

  /**
   * Tells processPayload and resolveEntries which strings need class resolution: true when value
   * ends with the suffix decoded here, the same suffix the default case of invokeStatic strips
   * before its class lookup. A null value throws NullPointerException from endsWith.
   */
  public static boolean hasReservedSuffix(String value) {
    branchCounter = (branchIndex + 3) % 128;
    int[] params = {};
    Object[] out = new Object[1];
    decodeTable(true, params, "", out);
    boolean endsWith = value.endsWith(((String) out[0]).intern());
    branchIndex = (branchCounter + 9) % 128;
    return endsWith;
  }

  // Runs one of the operations below; which one is derived from the three integer arguments.
  public static Object invokeStatic(Object[] args, int code, int offset, int seed) {
    try {
      int notCode = ~code;
      int notSeed = ~seed;
      Object result = null;
      int next;
      // The selector simplifies to code + offset; the seed drops out of the expression, so any
      // seed gives the same case. For example getAdLoader passes 1083539358 and -1083539357, whose
      // sum 1 selects case 1, and processPayload passes -828542701 and 828542701, whose sum 0
      // falls to the default case.
      switch ((notCode | ~(offset | notSeed)) * 783 + (~(notCode | notSeed | offset) * -783 + (~offset * -783 + (offset * -782 + code * 784)))) {
        case 1:
          {
            // Case 1 returns the tracker's ad loader field as it is, possibly null.
            CoreTracker tracker = (CoreTracker) args[0];
            int state = branchIndex = (branchCounter + 75) % 128;
            AdapterBase loader = tracker.adLoader;
            int state2 = state + 117;
            branchCounter = state2 % 128;
            if (state2 % 2 != 0) {
              throw null;
            }
            return loader;
          }
        case 2:
          {
            // Case 2 expects the tracker, a JSON payload and two ActivityEventListener values; a
            // null listener is replaced by a new default one before the payload goes to the view
            // tracker.
            CoreTracker tracker = (CoreTracker) args[0];
            JSONObject object = (JSONObject) args[1];
            ActivityEventListener first = (ActivityEventListener) args[2];
            ActivityEventListener second = (ActivityEventListener) args[3];
            int state = branchCounter = (branchIndex + 115) % 128;
            ViewTracker2 sender = tracker.sender;
            int state2 = state + 37;
            branchIndex = state2 % 128;
            if (state2 % 2 == 0) {
              throw null;
            }
            if (first == null) {
              first = new ActivityEventListener();
              branchIndex = (branchCounter + 21) % 128;
            }
            if (second == null) {
              second = new ActivityEventListener();
              branchCounter = (branchIndex + 79) % 128;
            }
            // The wrapper takes the fourth argument before the third; case 4 passes its dispatcher
            // built with false third and the one built with true fourth.
            sender.trackView(object, new ActivityEventWrapper(tracker, second, first));
            int state3 = branchIndex + 39;
            branchCounter = state3 % 128;
            if (state3 % 2 != 0) {
              int unused = 8 / 0;
            }
            // result is still null here, so case 2 returns null whenever it returns normally.
            return result;
          }
        case 3:
          {
            CoreTracker tracker = (CoreTracker) args[0];
            JSONObject object = (JSONObject) args[1];
            int state = branchCounter + 75;
            branchIndex = state % 128;
            int parity = state % 2;
            // Case 3 replaces extras with what JsonMerger.copyJsonObject returns for the given
            // object and returns null.
            tracker.extras = JsonMerger.copyJsonObject(object, true);
            return result;
          }
        case 4:
          {
            CoreTracker tracker = (CoreTracker) args[0];
            AdMetadata metadata = (AdMetadata) args[1];
            branchCounter = (branchIndex + 39) % 128;
            // Case 4 processes the metadata's extras first; when processPayload rejects them by
            // returning null, nothing is sent.
            JSONObject object = tracker.processPayload(metadata.getExtras());
            if (object != null) {
              ViewEventDispatcher failureCallback = new ViewEventDispatcher(tracker, false);
              int state = branchCounter + 63;
              branchIndex = state % 128;
              if (state % 2 == 0) {
                throw null;
              }
              ViewEventDispatcher successCallback = new ViewEventDispatcher(tracker, true);
              int state2 = branchCounter + 63;
              branchIndex = state2 % 128;
              if (state2 % 2 == 0) {
                throw null;
              }
              Object[] sendArgs = {tracker, object, failureCallback, successCallback};
              Class[] types = {Object.class};
              // 285332717 + (-285332715) = 2, so the processed payload goes through case 2 with
              // the two ViewEventDispatcher values as its listeners.
              invokeStatic(sendArgs, 285332717, -285332715,
                      ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, tracker))
                      .intValue());
            }
            int state = branchIndex + 55;
            branchCounter = state % 128;
            if (state % 2 != 0) {
              int unused = 22 / 0;
            }
            return result;
          }
        case 5:
          {
            // Case 5 returns a WebViewEventWrapper built from the tracker and the two listeners,
            // each null one replaced by a default WebViewEventListener; as in case 2, the wrapper
            // receives the second listener before the first.
            CoreTracker tracker = (CoreTracker) args[0];
            WebViewEventListener first = (WebViewEventListener) args[1];
            WebViewEventListener second = (WebViewEventListener) args[2];
            int state = branchIndex + 73;
            branchCounter = state % 128;
            defaults: {
              if (state % 2 != 0) {
                int unused = 79 / 0;
                if (first != null) {
                  break defaults;
                }
              } else if (first != null) {
                break defaults;
              }
              first = new WebViewEventListener();
            }
            if (second == null) {
              second = new WebViewEventListener();
              branchIndex = (branchCounter + 9) % 128;
            }
            result = new WebViewEventWrapper(tracker, second, first);
            branchIndex = (branchCounter + 27) % 128;
            return result;
          }
        case 6:
          {
            CoreTracker tracker = (CoreTracker) args[0];
            JSONObject object = (JSONObject) args[1];
            branchIndex = (branchCounter + 15) % 128;
            // Case 6 returns the tracker's name, platform id and id object after
            // JsonMerger.mergeJsonPlain merges the given object into it; routeEvent uses this to
            // build event metadata.
            JSONObject info = tracker.buildInfoJson();
            result = info;
            JsonMerger.mergeJsonPlain(info, object);
            int state = branchCounter + 121;
            branchIndex = state % 128;
            if (state % 2 == 0) {
              int unused = 72 / 0;
            }
            return result;
          }
        case 7:
          {
            CoreTracker tracker = (CoreTracker) args[0];
            List list = (List) args[1];
            // Case 7 only creates an ActivityLifecycleDispatcher for the tracker and list; nothing
            // is scheduled here.
            ActivityLifecycleDispatcher task = new ActivityLifecycleDispatcher(tracker, list);
            int state = branchIndex + 95;
            branchCounter = state % 128;
            if (state % 2 != 0) {
              throw null;
            }
            return task;
          }
        case 8:
          {
            // Case 8 builds a SessionTracker from the two callbacks through createTracker, which
            // replaces null ones, and an ActivityLifecycleListener, then passes them with the
            // payload and the host context to ViewTracker2.dispatch.
            CoreTracker tracker = (CoreTracker) args[0];
            JSONObject object = (JSONObject) args[1];
            WebViewCallbacks first = (WebViewCallbacks) args[2];
            WebViewCallbacks second = (WebViewCallbacks) args[3];
            HostContext options = (HostContext) args[4];
            int state = branchIndex + 101;
            branchCounter = state % 128;
            if (state % 2 == 0) {
              ViewTracker2 sender = tracker.sender;
              SessionTracker sessionTracker = tracker.createTracker(first, second);
              ActivityLifecycleListener listener = new ActivityLifecycleListener(tracker);
              int state2 = branchCounter + 69;
              branchIndex = state2 % 128;
              if (state2 % 2 == 0) {
                throw null;
              }
              Object[] sendArgs = {sender, object, sessionTracker, listener, options};
              Class[] types = {Object.class};
              ViewTracker2.dispatch(sendArgs, -102589030, 102589031,
                      ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, sender))
                      .intValue());
              int state3 = branchCounter + 107;
              branchIndex = state3 % 128;
              if (state3 % 2 == 0) {
                int unused = 62 / 0;
              }
              return result;
            }
            ViewTracker2 sender = tracker.sender;
            SessionTracker sessionTracker = tracker.createTracker(first, second);
            ActivityLifecycleListener listener = new ActivityLifecycleListener(tracker);
            int state2 = branchCounter + 69;
            branchIndex = state2 % 128;
            if (state2 % 2 != 0) {
              Object[] sendArgs = {sender, object, sessionTracker, listener, options};
              Class[] types = {Object.class};
              ViewTracker2.dispatch(sendArgs, -102589030, 102589031,
                      ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, sender))
                      .intValue());
              throw null;
            }
            throw null;
          }
        case 9:
          {
            Object[] hashArgs = new Object[1];
            Object[] callArgs = new Object[1];
            CoreTracker tracker = (CoreTracker) args[0];
            StringBuilder builder = new StringBuilder();
            // Case 9 builds a string from AdRecord.runTasks on the tracker's record, a decoded
            // separator and the registry's name; invokeFunction and processPayload use this string
            // as their log tag, and getPlatformId returns it.
            hashArgs[0] = callArgs[0] = tracker.getDispatcher();
            Class[] types = {Object.class};
            StringBuilder tag = builder.append((String) AdRecord.runTasks(callArgs, -1388582175, 1388582177,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue()));
            int[] params = {};
            Object[] out = new Object[1];
            decodeTable(false, params, "", out);
            result = tag.append(((String) out[0]).intern()).append(tracker.getRegistry().getName()).toString();
            // Cases 9 and 10 leave the switch with break, update branchIndex after it and return
            // result; every other case returns from inside the switch.
            next = branchCounter + 61;
            break;
          }
        case 10:
          {
            CoreTracker tracker = (CoreTracker) args[0];
            branchCounter = (branchIndex + 115) % 128;
            // Case 10 returns the record's context; getContext calls this case.
            result = tracker.getDispatcher().getContext();
            next = branchCounter + 89;
            break;
          }
        default:
          {
            // The default case handles selector 0 and any value outside 1..10. It strips the
            // reserved suffix from the name in args[1], asks the ad loader (fetched through case
            // 1) for that class, and returns the class's name, or null when the loader finds none.
            // Both branches of the parity test do the same lookup.
            CoreTracker tracker = (CoreTracker) args[0];
            String name = (String) args[1];
            int state = branchCounter + 73;
            branchIndex = state % 128;
            Class type;
            if (state % 2 == 0) {
              Object[] loaderArgs = {tracker};
              Class[] types = {Object.class};
              AdapterBase loader = (AdapterBase) invokeStatic(loaderArgs, 1083539358, -1083539357,
                      ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, tracker))
                      .intValue());
              int[] params = {};
              Object[] out = new Object[1];
              decodeTable(true, params, "", out);
              type = loader.findClass(NameUtils.removeSuffix(name, ((String) out[0]).intern()));
              if (type == null) {
                return result;
              }
            } else {
              Object[] loaderArgs = {tracker};
              Class[] types = {Object.class};
              AdapterBase loader = (AdapterBase) invokeStatic(loaderArgs, 1083539358, -1083539357,
                      ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, tracker))
                      .intValue());
              int[] params = {};
              Object[] out = new Object[1];
              decodeTable(true, params, "", out);
              type = loader.findClass(NameUtils.removeSuffix(name, ((String) out[0]).intern()));
              if (type == null) {
                return result;
              }
            }
            int state2 = branchCounter + 107;
            branchIndex = state2 % 128;
            if (state2 % 2 == 0) {
              throw null;
            }
            return type.getName();
          }
      }
      branchIndex = next % 128;
      return result;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Forwards to the view tracker's startTracking.
   */
  public final void startTracking() {
    int state = branchCounter + 25;
    branchIndex = state % 128;
    int parity = state % 2;
    sender.startTracking();
    if (parity == 0) {
      int unused = 45 / 0;
    }
  }

  /**
   * Forwards to the view tracker's flush.
   */
  public final void flush() {
    int state = branchCounter + 41;
    branchIndex = state % 128;
    int parity = state % 2;
    sender.flush();
    if (parity == 0) {
      throw null;
    }
    int state2 = branchCounter + 17;
    branchIndex = state2 % 128;
    if (state2 % 2 == 0) {
      throw null;
    }
  }

  /**
   * Runs the metadata's extras through processPayload and, when they survive and contain a
   * required decoded key, parses the value under a second decoded key. key selects a third decoded
   * key whose value names the entry in Parser's shared instance, and the parsed value is stored
   * only when ParsedValue.of returns non-null. A rejected payload or a missing required key
   * returns without storing anything. processPayload changes the object that getExtras returns.
   */
  public final void applyRemoteValue(String key, AdMetadata adMetadata) {
    int state = branchIndex + 9;
    branchCounter = state % 128;
    int parity = state % 2;
    String optString = null;
    if (parity != 0) {
      processPayload(adMetadata.getExtras());
      throw null;
    }
    JSONObject jSONObject = processPayload(adMetadata.getExtras());
    if (jSONObject != null) {
      int state2 = branchCounter + 55;
      branchIndex = state2 % 128;
      if (state2 % 2 == 0) {
        int length = 31 << (ViewConfiguration.getPressedStateDuration() << 42);
        int shift = 93 - ViewConfiguration.getLongPressTimeout() * 82;
        int base = 24483 - TextUtils.indexOf("", "");
        Object[] out = new Object[1];
        decodeShifted(length, shift, true, base,
                "",
                out);
        if (!jSONObject.has(((String) out[0]).intern())) {
          return;
        }
      } else {
        int length = 18 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int shift = 18 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int base = TextUtils.indexOf("", "") + 171;
        Object[] out = new Object[1];
        decodeShifted(length, shift, true, base,
                "",
                out);
        if (!jSONObject.has(((String) out[0]).intern())) {
          return;
        }
      }
      float minVolume = AudioTrack.getMinVolume();
      int valueLength = 18 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
      int valueShift = 66 - AndroidCharacter.getMirror('0');
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      Object[] valueOut = new Object[1];
      decodeShifted(valueLength, valueShift, true, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 170,
              "",
              valueOut);
      // optString with a null fallback hands null to ParsedValue.of when the key is missing.
      Parser.ParsedValue parsedValue = Parser.ParsedValue.of(jSONObject.optString(((String) valueOut[0]).intern(), null));
      // The hash test picks a candidate and equals confirms it, the same two-step match a Java
      // switch on strings performs; a key that shares one of these hashes but has other text ends
      // with c = -1.
      int hashCode = key.hashCode();
      int c;
      if (hashCode != -1655966961) {
        if (hashCode != -787751952) {
          if (hashCode == 3619493) {
            int length = (android.os.Process.myPid() >> 22) + 4;
            int shift = TextUtils.lastIndexOf("", '0', 0, 0) + 3;
            int base = KeyEvent.getDeadChar(0, 0) + 176;
            Object[] out = new Object[1];
            decodeShifted(length, shift, true, base, "", out);
            if (key.equals(((String) out[0]).intern())) {
              branchCounter = (branchIndex + 109) % 128;
              c = 1;
            } else {
              c = -1;
            }
          } else {
            c = -1;
          }
        } else {
          int[] params = {};
          Object[] out = new Object[1];
          decodeTable(true, params, "", out);
          if (key.equals(((String) out[0]).intern())) {
            branchCounter = (branchIndex + 55) % 128;
            c = 2;
          } else {
            c = -1;
          }
        }
      } else {
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 8;
        int shift = AndroidCharacter.getMirror('0') - 41;
        int base = 175 - (android.os.Process.myTid() >> 22);
        Object[] out = new Object[1];
        decodeShifted(length, shift, false, base, "", out);
        if (key.equals(((String) out[0]).intern())) {
          branchCounter = (branchIndex + 77) % 128;
          c = 0;
        } else {
          c = -1;
        }
      }
      // c values 0, 1 and 2 each select a different decoded key; for c = -1, optString keeps its
      // initial null.
      if (c != 0) {
        if (c != 1) {
          if (c == 2) {
            int length = Color.blue(0) + 13;
            int shift = (KeyEvent.getMaxKeyCode() >> 16) + 2;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int base = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 168;
            Object[] out = new Object[1];
            decodeShifted(length, shift, true, base, "",
                    out);
            optString = jSONObject.optString(((String) out[0]).intern(), null);
          }
        } else {
          int length = 15 - ExpandableListView.getPackedPositionGroup(0L);
          int shift = 2 - TextUtils.getOffsetAfter("", 0);
          float minVolume1 = AudioTrack.getMinVolume();
          int base = 165 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
          Object[] out = new Object[1];
          decodeShifted(length, shift, false, base,
                  "", out);
          optString = jSONObject.optString(((String) out[0]).intern(), null);
        }
      } else {
        int length = KeyEvent.getDeadChar(0, 0) + 14;
        int shift = View.MeasureSpec.getSize(0) + 11;
        int base = 167 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] out = new Object[1];
        decodeShifted(length, shift, true, base, "", out);
        optString = jSONObject.optString(((String) out[0]).intern(), null);
      }
      if (parsedValue != null) {
        Parser.getInstance().put(optString, parsedValue);
        branchCounter = (branchIndex + 5) % 128;
      }
    }
  }

  /**
   * Prepares ad extras before they are sent. It reads one value, removes a decoded key, and when a
   * decoded boolean flag is set adds the ad unit's token and an enabled flag. Then every string
   * value ending in the reserved suffix is replaced by the class name resolved through
   * invokeStatic, and every array value has its entries resolved the same way. The object is
   * changed in place and returned, or null is returned when one string value cannot be resolved.
   */
  public final JSONObject processPayload(JSONObject adExtras) {
    try {
      int length = 8 - View.resolveSizeAndState(0, 0, 0);
      int shift = 7 - View.combineMeasuredStates(0, 0);
      int base = 171 - View.combineMeasuredStates(0, 0);
      Object[] out = new Object[1];
      decodeShifted(length, shift, true, base, "", out);
      // org.json's optString returns an empty string rather than null for a missing key, so str
      // can always be concatenated with the token below.
      String str = adExtras.optString(((String) out[0]).intern());
      int length2 = 8 - View.resolveSize(0, 0);
      int shift2 = ExpandableListView.getPackedPositionType(0L) + 7;
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      int base2 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 172;
      Object[] out2 = new Object[1];
      decodeShifted(length2, shift2, true, base2, "", out2);
      adExtras.remove(((String) out2[0]).intern());
      int[] params = {};
      Object[] out3 = new Object[1];
      decodeTable(false, params, "", out3);
      if (adExtras.optBoolean(((String) out3[0]).intern())) {
        int state = branchCounter + 115;
        branchIndex = state % 128;
        if (state % 2 == 0) {
          synchronized (getDispatcher()) {
            AdRecord.branchIndex = (AdRecord.branchCounter + 19) % 128;
          }
          throw null;
        }
        AdRecord dispatcherObject = getDispatcher();
        ConfigParams currentAdUnit;
        // The params reference is read while holding the record's lock and used after release, so
        // the token and the enabled flag both come from the same params object.
        synchronized (dispatcherObject) {
          int counter = AdRecord.branchCounter;
          currentAdUnit = dispatcherObject.params;
          AdRecord.branchIndex = (counter + 19) % 128;
        }
        int state2 = branchCounter + 79;
        branchIndex = state2 % 128;
        if (state2 % 2 == 0) {
          throw null;
        }
        if (currentAdUnit != null) {
          // TextUtils.isEmpty treats null and "" alike, so an ad unit without a token leaves these
          // entries unchanged.
          if (!TextUtils.isEmpty(currentAdUnit.getToken())) {
            int[] params1 = {};
            Object[] out4 = new Object[1];
            decodeTable(false, params1, "", out4);
            // The entry is removed first, then str followed by the token is put under a second
            // decoded key; for example str "ab" and token "xy" give "abxy". A JSONException here
            // is dropped.
            adExtras.remove(((String) out4[0]).intern());
            try {
              int[] params2 = {};
              Object[] out5 = new Object[1];
              decodeTable(true, params2, "", out5);
              adExtras.put(((String) out5[0]).intern(),
                      new StringBuilder().append(str).append(currentAdUnit.getToken()).toString());
            } catch (JSONException localJSONException2) {}
          }
          // The enabled flag is added only when the ad unit has params; a JSONException here is
          // also dropped.
          if (currentAdUnit.isEnabled()) {
            try {
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              int length3 = 10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
              long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
              int shift3 = (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 11;
              int base3 = 169 - (ViewConfiguration.getEdgeSlop() >> 16);
              Object[] out4 = new Object[1];
              decodeShifted(length3, shift3, true, base3, "", out4);
              adExtras.put(((String) out4[0]).intern(), true);
            } catch (JSONException localJSONException1) {}
          }
        }
      }
      // Replacing values under existing keys leaves the key set unchanged, so this iterator stays
      // valid during the puts below.
      Iterator<String> it = adExtras.keys();
      while (it.hasNext()) {
        branchIndex = (branchCounter + 39) % 128;
        String str2 = it.next();
        Object value = adExtras.opt(str2);
        if (value instanceof String) {
          String text = (String) value;
          // Only values ending with the reserved suffix are resolved; other strings stay as they
          // are.
          if (hasReservedSuffix(text)) {
            branchCounter = (branchIndex + 17) % 128;
            Object[] resolveArgs = {this, text};
            Class[] types = {Object.class};
            // 828542701 + (-828542701) = 0 selects the default case, which returns the class name
            // or null.
            String resolved = (String) invokeStatic(resolveArgs, -828542701, 828542701,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
            if (resolved != null) {
              branchIndex = (branchCounter + 41) % 128;
              try {
                adExtras.put(str2, resolved);
                continue;
              } catch (JSONException localJSONException3) {
                continue;
              }
            }
            // An unresolved string rejects the whole payload: the text is logged at debug level
            // under the case 9 tag and null is returned, while keys handled earlier stay changed
            // in the object.
            Object[] tagArgs = {this};
            Class[] tagTypes = {Object.class};
            String tag = (String) invokeStatic(tagArgs, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", tagTypes).invoke(null, this))
                    .intValue());
            StringBuilder builder = new StringBuilder();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length4 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 5;
            int shift4 = 6 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int base4 = KeyEvent.normalizeMetaState(0) + 155;
            Object[] out4 = new Object[1];
            decodeShifted(length4, shift4, true, base4, "", out4);
            StringBuilder message = builder.append(((String) out4[0]).intern()).append(text);
            int length5 = 36 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            float minVolume = AudioTrack.getMinVolume();
            int shift5 = 17 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int base5 = ExpandableListView.getPackedPositionChild(0L) + 161;
            Object[] out5 = new Object[1];
            decodeShifted(length5, shift5, true, base5,
                    "",
                    out5);
            Logger.logDebug(tag, message.append(((String) out5[0]).intern()).toString());
            int state3 = branchIndex + 87;
            branchCounter = state3 % 128;
            if (state3 % 2 != 0) {
              throw null;
            }
            return null;
          }
          continue;
        }
        // Array entries are converted to strings, resolved by resolveEntries, and the array is
        // replaced; unlike a single string, an unresolved entry is dropped and the payload is
        // kept. Values of other types, nested objects included, are not touched.
        if (value instanceof JSONArray) {
          try {
            ArrayList list = resolveEntries(JsonMerger.toStringList((JSONArray) value));
            adExtras.put(str2, new JSONArray(list));
          } catch (JSONException localJSONException4) {}
        }
      }
      branchCounter = (branchIndex + 47) % 128;
      return adExtras;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Creates the SessionTracker used by invokeStatic case 8, replacing each null callback with a
   * new WebViewCallbacks; the constructor receives events before callback.
   */
  public final SessionTracker createTracker(WebViewCallbacks callback, WebViewCallbacks events) {
    int state = branchIndex + 125;
    branchCounter = state % 128;
    if (state % 2 != 0) {
      throw null;
    }
    WebViewCallbacks callbackOrDefault = callback == null ? new WebViewCallbacks() : callback;
    WebViewCallbacks eventsOrDefault = events == null ? new WebViewCallbacks() : events;
    SessionTracker tracker = new SessionTracker(this, eventsOrDefault, callbackOrDefault);
    branchIndex = (branchCounter + 13) % 128;
    return tracker;
  }

  /**
   * Sends name, with a decoded prefix in front of it, through reportBroadcast.
   */
  public final void broadcastWithPrefix(String name, List list) {
    StringBuilder builder = new StringBuilder();
    int[] params = {};
    Object[] out = new Object[1];
    decodeTable(false, params, "", out);
    reportBroadcast(builder.append(((String) out[0]).intern()).append(name).toString(), list);
    branchCounter = (branchIndex + 55) % 128;
  }

  /**
   * Resolves each suffixed entry as processPayload does and keeps the order; unresolved suffixed
   * entries are skipped, so the result can be shorter than the input, and all other entries are
   * copied as they are. Every element must be a non-null String, since it is cast and then passed
   * to endsWith. An empty list gives an empty list.
   */
  public final ArrayList resolveEntries(List paramList) {
    try {
      ArrayList resolved = new ArrayList<>();
      Iterator iterator = paramList.iterator();
      branchCounter = (branchIndex + 1) % 128;
      while (iterator.hasNext()) {
        String value = (String) iterator.next();
        if (hasReservedSuffix(value)) {
          branchCounter = (branchIndex + 75) % 128;
          Object[] resolveArgs = {this, value};
          Class[] types = {Object.class};
          value = (String) invokeStatic(resolveArgs, -828542701, 828542701,
                  ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
          if (value == null) {
            continue;
          }
          int state = branchIndex + 5;
          branchCounter = state % 128;
          if (state % 2 != 0) {
            resolved.add(value);
            throw null;
          }
        }
        resolved.add(value);
      }
      return resolved;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Delivers the same name and list to three tasks: a DeferredCall posted to the background
   * thread, a ServiceDispatchTask given to postIfOffMainThread, and a ListenerTask run on the main
   * thread through scheduleDispatch.
   */
  public final void reportBroadcast(String name, List meta) {
    MainThreadPoster.postToBackgroundThread(new DeferredCall(this, name, meta));
    MainThreadPoster.postIfOffMainThread(new ServiceDispatchTask(this, name, meta));
    scheduleDispatch(new ListenerTask(this, name, meta), true);
    branchIndex = (branchCounter + 13) % 128;
  }

  /**
   * Reading the record takes no lock; only its params are read under the record's lock, in
   * processPayload.
   */
  public final AdRecord getDispatcher() {
    branchCounter = ((branchIndex = (branchCounter + 25) % 128) + 105) % 128;
    return dispatcher;
  }

  /**
   * Returns the record's context through invokeStatic case 10, since 1234042258 + (-1234042248) =
   * 10.
   */
  public final Context getContext()
    throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    Object[] args = {this};
    Class[] types = {Object.class};
    return (Context) invokeStatic(args, -1234042248, 1234042258,
            ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
  }

  /**
   * A null name returns null without touching the registry; otherwise the registry's variable
   * lookup result is returned, which may itself be null.
   */
  public final DataSource getHandlerFor(String functionName)
    throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    if (functionName != null) {
      DataSource handler = getRegistry().lookupVariable(functionName);
      branchIndex = (branchCounter + 61) % 128;
      return handler;
    }
    int state = branchCounter + 43;
    branchIndex = state % 128;
    if (state % 2 == 0) {
      int unused = 98 / 0;
    }
    return null;
  }

  /**
   * Hands handler to the record's app config; this reads the dispatcher field directly rather than
   * through getDispatcher.
   */
  public final void enqueueEvent(EventHandler handler) {
    branchIndex = (branchCounter + 107) % 128;
    dispatcher.getAppConfig().registerEventHandler(handler);
    branchIndex = (branchCounter + 77) % 128;
  }

  /**
   * Stores the payload in extras through invokeStatic case 3, since 1961745498 + (-1961745495) =
   * 3.
   */
  public final void forwardPayload(JSONObject json)
    throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    Object[] args = {this, json};
    Class[] types = {Object.class};
    invokeStatic(args, -1961745495, 1961745498,
            ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
  }

  /**
   * First tells the app config about display or close for two decoded event names, then routes
   * every event by name. Known JsonKeys events get metadata from case 6, the tracker's name,
   * platform id and id merged with the payload, and go to the matching send method or to
   * dispatchReflective. Any other event goes to postEvent with the raw payload. A display or close
   * event still continues on to this routing.
   */
  public final void routeEvent(String event, JSONObject payload) {
    try {
      int[] params = {};
      Object[] out = new Object[1];
      decodeTable(false, params, "", out);
      boolean equals = event.equals(((String) out[0]).intern());
      AdRecord record = this.dispatcher;
      if (equals) {
        int state = branchIndex + 115;
        branchCounter = state % 128;
        if (state % 2 != 0) {
          record.getAppConfig().notifyAdDisplayed(payload);
          throw null;
        }
        record.getAppConfig().notifyAdDisplayed(payload);
      } else {
        int[] params1 = {};
        Object[] out1 = new Object[1];
        decodeTable(true, params1, "", out1);
        if (event.equals(((String) out1[0]).intern())) {
          record.getAppConfig().notifyAdClosed(payload);
        }
      }
      Object[] infoArgs = {this, payload};
      Class[] types = {Object.class};
      // 494439330 + (-494439324) = 6, so the metadata is case 6's info object merged with the
      // payload, then passed through copyJsonObjectPlain.
      JSONObject nameMetadata = JsonMerger.copyJsonObjectPlain((JSONObject) invokeStatic(infoArgs, -494439324, 494439330,
              ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue()));
      // EVENT_ALPHA is sent through sendEventEpsilon, while EVENT_EPSILON goes to
      // dispatchReflective; the event names and the send methods do not pair up by name.
      if (event.equals(JsonKeys.EVENT_ALPHA)) {
        record.getAppConfig().sendEventEpsilon(nameMetadata);
        return;
      }
      if (event.equals(JsonKeys.EVENT_ZETA)) {
        record.getAppConfig().sendEventZeta(nameMetadata);
        return;
      }
      if (event.equals(JsonKeys.EVENT_ETA)) {
        record.getAppConfig().sendEventEta(nameMetadata);
        return;
      }
      if (event.equals(JsonKeys.EVENT_GAMMA)) {
        record.getAppConfig().sendEventGamma(nameMetadata);
        return;
      }
      if (event.equals(JsonKeys.EVENT_THETA)) {
        int state = branchIndex + 109;
        branchCounter = state % 128;
        if (state % 2 == 0) {
          Object[] hashArgs = new Object[1];
          Object[] callArgs = new Object[2];
          AdEventDispatcher adEventDispatcher = record.getAppConfig();
          callArgs[0] = adEventDispatcher;
          callArgs[1] = nameMetadata;
          hashArgs[0] = adEventDispatcher;
          Class[] types1 = {Object.class};
          AdEventDispatcher.dispatchReflective(callArgs, -847047938, 847047939,
                  ((Integer) System.class.getMethod("identityHashCode", types1).invoke(null, hashArgs)).intValue());
          return;
        }
        Object[] hashArgs = new Object[1];
        Object[] callArgs = new Object[2];
        AdEventDispatcher adEventDispatcher = record.getAppConfig();
        callArgs[0] = adEventDispatcher;
        callArgs[1] = nameMetadata;
        hashArgs[0] = adEventDispatcher;
        Class[] types1 = {Object.class};
        AdEventDispatcher.dispatchReflective(callArgs, -847047938, 847047939,
                ((Integer) System.class.getMethod("identityHashCode", types1).invoke(null, hashArgs)).intValue());
        throw null;
      }
      if (event.equals(JsonKeys.EVENT_EPSILON)) {
        int state = branchIndex + 117;
        branchCounter = state % 128;
        if (state % 2 != 0) {
          Object[] hashArgs = new Object[1];
          Object[] callArgs = new Object[2];
          AdEventDispatcher adEventDispatcher = record.getAppConfig();
          callArgs[0] = adEventDispatcher;
          callArgs[1] = nameMetadata;
          hashArgs[0] = adEventDispatcher;
          Class[] types1 = {Object.class};
          AdEventDispatcher.dispatchReflective(callArgs, -1599657242, 1599657244,
                  ((Integer) System.class.getMethod("identityHashCode", types1).invoke(null, hashArgs)).intValue());
          int unused = 82 / 0;
        } else {
          Object[] hashArgs = new Object[1];
          Object[] callArgs = new Object[2];
          AdEventDispatcher adEventDispatcher = record.getAppConfig();
          callArgs[0] = adEventDispatcher;
          callArgs[1] = nameMetadata;
          hashArgs[0] = adEventDispatcher;
          Class[] types1 = {Object.class};
          AdEventDispatcher.dispatchReflective(callArgs, -1599657242, 1599657244,
                  ((Integer) System.class.getMethod("identityHashCode", types1).invoke(null, hashArgs)).intValue());
        }
        return;
      }
      if (event.equals(JsonKeys.EVENT_DELTA)) {
        record.getAppConfig().sendEventDelta(nameMetadata);
        return;
      }
      // Only events matching none of the names above reach this call, and they get the payload
      // rather than the merged metadata.
      record.getAppConfig().postEvent(event, payload);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Returns the object stored by invokeStatic case 3, or null while nothing has been stored.
   */
  public final JSONObject getExtras() {
    int counter = CoreTracker.branchCounter;
    JSONObject value = this.extras;
    branchIndex = (counter + 73) % 128;
    return value;
  }

  // Decodes a string by offsetting each character, then rotating and optionally reversing the result.
  public static void decodeShifted(int length, int shift, boolean reverse, int base, String source, Object[] out) {
    try {
      // length must not exceed the source's length, since the loop reads the source at every
      // position below length.
      char[] chars = source.toCharArray();
      ShiftCursor cursor = new ShiftCursor();
      // The steps run in this order: add base to each source character, transform it with
      // cipherKey, rotate left by shift, then optionally reverse.
      char[] result = new char[length];
      cursor.index = 0;
      Throwable failure;
      decode: while (true) {
        int index = cursor.index;
        if (index >= length) {
          // shift moves the first shift characters to the end: length 6 and shift 2 turn "abcdef"
          // into "cdefab"; a shift above length throws from arraycopy.
          if (shift > 0) {
            cipherIndex = (CoreTracker.cipherCounter + 65) % 128;
            cursor.shift = shift;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int amount = cursor.shift;
            System.arraycopy(copy, 0, result, length - amount, amount);
            int amount2 = cursor.shift;
            System.arraycopy(copy, amount2, result, 0, length - amount2);
          }
          if (reverse) {
            int state = CoreTracker.cipherCounter + 59;
            cipherIndex = state % 128;
            int parity = state % 2;
            char[] reversed = new char[length];
            cursor.index = 0;
            while (true) {
              int position = cursor.index;
              if (position >= length) {
                result = reversed;
                break;
              }
              int state2 = cipherIndex + 89;
              CoreTracker.cipherCounter = state2 % 128;
              if (state2 % 2 != 0) {
                reversed[position] = result[length + position];
                try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Map map = ReflectionCache.methods;
                  Object method = map.get(-1658588331);
                  if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                            (char) (ViewConfiguration.getEdgeSlop() >> 16),
                            ImageFormat.getBitsPerPixel(0) + 42))
                            .getMethod("", Object.class, Object.class);
                    map.put(-1658588331, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                  failure = e1;
                  break decode;
                }
              } else {
                // Mirrors positions, so "cdefab" from the example above becomes "bafedc".
                reversed[position] = result[length - position - 1];
                try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Map map = ReflectionCache.methods;
                  Object method = map.get(-1658588331);
                  if (method == null) {
                    int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                    char fadeDuration = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) ReflectionCache.resolveClass(resolveSizeAndState, fadeDuration,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                            + 42)).getMethod("", Object.class, Object.class);
                    map.put(-1658588331, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                  failure = e1;
                  break decode;
                }
              }
            }
          }
          out[0] = new String(result);
          return;
        }
        CoreTracker.cipherCounter = (cipherIndex + 77) % 128;
        // Adding base to a source character gives the value that is then transformed; for example
        // base 3 and 'a' (97) give 100, and the char cast keeps only the low 16 bits of the sum.
        char value = result[index] = (char) (base + (cursor.current = chars[index]));
        int key = CoreTracker.cipherKey;
        Map map;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int) value;
          map = ReflectionCache.methods;
          Object method = map.get(-730692012);
          if (method == null) {
            Class type = (Class) ReflectionCache.resolveClass(ViewConfiguration.getScrollBarFadeDuration() >> 16,
                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    TextUtils.lastIndexOf("", '0', 0) + 42);
            Class[] types = new Class[2];
            types[1] = types[0] = int.class;
            method = type.getMethod("", types);
            map.put(-730692012, method);
          }
          // The transform is a two-int method found by reflection and cached under a fixed key in
          // ReflectionCache.methods; its result replaces the character at this position.
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e1) {
          failure = e1;
          break;
        }
        result[index] = charValue;
        try {
          Object[] args = new Object[2];
          args[1] = cursor;
          args[0] = cursor;
          // The cached step method receives the cursor and is the only step in the loop that can
          // move cursor.index, so the loop ends through it.
          Object method = map.get(-1658588331);
          if (method == null) {
            method = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                    (char) TextUtils.indexOf("", ""), 40 - (byte) KeyEvent.getModifierMetaStateMask()))
                    .getMethod("", Object.class, Object.class);
            map.put(-1658588331, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable e1) {
          failure = e1;
        }
        break;
      }
      // Only a reflective failure reaches this point; the wrapped cause is rethrown when there is
      // one.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  public final BridgeCallbackAdapter getAnalytics() {
    return analytics;
  }

  public final Interpreter getInterpreter() {
    int state = branchIndex + 5;
    branchCounter = state % 128;
    Interpreter value;
    if (state % 2 != 0) {
      value = this.interpreter;
      int unused = 57 / 0;
    } else {
      value = this.interpreter;
    }
    return value;
  }

  public final DeviceInfo getDevice() {
    branchCounter = (branchIndex + 45) % 128;
    return device;
  }

  public final ScopeChain getScopeChain() {
    int state = branchCounter + 25;
    int index = state % 128;
    branchIndex = index;
    if (state % 2 == 0) {
      throw null;
    }
    index += 105;
    branchCounter = index % 128;
    if (index % 2 != 0) {
      throw null;
    }
    return scopeChain;
  }

  /**
   * Builds name, platform id and id from the record. If put throws, the error is logged with the
   * exception's message under a decoded tag and the partial object is returned. invokeStatic case
   * 6 calls this and merges a payload into the result.
   */
  public final JSONObject buildInfoJson() {
    JSONObject json = new JSONObject();
    try {
      json.put(JsonKeys.KEY_NAME, getDispatcher().getName());
      json.put(JsonKeys.KEY_PLATFORM_ID, getDispatcher().getPlatformId());
      json.put(JsonKeys.KEY_ID, getDispatcher().getId());
    } catch (JSONException localJSONException) {
      int[] params = {};
      Object[] out = new Object[1];
      decodeTable(true, params, "", out);
      String tag = ((String) out[0]).intern();
      StringBuilder builder = new StringBuilder();
      float maxVolume = AudioTrack.getMaxVolume();
      int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 26;
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      int shift = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24;
      int base = ExpandableListView.getPackedPositionChild(0L) + 161;
      Object[] out1 = new Object[1];
      decodeShifted(length, shift, false, base,
              "",
              out1);
      DebugLogger.log(tag, builder.append(((String) out1[0]).intern()).append(localJSONException.getLocalizedMessage()).toString());
      return json;
    }
    branchIndex = (branchCounter + 67) % 128;
    return json;
  }

  /**
   * Returns the case 9 string, made of the record's runTasks result, a decoded separator and the
   * registry name, since 1389995764 + (-1389995755) = 9.
   */
  public final String getPlatformId()
    throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    Object[] args = {this};
    Class[] types = {Object.class};
    return (String) invokeStatic(args, -1389995755, 1389995764,
            ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
  }

  public final ScopeChain getRegistry() {
    int state = branchIndex + 119;
    branchCounter = state % 128;
    if (state % 2 != 0) {
      throw null;
    }
    return registry;
  }

  /**
   * Returns the ad loader field through invokeStatic case 1, since 1083539358 + (-1083539357) = 1.
   */
  public final AdapterBase getAdLoader()
    throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    Object[] args = {this};
    Class[] types = {Object.class};
    return (AdapterBase) invokeStatic(args, 1083539358, -1083539357,
            ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
  }

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so it never fails, and the declared RuntimeException
    // return lets callers write throw sneakyThrow(e) so the compiler treats that path as ending.
    throw (T) thrown;
  }

  // The names other callers use for invokeStatic, decodeTable, decodeShifted and invokeFunction.
  public static Object dispatch(Object[] args, int code, int offset, int seed) {
    return invokeStatic(args, code, offset, seed);
  }

  public static Object resolveTag(Object[] args, int code, int offset, int seed) {
    return invokeStatic(args, code, offset, seed);
  }

  public static Object getTag(Object[] args, int code, int offset, int seed) {
    return invokeStatic(args, code, offset, seed);
  }

  public static Object createReflectiveObject(Object[] args, int code, int offset, int seed) {
    return invokeStatic(args, code, offset, seed);
  }

  public static void decodeKey(boolean reverse, int[] params, String mask, Object[] out) {
    decodeTable(reverse, params, mask, out);
  }

  public static void decodeString(int length, int shift, boolean reverse, int base, String source, Object[] out) {
    decodeShifted(length, shift, reverse, base, source, out);
  }

  public static void publish(CoreTracker tracker, String name, boolean mainThread, boolean background, List args) {
    invokeFunction(tracker, name, mainThread, background, args);
  }

  /**
   * Returns parameters, the scope described at its field.
   */
  public final Context2 getStore() {
    return parameters;
  }

  // Rule-engine state kept by AdRecord while an offer's rules run.
  public LayoutListenerHolder registryEntry;
  public TrackerTaskSchedule scheduledTask;

  // Called when an offer's trackers are released; this tracker keeps nothing else to drop.
  public final void reset() {
  }

  // Reports that a rule of the offer was applied, under the given event name.
  public final void onRuleApplied(String name, TrackerRule rule) {
  }
}
