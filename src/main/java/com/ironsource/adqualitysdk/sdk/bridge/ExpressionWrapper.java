/*
 * Wraps an AbstractStep through the StringDecoder4 constructor and, on evaluation, hands the
 * superclass result to ValueWrapper.dispatch before returning it unchanged. toString builds its
 * text from decodeSafe, which rebuilds a string from the static key table. It does this by calling
 * static methods that are looked up by reflection and cached in ClassResolver.methodCache. The
 * public static counters are mutable state shared by every method here, and nothing synchronizes
 * them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class ExpressionWrapper extends StringDecoder4 {
    public static int counterE = 1;
    public static int counterF = 0;
    public static int counterG = 0;
    public static int counterH = 1;
    /**
     * decodeSafe reads key[offset + index] for index 0..length-1, so offset + length must stay
     * within these 14 entries or the read throws ArrayIndexOutOfBoundsException; for example,
     * length 7 with offset 0 reads key[0..6].
     */
    public static final char[] key = {'\u0d58', '\u8881', '\u06c2', '\u9c35', '\u1a60', '\u9042', '\u2fde', '\u0d58',
            '\u8881', '\u06c2', '\u9c35', '\u1a60', '\u9042', '\u2fc5'};

    public ExpressionWrapper(AbstractStep step) {
        super(step);
    }

    /**
     * The value passed to dispatch and the value returned are the same object: the superclass
     * result. The dispatch result is only cast, so an exception from dispatch or the cast ends
     * evaluation, and a successful result changes nothing.
     */
    @Override
    public final ValueWrapper evaluate(Context2 context, CoreTracker tracker) {
        try {
            int i = counterF + 9;
            counterE = i % 128;
            int i2 = i % 2;
            Object[] args = new Object[2];
            // The superclass evaluation runs first so that dispatch receives the computed value.
            // The last dispatch argument is that value's identity hash, fetched through reflection
            // on System.identityHashCode.
            ValueWrapper value = super.evaluate(context, tracker);
            args[0] = value;
            args[1] = Boolean.TRUE;
            Object result;
            if (i2 == 0) {
                result = ValueWrapper.dispatch(args, -621535042, 621535043,
                        ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, value)).intValue());
            } else {
                result = ValueWrapper.dispatch(args, -621535042, 621535043,
                        ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, value)).intValue());
            }
            // The cast throws ClassCastException if dispatch returns something other than a
            // ValueWrapper or null.
            ValueWrapper checked = (ValueWrapper) result;
            int i3 = counterF + 17;
            counterE = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return value;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final String toString() {
        counterF = (counterE + 87) % 128;
        int i = StringDecoder4.nextState + 65;
        StringDecoder4.state = i % 128;
        if (i % 2 != 0) {
            int i1 = 69 / 0;
        }
        // With a delegate set, the result is the table-decoded prefix followed by
        // super.toString(); without one, it is the decoded text alone.
        if (this.delegate != null) {
            StringBuilder builder = new StringBuilder();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The sign of the global-action-key timeout plus 6 gives the length: 7 when the
            // timeout is positive, 6 when it is zero.
            int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 6;
            int offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            char modifier = (char) (android.os.Process.getGidForName("") + 1);
            Object[] out = new Object[1];
            decodeSafe(length, offset, modifier, out);
            return builder.append(((String) out[0]).intern()).append(super.toString()).toString();
        }
        int length = 7 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int offset = 6 - MotionEvent.axisFromString("");
        char modifier = (char) TextUtils.getOffsetBefore("", 0);
        Object[] out = new Object[1];
        decodeSafe(length, offset, modifier, out);
        String text = ((String) out[0]).intern();
        counterF = (counterE + 7) % 128;
        return text;
    }

    // Decodes an obfuscated string taken from the key table and stores it in output[0].
    public static void decodeSafe(int length, int offset, char modifier, Object[] output) {
        try {
            LongCursor cursor = new LongCursor();
            long[] values = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int position = cursor.index;
                        if (position >= length) {
                            output[0] = new String(chars);
                            return;
                        }
                        counterG = (counterH + 105) % 128;
                        chars[position] = (char) values[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // Each reflective method is resolved once through
                            // ClassResolver.resolveClass and getMethod, then cached under a fixed
                            // integer key, so later calls skip the lookup.
                            Map map = ClassResolver.methodCache;
                            Object method = map.get(518145355);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("i", Object.class, Object.class);
                                map.put(518145355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        counterH = (counterG + 37) % 128;
                    }
                    break;
                }
                counterG = (counterH + 15) % 128;
                // This is where the offset + length bound on the key table applies.
                char encoded = key[offset + index];
                Map map;
                long seed;
                try {
                    Object[] args = {(int) encoded};
                    map = ClassResolver.methodCache;
                    Object method = map.get(122535423);
                    if (method == null) {
                        int tidBits = android.os.Process.myTid() >> 22;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ClassResolver.resolveClass(tidBits, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                TextUtils.lastIndexOf("", '0') + 42)).getMethod("d", int.class);
                        map.put(122535423, method);
                    }
                    // The result is unboxed from Long, so a null return fails with
                    // NullPointerException and ends the decode through the error path.
                    seed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                int current = cursor.index;
                long longValue;
                try {
                    // Method "c" takes the seed, the current position widened to long, a fixed
                    // long constant and the modifier char as an int. It returns the long that
                    // becomes this position's character.
                    Object[] args = new Object[4];
                    args[3] = (int) modifier;
                    args[2] = -6535166299937142556L;
                    args[1] = (long) current;
                    args[0] = seed;
                    Object method = map.get(860552902);
                    if (method == null) {
                        Class type = (Class) ClassResolver.resolveClass(-1 - TextUtils.indexOf("", '0', 0, 0),
                                (char) View.MeasureSpec.getSize(0), 40 - (byte) KeyEvent.getModifierMetaStateMask());
                        method = type.getMethod("c", long.class, long.class, long.class, int.class);
                        map.put(860552902, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // The value is stored at the loop index read before the calls. The cursor is
                // advanced only after the value is stored.
                values[index] = longValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = map.get(518145355);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass(Color.rgb(0, 0, 0) + 16777216, (char) View.combineMeasuredStates(0, 0),
                                41 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("i", Object.class, Object.class);
                        map.put(518145355, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Failures inside invoke arrive as InvocationTargetException. The cause is rethrown
            // when present so callers see the underlying exception; any other Throwable is
            // rethrown as is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased, so any Throwable leaves without a throws clause. The
     * RuntimeException return type exists only so callers can write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
