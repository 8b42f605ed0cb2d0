/*
 * Base class for steps that evaluate against a request context and a session tracker. resolveChain
 * drives evaluation: it calls apply, unwraps each returned ValueWrapper through
 * ValueWrapper.dispatch, and keeps going while the unwrapped value is another step, so a step can
 * hand control to the next one by returning it wrapped. Each step may carry a Source, from which
 * getCount takes its index and describe takes its text. The static helper buildString turns
 * encoded text into characters through reflectively loaded methods cached in
 * ReflectionCache.methods, and describe and concatObjects use it for their fixed text. The static
 * int counters are shared mutable state across all instances, changed as a side effect of most
 * methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public abstract class AbstractStep {
    /**
     * Counters shared by every step and its subclasses; each update shown reduces the new value
     * modulo 128, so they stay between 0 and 127.
     */
    public static int baseIndex = 1;
    public static int currentIndex = 1;
    public static int nextIndex = 0;
    public static int pendingIndex = 0;
    /**
     * Optional origin of the step; getCount and describe both check it for null before using it.
     */
    public final Source source;

    /**
     * Evaluates this step once; a null result ends resolveChain, and a result whose unwrapped
     * value is another step is followed instead of returned.
     */
    public abstract ValueWrapper apply(Context2 request, CoreTracker session);

    public AbstractStep(Source source2) {
        this.source = source2;
    }

    /**
     * Applies this step and keeps following the returned steps until a result
     * that is not a step is produced.
     */
    public final ValueWrapper resolveChain(Context2 request, CoreTracker session) {
        try {
            AbstractStep current = this;
            ValueWrapper step;
            while (true) {
                step = current.apply(request, session);
                // A null result ends the loop, and resolveChain then returns null.
                if (step == null) {
                    break;
                }
                // The wrapper is passed along with its identity hash, and the unwrapped value is
                // only tested here; if it is not a step, the wrapper itself is the chain's result.
                Object[] args = {step};
                Class[] types = {Object.class};
                if (!(ValueWrapper.dispatch(args, -1102896907, 1102896907,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, step)).intValue()) instanceof AbstractStep)) {
                    break;
                }
                currentIndex = (nextIndex + 61) % 128;
                // The same dispatch call is repeated to get the unwrapped value again, this time
                // to cast it to the next step to apply.
                Object[] args1 = {step};
                Class[] types1 = {Object.class};
                current = (AbstractStep) ValueWrapper.dispatch(args1, -1102896907, 1102896907,
                        ((Integer) System.class.getMethod("identityHashCode", types1).invoke(null, step)).intValue());
            }
            nextIndex = (currentIndex + 11) % 128;
            return step;
        } catch (Throwable th) {
            // Checked exceptions from the reflective calls reach the caller unchanged instead of
            // being wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Returns the source's index, or -1 when the step has no source.
     */
    public final int getCount() {
        int i = (currentIndex + 121) % 128;
        nextIndex = i;
        Source source2 = this.source;
        if (source2 != null) {
            i += 41;
            currentIndex = i % 128;
            int index = source2.getIndex();
            nextIndex = (currentIndex + 1) % 128;
            return index;
        }
        return -1;
    }

    public final String describe() {
        Source source2 = this.source;
        if (source2 != null) {
            StringBuilder sb = new StringBuilder();
            // Prefix length is computed from a platform query, and buildString keeps only that
            // many decoded chars.
            int prefixLength = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] prefix = new Object[1];
            buildString(prefixLength, "", prefix);
            // The result is the decoded prefix followed by the source's own string form.
            String obj = sb.append(((String) prefix[0]).intern()).append(source2).toString();
            int i = nextIndex + 35;
            currentIndex = i % 128;
            if (i % 2 == 0) {
                int i2 = 87 / 0;
            }
            return obj;
        }
        int i3 = nextIndex + 81;
        currentIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return "";
    }

    /**
     * Decodes {@code value} pair by pair and stores the first {@code length}
     * decoded chars as a string in {@code out[0]}.
     */
    public static void buildString(int length, String value, Object[] out) {
        try {
            int i = baseIndex + 7;
            pendingIndex = i % 128;
            char[] charArray;
            if (i % 2 != 0) {
                charArray = value.toCharArray();
                int i2 = 64 / 0;
            } else {
                charArray = value.toCharArray();
            }
            // The loop is driven by charBuffer.index, which is changed only by the reflective call
            // after each pair, so that call must advance it or the loop never ends.
            CharBuffer charBuffer = new CharBuffer();
            char[] cArr = new char[charArray.length];
            charBuffer.index = 0;
            char[] cArr2 = new char[2];
            while (true) {
                int index2 = charBuffer.index;
                if (index2 >= charArray.length) {
                    break;
                }
                // Input is read two chars at a time, so an odd-length value would read past the
                // end of the array on its last pair.
                cArr2[0] = charArray[index2];
                cArr2[1] = charArray[index2 + 1];
                // Each pair goes through 16 rounds; sum starts at 58224 and drops by 40503 after
                // every round, in plain int arithmetic.
                int sum = 58224;
                for (int i2 = 0; i2 < 16; i2++) {
                    char right = cArr2[1];
                    char left = cArr2[0];
                    Map map;
                    char charValue;
                    try {
                        Object[] objArr = new Object[4];
                        // Arguments for the helper: the current right char, a value mixed from the
                        // left char, sum and a constant, the left char shifted right by 5, and a
                        // fixed int.
                        objArr[3] = 64547;
                        objArr[2] = left >>> 5;
                        objArr[1] = left + sum ^ (left << 4) + (char) (int) (12698 ^ 0x77233348d27aa80cL);
                        objArr[0] = (int) right;
                        map = ReflectionCache.methods;
                        // The method is looked up once under this key and reused from the shared
                        // cache on later calls.
                        Object method = map.get(-952725446);
                        if (method == null) {
                            float length1 = PointF.length(0.0F, 0.0F);
                            float length2 = PointF.length(0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.loadClass(length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1,
                                    (char) (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1),
                                    41 - View.MeasureSpec.getMode(0));
                            Class[] types = new Class[4];
                            Class<Integer> intType = int.class;
                            types[0] = intType;
                            types[1] = intType;
                            types[2] = intType;
                            types[3] = intType;
                            method = cls.getMethod("", types);
                            map.put(-952725446, method);
                        }
                        // A reflective failure is unwrapped to its cause so the caller sees the
                        // helper's own exception.
                        charValue = (Character) ((Method) method).invoke(null, objArr);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The right half is replaced first, and the new right value is then used to
                    // compute the new left half in the same round.
                    cArr2[1] = charValue;
                    char c3 = cArr2[0];
                    char charValue2;
                    try {
                        Object[] objArr2 = new Object[4];
                        objArr2[3] = 26024;
                        objArr2[2] = charValue >>> 5;
                        objArr2[1] = charValue + sum ^ (charValue << 4) + (char) (int) (13141 ^ 0x77233348d27aa80cL);
                        objArr2[0] = (int) c3;
                        Object method2 = map.get(-952725446);
                        if (method2 == null) {
                            Class cls = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0),
                                    (char) (android.os.Process.myTid() >> 22),
                                    41 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            Class[] types = new Class[4];
                            Class<Integer> intType = int.class;
                            types[0] = intType;
                            types[1] = intType;
                            types[2] = intType;
                            types[3] = intType;
                            method2 = cls.getMethod("", types);
                            map.put(-952725446, method2);
                        }
                        charValue2 = (Character) ((Method) method2).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr2[0] = charValue2;
                    sum -= 40503;
                    pendingIndex = (baseIndex + 123) % 128;
                }
                int i3 = charBuffer.index;
                // The finished pair goes back to the same two positions it was read from, so
                // output and input line up.
                cArr[i3] = cArr2[0];
                cArr[i3 + 1] = cArr2[1];
                try {
                    Object[] objArr3 = new Object[2];
                    objArr3[1] = charBuffer;
                    objArr3[0] = charBuffer;
                    Map map = ReflectionCache.methods;
                    Object method3 = map.get(-1234941609);
                    if (method3 == null) {
                        method3 = ((Class) ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.getTrimmedLength("") + 41))
                                .getMethod("", Object.class, Object.class);
                        map.put(-1234941609, method3);
                    }
                    ((Method) method3).invoke(null, objArr3);
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
                baseIndex = (pendingIndex + 45) % 128;
            }
            // Only the first length chars become the string; a length larger than the array makes
            // the String constructor throw IndexOutOfBoundsException.
            out[0] = new String(cArr, 0, length);
        } catch (Throwable th4) {
            throw rethrow(th4);
        }
    }

    /**
     * Joins the elements into one string, with decoded text between elements and around each
     * String element; an empty array gives an empty string.
     */
    public static String concatObjects(Object[] objectArr) {
        StringBuilder sb = new StringBuilder();
        int length = objectArr.length;
        int i = 0;
        boolean first = true;
        while (i < length) {
            int i2 = nextIndex + 99;
            currentIndex = i2 % 128;
            Object obj;
            if (i2 % 2 == 0) {
                obj = objectArr[i];
                int i3 = 17 / 0;
            } else {
                obj = objectArr[i];
            }
            // Separator before every element except the first
            if (!first) {
                // Each piece of fixed text is decoded again on every use, with its length taken
                // from a platform query.
                int separatorLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2;
                Object[] separator = new Object[1];
                buildString(separatorLength, "", separator);
                sb.append(((String) separator[0]).intern());
            }
            // String elements are enclosed in decoded opening and closing text; any other element,
            // null included, goes through StringBuilder.append(Object).
            if (obj instanceof String) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int openLength = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                Object[] open = new Object[1];
                buildString(openLength, "", open);
                sb.append(((String) open[0]).intern());
                sb.append(obj);
                int closeLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1;
                Object[] close = new Object[1];
                buildString(closeLength, "", close);
                sb.append(((String) close[0]).intern());
            } else {
                sb.append(obj);
            }
            i++;
            nextIndex = (currentIndex + 77) % 128;
            // Cleared after the first element, so no separator comes before it.
            first = false;
        }
        return sb.toString();
    }

    /**
     * Because T is erased, the cast is never checked, and the throwable, checked or not, leaves
     * without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
