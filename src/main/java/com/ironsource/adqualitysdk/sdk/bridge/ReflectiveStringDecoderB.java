/*
 * A binary step that returns the left operand's value when it is truthy and otherwise evaluates
 * and returns the right operand. The right side is therefore skipped whenever the left passes, and
 * the winning value is returned as is, not converted to a boolean. `operator` decodes its symbol
 * from a fixed string two chars at a time. Each pair goes through 16 rounds, and every round calls
 * reflective helper `x` twice to update one half of the pair from the other. Helper `u` then moves
 * a `BlockCursor` to the next pair. Helper methods are cached in `ReflectionCache.methodCache`,
 * and four static counters, shared by every instance, are rewritten modulo 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveStringDecoderB extends BinaryExpression {
    public static int callCount;
    public static int callParity = 1;
    public static int decodeCount;
    public static int decodeParity = 1;

    public ReflectiveStringDecoderB(AbstractStep fallbackA, AbstractStep fallbackB, Source source) {
        super(fallbackA, fallbackB, source);
    }

    @Override
    public final ValueWrapper apply(Context2 request, CoreTracker session) {
        callParity = (callCount + 17) % 128;
        // The left side is always resolved first.
        ValueWrapper resolveChain = getLeft().resolveChain(request, session);
        // Example: if the left value is truthy, the right chain is never resolved, so none of its
        // effects happen.
        if (resolveChain.isTruthy()) {
            return resolveChain;
        }
        ValueWrapper resolveChain2 = getRight().resolveChain(request, session);
        callCount = (callParity + 43) % 128;
        return resolveChain2;
    }

    @Override
    public final String operator() {
        try {
            callCount = (callParity + 43) % 128;
            // Number of decoded chars kept in the returned string.
            int length = 2 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int i = decodeParity + 41;
            int i2 = decodeCount = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            decodeParity = (i2 + 1) % 128;
            // Encoded input, consumed in pairs; an odd length would make the read at `i3` + 1 run
            // past the end.
            char[] chars = "\u5886\ubab2".toCharArray();
            decodeCount = (decodeParity + 17) % 128;
            char[] chars2 = chars;
            BlockCursor cursor = new BlockCursor();
            char[] chars3 = new char[chars2.length];
            cursor.index = 0;
            // Holds the pair being processed: the left half at [0] and the right half at [1].
            char[] chars4 = new char[2];
            blocks:
            while (true) {
                int i3 = cursor.index;
                if (i3 >= chars2.length) {
                    break;
                }
                decodeParity = (decodeCount + 103) % 128;
                chars4[0] = chars2[i3];
                i3++;
                chars4[1] = chars2[i3];
                // `delta` starts at 58224 and drops by 40503 each round in int arithmetic: 17721
                // after one round, then -22782 after two.
                int delta = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        char c = chars4[1];
                        char c2 = chars4[0];
                        Map map;
                        char charValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 56222;
                            args[2] = c2 >>> 5;
                            // By Java precedence this is (`c2` + `delta`) ^ ((`c2` << 4) +
                            // constant). `x` receives the right half, that mix, `c2` >>> 5 and a
                            // fixed value, and returns the new right half.
                            args[1] = c2 + delta ^ (c2 << 4) + (char) (int) (5473 ^ 0x77233348d27aa80cL);
                            args[0] = (int) c;
                            map = ReflectionCache.methodCache;
                            Object method = map.get(-952725446);
                            if (method == null) {
                                int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                                char c3 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class helperClass = (Class) ReflectionCache.loadClass(absoluteGravity, c3,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40);
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = helperClass.getMethod("x", types);
                                map.put(-952725446, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // The new right half feeds the second call, which updates the left half in
                        // the same way with different constants.
                        chars4[1] = charValue;
                        char c4 = chars4[0];
                        char charValue1;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 63607;
                            args[2] = charValue >>> 5;
                            args[1] = charValue + delta ^ (charValue << 4) + (char) (int) (60790 ^ 0x77233348d27aa80cL);
                            args[0] = (int) c4;
                            // Same cache key as the first call, so whichever lookup fills the
                            // cache first supplies the method for both calls.
                            Object method = map.get(-952725446);
                            if (method == null) {
                                Class helperClass = (Class) ReflectionCache.loadClass(ViewConfiguration.getTouchSlop() >> 8,
                                        (char) View.getDefaultSize(0, 0),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41);
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = helperClass.getMethod("x", types);
                                map.put(-952725446, method);
                            }
                            charValue1 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        chars4[0] = charValue1;
                        delta -= 40503;
                        round++;
                        continue;
                    }
                    // After 16 rounds, the finished pair is written back at `cursor.index` and
                    // `cursor.index` + 1.
                    int index = cursor.index;
                    chars3[index] = chars4[0];
                    chars3[index + 1] = chars4[1];
                    try {
                        Object[] args = new Object[2];
                        // `u` receives the cursor twice; the outer loop reads `cursor.index`
                        // again, so it moves on only if `u` advances the index.
                        args[1] = cursor;
                        args[0] = cursor;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-1234941609);
                        if (method == null) {
                            int keyCodeFromString = KeyEvent.keyCodeFromString("");
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(keyCodeFromString,
                                    (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    TextUtils.getTrimmedLength("") + 41)).getMethod("u", Object.class, Object.class);
                            map.put(-1234941609, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Goes on to the next pair; only a failing `u` call falls through to the
                        // error path.
                        continue blocks;
                    } catch (Throwable e) {
                        error = e;
                    }
                    break;
                }
                // Unwraps the reflection wrapper so the helper's own exception is rethrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Keeps the first `length` chars; a `length` beyond the decoded array makes the
            // `String` constructor throw.
            String str = new String(chars3, 0, length).intern();
            int i4 = callParity + 91;
            callCount = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return str;
        } catch (Throwable t) {
            // Rethrows failures unchecked so `operator` needs no throws clause.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
