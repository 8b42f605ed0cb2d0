/*
 * Acts as a terminal node that decodes its own label. evaluate returns a new ValueWrapper already
 * marked focused, so a CompositeChain that reaches it stops there. toString decodes a fixed
 * embedded character array through decode. decode takes characters two at a time and runs 16
 * rounds in which each half is rewritten by a reflectively resolved method x, using a running sum,
 * before it advances the index through method u. The static counters are shared state updated
 * modulo 128 by each method.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class StringDecoder3 extends BaseChain {

    public static int decodeCounter;
    public static int decodeIndex = 1;
    public static int decodeOffset;
    public static int decodeSeed = 1;

    // Decodes the embedded string in 16 mixing rounds per character pair; the mixing
    // methods are resolved reflectively and cached by key.
    public static void decode(int length, Object[] out) {
        try {
            int step = decodeOffset + 25;
            decodeSeed = step % 128;
            if (step % 2 == 0) {
                "\u9637\u8f7c\uf9d2\u89a0\u9f71\uce6f\u5ea1\u2ff5\ua4c7\ue493".toCharArray();
                throw null;
            }
            // The embedded array has ten characters, an even count, which the pairwise reads at
            // position and position + 1 depend on.
            char[] encoded = "\u9637\u8f7c\uf9d2\u89a0\u9f71\uce6f\u5ea1\u2ff5\ua4c7\ue493".toCharArray();
            IntHolder indexHolder3 = new IntHolder();
            char[] decoded = new char[encoded.length];
            indexHolder3.index = 0;
            char[] pair = new char[2];
            decodeSeed = (decodeOffset + 3) % 128;
            // The only update to indexHolder3.index inside this loop is the reflective call to u
            // after each pair, so the loop's progress rests on that call.
            while (indexHolder3.index < encoded.length) {
                int position = indexHolder3.index;
                int seed = decodeSeed;
                pair[0] = encoded[position];
                pair[1] = encoded[position + 1];
                decodeOffset = (seed + 1) % 128;
                // The sum starts at 58224 and drops by 40503 per round, reaching 58224 - 16 *
                // 40503 = -589824 after the last round, well inside int range.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = pair[1];
                    char left = pair[0];
                    Map cache;
                    char mixedRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = 56886;
                        args[2] = left >>> 5;
                        // By operator precedence this is (left + sum) XOR ((left << 4) +
                        // constant), not left + (sum XOR ...).
                        args[1] = left + sum ^ (left << 4) + (char) (int) (64938 ^ 0x77233348d27aa80cL);
                        args[0] = (int) right;
                        cache = MethodReflectionHelper.methodCache;
                        Object method = cache.get(-952725446);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) MethodReflectionHelper.resolveClass(
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                                    (char) View.getDefaultSize(0, 0),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 41);
                            method = owner.getMethod("x", int.class, int.class, int.class, int.class);
                            cache.put(-952725446, method);
                        }
                        // Both halves go through the same cached method x: the right half is
                        // rewritten from the left first, then the left half is rewritten from the
                        // new right half, so the order of these two calls matters.
                        mixedRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    pair[1] = mixedRight;
                    char currentLeft = pair[0];
                    char mixedLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = 40982;
                        args[2] = mixedRight >>> 5;
                        // This argument is built from mixedRight, the value produced earlier in
                        // this round, rather than from the old right half.
                        args[1] = mixedRight + sum ^ (mixedRight << 4) + (char) (int) (38376 ^ 0x77233348d27aa80cL);
                        args[0] = (int) currentLeft;
                        // The cache key is the same one used for the right-half call, so after the
                        // first lookup both calls share one Method object.
                        Object method = cache.get(-952725446);
                        if (method == null) {
                            Class owner = (Class) MethodReflectionHelper.resolveClass(TextUtils.getTrimmedLength(""),
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 42);
                            method = owner.getMethod("x", int.class, int.class, int.class, int.class);
                            cache.put(-952725446, method);
                        }
                        mixedLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    pair[0] = mixedLeft;
                    sum -= 40503;
                }
                int index = indexHolder3.index;
                // The mixed pair is written back at the same index it was read from, so decoded
                // keeps the input's layout.
                decoded[index] = pair[0];
                decoded[index + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = indexHolder3;
                    args[0] = indexHolder3;
                    Map cache = MethodReflectionHelper.methodCache;
                    Object method = cache.get(-1234941609);
                    if (method == null) {
                        method = ((Class) MethodReflectionHelper.resolveClass(Process.getThreadPriority(0) + 20 >> 6,
                                (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("u", Object.class, Object.class);
                        cache.put(-1234941609, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length characters are kept; length must not exceed the ten decoded
            // characters, or the String constructor throws.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        int step = decodeCounter + 5;
        decodeIndex = step % 128;
        int parity = step % 2;
        long uptimeMillis = SystemClock.uptimeMillis();
        Object decoded;
        if (parity == 0) {
            Object[] out = new Object[1];
            decode(46 >> (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1), out);
            decoded = out[0];
        } else {
            Object[] out = new Object[1];
            // Uptime after boot is positive, so the sign term is 1 and the length is 9, which
            // drops the last decoded character.
            decode((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8, out);
            decoded = out[0];
        }
        // Interning returns the canonical pooled instance for equal text, so repeated calls yield
        // the same String object.
        return ((String) decoded).intern();
    }

    @Override
    public final ValueWrapper evaluate(Context2 request, CoreTracker coreTracker) {
        ValueWrapper result = new ValueWrapper(null);
        // The focused flag is what makes CompositeChain.evaluate return this result immediately
        // instead of moving on to the next step.
        result.markFocused();
        int step = decodeIndex + 63;
        decodeCounter = step % 128;
        if (step % 2 != 0) {
            int unused = 75 / 0;
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
