/*
 * Supplies a fixed set of values through the KeySource methods. A key, a name and a credential
 * pair come from running decode on per-call character and integer seeds, the adapter object is
 * built around another decoded string, and the target class is returned directly. decode walks the
 * encoded text one character at a time and gets its mixing steps as reflective static methods,
 * which are looked up once and kept in the shared ReflectionCache.cache map under integer keys.
 * The static counters branchState, branchSeed and decodeCounter are shared by all instances, are
 * advanced modulo 128 on each call, and their parity chooses which path a call takes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.ads.ofw.OfferWallActivity;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Has no instance state: every method reads and writes only the static counters below, so all
 * instances share one sequence of counter values.
 */
public final class DecodeHolderA implements KeySource {
    /**
     * The getters update branchState and branchSeed alternately, each from the other plus a
     * constant and reduced modulo 128, so both stay in 0..127.
     */
    public static int branchState;
    public static int branchSeed = 1;
    /**
     * decodeCounter is advanced only at the start of decode, and it starts at 1.
     */
    public static int decodeCounter = 1;

    // Decodes an obfuscated string into result[0]; the mixing steps are resolved reflectively and cached.
    public static void decode(char c, int i, String str, String str2, Object[] result) {
        try {
            // Starting from decodeCounter 1, next is (1 + 119) % 128 + 63 = 183 and the counter
            // becomes 183 % 128 = 55; 183 is odd, so decoding goes ahead.
            int next = (decodeCounter + 119) % 128 + 63;
            decodeCounter = next % 128;
            if (next % 2 == 0) {
                str2.toCharArray();
                throw null;
            }

            // decodeArray is the encoded text and fixes the output length; decodeArray2 seeds the
            // key buffer and decodeArray3 seeds the table buffer.
            char[] decodeArray = str2.toCharArray();
            char[] decodeArray2 = str.toCharArray();
            char[] decodeArray3 = "".toCharArray();

            DecodeState decodeState1 = new DecodeState();
            int length = decodeArray2.length;
            char[] keyBuffer = new char[length];
            int length2 = decodeArray3.length;
            char[] tableBuffer = new char[length2];
            System.arraycopy(decodeArray2, 0, keyBuffer, 0, length);
            System.arraycopy(decodeArray3, 0, tableBuffer, 0, length2);
            // The char parameter c changes only the first key character and the int parameter i
            // changes only the third table entry, so call sites that pass the same strings can
            // still get different results.
            keyBuffer[0] = (char) (keyBuffer[0] ^ c);
            tableBuffer[2] = (char) (tableBuffer[2] + i);
            int length3 = decodeArray.length;
            char[] output = new char[length3];
            // DecodeState carries the loop position that the reflective helpers also receive;
            // index is the only loop counter and advances once per output character.
            decodeState1.index = 0;

            while (decodeState1.index < length3) {
                Throwable failure;
                step:
                {
                    Map map;
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {decodeState1};
                        // Each helper Method is fetched from the shared cache by a fixed integer
                        // key. On a miss the class is loaded through ReflectionCache.loadClass,
                        // the method is resolved with getMethod and stored, so later characters
                        // and later decode calls skip the lookup.
                        map = ReflectionCache.cache;
                        Object method = map.get(844572084);
                        if (method == null) {
                            int windowTouchSlop = ViewConfiguration.getWindowTouchSlop() >> 8;
                            char charAt = (char) (MotionEvent.axisFromString("") + 1);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(windowTouchSlop, charAt,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40))
                                    .getMethod("", Object.class);
                            map.put(844572084, method);
                        }
                        // Both index helpers receive only the state object, and their Integer
                        // results pick which table slot and which key slot this step reads and
                        // updates.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {decodeState1};
                        Object method2 = map.get(-204678676);
                        if (method2 == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method2 = ((Class) ReflectionCache.loadClass(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41))
                                    .getMethod("", Object.class);
                            map.put(-204678676, method2);
                        }
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }

                    // The key character cycles through the first four key slots via index % 4, so
                    // the key buffer needs at least four characters; the product with 32718 is
                    // computed in int arithmetic.
                    int scaledKey = keyBuffer[decodeState1.index % 4] * 32718;
                    char tableChar = tableBuffer[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaledKey;
                        args[0] = decodeState1;
                        // The third helper returns nothing and is invoked with the state, the
                        // scaled key and the table character, so its effect can only show up
                        // through the state object read afterwards.
                        Object method = map.get(786100179);
                        if (method == null) {
                            Class helper = (Class) ReflectionCache.loadClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 41);
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = helper.getMethod("", parameterTypes);
                            map.put(786100179, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }

                    int scaledKey2 = keyBuffer[keyIndex] * 32718;
                    char tableChar2 = tableBuffer[tableIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = scaledKey2;
                        Object method = map.get(1393811622);
                        if (method == null) {
                            int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
                            char tapTimeout = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class helper = (Class) ReflectionCache.loadClass(lastIndexOf, tapTimeout,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = helper.getMethod("", parameterTypes);
                            map.put(1393811622, method);
                        }
                        // The fourth helper takes two ints and returns a Character, which is
                        // unboxed into mixed.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }

                    // The mixed value replaces the table slot at keyIndex, and the key slot at the
                    // same index takes state.current, so every step changes the buffers that later
                    // characters read.
                    tableBuffer[keyIndex] = mixed;
                    char current = keyBuffer[keyIndex] = decodeState1.current;
                    int index = decodeState1.index;
                    // Each output character is the state's current value XORed with the encoded
                    // character at the same position and a fixed set of long constants; the cast
                    // to char keeps only the low 16 bits of that result.
                    output[index] = (char) (int) (current ^ decodeArray[index] ^ 0x537b0e21e55ec76eL ^ (int) (-919218910 ^ 0xa5335e13c935d522L)
                            ^ (char) (int) (54562 ^ 0xa5335e13c935d522L));
                    // The index moves only after a character is written, so a helper failure
                    // leaves the loop before the position advances.
                    decodeState1.index = index + 1;
                    continue;
                }
                // Method.invoke wraps helper failures in InvocationTargetException, so the
                // underlying cause is rethrown when present and callers see the helper's own
                // exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // result is an out-parameter: the caller passes a one-element array and reads the
            // decoded String from slot 0.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave decode without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes two strings with different char and int seeds and pairs them, in that order, as
     * Credentials.
     */
    public static Object buildPair(Object[] args, int seed, int negatedSeed, int token) {
        DecodeHolderA decodeHolderA = (DecodeHolderA) args[0];
        char c = (char) (34830 - MotionEvent.axisFromString(""));
        int scrollBarSize = ViewConfiguration.getScrollBarSize() >> 8;
        Object[] out = new Object[1];
        decode(c, scrollBarSize, "", "", out);
        // Interning makes repeated calls return the same canonical String instance for equal
        // contents.
        String str = ((String) out[0]).intern();
        char c2 = (char) (61004 - KeyEvent.normalizeMetaState(0));
        int argb2 = 843658252 - Color.argb(0, 0, 0, 0);
        Object[] out2 = new Object[1];
        decode(c2, argb2, "", "", out2);
        String str2 = ((String) out2[0]).intern();
        StringPairs.Credentials credentials = new StringPairs.Credentials(str, str2);
        // Advances branchSeed from branchState; with branchState at 0 this gives 1.
        branchSeed = (branchState + 1) % 128;
        return credentials;
    }

    @Override
    public final String getKey() {
        // Worked trace from the initial branchSeed of 1: branchState becomes 88 here and 100
        // below, and since 100 is even the decoded key is returned.
        branchState = (branchSeed + 87) % 128;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char c = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 650652301;
        Object[] out = new Object[1];
        decode(c, offset, "", "", out);
        String str3 = ((String) out[0]).intern();
        int next = branchSeed + 99;
        branchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return str3;
    }

    @Override
    public final AdapterBase getAdapter() {
        // Reading the resolver class's static field first forces that class to be initialized
        // before the resolver is built.
        Object sentinel = FyberClassResolver.sentinel;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char c = (char) (41883 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        int trimmedLength = -2014917938 - TextUtils.getTrimmedLength("");
        Object[] out = new Object[1];
        decode(c, trimmedLength, "", "", out);
        String intern = ((String) out[0]).intern();
        // Each call builds a new resolver instance around the decoded, interned string.
        FyberClassResolver fyberClassResolver = new FyberClassResolver(intern);
        int next = branchSeed + 107;
        branchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return fyberClassResolver;
    }

    @Override
    public final StringPairs.Credentials getCredentials() {
        try {
            Object[] args = {this};
            Class[] parameterTypes = {Object.class};
            // The int token comes from a reflective static call on System with this instance, and
            // the two seeds are negations of each other; any throwable from the reflective call or
            // from buildPair is rethrown unchanged through rethrow.
            return (StringPairs.Credentials) buildPair(args, -1679948189, 1679948189,
                    ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String getName() {
        // Worked trace from branchState 0: branchSeed becomes 63 here, next is 59 below, and since
        // 59 is odd the decoded name is returned.
        branchSeed = (branchState + 63) % 128;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char c = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41884);
        float maxVolume = AudioTrack.getMaxVolume();
        int offset = -2014917937 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decode(c, offset, "", "", out);
        String str2 = ((String) out[0]).intern();
        int next = branchState + 59;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return str2;
    }

    @Override
    public final Class getTargetClass() {
        // Starting from branchSeed 1, next is 52, which is even, so branchState becomes 52, state
        // becomes 67 after adding 15, and branchSeed is set to 67 before the imported activity
        // class is returned.
        int next = branchSeed + 51;
        int state = next % 128;
        branchState = state;
        if (next % 2 != 0) {
            Class<OfferWallActivity> cls = OfferWallActivity.class;
            throw null;
        }
        Class<OfferWallActivity> cls = OfferWallActivity.class;
        state += 15;
        branchSeed = state % 128;
        return cls;
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it is;
     * the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
