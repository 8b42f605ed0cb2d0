/*
 * Supplies an adapter whose getParameters, isSupported and findClass return fixed results (an
 * empty map, true and null), while getName builds its string at call time from the data bytes.
 * getName asks reflected static helpers for a length and a start position, lets another helper
 * produce the first character, then builds each further character from the previous one, reading
 * data backwards. Each helper is looked up once and kept in ReflectionCache.methods under an
 * integer key. A failure in a helper call is unwrapped to its cause and rethrown unchecked. The
 * overridden methods step the shared static counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The adapter's name is not stored but produced by getName on each call; the name given to the
 * constructor goes only to AdapterBase.
 */
public final class StringDecoder2 extends AdapterBase {
    /**
     * The four static counters are stepped modulo 128 by the overridden methods and read by one
     * another, so their values depend on how many calls, and in what order, were made earlier
     * across all instances.
     */
    public static int turn;
    public static int step = 1;
    public static int phase;
    public static int cycle = 1;
    /**
     * Source bytes for getName, which reads them by index, including backwards from a computed
     * position, so every index it derives must fall inside this array.
     */
    public static final byte[] data = {};

    @Override
    public final Map getParameters() {
        // A new map is built on each call, so a caller can change the result without touching
        // shared state.
        HashMap map = new HashMap<>();
        int counter = step + 43;
        turn = counter % 128;
        if (counter % 2 != 0) {
            int trap = 4 / 0;
        }
        return map;
    }

