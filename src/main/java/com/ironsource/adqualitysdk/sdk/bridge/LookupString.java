/*
 * Holds a String value with a Source, passing the string through StringInterner before it reaches
 * BaseHolder. toString wraps the inherited text between two short strings produced by decode.
 * decode builds each character by adding delta to a source char and passing it through a
 * reflectively resolved static method, advances a CharCursor through a second reflective call, and
 * finally rotates the result left by shift. The public static phase and seed counters are shared
 * with every caller of decode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class LookupString extends BaseHolder<String> {

    /**
     * Both are rewritten as (value + constant) % 128; seed starts at 1.
     */
    public static int phase;
    public static int seed = 1;

    // Decodes an obfuscated string of the given length, rotated by shift; the result is stored in out[0]
    public static void decode(Object[] out, int length, int shift, int delta) {
        try {
            int state = LookupString.seed;
            int next = state + 65;
            phase = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            state += 49;
            phase = state % 128;
            char[] source = "".toCharArray();
            CharCursor cursor = new CharCursor();
            // The output always has exactly length chars.
            char[] decoded = new char[length];
            cursor.index = 0;
            while (true) {
                int position = cursor.index;
                if (position >= length) {
                    break;
                }
                // Each char starts as delta plus the source char at the same position, and
                // cursor.current records that source char.
                char c = decoded[position] = (char) (delta + (cursor.current = source[position]));
                Throwable failure;
                step: {
                    Map cache;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 287397410;
                        args[0] = (int) c;
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(-730692012);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class owner = (Class) ReflectionCache.loadClass(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    41 - TextUtils.getOffsetBefore("", 0));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            cache.put(-730692012, method);
                        }
                        // The cached two-int method maps the shifted char, together with a fixed
                        // second argument, to the final char, overwriting the provisional value
                        // just stored.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break step;
                    }
                    decoded[position] = charValue;
                    try {
                        // cursor.index changes only through this reflective call, so the loop ends
                        // only when it advances the cursor; on success, continue skips the failure
                        // handling below.
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = cache.get(-1658588331);
                        if (method == null) {
                            int classIndex = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 42))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-1658588331, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Failures from Method.invoke arrive wrapped in InvocationTargetException, so the
                // underlying cause is thrown when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Rotates left by shift. With length 5 and shift 2, "abcde" becomes "cdeab", because
            // copy[0..2) lands at the end and copy[2..5) at the front. A shift equal to length
            // leaves the order unchanged, and a larger one gives a negative arraycopy length and
            // throws.
            if (shift > 0) {
                LookupString.seed = (phase + 125) % 128;
                cursor.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int tail = cursor.shift;
                System.arraycopy(copy, 0, decoded, length - tail, tail);
                int head = cursor.shift;
                System.arraycopy(copy, head, decoded, 0, length - head);
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Length, shift and delta for the prefix and for the suffix are each computed from
        // platform calls with fixed arguments around small constants, and are passed in decode's
        // order: length, shift, delta.
        int prefixLength = 1 - View.getDefaultSize(0, 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int prefixShift = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
        int prefixDelta = 49 - View.getDefaultSize(0, 0);
        Object[] prefix = new Object[1];
        decode(prefix, prefixLength, prefixShift, prefixDelta);
        StringBuilder a = sb.append(((String) prefix[0]).intern()).append(super.toString());
        int suffixLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
        int suffixShift = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int suffixDelta = View.getDefaultSize(0, 0) + 49;
        Object[] suffix = new Object[1];
        decode(suffix, suffixLength, suffixShift, suffixDelta);
        // The suffix is appended through an external helper without interning, whereas the prefix
        // is interned before it is appended.
        return com.google.android.gms.internal.ads.OutlinedCalls.append(a, (String) suffix[0]);
    }

    /**
     * The string passes through StringInterner.intern before BaseHolder receives it, together with
     * the Source.
     */
    public LookupString(String str, Source value) {
        super(StringInterner.intern(str), value);
    }

    /**
     * The unchecked cast lets any throwable escape undeclared and unchanged, and the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
