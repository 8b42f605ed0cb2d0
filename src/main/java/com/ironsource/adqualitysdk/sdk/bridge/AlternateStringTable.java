/*
 * Decodes encoded strings into the name, key and credential pair that the KeySource methods
 * return, and names InMobiSdk as the target class. decodeString walks the input two characters at
 * a time, mixing each pair over sixteen rounds through a static method found by reflection. That
 * method is cached in ReflectionCache.methodCache, so only the first lookup pays for class
 * resolution. The static counters are shared by every instance and are advanced modulo 128 on each
 * call, and their parity picks branches. getKey goes through dispatchLookup, which decodes the key
 * string itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.inmobi.sdk.InMobiSdk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class AlternateStringTable implements KeySource {
  /**
   * flowIndex and flowNext are updated by each interface method, always modulo 128, so they stay
   * between 0 and 127; they are shared by all instances.
   */
  public static int flowIndex;

  public static int flowNext = 1;

  /**
   * decodeIndex and decodeNext belong to decodeString; the parity of decodeNext + 91 decides how
   * the next pair is loaded.
   */
  public static int decodeIndex;

  public static int decodeNext = 1;

  // Decodes the input two characters at a time over sixteen reflective mixing rounds.
  public static void decodeString(int length, String encoded, Object[] out) {
    try {
      char[] source = encoded.toCharArray();
      decodeIndex = (decodeNext + 9) % 128;
      char[] input = source;
      BlockCursor cursor = new BlockCursor();
      // result is as long as the input, but only the first length characters are kept at the end,
      // so length must not exceed the input length; for example, four input characters with length
      // 3 yield a three-character string.
      char[] result = new char[input.length];
      cursor.position = 0;
      // block keeps its contents between pairs, which matters on the odd-parity path where
      // block[0] is not reloaded.
      char[] block = new char[2];
      outer:
      while (true) {
        int position = cursor.position;
        if (position >= input.length) {
          break;
        }
        int step = decodeNext + 91;
        decodeIndex = step % 128;
        int parity = step % 2;
        // sum starts each pair at 58224 and drops by 40503 per round as a plain int, so it goes
        // 58224, 17721, -22782 and so on, turning negative from the third round.
        int sum = 58224;
        int round;
        // On odd parity only block[1] is loaded, block[0] keeps the previous pair's value and
        // round starts at 1, giving fifteen rounds. On even parity two consecutive characters are
        // read, so position + 1 must lie inside the input.
        if (parity != 0) {
          block[1] = input[position];
          block[1] = input[position];
          round = 1;
        } else {
          block[0] = input[position];
          position++;
          block[1] = input[position];
          round = 0;
        }
        Throwable failure;
        while (true) {
          // Each round first replaces block[1] with a value computed from the left half, then
          // replaces block[0] with a value computed from that new right half.
          if (round < 16) {
            decodeNext = (decodeIndex + 119) % 128;
            char right = block[1];
            char left = block[0];
            Map map;
            char mixedRight;
            try {
              Object[] args = new Object[4];
              args[3] = 13288;
              args[2] = left >>> 5;
              // By Java precedence this is (left + sum) XOR ((left << 4) + constant), not left +
              // (sum XOR ...).
              args[1] = left + sum ^ (left << 4) + (char) (int) (19327 ^ 0x77233348d27aa80cL);
              args[0] = (int) right;
              map = ReflectionCache.methodCache;
              // Both halves of the round use cache key -952725446, so whichever half resolves the
              // method first fills the cache for the other; the resolved method is static and
              // takes four ints.
              Object method = map.get(-952725446);
              if (method == null) {
                long uptime = SystemClock.uptimeMillis();
                Class owner = (Class) ReflectionCache.resolveClass(1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 41 - Color.blue(0));
                Class[] parameterTypes = new Class[4];
                Class<Integer> intType = int.class;
                parameterTypes[0] = intType;
                parameterTypes[1] = intType;
                parameterTypes[2] = intType;
                parameterTypes[3] = intType;
                method = owner.getMethod("", parameterTypes);
                map.put(-952725446, method);
              }
              mixedRight = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break;
            }
            block[1] = mixedRight;
            char previousLeft = block[0];
            char mixedLeft;
            try {
              Object[] args = new Object[4];
              args[3] = 33689;
              args[2] = mixedRight >>> 5;
              args[1] = mixedRight + sum ^ (mixedRight << 4) + (char) (int) (24884 ^ 0x77233348d27aa80cL);
              args[0] = (int) previousLeft;
              Object method = map.get(-952725446);
              if (method == null) {
                long packed = ExpandableListView.getPackedPositionForGroup(0);
                Class owner = (Class) ReflectionCache.resolveClass(packed < 0L ? -1
                        : packed == 0L ? 0 : 1,
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        41 - Color.argb(0, 0, 0, 0));
                Class[] parameterTypes = new Class[4];
                Class<Integer> intType = int.class;
                parameterTypes[0] = intType;
                parameterTypes[1] = intType;
                parameterTypes[2] = intType;
                parameterTypes[3] = intType;
                method = owner.getMethod("", parameterTypes);
                map.put(-952725446, method);
              }
              mixedLeft = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break;
            }
            block[0] = mixedLeft;
            sum -= 40503;
            round++;
            continue;
          }
          // The pair is written at cursor.position, which still marks the pair's start because the
          // cursor has not been moved yet.
          int start = cursor.position;
          result[start] = block[0];
          result[start + 1] = block[1];
          try {
            Object[] args = new Object[2];
            args[1] = cursor;
            args[0] = cursor;
            Map map = ReflectionCache.methodCache;
            // This method receives the cursor as both arguments. The outer loop ends only when
            // cursor.position reaches the input length, so this call must move the position
            // forward.
            Object method = map.get(-1234941609);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass(KeyEvent.normalizeMetaState(0), (char) Color.red(0),
                      TextUtils.getCapsMode("", 0, 0) + 41)).getMethod("", Object.class, Object.class);
              map.put(-1234941609, method);
            }
            ((Method) method).invoke(null, args);
            continue outer;
          } catch (Throwable thrown) {
            failure = thrown;
          }
          break;
        }
        // An InvocationTargetException carries the real exception as its cause, so the cause is
        // thrown when present and the wrapper otherwise.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      out[0] = new String(result, 0, length);
    } catch (Throwable thrown) {
      // rethrowUnchecked lets checked throwables from reflection escape a method that declares
      // none.
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  public final AdapterBase getAdapter() {
    Object table = ReflectionBridge.chars;
    int length = TextUtils.indexOf("", "", 0, 0) + 6;
    Object[] out = new Object[1];
    decodeString(length, "", out);
    // The decoded name is interned and wrapped in a new ReflectionBridge.
    String name = ((String) out[0]).intern();
    ReflectionBridge handler = new ReflectionBridge(name);
    int step = flowIndex + 103;
    flowNext = step % 128;
    // When flowIndex + 103 is even, throw null raises a NullPointerException instead of returning
    // the handler.
    if (step % 2 == 0) {
      throw null;
    }
    return handler;
  }

  public static Object dispatchLookup(Object[] args, int seed, int negatedSeed, int token) {
    // Only args[0] is read; seed, negatedSeed and token do not affect the result.
    AlternateStringTable self = (AlternateStringTable) args[0];
    flowIndex = (flowNext + 15) % 128;
    // For any process id below 2^22 the shift yields 0, so six characters are kept.
    int length = 6 - (android.os.Process.myPid() >> 22);
    Object[] out = new Object[1];
    decodeString(length, "", out);
    String type = ((String) out[0]).intern();
    int step = flowNext + 101;
    flowIndex = step % 128;
    // When the step is odd, the division by zero throws an ArithmeticException before the type is
    // returned.
    if (step % 2 != 0) {
      int trap = 80 / 0;
    }
    return type;
  }

  @Override
  public final String getName() {
    flowIndex = (flowNext + 101) % 128;
    // With a touch slop below 256 the shift is 0 and the name keeps 24 characters.
    int length = 24 - (ViewConfiguration.getWindowTouchSlop() >> 8);
    Object[] out = new Object[1];
    decodeString(length, "",
            out);
    String name = ((String) out[0]).intern();
    flowNext = (flowIndex + 69) % 128;
    return name;
  }

  @Override
  public final StringPairs.Credentials getCredentials() {
    // A packed position of 0 has the group type 0, so the first string keeps 17 characters.
    int length = ExpandableListView.getPackedPositionType(0L) + 17;
    Object[] out = new Object[1];
    decodeString(length, "",
            out);
    String first = ((String) out[0]).intern();
    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    // complexToFraction of 0 is 0, so the sign term is 0 and the second string keeps 3 characters.
    int secondLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 3;
    Object[] secondOut = new Object[1];
    decodeString(secondLength, "", secondOut);
    String second = ((String) secondOut[0]).intern();
    StringPairs.Credentials credentials = new StringPairs.Credentials(first, second);
    flowNext = (flowIndex + 63) % 128;
    return credentials;
  }

  @Override
  public final String getKey() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Object[] args = {this};
    Class[] parameterTypes = {Object.class};
    // The Integer returned by the reflective System call is passed as token, which dispatchLookup
    // does not read.
    return (String) dispatchLookup(args, -824435047, 824435047,
            ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
  }

  @Override
  public final Class getTargetClass() {
    int next = flowIndex = (flowNext + 97) % 128;
    Class<InMobiSdk> target = InMobiSdk.class;
    int step = next + 15;
    flowNext = step % 128;
    // When the step is even, throw null raises a NullPointerException; otherwise the InMobiSdk
    // class is returned.
    if (step % 2 == 0) {
      throw null;
    }
    return target;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
