/*
 * Decodes encoded strings for the KeySource methods and names MaioAds as the target class.
 * decodeString first builds a twenty-character lookup table by passing each entry of decodeTable
 * through a reflectively found method. It then fetches a shift value and maps the input bytes
 * through the table in reverse order, subtracting the shift from each. Reflective methods are
 * cached in ReflectionCache.methodCache under fixed integer keys. The shared static counters
 * advance modulo 128 and their parity chooses branches. getTargetClass routes through
 * dispatchClassLookup and loadTargetClass.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import jp.maio.sdk.android.MaioAds;

public final class ObfuscatedStringTable implements KeySource {
  public static int flowIndex;

  public static int flowNext = 1;

  public static int decodeIndex;

  public static int decodeNext = 1;

  public static final char[] decodeTable = {};

  // Maps each byte of the encoded input through a reflectively built character table.
  public static void decodeString(int offset, String encoded, Object[] out) {
    try {
      // decodeNext is set once here and not changed in the table loop below, so the parity of step
      // is the same on every pass.
      decodeNext = (decodeIndex + 45) % 128;
      byte[] bytes = encoded.getBytes("");
      CharBuffer cursor = new CharBuffer();
      char[] source = decodeTable;
      char[] table = new char[20];
      int index = 0;
      Throwable failure;
      while (true) {
        // The loop reads decodeTable entries 0 to 19; only the even-step path increments index.
        if (index < 20) {
          int step = decodeNext + 41;
          decodeIndex = step % 128;
          if (step % 2 != 0) {
            char value = source[index];
            char mapped;
            try {
              Object[] args = {(int) value};
              Map map = ReflectionCache.methodCache;
              // Both branches map the character through the same cached method under key 122475841
              // and differ only in the arguments used to resolve its class.
              Object method = map.get(122475841);
              if (method == null) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                method = ((Class) ReflectionCache.resolveClass((threadTime < -1L ? -1
                        : threadTime == -1L ? 0 : 1) - 1,
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 41)).getMethod("", int.class);
                map.put(122475841, method);
              }
              mapped = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break;
            }
            table[index] = mapped;
            continue;
          }
          char value = source[index];
          char mapped;
          try {
            Object[] args = {(int) value};
            Map map = ReflectionCache.methodCache;
            Object method = map.get(122475841);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionType(0L),
                      (char) (-1 - TextUtils.lastIndexOf("", '0')), KeyEvent.keyCodeFromString("") + 41))
                      .getMethod("", int.class);
              map.put(122475841, method);
            }
            mapped = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break;
          }
          table[index] = mapped;
          index++;
          continue;
        }
        int shift;
        try {
          // The shift comes from a second cached method, key 122565214, called with a fixed
          // argument; it is subtracted from every output character.
          Object[] args = {343349747};
          Map map = ReflectionCache.methodCache;
          Object method = map.get(122565214);
          if (method == null) {
            int priority = android.os.Process.getThreadPriority(0) + 20 >> 6;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            method = ((Class) ReflectionCache.resolveClass(priority,
                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    41 - View.getDefaultSize(0, 0))).getMethod("", int.class);
            map.put(122565214, method);
          }
          shift = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break;
        }
        // The output has one character per input byte, and cursor.limit records that count for the
        // loop test.
        char[] result = new char[cursor.limit = bytes.length];
        cursor.position = 0;
        while (true) {
          int position = cursor.position;
          int last = cursor.limit;
          if (position >= last) {
            // Success returns from here, so the failure handling below runs only after a break.
            out[0] = new String(result);
            return;
          }
          last--;
          // Bytes are read back to front: with limit 3, position 0 reads bytes[2] and position 1
          // reads bytes[1]. Bytes are signed, so byte + offset must land in 0..19; with offset
          // 127, byte -120 maps to table[7].
          result[position] = (char) (table[bytes[last - position] + offset] - shift);
          try {
            Object[] args = new Object[2];
            args[1] = cursor;
            args[0] = cursor;
            Map map = ReflectionCache.methodCache;
            // The cursor is passed as both arguments. The loop ends only once cursor.position
            // reaches cursor.limit, so this call must advance it.
            Object method = map.get(-1176441533);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass(View.combineMeasuredStates(0, 0),
                      (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                      40 - TextUtils.indexOf("", '0'))).getMethod("", Object.class, Object.class);
              map.put(-1176441533, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break;
          }
        }
        break;
      }
      // The cause of an InvocationTargetException is the real exception, so it is preferred over
      // the wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public static Class loadTargetClass(Object[] args) {
    ObfuscatedStringTable self = (ObfuscatedStringTable) args[0];
    // Only args[0] is read and cast; when flowIndex + 44 is odd, throw null raises a
    // NullPointerException instead of returning MaioAds.
    int next = flowNext = (flowIndex + 37) % 128;
    Class<MaioAds> target = MaioAds.class;
    int step = next + 7;
    flowIndex = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return target;
  }

  @Override
  public final StringPairs.Credentials getCredentials() {
    float zero = TypedValue.complexToFloat(0);
    // complexToFloat of 0 is 0, so the offset is 127.
    int offset = (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 127;
    Object[] out = new Object[1];
    decodeString(offset, "", out);
    String first = ((String) out[0]).intern();
    // For a pressed-state duration below 65536 the shift is 0 and the offset stays 127.
    int secondOffset = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
    Object[] secondOut = new Object[1];
    decodeString(secondOffset, "", secondOut);
    String second = ((String) secondOut[0]).intern();
    StringPairs.Credentials credentials = new StringPairs.Credentials(first, second);
    flowNext = (flowIndex + 91) % 128;
    return credentials;
  }

  public static Object dispatchClassLookup(Object[] args, int seed, int negatedSeed, int token) {
    // seed, negatedSeed and token are ignored; only args reaches loadTargetClass.
    return loadTargetClass(args);
  }

  @Override
  public final String getName() {
    flowIndex = (flowNext + 39) % 128;
    // The mode of a measure spec of 0 is UNSPECIFIED, which is 0, so the offset is 127.
    int offset = 127 - View.MeasureSpec.getMode(0);
    Object[] out = new Object[1];
    decodeString(offset, "",
            out);
    String name = ((String) out[0]).intern();
    flowIndex = (flowNext + 95) % 128;
    return name;
  }

  @Override
  public final AdapterBase getAdapter() {
    Object table = MaioReflectionBridge.decodedChars;
    long packed = ExpandableListView.getPackedPositionForGroup(0);
    int offset = 127 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
    Object[] out = new Object[1];
    decodeString(offset, "", out);
    String name = ((String) out[0]).intern();
    // The decoded name is interned and wrapped in a new MaioReflectionBridge; an odd flowNext +
    // 107 throws instead of returning it.
    MaioReflectionBridge handler = new MaioReflectionBridge(name);
    int step = flowNext + 107;
    flowIndex = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return handler;
  }

  @Override
  public final String getKey() {
    flowIndex = (flowNext + 53) % 128;
    int offset = 127 - TextUtils.getTrimmedLength("");
    Object[] out = new Object[1];
    decodeString(offset, "", out);
    String type = ((String) out[0]).intern();
    int step = flowIndex + 57;
    flowNext = step % 128;
    // When flowIndex + 57 is even, throw null raises a NullPointerException in place of the
    // decoded key.
    if (step % 2 == 0) {
      throw null;
    }
    return type;
  }

  @Override
  public final Class getTargetClass() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Object[] args = {this};
    Class[] parameterTypes = {Object.class};
    // The Integer from the reflective System call is passed as token, which dispatchClassLookup
    // does not use.
    return (Class) dispatchClassLookup(args, 593391572, -593391572,
            ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
