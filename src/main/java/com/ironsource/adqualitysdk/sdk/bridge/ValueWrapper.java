/*
 * Wraps one fixed value together with three mutable flags, hidden, clickable and focused, and
 * reads the value as a truth value, a number or text. isTruthy and getNumber switch on the value's
 * runtime type. toString wraps String values in a prefix and suffix produced by decode, a 16-round
 * pair cipher that runs through reflective helpers cached in ReflectionHelper.methodCache.
 * getValue and setHidden share the static dispatch method, which picks its branch from an
 * arithmetic test on three integer keys. The static counters flowSeed and flowState are shared by
 * all instances, and most methods advance them modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class ValueWrapper {
    public static int flowState;
    public static int flowSeed = 1;
    /**
     * All three flags start false. markClickable and markFocused only ever set their flags to
     * true, and hidden is written only inside dispatch.
     */
    public boolean hidden;
    public boolean clickable;
    public boolean focused;
    /**
     * Set once by the constructor and may be null. isTruthy treats null as false, and getNumber
     * returns null for it.
     */
    public final Object value;

    // Decodes an obfuscated string into out[0] with a 16-round block cipher.
    public static void decode(int length, Object[] out) {
        // Every exception is rethrown unchecked through sneakyThrow, after the reflective wrapper
        // has been unwrapped to its cause.
        try {
            char[] source = "".toCharArray();
            BlockCursor block = new BlockCursor();
            // result has the source's length, but the final String takes only its first length
            // characters, so length must not exceed the source length.
            char[] result = new char[source.length];
            block.index = 0;
            char[] pair = new char[2];
            blocks: while (true) {
                // This loop never changes block.index itself. It ends only when the helper called
                // with block at the end of each pair leaves index at or past the source length.
                int position = block.index;
                if (position >= source.length) {
                    break;
                }
                pair[0] = source[position];
                position++;
                pair[1] = source[position];
                // sum starts at 58224 and drops by 40503 each round, wrapping as an int: after the
                // first round it is 17721, after the second -22782.
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    // Each round first updates the right half from the left, then the left half
                    // from the new right, using the same four-int helper for both steps.
                    if (round < 16) {
                        char right = pair[1];
                        char left = pair[0];
                        Map cache;
                        char mixedRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 53889;
                            args[2] = left >>> 5;
                            // Because + binds tighter than ^, this is (left + sum) ^ ((left << 4)
                            // + constant).
                            args[1] = left + sum ^ (left << 4) + (char) (int) (3241 ^ 0x77233348d27aa80cL);
                            args[0] = (int) right;
                            cache = ReflectionHelper.methodCache;
                            Object method = cache.get(-952725446);
                            if (method == null) {
                                int selector = -1 - TextUtils.lastIndexOf("", '0');
                                char variant = (char) Gravity.getAbsoluteGravity(0, 0);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class helperClass = (Class) ReflectionHelper.loadClass(selector, variant,
                                        40 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = helperClass.getMethod("", types);
                                cache.put(-952725446, method);
                            }
                            mixedRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        // The new right half is stored before the second step, which reads it as
                        // mixedRight.
                        pair[1] = mixedRight;
                        char currentLeft = pair[0];
                        char mixedLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 27480;
                            args[2] = mixedRight >>> 5;
                            args[1] = mixedRight + sum ^ (mixedRight << 4) + (char) (int) (63503 ^ 0x77233348d27aa80cL);
                            args[0] = (int) currentLeft;
                            // The same cache key as the first step, so this normally finds the
                            // method that the first step just stored.
                            Object method = cache.get(-952725446);
                            if (method == null) {
                                Class helperClass = (Class) ReflectionHelper.loadClass(View.combineMeasuredStates(0, 0),
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16), Color.alpha(0) + 41);
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = helperClass.getMethod("", types);
                                cache.put(-952725446, method);
                            }
                            mixedLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        pair[0] = mixedLeft;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // After 16 rounds the mixed pair is written back at the block's own index.
                    int current = block.index;
                    result[current] = pair[0];
                    result[current + 1] = pair[1];
                    // A two-argument helper gets block in both slots. On success the outer loop
                    // starts the next pair; any failure falls through to the break and the
                    // rethrow.
                    try {
                        Object[] args = new Object[2];
                        args[1] = block;
                        args[0] = block;
                        Map cache = ReflectionHelper.methodCache;
                        Object method = cache.get(-1234941609);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionHelper.loadClass(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    41 - (android.os.Process.myTid() >> 22))).getMethod("", Object.class, Object.class);
                            cache.put(-1234941609, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue blocks;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                    break;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the first length characters of the decoded buffer become the result.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Reflective entry point: returns the value, or sets the hidden flag when the keys select it.
    public static Object dispatch(Object[] args, int keyA, int keyB, int keyC) {
        // The branch test mixes the three keys with bitwise terms and multiplies them by ±397 or
        // 398. Only a total of exactly 1 takes the branch that writes hidden, and any other total
        // returns the value.
        int notA = ~keyA;
        int notC = ~keyC;
        int mixed = ~(notA | keyB);
        Object result;
        if ((~(keyA | ~keyB) | (keyC | mixed)) * 397
                + (mixed * -397 + ((~(notC | keyB) | (~(notA | notC) | mixed)) * -397 + (keyB * -396 + keyA * 398))) != 1) {
            // Reads only args[0] and returns its value; flowState is set twice from the same
            // flowSeed.
            ValueWrapper wrapper = (ValueWrapper) args[0];
            int seed = ValueWrapper.flowSeed;
            flowState = (seed + 125) % 128;
            result = wrapper.value;
            flowState = (seed + 63) % 128;
        } else {
            ValueWrapper wrapper = (ValueWrapper) args[0];
            // args[1] must be a Boolean. It is stored as hidden, and the wrapper itself is
            // returned so calls can be chained.
            boolean hiddenFlag = (Boolean) args[1];
            int step = flowState + 63;
            int next = step % 128;
            ValueWrapper.flowSeed = next;
            int parity = step % 2;
            wrapper.hidden = hiddenFlag;
            if (parity == 0) {
                throw null;
            }
            next += 7;
            flowState = next % 128;
            if (next % 2 != 0) {
                int trap = 86 / 0;
            }
            result = wrapper;
        }
        return result;
    }

    @Override
    public final String toString() {
        flowState = (flowSeed + 93) % 128;
        Object value = this.value;
        if (value instanceof String) {
            StringBuilder builder = new StringBuilder();
            int prefixLength = 1 - KeyEvent.getDeadChar(0, 0);
            Object[] prefix = new Object[1];
            decode(prefixLength, prefix);
            StringBuilder quoted = builder.append(((String) prefix[0]).intern()).append(value);
            int suffixLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1;
            Object[] suffix = new Object[1];
            decode(suffixLength, suffix);
            // The suffix is appended by a helper that returns the finished String.
            String text = com.google.android.gms.internal.ads.OutlinedCalls.append(quoted, (String) suffix[0]);
            int step = flowSeed + 87;
            flowState = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return text;
        }
        return new StringBuilder().append(value).toString();
    }

    /**
     * Passes this and the flag to dispatch. The third key is System.identityHashCode of this, got
     * by reflection, and the result is cast back to ValueWrapper.
     */
    public final ValueWrapper setHidden(boolean hidden) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, hidden};
        Class[] types = {Object.class};
        return (ValueWrapper) dispatch(args, -621535042, 621535043,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
    }

    /**
     * null is false, and a Boolean is itself. Integer, Long and Double are true when nonzero, so a
     * NaN Double is true and -0.0 is false. A String is true when non-empty, and any other type,
     * such as a Float, is true.
     */
    public final boolean isTruthy() {
        Object value = this.value;
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Integer) {
            return ((Integer) value).intValue() != 0;
        }
        if (value instanceof Long) {
            return ((Long) value).longValue() != 0L;
        }
        if (!(value instanceof Double)) {
            if (value instanceof String) {
                flowSeed = (flowState + 119) % 128;
                if (!TextUtils.isEmpty((String) value)) {
                    int step = flowSeed + 69;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return true;
                }
                return false;
            }
            int step = flowState + 59;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return true;
        }
        if (((Double) value).doubleValue() != 0.0) {
            flowState = (flowSeed + 121) % 128;
            return true;
        }
        return false;
    }

    public final boolean isClickable() {
        // Advances flowSeed from flowState and returns clickable, which is true only after
        // markClickable.
        int step = flowState + 71;
        flowSeed = step % 128;
        boolean clickable;
        if (step % 2 == 0) {
            clickable = this.clickable;
            int trap = 76 / 0;
        } else {
            clickable = this.clickable;
        }
        return clickable;
    }

    /**
     * The reference is stored as given, and all three flags start false.
     */
    public ValueWrapper(Object value) {
        this.value = value;
    }

    public final ValueWrapper markFocused() {
        // Sets focused and returns this for chaining. Nothing in this class clears it again.
        int seed = flowSeed = (flowState + 41) % 128;
        focused = true;
        flowState = (seed + 117) % 128;
        return this;
    }

    public final boolean isFocused() {
        // Advances both counters in turn and returns the focused flag.
        int step = flowState + 125;
        int next = step % 128;
        flowSeed = next;
        if (step % 2 == 0) {
            throw null;
        }
        boolean focused = this.focused;
        next += 29;
        flowState = next % 128;
        return focused;
    }

    public final ValueWrapper markClickable() {
        // Sets clickable and returns this for chaining. flowSeed is read but left unchanged.
        int seed = ValueWrapper.flowSeed;
        clickable = true;
        flowState = (seed + 93) % 128;
        return this;
    }

    /**
     * Returns the boxed value unchanged for Integer, Long or Double, and null for anything else,
     * including Float, Short or a numeric String.
     */
    public final Number getNumber() {
        Object value = this.value;
        if (value instanceof Integer) {
            int seed = flowSeed = (flowState + 121) % 128;
            Integer number = (Integer) value;
            flowState = (seed + 57) % 128;
            return number;
        }
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof Double) {
            return (Double) value;
        }
        return null;
    }

    /**
     * Passes only this to dispatch, with System.identityHashCode of this, got by reflection, as
     * the third key, and returns whatever dispatch returns.
     */
    public final Object getValue() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] types = {Object.class};
        return dispatch(args, -1102896907, 1102896907,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
    }

    public final boolean isHidden() {
        // Advances flowState from flowSeed, then flowSeed from that, and returns the hidden flag.
        int state = flowState = (flowSeed + 1) % 128;
        boolean hidden = this.hidden;
        int step = state + 33;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 23 / 0;
        }
        return hidden;
    }

    /**
     * Throws the given Throwable unchecked and never returns, so callers can write throw
     * sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
