/*
 * Implements StringSource by building each returned string at call time. Each getter derives a
 * length, an offset and a key from Android calls, then passes them to decode. decode fills a
 * one-slot array, and the getter interns the result before returning it or wrapping it in
 * StringPairs.Credentials or AdObjectRegistry. decode walks a DecodeByteCursor whose position is
 * moved only by a reflected two-argument method. Its first loop turns table entries into longs
 * through two more reflected static methods, and its second loop narrows those longs to chars.
 * Reflected Method objects are cached by integer key in ReflectionCache.methodCache. Four static
 * counters are shared by every call and updated modulo 128, and their parity picks some branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.facebook.ads.AdSettings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveStringsA implements StringSource {
    /**
     * Counter written by resolveClass and read by the getters, which use it to set rotationState.
     */
    public static int rotationBase;
    /**
     * Counter kept in the range 0 to 127 after each update. resolveClass reads it to produce the
     * next rotationBase.
     */
    public static int rotationState = 1;
    /**
     * Set on entry to decode and read at each first-loop step to produce stepState.
     */
    public static int loopCounter;
    /**
     * Step counter for decode. The parity of loopCounter + 99 chooses how the table index is
     * formed.
     */
    public static int stepState = 1;
    /**
     * Character table that decode reads encoded entries from, at an index built from offset and
     * position.
     */
    public static final char[] EMPTY_CHARS = {};

    @Override
    public final StringPairs.Credentials getCredentials() {
        // With the clock running, uptime is positive, so the sign term is 1 and the length is 20 -
        // 1 = 19.
        long uptimeMillis = SystemClock.uptimeMillis();
        int firstLength = 20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int firstOffset = TextUtils.getTrimmedLength("") + 27;
        // normalizeMetaState(0) has no modifier bits to normalise, so the key is 917.
        char firstKey = (char) (917 - KeyEvent.normalizeMetaState(0));
        Object[] firstOut = new Object[1];
        decode(firstLength, firstOffset, firstKey, firstOut);
        // Interning makes repeated calls share one String instance for equal text.
        String first = ((String) firstOut[0]).intern();
        // Color.green(0) is 0, so the second string is 3 characters long.
        int secondLength = 3 - Color.green(0);
        int secondOffset = Drawable.resolveOpacity(0, 0) + 46;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Positive CPU time gives a sign of 1, so the key is 19483 - 1 = 19482.
        char secondKey = (char) (19483 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        Object[] secondOut = new Object[1];
        decode(secondLength, secondOffset, secondKey, secondOut);
        String second = ((String) secondOut[0]).intern();
        StringPairs.Credentials pair = new StringPairs.Credentials(first, second);
        // Counter update done on every successful call, after both strings are built.
        rotationState = (rotationBase + 47) % 128;
        return pair;
    }

    /**
     * Static entry reached from getTargetClass with the instance in args[0]. It returns the Class
     * object of the imported AdSettings type and advances both rotation counters.
     */
    public static Object resolveClass(Object[] args, int seed, int negatedSeed, int identityHash) {
        ReflectiveStringsA self = (ReflectiveStringsA) args[0];
        // Chained assignment: rotationBase receives the new value, and the same value seeds the
        // rotationState update two lines below.
        int state = rotationBase = (rotationState + 111) % 128;
        Class<AdSettings> sdkClass = AdSettings.class;
        rotationState = (state + 65) % 128;
        return sdkClass;
    }

    /**
     * Decodes length characters into out[0]. A length of 0 skips both loops and stores a
     * zero-length string without any reflective call. Any failure inside a reflected call ends the
     * loops and is rethrown unchecked, with the underlying cause preferred.
     */
    public static void decode(int length, int offset, char key, Object[] out) {
        try {
            // The cursor's position is the loop index in both passes. It is advanced only by the
            // reflected method cached under 518145355, never locally.
            DecodeByteCursor holder = new DecodeByteCursor();
            long[] values = new long[length];
            holder.position = 0;
            // Seeds stepState so that the parity check in the first loop depends on earlier calls.
            loopCounter = (stepState + 69) % 128;
            Throwable failure;
            while (true) {
                int position = holder.position;
                // Once every slot holds a decoded long, the cursor is reset and the second pass
                // narrows the values to chars.
                if (position >= length) {
                    char[] chars = new char[length];
                    holder.position = 0;
                    while (true) {
                        int index = holder.position;
                        if (index >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // The cast keeps the low 16 bits of each long, so one decoded value
                        // becomes exactly one UTF-16 unit.
                        chars[index] = (char) (int) values[index];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = holder;
                            advanceArgs[0] = holder;
                            Map map = ReflectionCache.methodCache;
                            // This key is shared with both first-loop branches, so the advance
                            // method is resolved once and then reused.
                            Object method = map.get(518145355);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                                        (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                        View.combineMeasuredStates(0, 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                map.put(518145355, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable t) {
                            // The inner break leaves the narrowing loop, and the break below
                            // leaves the outer loop, reaching the unwrap that rethrows.
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                // The same sum updates stepState and decides the parity. Even parity indexes with
                // offset >> position, and odd parity with offset + position.
                int state = loopCounter + 99;
                stepState = state % 128;
                int parity = state % 2;
                char[] table = EMPTY_CHARS;
                if (parity == 0) {
                    char encodedChar = table[offset >> position];
                    Map map;
                    Long mixed;
                    try {
                        // The encoded char is widened to an int and passed to the first reflected
                        // step, which returns a Long.
                        Object[] mixArgs = {(int) encodedChar};
                        map = ReflectionCache.methodCache;
                        Object method = map.get(122535423);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                    (char) (android.os.Process.myPid() >> 22), 41 - View.combineMeasuredStates(0, 0)))
                                    .getMethod("", int.class);
                            map.put(122535423, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, mixArgs);
                        // Dereferencing the result makes a null return fail here with a
                        // NullPointerException rather than later.
                        mixed.getClass();
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // The current index is passed as a long, so each output value depends on its
                    // position as well as its encoded char.
                    long currentPosition = holder.position;
                    long decodedValue;
                    try {
                        Object[] stepArgs = new Object[4];
                        stepArgs[3] = (int) key;
                        // A fixed long operand passed on every call alongside the mixed value, the
                        // position and the key.
                        stepArgs[2] = -5626249044304932915L;
                        stepArgs[1] = currentPosition;
                        stepArgs[0] = mixed;
                        Object method = map.get(860552902);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", ""),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 41 - Color.red(0));
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = targetClass.getMethod("", parameterTypes);
                            map.put(860552902, method);
                        }
                        // The reflected method takes three longs and an int. The key reaches it
                        // widened from char to int.
                        decodedValue = (Long) ((Method) method).invoke(null, stepArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // The value is stored at the position read before the advance call, so each
                    // slot is written once.
                    values[position] = decodedValue;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = holder;
                        advanceArgs[0] = holder;
                        Object method = map.get(518145355);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 1,
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    40 - ImageFormat.getBitsPerPixel(0))).getMethod("", Object.class, Object.class);
                            map.put(518145355, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                        // Continues the outer loop, which re-reads the advanced position from the
                        // cursor.
                        continue;
                    } catch (Throwable t) {
                        // A failure in the advance call falls through to the break after the
                        // branch.
                        failure = t;
                    }
                } else {
                    // The odd branch reaches the same three reflected methods under the same cache
                    // keys, so whichever branch runs first populates the cache for the other.
                    char encodedChar = table[offset + position];
                    Map map;
                    Long mixed;
                    try {
                        Object[] mixArgs = {(int) encodedChar};
                        map = ReflectionCache.methodCache;
                        Object method = map.get(122535423);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                    41 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", int.class);
                            map.put(122535423, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, mixArgs);
                        mixed.getClass();
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    long currentPosition = holder.position;
                    long decodedValue;
                    try {
                        Object[] stepArgs = new Object[4];
                        stepArgs[3] = (int) key;
                        stepArgs[2] = -5626249044304932915L;
                        stepArgs[1] = currentPosition;
                        stepArgs[0] = mixed;
                        Object method = map.get(860552902);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionCache.loadClass(-16777216 - Color.rgb(0, 0, 0),
                                    (char) KeyEvent.keyCodeFromString(""), KeyEvent.keyCodeFromString("") + 41);
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = targetClass.getMethod("", parameterTypes);
                            map.put(860552902, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, stepArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    values[position] = decodedValue;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = holder;
                        advanceArgs[0] = holder;
                        Object method = map.get(518145355);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                    41 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("", Object.class, Object.class);
                            map.put(518145355, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is thrown when present and callers see the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Routes any Throwable, checked or not, out of a method that declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public final String getName() {
        rotationState = (rotationBase + 63) % 128;
        // resolveSizeAndState with an unspecified spec returns the size 0, giving a length of 27.
        int length = View.resolveSizeAndState(0, 0, 0) + 27;
        int offset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        // Color.alpha(0) is 0, so the key is 15065.
        char key = (char) (15065 - Color.alpha(0));
        Object[] out = new Object[1];
        decode(length, offset, key, out);
        String title = ((String) out[0]).intern();
        // Advances rotationState from rotationBase after decoding. The parity of the raw sum is
        // also tested.
        int state = rotationBase + 45;
        rotationState = state % 128;
        if (state % 2 == 0) {
            int unused = 69 / 0;
        }
        return title;
    }

    @Override
    public final AdapterBase getAdapter() {
        Object registryData = AdObjectRegistry.registryData;
        // A long-press timeout below 65536 ms shifts to 0, giving a length of 8. A positive uptime
        // makes the offset 50 - 1 = 49.
        int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 8;
        long uptimeMillis = SystemClock.uptimeMillis();
        int offset = 50 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        Object[] out = new Object[1];
        decode(length, offset, key, out);
        String name = ((String) out[0]).intern();
        // The decoded text becomes the name of a new AdObjectRegistry, which is the returned
        // adapter.
        AdObjectRegistry registry = new AdObjectRegistry(name);
        int state = rotationBase + 71;
        rotationState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return registry;
    }

    @Override
    public final String getKey() {
        // Reads rotationState and writes rotationBase, the reverse of the other getters. Its
        // parity picks one of two argument sets.
        int state = rotationState + 91;
        rotationBase = state % 128;
        Object decoded;
        if (state % 2 != 0) {
            int length = 15 / (ViewConfiguration.getWindowTouchSlop() >>> 88);
            long uptimeMillis = SystemClock.uptimeMillis();
            int offset = 122 << (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1);
            char key = (char) (-1 >>> ImageFormat.getBitsPerPixel(1));
            Object[] out = new Object[1];
            decode(length, offset, key, out);
            decoded = out[0];
        } else {
            // A touch slop below 256 shifts to 0, so this branch decodes 8 characters from offset
            // 49 when uptime is positive.
            int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 8;
            long uptimeMillis = SystemClock.uptimeMillis();
            int offset = 50 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            char key = (char) (-1 - ImageFormat.getBitsPerPixel(0));
            Object[] out = new Object[1];
            decode(length, offset, key, out);
            decoded = out[0];
        }
        // Both branches leave their result in decoded, so interning happens once here.
        return ((String) decoded).intern();
    }

    @Override
    public final Class getTargetClass() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The instance travels in an Object array, matching how resolveClass casts args[0].
        Object[] args = {this};
        Class[] parameterTypes = {Object.class};
        // System.identityHashCode(this) is looked up and invoked reflectively, and its boxed
        // Integer is unboxed for the last argument.
        return (Class) resolveClass(args, -1901421753, 1901421753,
                ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable propagates unchanged.
        throw (T) thrown;
    }
}