    // Decodes the obfuscated name held in data.
    @Override
    public final String getName() {
        try {
            turn = (StringDecoder2.step + 5) % 128;
            // Each decoding input comes from a platform call with fixed arguments. Color.red(0) is
            // 0, so seed is -1149808641. The elapsedRealtime sign term is 1 whenever the clock
            // reads above zero, which gives -602669132.
            short shift = (short) Gravity.getAbsoluteGravity(0, 0);
            byte xorKey = (byte) View.MeasureSpec.getMode(0);
            int seed = -1149808641 - Color.red(0);
            int lengthSeed = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 9;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int offsetSeed = -602669131 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            // state carries position, current, previous and count between this method and the
            // reflected helpers, which receive the same object.
            ByteDecodeState state = new ByteDecodeState();
            StringBuilder builder = new StringBuilder();
            Throwable failure;
            decoding: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = 1798721606;
                    args[0] = lengthSeed;
                    // A reflected helper is cached under a fixed integer key. On a miss the class
                    // is loaded, the method is found by name and parameter types, and the result
                    // is stored, so later calls skip the lookup. The same key is reused below for
                    // the start offset.
                    Map methods = ReflectionCache.methods;
                    Object method = methods.get(-1903297911);
                    if (method == null) {
                        int classIndex = KeyEvent.getMaxKeyCode() >> 16;
                        char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class owner = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                41 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod("", types);
                        methods.put(-1903297911, method);
                    }
                    // count is the number of characters to build. The helper must be static, since
                    // invoke is given a null receiver.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    failure = ex;
                    break decoding;
                }
                int flagged;
                // A result of -1 selects the second path, where the length is read from data
                // itself instead of coming from the helper.
                if (count == -1) {
                    phase = (cycle + 41) % 128;
                    flagged = 1;
                } else {
                    flagged = 0;
                }
                byte[] bytes = StringDecoder2.data;
                if (flagged != 0) {
                    byte[] converted = new byte[7];
                    for (int i = 0; i < 7; i++) {
                        byte raw = bytes[i];
                        byte value;
                        try {
                            Object[] args = {(int) raw};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(122654587);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                        (char) (TextUtils.lastIndexOf("", '0') + 1),
                                        40 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", int.class);
                                methods.put(122654587, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decoding;
                        }
                        converted[i] = value;
                    }
                    phase = (cycle + 97) % 128;
                    int start;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1222266906;
                        args[0] = offsetSeed;
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(-1903297911);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                    (char) TextUtils.getOffsetAfter("", 0),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 41);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = owner.getMethod("", types);
                            methods.put(-1903297911, method);
                        }
                        // start indexes data; a start outside the array makes bytes[start] throw,
                        // and that exception reaches the catch around the whole method.
                        start = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break decoding;
                    }
                    // Only the low byte of the long constant matters: the XOR is narrowed to int
                    // and then to byte. The last byte cast wraps the sum into -128..127, so a
                    // result above 127 turns negative and nothing is built.
                    count = (byte) ((byte) (int) (bytes[start] ^ 0x6fa2494f6b365056L)
                            + (int) (1798721606 ^ 0x6fa2494f6b365056L));
                }
                // A zero or negative count skips all building, and the method returns whatever
                // builder holds, which is nothing at this point.
                if (count > 0) {
                    int counter = phase + 119;
                    cycle = counter % 128;
                    int base;
                    int extra;
                    // The parity of the counter picks one of two formulas for the starting
                    // position. extra adds 1 only on the path where the length came from data.
                    if (counter % 2 == 0) {
                        base = (offsetSeed << count) / 2 >> (int) (1222266906 % 8044072489887092822L);
                        if (flagged == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    } else {
                        base = (int) (1222266906 ^ 0x6fa2494f6b365056L) + (offsetSeed + count - 2);
                        if (flagged == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    }
                    state.position = base + extra;
                    Object appended;
                    try {
                        // The four-argument helper receives state, seed, a fixed int and builder.
                        // Its return value is cast to StringBuilder and state.current is appended
                        // to it, so it must return a StringBuilder and leave the first character
                        // in state.current.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = 801038352;
                        args[1] = seed;
                        args[0] = state;
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(-2107390936);
                        if (method == null) {
                            int blue = Color.blue(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(blue,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    40 - ExpandableListView.getPackedPositionChild(0L));
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = owner.getMethod("", types);
                            methods.put(-2107390936, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous seeds the running sum for the loop below, so every later character
                    // depends on all the characters before it.
                    state.previous = state.current;
                    byte[] unmasked = new byte[7];
                    for (int i = 0; i < 7; i++) {
                        unmasked[i] = (byte) (int) (bytes[i] ^ 0x6fa2494f6b365056L);
                    }
                    int next = (phase = (cycle + 19) % 128) + 119;
                    cycle = next % 128;
                    int parity = next % 2 == 0 ? 0 : 1;
                    // count starts at 1 because the first character has already been appended.
                    state.count = 1;
                    while (state.count < count) {
                        phase = (cycle + 1) % 128;
                        if (parity == 0) {
                            state.position--;
                            throw null;
                        }
                        // Characters are read backwards from position, and each one is previous
                        // plus ((raw + shift) ^ xorKey) as a char. With previous 97, raw + shift
                        // equal to 3 and xorKey 0, the next char is 100. One wrong byte therefore
                        // changes every character after it.
                        byte raw = (byte) (int) (bytes[state.position--] ^ 0x6fa2494f6b365056L);
                        builder.append(state.current = (char) (state.previous + ((byte) (raw + shift) ^ xorKey)));
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // intern returns the pooled instance, so equal names from repeated calls are the
                // same object.
                String name = ((String) (new Object[]{builder.toString()})[0]).intern();
                int counter = turn + 43;
                StringDecoder2.step = counter % 128;
                if (counter % 2 == 0) {
                    int trap = 77 / 0;
                }
                return name;
            }
            // invoke wraps an exception thrown inside a helper, so that cause is thrown instead of
            // the wrapper. A failure that has no cause, such as one from the lookup itself, is
            // thrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked or not, without a throws clause on getName.
            throw sneakyThrow(thrown);
        }
    }

    public StringDecoder2(String name) {
        super(name);
    }

    @Override
    public final boolean isSupported() {
        // Always returns true; the call only advances turn and step.
        step = ((turn = (step + 49) % 128) + 85) % 128;
        return true;
    }

    @Override
    public final Class findClass(String className) {
        // Returns null for every className; only step changes.
        step = (turn + 87) % 128;
        return null;
    }

    /**
     * The cast to T is unchecked after erasure, so the throwable leaves unchanged while callers
     * may treat it as unchecked. The method never returns, and the RuntimeException return type
     * lets callers write throw sneakyThrow(...) to end a path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
