/*
 * Builds a list value from a fixed sequence of child steps. apply resolves each element with
 * resolveChain against the same request and session, passes each result through
 * ValueWrapper.dispatch, and wraps the collected results in one ValueWrapper. equals and hashCode
 * both work from the element array, so two instances with equal elements in the same order match.
 * toString places the joined element text between a prefix and a suffix, each produced by decode.
 * The static cursor fields are shared by every instance and are rewritten modulo 128 as methods
 * run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class ArrayExpression extends AbstractStep {
    /**
     * Filled once in the constructor in the list's order; later changes to the source list do not
     * reach this array, although the element objects themselves are shared.
     */
    public final AbstractStep[] elements;
    /**
     * Two chars that decode maps one by one through a reflective call to build its two-entry
     * lookup table.
     */
    public static final char[] alphabet = {'\u1952', '\u1950'};
    /**
     * Class-wide counters, not per-instance state; each update keeps them in the range 0 to 127.
     */
    public static int cursorA;
    public static int cursorB = 1;

    public ArrayExpression(List<AbstractStep> list, Source source) {
        super(source);
        this.elements = new AbstractStep[list.size()];
        // toArray writes into the supplied array because it is exactly list.size() long. A null
        // list fails at size() before this line.
        list.toArray(this.elements);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            int step = cursorB + 101;
            cursorA = step % 128;
            return step % 2 == 0;
        }
        if (o != null) {
            cursorB = (cursorA + 15) % 128;
            Class cls = o.getClass();
            if (ArrayExpression.class == cls) {
                ArrayExpression other = (ArrayExpression) o;
                // Arrays.equals compares position by position with each step's own equals, so the
                // same elements in a different order are not equal.
                boolean equals = Arrays.equals(this.elements, other.elements);
                cursorB = (cursorA + 121) % 128;
                return equals;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        cursorA = (cursorB + 109) % 128;
        // Uses the same array as equals, so equal expressions produce equal hash codes.
        int hashCode = Arrays.hashCode(this.elements);
        int step = cursorB + 61;
        cursorA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return hashCode;
    }

    @Override
    public final ValueWrapper apply(Context2 request, CoreTracker session) {
        try {
            // Holds one dispatched result per element, in element order; with no elements the
            // result wraps an empty list.
            ArrayList list = new ArrayList<>();
            AbstractStep[] elements = this.elements;
            int length = elements.length;
            for (int i = 0; i < length; i++) {
                cursorB = (cursorA + 47) % 128;
                Object[] hashArgs = new Object[1];
                Object[] values = new Object[1];
                // Each element is resolved against the same request and session. The one value
                // fills both the argument array for dispatch and the argument for
                // identityHashCode.
                hashArgs[0] = values[0] = elements[i].resolveChain(request, session);
                Class[] types = {Object.class};
                // dispatch receives the resolved value, two fixed ints and the value's identity
                // hash, which System.identityHashCode gives as 0 for null. Its return value, not
                // the raw resolved value, is what goes into the list.
                list.add(ValueWrapper.dispatch(values, -1102896907, 1102896907,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue()));
            }
            ValueWrapper result = new ValueWrapper(list);
            cursorB = (cursorA + 57) % 128;
            return result;
        } catch (Throwable thrown) {
            // Any throwable, reflective ones included, is rethrown unchanged and without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string into out[0]
    public static void decode(int base, String encoded, Object[] out) {
        try {
            // ISO-8859-1 turns each char up to 255 into exactly one byte, so bytes.length equals
            // encoded.length. Java bytes are signed, so chars from 128 to 255 become negative
            // values.
            byte[] bytes = encoded.getBytes("ISO-8859-1");
            CharDecodeState state = new CharDecodeState();
            char[] alphabet = ArrayExpression.alphabet;
            char[] table = new char[2];
            int position = 0;
            Throwable error;
            // The first pass through fills table[0] and table[1], the next obtains delta and then
            // decodes. Any reflective failure leaves through break with error set.
            while (true) {
                if (position < 2) {
                    char encodedChar = alphabet[position];
                    char charValue;
                    try {
                        Object[] args = {(int) encodedChar};
                        Map cache = ReflectionCache.lookupCache;
                        // The Method is looked up by name on the class returned by
                        // ReflectionCache.loadClass only when this key is missing, then cached, so
                        // later decodes skip the lookup.
                        Object method = cache.get(122475841);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    Color.argb(0, 0, 0, 0) + 41)).getMethod("b", int.class);
                            cache.put(122475841, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    table[position] = charValue;
                    position++;
                    continue;
                }
                int delta;
                try {
                    Object[] args = {343349743};
                    Map cache = ReflectionCache.lookupCache;
                    Object method = cache.get(122565214);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 1,
                                (char) (-1 - TextUtils.indexOf("", '0')), View.MeasureSpec.getSize(0) + 41))
                                .getMethod("e", int.class);
                        cache.put(122565214, method);
                    }
                    // delta is fetched once per decode and subtracted from every output char.
                    delta = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // state.length and state.index are also passed to the reflective step call below,
                // so they are kept in that object rather than in locals.
                char[] result = new char[state.length = bytes.length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int last = state.length;
                    // No statement in this loop increments state.index, so the loop ends only
                    // because the call at the bottom advances it.
                    if (index >= last) {
                        out[0] = new String(result);
                        return;
                    }
                    last--;
                    // Bytes are read from the end: with three bytes, result[0] comes from bytes[2]
                    // and result[2] from bytes[0]. The table has two entries, so every byte plus
                    // base must be 0 or 1, or the indexing throws ArrayIndexOutOfBoundsException.
                    result[index] = (char) (table[bytes[last - index] + base] - delta);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map cache = ReflectionCache.lookupCache;
                        Object method = cache.get(-1176441533);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            float maxVolume = AudioTrack.getMaxVolume();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41))
                                    .getMethod("a", Object.class, Object.class);
                            cache.put(-1176441533, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                }
                break;
            }
            // Method.invoke wraps a failure of the invoked method in InvocationTargetException, so
            // the underlying cause is thrown when there is one and the caught throwable otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int prefixBase = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
        Object[] prefix = new Object[1];
        decode(prefixBase, "\u0081", prefix);
        // The decoded prefix is interned, and AbstractStep.concatObjects supplies the element
        // text.
        StringBuilder joined = builder.append(((String) prefix[0]).intern()).append(AbstractStep.concatObjects(elements));
        int suffixBase = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
        Object[] suffix = new Object[1];
        decode(suffixBase, "\u0082", suffix);
        // The decoded suffix is joined through OutlinedCalls.append, and its result is the
        // returned text.
        String text = com.google.android.gms.internal.ads.OutlinedCalls.append(joined, (String) suffix[0]);
        cursorA = (cursorB + 67) % 128;
        return text;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), which tells the
        // compiler the path ends there.
        throw (T) thrown;
    }
}
