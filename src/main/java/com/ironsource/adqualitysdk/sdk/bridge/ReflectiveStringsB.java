/*
 * Implements StringSource by decoding strings at call time from an encoded String argument.
 * decodePairs walks the text two chars at a time and runs 16 rounds on each pair. In each round,
 * each half is replaced by a reflected four-int method fed with the other half, a running sum and
 * fixed constants. A reflected call then advances an IndexHolder2 to the next pair. Getters
 * compute the wanted length from Android calls, intern the result and return it, or wrap it in
 * AppLovinHelper or StringPairs.Credentials. Two static counters, rotationState and cycleState,
 * are updated modulo 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.applovin.sdk.AppLovinSdk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveStringsB implements StringSource {
    /**
     * Counter set by getName, getCredentials and resolveString. The other methods read it to set
     * cycleState.
     */
    public static int rotationState;
    /**
     * Partner counter to rotationState. Its parity in getTargetClass and resolveString chooses a
     * branch.
     */
    public static int cycleState = 1;

    /**
     * Decodes encoded into out[0], keeping the first length chars. The encoded text must have an
     * even length: an odd length makes the read of the second char throw
     * ArrayIndexOutOfBoundsException, which surfaces unchecked through rethrow. A length greater
     * than the encoded length throws StringIndexOutOfBoundsException at the end.
     */
    public static void decodePairs(int length, String encoded, Object[] out) {
        try {
            char[] chars = encoded.toCharArray();
            IndexHolder2 holder = new IndexHolder2();
            char[] decoded = new char[chars.length];
            holder.index = 0;
            // One reusable two-char buffer holds the pair being transformed across all 16 rounds.
            char[] pair = new char[2];
            pairs: while (true) {
                int index = holder.index;
                if (index >= chars.length) {
                    break;
                }
                pair[0] = chars[index];
                // Only the local copy of the index is incremented. The holder still points at the
                // pair's first char, which is where the result is written back.
                index++;
                pair[1] = chars[index];
                // The sum starts at 58224 and drops by 40503 each round, giving 17721 after round
                // 1 and -22782 after round 2. It is an int, so it simply goes negative.
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        char second = pair[1];
                        char first = pair[0];
                        Map map;
                        char newSecond;
                        try {
                            Object[] roundArgs = new Object[4];
                            roundArgs[3] = 52522;
                            roundArgs[2] = first >>> 5;
                            // Java's precedence groups this as (first + sum) XOR ((first << 4) +
                            // constant), because both additions bind tighter than XOR.
                            roundArgs[1] = first + sum ^ (first << 4) + (char) (int) (41694 ^ 0x77233348d27aa80cL);
                            roundArgs[0] = (int) second;
                            map = ReflectionCache.methodCache;
                            Object method = map.get(-952725446);
                            if (method == null) {
                                int classIndex = TextUtils.indexOf("", '0') + 1;
                                char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class targetClass = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                        41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = targetClass.getMethod("", parameterTypes);
                                map.put(-952725446, method);
                            }
                            // The reflected method returns a boxed Character, which is unboxed to
                            // give the new second half.
                            newSecond = (Character) ((Method) method).invoke(null, roundArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        // The second half is updated before the first half is computed, so the
                        // first half's update in the same round uses the new value.
                        pair[1] = newSecond;
                        char currentFirst = pair[0];
                        char newFirst;
                        try {
                            Object[] roundArgs = new Object[4];
                            roundArgs[3] = 51813;
                            roundArgs[2] = newSecond >>> 5;
                            roundArgs[1] = newSecond + sum ^ (newSecond << 4) + (char) (int) (11077 ^ 0x77233348d27aa80cL);
                            roundArgs[0] = (int) currentFirst;
                            Object method = map.get(-952725446);
                            if (method == null) {
                                Class targetClass = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41);
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = targetClass.getMethod("", parameterTypes);
                                map.put(-952725446, method);
                            }
                            newFirst = (Character) ((Method) method).invoke(null, roundArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        pair[0] = newFirst;
                        // The sum only changes after both halves are updated, so both halves of a
                        // round see the same value.
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // Results go into a separate array at the same index, so the encoded chars
                    // being read later are never overwritten.
                    int start = holder.index;
                    decoded[start] = pair[0];
                    decoded[start + 1] = pair[1];
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = holder;
                        advanceArgs[0] = holder;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-1234941609);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8), View.resolveSize(0, 0) + 41))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-1234941609, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                        continue pairs;
                    } catch (Throwable t) {
                        failure = t;
                    }
                    break;
                }
                // Failures from Method.invoke arrive wrapped, so the underlying cause is thrown
                // when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Trailing decoded chars beyond length are dropped, so the encoded text may be longer
            // than the string it yields.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final AdapterBase getAdapter() {
        Object intData = AppLovinHelper.intData;
        int length = TextUtils.getTrimmedLength("") + 8;
        Object[] out = new Object[1];
        decodePairs(length, "", out);
        String name = ((String) out[0]).intern();
        // The decoded text becomes the name passed to AppLovinHelper, which is the returned
        // adapter.
        AppLovinHelper helper = new AppLovinHelper(name);
        cycleState = (rotationState + 25) % 128;
        return helper;
    }

    /**
     * Static entry called by getKey with the instance in args[0]. The parity of rotationState + 73
     * picks the length passed to decodePairs.
     */
    public static Object resolveString(Object[] args, int seed, int negatedSeed, int identityHash) {
        ReflectiveStringsB self = (ReflectiveStringsB) args[0];
        int state = rotationState + 73;
        cycleState = state % 128;
        Object decoded;
        if (state % 2 == 0) {
            int length = KeyEvent.keyCodeFromString("") * 97;
            Object[] out = new Object[1];
            decodePairs(length, "", out);
            decoded = out[0];
        } else {
            int length = 8 - KeyEvent.keyCodeFromString("");
            Object[] out = new Object[1];
            decodePairs(length, "", out);
            decoded = out[0];
        }
        // Both branches leave their result in decoded, so interning and the counter update happen
        // once.
        String result = ((String) decoded).intern();
        rotationState = (cycleState + 55) % 128;
        return result;
    }

    @Override
    public final String getName() {
        // The counter is advanced before decoding, and cycleState again after decoding.
        rotationState = (cycleState + 101) % 128;
        // Color.alpha(0) is 0, so 28 characters are kept.
        int length = 28 - Color.alpha(0);
        Object[] out = new Object[1];
        decodePairs(length, "",
                out);
        String title = ((String) out[0]).intern();
        cycleState = (rotationState + 15) % 128;
        return title;
    }

    @Override
    public final StringPairs.Credentials getCredentials() {
        // ImageFormat.getBitsPerPixel returns -1 for format 0, so the first string keeps 18 - (-1)
        // = 19 characters.
        int firstLength = 18 - ImageFormat.getBitsPerPixel(0);
        Object[] firstOut = new Object[1];
        decodePairs(firstLength, "",
                firstOut);
        String first = ((String) firstOut[0]).intern();
        // Packed position 0 is a group position, whose type is 0, so the second string keeps 3
        // characters.
        int secondLength = ExpandableListView.getPackedPositionType(0L) + 3;
        Object[] secondOut = new Object[1];
        decodePairs(secondLength, "", secondOut);
        String second = ((String) secondOut[0]).intern();
        // The two decoded strings are paired in order, first then second, in one Credentials
        // value.
        StringPairs.Credentials credentials = new StringPairs.Credentials(first, second);
        rotationState = (cycleState + 117) % 128;
        return credentials;
    }

    @Override
    public final String getKey() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] parameterTypes = {Object.class};
        // Passes the instance through an Object array and an int from a reflective static call on
        // System, then casts the result back to String.
        return (String) resolveString(args, -712429393, 712429393,
                ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
    }

    @Override
    public final Class getTargetClass() {
        // Reads rotationState into cycleState. Both branches select the imported AppLovinSdk
        // class.
        int state = rotationState + 99;
        cycleState = state % 128;
        Class<AppLovinSdk> sdkClass;
        if (state % 2 == 0) {
            sdkClass = AppLovinSdk.class;
            int unused = 60 / 0;
        } else {
            sdkClass = AppLovinSdk.class;
        }
        return sdkClass;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the throwable passes through without being
        // wrapped.
        throw (T) thrown;
    }
}
