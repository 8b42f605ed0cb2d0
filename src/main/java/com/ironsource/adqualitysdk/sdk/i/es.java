/*
 * Implements a binary expression node. Its apply evaluates the left operand first and evaluates
 * the right one only when the left is truthy, returning the logical and in a ValueWrapper.
 * operator() builds the node's text from the two-char table m. Each char passes through static
 * helpers found by reflection, is mixed with the previous output char, and then the buffer is
 * reversed, shifted down by a fixed delta and interned. Helper Method objects are resolved once
 * through b_2.ﾒ and then kept in the shared map b_2.乁 under integer keys. The static counters n,
 * o, p and q are advanced modulo 128 on each call, and their parity chooses between branches.
 */
package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.bridge.*;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class es extends BinaryExpression {
    /**
     * Counters shared by all instances. Each call rewrites them modulo 128, so they stay within
     * 0..127 and which branch runs depends on earlier calls.
     */
    public static int n;
    public static int o = 1;
    public static int p;
    public static int q = 1;
    /**
     * Source chars fed to the first pass. Its length 2 matches both the loop bound and the size of
     * the char buffers below.
     */
    public static final char[] m = {'\u912b', '\u9182'};

    // Decodes the obfuscated text of this node through reflectively resolved helpers.
    @Override
    public final String operator() {
        try {
            n = (es.o + 9) % 128;
            // Packed parameters: offset 0, length 2, delta 168 and rotation 0, copied into the
            // locals just below.
            int[] params = {0, 2, 168, 0};
            // Two zero bytes, one flag per position. Every flag test below compares 0 with 1, so
            // each position takes the second branch.
            byte[] flags = "\0\0".getBytes("ISO-8859-1");
            // state.ﻐ is the position index that the helper calls and the loops below read and
            // write through this one object.
            j_2 state = new j_2();
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] source = es.m;
            int toggle = p + 59;
            q = toggle % 128;
            char[] chars;
            int index;
            // The counter's parity picks the start index. When the index is 1, only chars[1] is
            // filled and chars[0] keeps its default '\0'.
            if (toggle % 2 == 0) {
                chars = new char[2];
                index = 1;
            } else {
                chars = new char[2];
                index = 0;
            }
            Throwable error;
            // The label lets a helper failure in any nested loop leave at once and reach the
            // unwrap-and-rethrow code after the loop.
            decode: while (true) {
                if (index < 2) {
                    char current = source[index];
                    char decoded;
                    try {
                        Object[] args = {(int) current};
                        Map cache = b_2.乁;
                        // Lookup key for helper t. On a miss, the class is obtained from b_2.ﾒ and
                        // the method is stored, so later calls skip reflection.
                        Object method = cache.get(123012079);
                        if (method == null) {
                            // Color.argb(0, 0, 0, 0) and the trimmed length of an empty string are
                            // both 0. The sign of the uptime plus 40 forms the third argument.
                            int argb = Color.argb(0, 0, 0, 0);
                            char zero = (char) TextUtils.getTrimmedLength("");
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) b_2.ﾒ(argb, zero, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40))
                                    .getMethod("t", int.class);
                            cache.put(123012079, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // The failure is kept rather than thrown here, so a single unwrap path
                        // after the loop serves every helper call site.
                        error = thrown;
                        break;
                    }
                    chars[index] = decoded;
                    index++;
                    continue;
                }
                char[] slice = new char[length];
                // Copies length chars starting at offset. With offset 0 and length 2, this is the
                // whole buffer.
                System.arraycopy(chars, offset, slice, 0, length);
                // flags was assigned a freshly built array, so this test is always true and the
                // mixing pass always runs.
                if (flags != null) {
                    char[] mixed = new char[length];
                    state.ﻐ = 0;
                    // Each char is mixed with the previous output char; '\0' seeds the first
                    // position.
                    char previous = '\0';
                    while (true) {
                        int position = state.ﻐ;
                        // The loop ends only when state.ﻐ reaches length. Nothing in this loop
                        // increments it directly, so progress depends on helper w, called at the
                        // end of each step.
                        if (position >= length) {
                            slice = mixed;
                            break;
                        }
                        int counter = p + 37;
                        q = counter % 128;
                        // Only the flag value decides: flag 1 selects helper v, and any other
                        // value selects helper y.
                        if (counter % 2 == 0 ? flags[position] == 1 : flags[position] == 1) {
                            char input = slice[position];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                // args[0] is the current char and args[1] the previous output
                                // char, matching the (int, int) signature looked up below.
                                args[1] = (int) previous;
                                args[0] = (int) input;
                                Map cache = b_2.乁;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    Class owner = (Class) b_2.ﾒ(-1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41);
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = owner.getMethod("v", paramTypes);
                                    cache.put(-1475644584, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mixed[position] = decoded;
                        } else {
                            char input = slice[position];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) input;
                                Map cache = b_2.乁;
                                Object method = cache.get(1186866459);
                                if (method == null) {
                                    Class owner = (Class) b_2.ﾒ(ViewConfiguration.getTouchSlop() >> 8,
                                            (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41);
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = owner.getMethod("y", paramTypes);
                                    cache.put(1186866459, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mixed[position] = decoded;
                        }
                        // Read back through state.ﻐ, so the next step chains on the char just
                        // written.
                        previous = mixed[state.ﻐ];
                        try {
                            Object[] args = new Object[2];
                            // w receives the same state object in both argument slots.
                            args[1] = state;
                            args[0] = state;
                            Map cache = b_2.乁;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                method = ((Class) b_2.ﾒ(View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) (TextUtils.indexOf("", '0', 0) + 1), TextUtils.indexOf("", '0', 0) + 42))
                                        .getMethod("w", Object.class, Object.class);
                                cache.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                }
                int position;
                // rotation is 0 here, so this block is skipped and position starts at 0.
                if (rotation > 0) {
                    int counter = q + 29;
                    p = counter % 128;
                    if (counter % 2 != 0) {
                        char[] copy = new char[length];
                        position = 0;
                        System.arraycopy(slice, 0, copy, 1, length);
                        System.arraycopy(copy, 0, slice, length - rotation, rotation);
                        System.arraycopy(copy, rotation, slice, 1, length / rotation);
                    } else {
                        position = 0;
                        char[] copy = new char[length];
                        System.arraycopy(slice, 0, copy, 0, length);
                        int split = length - rotation;
                        // For rotation r, the last r slots get the first r chars and the rest
                        // shift left. With length 4 and r = 1, abcd becomes bcda.
                        System.arraycopy(copy, 0, slice, split, rotation);
                        System.arraycopy(copy, rotation, slice, 0, split);
                    }
                } else {
                    position = 0;
                }
                // Reverses the buffer. For length 2, position 0 takes slice[1] and position 1
                // takes slice[0].
                char[] reversed = new char[length];
                while (true) {
                    // The index is kept in the shared state object, as in the other passes.
                    state.ﻐ = position;
                    position = state.ﻐ;
                    if (position >= length) {
                        break;
                    }
                    int counter = q + 105;
                    p = counter % 128;
                    if (counter % 2 != 0) {
                        reversed[position] = slice[length - position >>> 1];
                        position %= 0;
                        continue;
                    }
                    reversed[position] = slice[length - position - 1];
                    position++;
                }
                p = (q + 77) % 128;
                // Subtracts params[2], which equals delta, from every char. char arithmetic wraps,
                // so a char of 200 becomes 32, and one below 168 wraps to the top of the 16-bit
                // range.
                if (delta > 0) {
                    int cursor = 0;
                    while (true) {
                        state.ﻐ = cursor;
                        cursor = state.ﻐ;
                        if (cursor >= length) {
                            break;
                        }
                        reversed[cursor] -= params[2];
                        cursor++;
                    }
                }
                // Interning returns the pooled instance, so repeated calls return one shared
                // String for equal text.
                String result = ((String) (new Object[]{new String(reversed)})[0]).intern();
                int counter = n + 117;
                es.o = counter % 128;
                if (counter % 2 == 0) {
                    throw null;
                }
                return result;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException. Its cause is
            // rethrown when present, otherwise the caught error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            // rethrow$ passes any throwable on unchanged. Its RuntimeException return type lets
            // the call be written as a throw statement.
            throw rethrow$(failure);
        }
    }

    /**
     * The superclass stores both operands; apply reads them back through getLeft and getRight.
     */
    public es(AbstractStep first, AbstractStep second, Source origin) {
        super(first, second, origin);
    }

    // Combines both operands' results with a logical and.
    @Override
    public final ValueWrapper apply(Context2 scope, CoreTracker tracker) {
        // && evaluates the right chain only when the left result is truthy, so the right side's
        // effects are skipped otherwise. The result is a fresh boolean wrapper, never either
        // operand's own value.
        return new ValueWrapper(getLeft().resolveChain(scope, tracker).isTruthy() && getRight().resolveChain(scope, tracker).isTruthy());
    }

    /**
     * The cast to T is unchecked under erasure, so the throwable is thrown as is, and Java does
     * not require checked types to be declared by callers.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
