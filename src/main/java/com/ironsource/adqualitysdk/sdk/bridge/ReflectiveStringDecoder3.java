/*
 * Supplies the strings and the class that this KeySource hands out, with every string produced at
 * run time by the static decode routine. Each getter computes a modifier and a length from
 * platform calls and has decode write the text into a one-slot array. It then interns the text
 * and, where needed, wraps it in a Credentials pair or a ConfigRecord. decode builds a
 * 25-character alphabet and a stride through reflective helpers cached in ReflectionCache.cache,
 * converts the input two characters at a time, and finishes with a per-character bit step. The
 * public static counters are rewritten mod 128 by the methods that touch them, so which branch a
 * call takes depends on the calls made before it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.tapjoy.Tapjoy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveStringDecoder3 implements KeySource {
    /**
     * primaryCounter and secondaryCounter form a pair: a method sets one of them from the other
     * plus a constant, mod 128, and some methods branch on the parity of that sum.
     */
    public static int primaryCounter;
    public static int secondaryCounter = 1;
    /**
     * decodeCounter and decodeSeed play the same role inside decode, where their sums choose the
     * branch while the alphabet is built and during the final bit pass.
     */
    public static int decodeCounter;
    public static int decodeSeed = 1;
    /**
     * Holds the source characters for the alphabet; decode reads entries 0 through 24 by index.
     */
    public static final char[] TABLE = {};

    /**
     * Decodes an obfuscated string into dst[0], resolving its helper methods reflectively.
     */
    public static void decode(byte modifier, String encoded, int length, Object[] dst) {
        // dst needs at least one slot, and on success dst[0] holds a String of exactly length
        // characters. encoded must have at least length characters, because both the pairs and the
        // odd tail are read from it at the same indices they are written to in the result.
        try {
            char[] source = encoded.toCharArray();
            DecodeState6 state = new DecodeState6();
            char[] table = TABLE;
            decodeCounter = (decodeSeed + 109) % 128;
            // Each alphabet slot is TABLE[index] passed through a one-int helper that returns a
            // Character. The helper is looked up once and stored in ReflectionCache.cache under
            // 122714169. The stride lookup below uses the same key, so whichever site runs first
            // supplies the Method that every later site reuses.
            char[] alphabet = new char[25];
            int index = 0;
            Throwable failure;
            outer:
            while (true) {
                if (index < 25) {
                    int next = decodeCounter + 89;
                    decodeSeed = next % 128;
                    // Both parity branches send the same TABLE entry through the same cached
                    // helper. They differ only in the platform values handed to resolveClass when
                    // the cache is still empty.
                    if (next % 2 == 0) {
                        char raw = table[index];
                        char mapped;
                        try {
                            Object[] args = {(int) raw};
                            Map map = ReflectionCache.cache;
                            Object method = map.get(122714169);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                        (char) (KeyEvent.getMaxKeyCode() >> 16),
                                        41 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("", int.class);
                                map.put(122714169, method);
                            }
                            // The Character result is unboxed straight into a char, so a null
                            // return raises NullPointerException, which the catch below handles
                            // like any other reflective failure.
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any failure leaves the loop with failure set, and the code after the
                            // loop rethrows it.
                            failure = thrown;
                            break;
                        }
                        alphabet[index] = mapped;
                        continue;
                    }
                    char raw = table[index];
                    char mapped;
                    try {
                        Object[] args = {(int) raw};
                        Map map = ReflectionCache.cache;
                        Object method = map.get(122714169);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int fractionSign = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
                            char priorityChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.resolveClass(fractionSign, priorityChar,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40))
                                    .getMethod("", int.class);
                            map.put(122714169, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    alphabet[index] = mapped;
                    index++;
                    continue;
                }
                // The stride is the row length used in every row * stride + column index below,
                // and it comes from the same cached helper applied to the constant 44291.
                char stride;
                try {
                    Object[] args = {44291};
                    Map map = ReflectionCache.cache;
                    Object method = map.get(122714169);
                    if (method == null) {
                        int fadeShift = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.resolveClass(fadeShift,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                41 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("", int.class);
                        map.put(122714169, method);
                    }
                    stride = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // An odd length leaves one character without a partner. That last position is
                // decoded on its own by subtracting modifier, and the pair loop stops before it.
                // For length 7, pairLimit is 6, result[6] = source[6] - modifier, and the pairs
                // (0,1), (2,3) and (4,5) go through the loop.
                char[] result = new char[length];
                int pairLimit;
                if (length % 2 != 0) {
                    pairLimit = length - 1;
                    result[pairLimit] = (char) (source[pairLimit] - modifier);
                } else {
                    pairLimit = length;
                }
                // A length of 0 or 1 gives pairLimit 0, so no pair is processed.
                if (pairLimit > 1) {
                    decodeCounter = (decodeSeed + 41) % 128;
                    // This method sets only position, first and second on state. row, width,
                    // column and match are read after the helper calls but are never assigned
                    // here, so their values come from those helpers or from DecodeState6 itself.
                    state.position = 0;
                    while (true) {
                        int pos = state.position;
                        if (pos >= pairLimit) {
                            break;
                        }
                        char first = source[pos];
                        state.first = first;
                        int nextPos = pos + 1;
                        char second = source[nextPos];
                        state.second = second;
                        // Two equal characters skip the alphabet, and each is shifted down by
                        // modifier, the same rule used for the odd tail.
                        if (first == second) {
                            decodeCounter = (decodeSeed + 45) % 128;
                            result[pos] = (char) (first - modifier);
                            result[nextPos] = (char) (second - modifier);
                        } else {
                            Map map;
                            int check;
                            try {
                                // The 13-argument helper, cached under -707600991, takes state in
                                // the Object slots and the stride in every third int slot. Its
                                // Integer result is compared with state.match to choose how the
                                // two alphabet entries are picked.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) stride;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) stride;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) stride;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) stride;
                                args[1] = state;
                                args[0] = state;
                                map = ReflectionCache.cache;
                                Object method = map.get(-707600991);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.resolveClass(-1 - TextUtils.lastIndexOf("", '0', 0),
                                            (char) (-1 - TextUtils.indexOf("", '0')),
                                            ExpandableListView.getPackedPositionChild(0L) + 42);
                                    Class[] paramTypes = new Class[13];
                                    paramTypes[0] = Object.class;
                                    paramTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    paramTypes[2] = intType;
                                    paramTypes[3] = Object.class;
                                    paramTypes[4] = Object.class;
                                    paramTypes[5] = intType;
                                    paramTypes[6] = Object.class;
                                    paramTypes[7] = Object.class;
                                    paramTypes[8] = intType;
                                    paramTypes[9] = Object.class;
                                    paramTypes[10] = Object.class;
                                    paramTypes[11] = intType;
                                    paramTypes[12] = Object.class;
                                    method = owner.getMethod("", paramTypes);
                                    map.put(-707600991, method);
                                }
                                check = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                // break outer leaves both loops at once, so the failure reaches
                                // the rethrow below.
                                break outer;
                            }
                            int match = state.match;
                            if (check == match) {
                                // On a match, a second helper cached under 1018245111 supplies the
                                // first alphabet index, and the second index is computed here.
                                // With a stride of 5, width 3 and match 1 give index 16.
                                decodeCounter = (decodeSeed + 15) % 128;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) stride;
                                    args[8] = state;
                                    args[7] = (int) stride;
                                    args[6] = (int) stride;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) stride;
                                    args[2] = (int) stride;
                                    args[1] = state;
                                    args[0] = state;
                                    // map still refers to ReflectionCache.cache from the lookup
                                    // just before.
                                    Object method = map.get(1018245111);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.resolveClass(View.MeasureSpec.getSize(0),
                                                (char) Gravity.getAbsoluteGravity(0, 0), 41 - View.resolveSize(0, 0));
                                        Class[] paramTypes = new Class[11];
                                        paramTypes[0] = Object.class;
                                        paramTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        paramTypes[2] = intType;
                                        paramTypes[3] = intType;
                                        paramTypes[4] = Object.class;
                                        paramTypes[5] = Object.class;
                                        paramTypes[6] = intType;
                                        paramTypes[7] = intType;
                                        paramTypes[8] = Object.class;
                                        paramTypes[9] = intType;
                                        paramTypes[10] = Object.class;
                                        method = owner.getMethod("", paramTypes);
                                        map.put(1018245111, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break outer;
                                }
                                int secondIndex = state.width * stride + state.match;
                                int p = state.position;
                                result[p] = alphabet[firstIndex];
                                result[p + 1] = alphabet[secondIndex];
                            } else {
                                int row = state.row;
                                int width = state.width;
                                // When row equals width, column and match are each replaced
                                // through OutlinedCalls.wrapIndex with the stride. The new values
                                // are written back to state as well as used for both picks. With a
                                // stride of 5, row 2 and a new column of 4 give alphabet[14].
                                if (row == width) {
                                    decodeCounter = (decodeSeed + 87) % 128;
                                    int column = state.column = com.google.android.gms.internal.ads.OutlinedCalls.wrapIndex(state.column, stride, 1,
                                            stride);
                                    int newMatch = state.match = com.google.android.gms.internal.ads.OutlinedCalls.wrapIndex(match, stride, 1,
                                            stride);
                                    int p = state.position;
                                    result[p] = alphabet[row * stride + column];
                                    result[p + 1] = alphabet[width * stride + newMatch];
                                } else {
                                    // Otherwise the column values are crossed: the first output
                                    // pairs row with match, and the second pairs width with
                                    // column. With a stride of 5, row 1, width 3, match 4 and
                                    // column 0 give alphabet[9] and alphabet[15].
                                    int secondIndex = width * stride + state.column;
                                    int p = state.position;
                                    result[p] = alphabet[row * stride + match];
                                    result[p + 1] = alphabet[secondIndex];
                                }
                            }
                        }
                        // Each pass consumes exactly two positions, which is why pairLimit must be
                        // even.
                        state.position += 2;
                    }
                }
                // This final pass visits the output characters, and each step derives
                // decodeCounter from decodeSeed + 105. An even sum XORs the character with 0x359a
                // and advances by one, while an odd sum ANDs it with 0x3bc1 and jumps ahead 35.
                // decodeSeed is not changed inside the loop, so every step takes the same branch.
                int charIndex = 0;
                while (charIndex < length) {
                    int next = decodeSeed + 105;
                    decodeCounter = next % 128;
                    if (next % 2 != 0) {
                        result[charIndex] &= 0x3bc1;
                        charIndex += 35;
                        continue;
                    }
                    result[charIndex] ^= 0x359a;
                    charIndex++;
                }
                dst[0] = new String(result);
                return;
            }
            // A reflective call reports a helper's own exception wrapped as the cause. That cause
            // is rethrown when present so callers see the helper's error; otherwise the failure
            // itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a Credentials pair from two decode calls, with the first decoded string placed first.
     * Both results are interned, so equal text shares one String instance.
     */
    @Override
    public final StringPairs.Credentials getCredentials() {
        byte firstModifier = (byte) (TextUtils.getOffsetBefore("", 0) + 79);
        int firstLength = 17 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] firstOut = new Object[1];
        decode(firstModifier, "", firstLength, firstOut);
        String first = ((String) firstOut[0]).intern();
        byte secondModifier = (byte) (14 - TextUtils.indexOf("", '0'));
        int secondLength = 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] secondOut = new Object[1];
        decode(secondModifier, "", secondLength, secondOut);
        String second = ((String) secondOut[0]).intern();
        StringPairs.Credentials reversedString = new StringPairs.Credentials(first, second);
        // secondaryCounter is refreshed only after both decodes succeed, because an exception from
        // decode skips this line.
        secondaryCounter = (primaryCounter + 107) % 128;
        return reversedString;
    }

    /**
     * Decodes one string and returns it interned. args[0] must hold a ReflectiveStringDecoder3,
     * since that cast runs first and throws otherwise.
     */
    public static Object createHashKey(Object[] args, int lowKey, int highKey, int identityHash) {
        ReflectiveStringDecoder3 instance = (ReflectiveStringDecoder3) args[0];
        primaryCounter = (secondaryCounter + 31) % 128;
        byte modifier = (byte) (TextUtils.indexOf("", "", 0, 0) + 108);
        // MeasureSpec.getSize(0) extracts a size of 0, so the length is 6.
        int length = 6 - View.MeasureSpec.getSize(0);
        Object[] out = new Object[1];
        decode(modifier, "", length, out);
        String key = ((String) out[0]).intern();
        primaryCounter = (secondaryCounter + 25) % 128;
        return key;
    }

    /**
     * The parity of primaryCounter + 29 picks one of two modifier and length pairs for the label.
     * secondaryCounter is recomputed from primaryCounter both before and after the decode.
     */
    @Override
    public final String getName() {
        int next = primaryCounter + 29;
        secondaryCounter = next % 128;
        Object decoded;
        if (next % 2 == 0) {
            byte modifier = (byte) (TextUtils.indexOf("", 'C', 0) * 76);
            float fraction = TypedValue.complexToFraction(1, 2.0F, 1.0F);
            int length = 109 << (fraction > 1.0F ? 1 : fraction == 1.0F ? 0 : -1);
            Object[] out = new Object[1];
            decode(modifier, "", length, out);
            decoded = out[0];
        } else {
            byte modifier = (byte) (TextUtils.indexOf("", '0', 0) + 29);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction of an all-zero value yields 0.0, so the sign term is 0 and the
            // length is 17.
            int length = 17 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decode(modifier, "", length, out);
            decoded = out[0];
        }
        String label = ((String) decoded).intern();
        int after = primaryCounter + 113;
        secondaryCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return label;
    }

    /**
     * AudioTrack.getMinVolume() returns 0.0, so the sign term is 0 and the modifier is 108.
     * normalizeMetaState(0) is 0, so the length is 6. The decoded, interned name becomes the
     * argument of a new ConfigRecord.
     */
    @Override
    public final AdapterBase getAdapter() {
        int counter = ConfigRecord.counter;
        float minVolume = AudioTrack.getMinVolume();
        byte modifier = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 108);
        int length = KeyEvent.normalizeMetaState(0) + 6;
        Object[] out = new Object[1];
        decode(modifier, "", length, out);
        String name = ((String) out[0]).intern();
        ConfigRecord configRecord = new ConfigRecord(name);
        int next = secondaryCounter + 15;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 58 / 0;
        }
        return configRecord;
    }

    /**
     * Delegates to createHashKey, passing this as args[0] and, as the last argument, the int
     * result of a one-Object static method of System looked up by reflection. Lookup and
     * invocation exceptions are declared here rather than wrapped.
     */
    @Override
    public final String getKey() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] paramTypes = {Object.class};
        return (String) createHashKey(args, -94230065, 94230065,
                ((Integer) System.class.getMethod("", paramTypes).invoke(null, this)).intValue());
    }

    /**
     * Returns the SDK class imported at the top of the file. On that path, primaryCounter ends as
     * secondaryCounter + 3, mod 128, because counter still holds the old secondaryCounter.
     */
    @Override
    public final Class getTargetClass() {
        int counter = secondaryCounter;
        int next = counter + 35;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            Class<Tapjoy> sdkClass = Tapjoy.class;
            throw null;
        }
        Class<Tapjoy> sdkClass = Tapjoy.class;
        counter += 3;
        primaryCounter = counter % 128;
        return sdkClass;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
