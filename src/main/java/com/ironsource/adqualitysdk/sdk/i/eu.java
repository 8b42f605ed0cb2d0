/*
 * Implements a comparison node whose compareResult accepts any comparison value that is zero or
 * positive. operator() produces the node's text from the two-byte table o. Helper g yields a char
 * count, helper f writes the first char into a StringBuilder, and each later char is the previous
 * one plus a value derived from a table byte read at a downward-moving index. Helpers are resolved
 * through b_2.ﾒ once and cached in the shared map b_2.乁. The static counters p, q and r cycle
 * modulo 128, and their parity chooses branches.
 */
package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.bridge.*;

import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class eu extends ComparisonFallback {
    /**
     * Counters shared by all instances and rewritten modulo 128 on each call.
     */
    public static int p = 1;
    public static int q;
    public static int r = 1;
    /**
     * Byte table, read at the index held in state.ﻐ during the per-char loop.
     */
    public static final byte[] o = {118, 86};

    @Override
    public final boolean compareResult(int value) {
        int counter = (p + 97) % 128;
        // Zero and positive results pass: 0 or 1 give true, and -1 gives false.
        if (value >= 0) {
            return true;
        }
        counter += 67;
        p = counter % 128;
        return false;
    }

    // Decodes the obfuscated text of this node through reflectively resolved helpers.
    @Override
    public final String operator() {
        try {
            // combineMeasuredStates(0, 0) is 0, so bias is -66. It is added to each table byte
            // before the xor with mask.
            short bias = (short) (View.combineMeasuredStates(0, 0) - 66);
            float length = PointF.length(0.0F, 0.0F);
            // A zero vector has length 0, so mask is 0 + 33 = 33.
            byte mask = (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 33);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int key = 1097970436 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            // Thread priority lies between -20 and 19. Adding 20 and shifting right by 6 gives 0,
            // so seed is -56; it is the first argument to g.
            int seed = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 56;
            int base = 1560528995 - MotionEvent.axisFromString("");
            byte[] data = eu.o;
            // Holds the current char (ﾇ), the previous char (ﻛ), the table index (ﻐ) and the loop
            // step (ﾒ), and passes them between this method and helper f.
            q_2 state = new q_2();
            StringBuilder builder = new StringBuilder();
            Throwable error;
            // The label lets any helper failure break out to the shared unwrap-and-rethrow code
            // after the block.
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = 1798721644;
                    args[0] = seed;
                    Map cache = b_2.乁;
                    Object method = cache.get(-1903297911);
                    if (method == null) {
                        Class owner = (Class) b_2.ﾒ(ViewConfiguration.getEdgeSlop() >> 16,
                                (char) (-1 - android.os.Process.getGidForName("")),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41);
                        Class[] paramTypes = new Class[2];
                        paramTypes[1] = paramTypes[0] = int.class;
                        method = owner.getMethod("g", paramTypes);
                        cache.put(-1903297911, method);
                    }
                    // count is how many chars are emitted. A value of -1 is handled specially: the
                    // branch below derives a replacement count from the byte table.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                int negative;
                if (count == -1) {
                    negative = 1;
                } else {
                    negative = 0;
                }
                if (negative != 0) {
                    int counter = r + 109;
                    q = counter % 128;
                    if (counter % 2 != 0) {
                        throw null;
                    }
                    byte[] decodedBytes = new byte[2];
                    // Helper h is called once per table byte; a failure in any call aborts the
                    // whole decode.
                    for (int index = 0; index < 2; index++) {
                        byte value = data[index];
                        byte decoded;
                        try {
                            Object[] args = {(int) value};
                            Map cache = b_2.乁;
                            Object method = cache.get(122654587);
                            if (method == null) {
                                method = ((Class) b_2.ﾒ(ViewConfiguration.getScrollDefaultDelay() >> 16,
                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                        40 - ExpandableListView.getPackedPositionChild(0L))).getMethod("h", int.class);
                                cache.put(122654587, method);
                            }
                            decoded = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decodedBytes[index] = decoded;
                    }
                    int turn = q + 15;
                    r = turn % 128;
                    // The counter's parity picks the branch. Both branches call g with the same
                    // arguments and differ only in how the fetched table byte becomes the new
                    // count.
                    int parity = turn % 2;
                    int adjusted;
                    adjust: {
                        int evenIndex;
                        even: {
                            int oddIndex;
                            try {
                                if (parity == 0) {
                                    Object[] args = new Object[2];
                                    args[1] = -909482038;
                                    args[0] = base;
                                    Map cache = b_2.乁;
                                    Object method = cache.get(-1903297911);
                                    if (method == null) {
                                        Class owner = (Class) b_2.ﾒ(android.os.Process.myTid() >> 22,
                                                (char) (KeyEvent.getMaxKeyCode() >> 16),
                                                41 - View.MeasureSpec.getMode(0));
                                        Class[] paramTypes = new Class[2];
                                        paramTypes[1] = paramTypes[0] = int.class;
                                        method = owner.getMethod("g", paramTypes);
                                        cache.put(-1903297911, method);
                                    }
                                    evenIndex = (Integer) ((Method) method).invoke(null, args);
                                    break even;
                                }
                                Object[] args = new Object[2];
                                args[1] = -909482038;
                                args[0] = base;
                                Map cache = b_2.乁;
                                Object method = cache.get(-1903297911);
                                if (method == null) {
                                    Class owner = (Class) b_2.ﾒ(-1 - ExpandableListView.getPackedPositionChild(0L),
                                            (char) View.resolveSizeAndState(0, 0, 0),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41);
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = owner.getMethod("g", paramTypes);
                                    cache.put(-1903297911, method);
                                }
                                oddIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            // The table byte at the index returned by g is xored with a constant,
                            // narrowed to a byte, and offset by a second derived constant.
                            adjusted = (byte) (int) (data[oddIndex] ^ 0x6fa2494f6b365056L)
                                    + (int) (1798721644 ^ 0x6fa2494f6b365056L);
                            break adjust;
                        }
                        adjusted = (byte) (int) (data[evenIndex] ^ 0x6fa2494f6b365056L)
                                >> (int) (1798721644 % 8044072489887092822L);
                    }
                    // Narrowing to a byte keeps count within -128..127, so a negative result skips
                    // the emit block below.
                    count = (byte) adjusted;
                    q = (r + 19) % 128;
                }
                // A count of 0 or less appends nothing, and the method returns an empty string.
                if (count > 0) {
                    // start combines base and count and becomes the initial table index in
                    // state.ﻐ.
                    int start = base + count - 2 + (int) (-909482038 ^ 0x6fa2494f6b365056L);
                    int extra;
                    // extra adds 1 only on the special-count path with an even counter, moving the
                    // start index up by one.
                    if (negative != 0) {
                        int counter = r + 43;
                        q = counter % 128;
                        if (counter % 2 == 0) {
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                    } else {
                        extra = 0;
                    }
                    state.ﻐ = start + extra;
                    Object appended;
                    try {
                        // f receives state, key, a constant and the builder. Its return value is
                        // cast to StringBuilder, and state.ﾇ, which nothing earlier in this method
                        // sets, is appended to it as the first char.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = -709354129;
                        args[1] = key;
                        args[0] = state;
                        Map cache = b_2.乁;
                        Object method = cache.get(-2107390936);
                        if (method == null) {
                            Class owner = (Class) b_2.ﾒ(KeyEvent.getMaxKeyCode() >> 16,
                                    (char) View.resolveSizeAndState(0, 0, 0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 41);
                            Class[] paramTypes = new Class[4];
                            paramTypes[0] = Object.class;
                            paramTypes[2] = paramTypes[1] = int.class;
                            paramTypes[3] = Object.class;
                            method = owner.getMethod("f", paramTypes);
                            cache.put(-2107390936, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.ﾇ);
                    // The first char becomes the previous char that the loop chains from.
                    state.ﻛ = state.ﾇ;
                    int counter = q + 47;
                    r = counter % 128;
                    int parity = counter % 2;
                    byte[] decodedBytes = new byte[2];
                    for (int index = 0; index < 2; index++) {
                        decodedBytes[index] = (byte) (int) (data[index] ^ 0x6fa2494f6b365056L);
                    }
                    int step = 1;
                    // Emits chars for steps 1 to count - 1, so with count 3, two more chars follow
                    // the first.
                    while (true) {
                        state.ﾒ = step;
                        if (state.ﾒ >= count) {
                            break;
                        }
                        int turn = q + 113;
                        r = turn % 128;
                        char next;
                        if (turn % 2 == 0) {
                            byte value = (byte) (int) (data[state.ﻐ = state.ﻐ] * 8044072489887092822L);
                            next = (char) (state.ﻛ >>> ((byte) (value % bias) | mask));
                        } else {
                            // Reads the table at state.ﻐ and then decrements it, walking the table
                            // backward. The new char is previous + ((byte) (b + bias) ^ mask). For
                            // b = 70: (byte) (70 - 66) = 4, 4 ^ 33 = 37, so the char is 37 above
                            // the previous one.
                            byte value = (byte) (int) (data[state.ﻐ--] ^ 0x6fa2494f6b365056L);
                            next = (char) (state.ﻛ + ((byte) (value + bias) ^ mask));
                        }
                        state.ﾇ = next;
                        builder.append(state.ﾇ);
                        state.ﻛ = state.ﾇ;
                        // The step is read back from state, so the loop counter and the shared
                        // state stay in step.
                        step = state.ﾒ + 1;
                    }
                }
                String result = builder.toString();
                int counter = r + 107;
                q = counter % 128;
                if (counter % 2 != 0) {
                    throw null;
                }
                // The built text is interned before it is returned.
                return ((String) (new Object[]{result})[0]).intern();
            }
            // When a reflective wrapper carries the helper's own exception, that exception is
            // rethrown instead.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            // Passes the failure on unchanged through the unchecked rethrow helper.
            throw rethrow$(failure);
        }
    }

    /**
     * The superclass stores both operands.
     */
    public eu(AbstractStep first, AbstractStep second, Source origin) {
        super(first, second, origin);
    }

    /**
     * Erasure makes the cast to T unchecked, so any throwable leaves without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
