/*
 * Negates the truthiness of one inner step and renders itself as a one-character prefix followed
 * by that step's text. `apply` resolves `inner` with the same request and session, then wraps the
 * inverted boolean in a new `ValueWrapper`. `toString` builds the prefix at run time. It passes
 * `KEY_CHARS[0]` to a static helper that is looked up reflectively and cached in
 * `ReflectionCache.methodCache`, then runs fixed copy, rotate, reverse and shift passes on the
 * result before appending `inner`.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class NegatedCondition extends AbstractStep {
    /**
     * Single input char for the reflective helper in `toString`; the prefix text is derived from
     * it at run time.
     */
    public static final char[] KEY_CHARS = {'\u917b'};
    /**
     * The negated step; its own `toString` output also follows the prefix.
     */
    public final AbstractStep inner;

    public NegatedCondition(AbstractStep inner, Source source) {
        super(source);
        this.inner = inner;
    }

    @Override
    public final ValueWrapper apply(Context2 request, CoreTracker session) {
        // `isTruthy` collapses whatever value the inner chain yields, so the result is always a
        // plain true or false, never the inner value itself.
        return new ValueWrapper(!this.inner.resolveChain(request, session).isTruthy());
    }

    @Override
    public final String toString() {
        try {
            StringBuilder sb = new StringBuilder();
            // Parameters for the passes below, in order: start 0, length 1, shift 22, rotation 1.
            int[] iArr = {0, 1, 22, 1};
            IntHolder intHolder = new IntHolder();
            int start = iArr[0];
            int length = iArr[1];
            int shift = iArr[2];
            int rotation = iArr[3];
            char c = KEY_CHARS[0];
            char charValue;
            try {
                Object[] args = {(int) c};
                Map map = ReflectionCache.methodCache;
                // The method is resolved once under this integer key and then reused by every
                // later call, from any instance.
                Object method = map.get(123012079);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                            (char) ExpandableListView.getPackedPositionGroup(0L),
                            (android.os.Process.myTid() >> 22) + 41)).getMethod("t", int.class);
                    map.put(123012079, method);
                }
                // Static call (null receiver) to helper `t` with the char's int value; the
                // returned `Character` is the raw prefix char.
                charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // `Method.invoke` wraps the helper's own exceptions, so the cause is rethrown when
                // present and the helper's original exception reaches the caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] chars = {charValue};
            char[] cArr = new char[length];
            System.arraycopy(chars, start, cArr, 0, length);
            // With length 1 and rotation 1, `split` is 0, so the two copies write the single char
            // back to index 0 and the array is unchanged.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(cArr, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, cArr, split, rotation);
                System.arraycopy(copy, rotation, cArr, 0, split);
            }
            char[] cArr2 = new char[length];
            intHolder.value = 0;
            // Reverses `cArr` into `cArr2`; with one char this is a plain copy.
            while (true) {
                int index = intHolder.value;
                if (index >= length) {
                    break;
                }
                cArr2[index] = cArr[length - index - 1];
                intHolder.value = index + 1;
            }
            if (shift > 0) {
                intHolder.value = 0;
                while (true) {
                    int index = intHolder.value;
                    if (index >= length) {
                        break;
                    }
                    // Subtracts 22 from each char; char arithmetic wraps modulo 65536, so a value
                    // below 22 wraps to near the top of the range.
                    cArr2[index] -= iArr[2];
                    intHolder.value = index + 1;
                }
            }
            return sb.append(new String(cArr2).intern()).append(this.inner).toString();
        } catch (Throwable t) {
            // Lets checked throwables from reflection or a rethrown cause leave `toString`, which
            // cannot declare them.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable propagates unchanged and no
        // `RuntimeException` is ever returned; the return type only lets callers write "throw
        // sneakyThrow(t)".
        throw (T) thrown;
    }
}
