/*
 * Holds one named rule, made of its parameter names and a compiled CompositeChain, and evaluates
 * it for a list of arguments. The constructor reads a parameter-name array and a body string from
 * a JSON object under keys produced at runtime by decode. Tokenizer turns the body into tokens and
 * Bridge builds them into a chain; if building fails, the error is logged and the chain is left
 * null. evaluate binds the arguments to the parameter names in a new Context2 whose parent is the
 * caller's scope and passes that context to the chain. decode builds a string by adding an offset
 * to each char, passing each one through a reflective helper with magicKey, then rotating the
 * result and optionally reversing it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;


public class RuleEvaluator {

  /**
   * Second argument of decode's per-char helper; set only by initMagicKey, which the static
   * initializer calls before any decode can run.
   */
  public static int magicKey;
  /**
   * Shared counters stepped modulo 128 by most methods; stateSeed and decodeSeed start at 1 in the
   * static initializer.
   */
  public static int stateIndex;
  public static int decodeIndex;
  public static int decodeSeed;
  public static int stateSeed;
  /**
   * Interned rule name taken from the constructor's second argument; it appears in log messages
   * and getTag returns it.
   */
  public final String tag;
  /**
   * Parameter names in order; evaluate binds argument i to paramNames[i].
   */
  public final String[] paramNames;
  /**
   * Compiled rule body, or null when building it threw; evaluate logs instead of evaluating when
   * it is null.
   */
  public final CompositeChain delegate;

  static {
    stateSeed = 1;
    decodeSeed = 1;
    // magicKey has to be set here because every decode call reads it.
    initMagicKey();
    MotionEvent.axisFromString("");
    Drawable.resolveOpacity(0, 0);
    View.getDefaultSize(0, 0);
    TextUtils.indexOf("", "");
    View.getDefaultSize(0, 0);
    View.MeasureSpec.getSize(0);
    int check = stateIndex + 73;
    stateSeed = check % 128;
    if (check % 2 == 0) {
      throw null;
    }
  }

  public RuleEvaluator(String str, String str2, JSONObject jSONObject) {
    this.tag = StringInterner.intern(str2);
    int namesLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4;
    int namesShift = MotionEvent.axisFromString("") + 5;
    int namesOffset = TextUtils.indexOf("", '0', 0, 0) + 190;
    Object[] namesKey = new Object[1];
    decode(namesLength, namesShift, true, namesOffset, "", namesKey);
    // Reads the names array under a decoded key and converts each element with
    // StringElementReader.
    List listWith = JsonMerger.toListWith(jSONObject.optJSONArray(((String) namesKey[0]).intern()), new StringElementReader());
    // The names are copied into a fixed array, and evaluate wraps them in a list view on each
    // call.
    this.paramNames = new String[listWith.size()];
    listWith.toArray(this.paramNames);
    CompositeChain chain;
    // Any throwable from tokenizing or building is caught, including a ClassCastException if
    // Bridge returns something other than a CompositeChain; the error is logged with the rule tag,
    // and the rule keeps no body.
    try {
      int bodyLength = TextUtils.lastIndexOf("", '0', 0, 0) + 5;
      int bodyShift = TextUtils.indexOf("", "") + 1;
      int bodyOffset = (ViewConfiguration.getTapTimeout() >> 16) + 189;
      Object[] bodyKey = new Object[1];
      decode(bodyLength, bodyShift, false, bodyOffset, "", bodyKey);
      // Both names str and str2 are passed to Tokenizer and Bridge, and str is also the log tag
      // for a build failure.
      List load = Tokenizer.tokenize(str, str2, jSONObject.optString(((String) bodyKey[0]).intern()));
      chain = (CompositeChain) new Bridge(str, str2).execute(load);
    } catch (Throwable th) {
      chain = null;
      StringBuilder builder = new StringBuilder();
      int messageLength = 69 - AndroidCharacter.getMirror('0');
      int messageShift = 11 - View.resolveSize(0, 0);
      int messageOffset = ExpandableListView.getPackedPositionType(0L) + 177;
      Object[] message = new Object[1];
      decode(messageLength, messageShift, true, messageOffset, "", message);
      LogHelper.logErrorChecked(str, builder.append(((String) message[0]).intern()).append(this.tag).toString(), th);
    }
    this.delegate = chain;
  }

  public static void initMagicKey() {
    magicKey = 287397503;
  }

  /**
   * Evaluates the rule body against the caller's arguments and returns the chain's ValueWrapper,
   * or null after logging when there is no compiled body.
   */
  public final ValueWrapper evaluate(Context2 context2, CoreTracker coreTracker, List<Object> list) {
    try {
      int flags = Context2.flags;
      List asList = Arrays.asList(this.paramNames);
      int check = stateIndex + 61;
      stateSeed = check % 128;
      if (check % 2 == 0) {
        list.size();
        asList.size();
        throw null;
      }
      int size = list.size();
      int expectedSize = asList.size();
      String tag = this.tag;
      HashMap hashMap;
      // On a count mismatch it logs the expected and actual sizes, then still goes on to evaluate
      // with a null variable map.
      if (size != expectedSize) {
        Object[] args = {coreTracker};
        Class[] types = {Object.class};
        // The log tag comes from CoreTracker.dispatch for this tracker.
        String logTag = (String) CoreTracker.dispatch(args, -1389995755, 1389995764,
            ((Integer) System.class.getMethod("", types).invoke(null, coreTracker)).intValue());
        StringBuilder builder = StringCodec.encode(tag);
        int firstLength = 17 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int firstShift = TextUtils.indexOf("", "", 0, 0) + 8;
        int firstOffset = View.MeasureSpec.getMode(0) + 175;
        Object[] first = new Object[1];
        decode(firstLength, firstShift, false, firstOffset, "", first);
        StringBuilder expected = builder.append(((String) first[0]).intern()).append(asList.size());
        float minVolume = AudioTrack.getMinVolume();
        int secondLength = 24 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1);
        int secondShift = Color.argb(0, 0, 0, 0) + 8;
        int secondOffset = 176 - MotionEvent.axisFromString("");
        Object[] second = new Object[1];
        decode(secondLength, secondShift, true, secondOffset, "", second);
        LogHelper.logErrorChecked(logTag, expected.append(((String) second[0]).intern()).append(list.size()).toString(), null);
        hashMap = null;
      } else {
        // Binds by position: with names [a, b] and arguments [1, 2] the map is {a=1, b=2}; a
        // repeated name keeps the later argument.
        hashMap = new HashMap<>();
        int i2 = 0;
        while (i2 < list.size()) {
          hashMap.put(asList.get(i2), list.get(i2));
          i2++;
          stateIndex = (stateSeed + 87) % 128;
        }
      }
      Context2 scope = context2.getScope();
      // The bindings sit in a new Context2 whose parent is context2.getScope(), so the caller's
      // context is never changed.
      Context2 childContext = new Context2(hashMap, scope);
      CompositeChain compositeChain = this.delegate;
      if (compositeChain != null) {
        stateIndex = (stateSeed + 109) % 128;
        return compositeChain.evaluate(childContext, coreTracker);
      }
      // Without a compiled body, the rule logs its tag and returns null.
      Object[] args = {coreTracker};
      Class[] types = {Object.class};
      String logTag = (String) CoreTracker.dispatch(args, -1389995755, 1389995764,
          ((Integer) System.class.getMethod("", types).invoke(null, coreTracker)).intValue());
      StringBuilder builder = new StringBuilder();
      int firstLength = Color.alpha(0) + 7;
      int firstShift = -16777215 - Color.rgb(0, 0, 0);
      int firstOffset = 172 - TextUtils.lastIndexOf("", '0');
      Object[] first = new Object[1];
      decode(firstLength, firstShift, false, firstOffset, "", first);
      StringBuilder withTag = builder.append(((String) first[0]).intern()).append(tag);
      int secondLength = 14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
      int secondShift = 10 - MotionEvent.axisFromString("");
      int secondOffset = 173 - (ViewConfiguration.getLongPressTimeout() >> 16);
      Object[] second = new Object[1];
      decode(secondLength, secondShift, true, secondOffset, "", second);
      LogHelper.logErrorChecked(logTag, withTag.append(((String) second[0]).intern()).toString(), null);
      int check2 = stateSeed + 41;
      stateIndex = check2 % 128;
      if (check2 % 2 != 0) {
        throw null;
      }
      return null;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Decodes an obfuscated string into out[0].
  public static void decode(int length, int shift, boolean reverse, int offset, String text, Object[] out) {
    // The whole body is inside one try so every throwable leaves through rethrow unchanged.
    try {
      decodeIndex = (decodeSeed + 125) % 128;
      char[] source = text.toCharArray();
      decodeIndex = (decodeSeed + 11) % 128;
      ShiftState state = new ShiftState();
      // result holds exactly length chars, and the first length chars of text are read, so text
      // must be at least that long.
      char[] result = new char[length];
      state.index = 0;
      Throwable error;
      outer:
      while (true) {
        // Nothing in this method increments state.index in the first phase; the loop depends on
        // the helper called after each char to advance it.
        int index = state.index;
        if (index >= length) {
          // Rotates left by shift, which must be at most length: with length 5 and shift 2, abcde
          // becomes cdeab.
          if (shift > 0) {
            state.shift = shift;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int count = state.shift;
            System.arraycopy(copy, 0, result, length - count, count);
            int rest = state.shift;
            System.arraycopy(copy, rest, result, 0, length - rest);
          }
          // Optional reversal: reversed[p] = result[length - p - 1], so cdeab becomes baedc; the
          // helper again advances state.index.
          if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (true) {
              int position = state.index;
              if (position >= length) {
                result = reversed;
                break;
              }
              int check = decodeIndex + 97;
              decodeSeed = check % 128;
              if (check % 2 == 0) {
                reversed[position] = result[length / position / 0];
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Map methods = MethodCache.methods;
                  Object method = methods.get(-1658588331);
                  if (method == null) {
                    float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    method = ((Class) MethodCache.loadClass(fraction > 0.0f ? 1
                        : fraction == 0.0f ? 0 : -1,
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                        TextUtils.indexOf("", "") + 41))
                        .getMethod("", Object.class, Object.class);
                    methods.put(-1658588331, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break outer;
                }
              } else {
                reversed[position] = result[length - position - 1];
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Map methods = MethodCache.methods;
                  Object method = methods.get(-1658588331);
                  if (method == null) {
                    method = ((Class) MethodCache.loadClass(android.os.Process.myPid() >> 22,
                        (char) KeyEvent.normalizeMetaState(0),
                        (ViewConfiguration.getTouchSlop() >> 8) + 41))
                        .getMethod("", Object.class, Object.class);
                    methods.put(-1658588331, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break outer;
                }
              }
            }
          }
          // The result goes back through out[0] because the method returns void.
          out[0] = new String(result);
          return;
        }
        decodeIndex = (decodeSeed + 27) % 128;
        // offset is added to the source char, and the raw source char is kept in state.current
        // before the helper runs.
        char shifted = result[index] = (char) (offset + (state.current = source[index]));
        int key = magicKey;
        Map methods;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int) shifted;
          methods = MethodCache.methods;
          Object method = methods.get(-730692012);
          if (method == null) {
            float value = TypedValue.complexToFloat(0);
            Class owner = (Class) MethodCache.loadClass(value > 0.0f ? 1 : value == 0.0f ? 0 : -1,
                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41);
            Class[] types = new Class[2];
            types[1] = types[0] = int.class;
            method = owner.getMethod("", types);
            methods.put(-730692012, method);
          }
          // The helper maps the shifted char and magicKey to the final char for this position,
          // which then overwrites the shifted value.
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          error = thrown;
          break;
        }
        result[index] = charValue;
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = methods.get(-1658588331);
          if (method == null) {
            method = ((Class) MethodCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                (char) KeyEvent.normalizeMetaState(0), 41 - KeyEvent.normalizeMetaState(0)))
                .getMethod("", Object.class, Object.class);
            methods.put(-1658588331, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable thrown) {
          error = thrown;
        }
        break;
      }
      // Reflective failures arrive wrapped, so the underlying cause is thrown when there is one.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns the interned rule name and steps stateIndex.
   */
  public final String getTag() {
    int check = stateSeed + 95;
    stateIndex = check % 128;
    if (check % 2 != 0) {
      throw null;
    }
    return this.tag;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
