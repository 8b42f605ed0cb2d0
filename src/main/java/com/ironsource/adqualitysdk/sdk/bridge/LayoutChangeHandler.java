/*
 * Layout listener that hands each changed view to helper.reportView. When that call throws, it
 * builds two message strings with decode and passes them, with the throwable, to
 * ErrorLogger.logException. decode looks up static helper methods by reflection through
 * ReflectionCache and caches each Method under an integer key. It uses those methods to get a
 * length and a start position, then rebuilds a string by walking DATA backwards into a
 * StringBuilder stored in out[0]. Reflective failures are unwrapped and rethrown unchecked, and
 * two static counters are rewritten on every decode call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Forwards layout changes to the embedded {@link ViewTracker3} and logs any failure.
 */
public final class LayoutChangeHandler implements View.OnLayoutChangeListener {

    /**
     * Must be set before the first layout pass. If helper is null, reportView throws a
     * NullPointerException, which ends up in the catch path below.
     */
    public ViewTracker3 helper;

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Catches any Throwable from reporting, so a failed report does not escape the layout
        // callback; only a failure while building the log messages can.
        try {
            helper.reportView(view);
        } catch (Throwable t2) {
            // The five decode arguments are built from platform calls on fixed inputs plus
            // constants. Nothing here reads them; they are only passed through to decode.
            short shift = (short) (115 - MotionEvent.axisFromString(""));
            byte mask = (byte) TextUtils.indexOf("", "", 0);
            int seed = -780764374 + ImageFormat.getBitsPerPixel(0);
            int lengthCode = -44 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int startCode = -266040095 + TextUtils.indexOf("", "", 0, 0);
            Object[] firstOut = new Object[1];
            decode(shift, mask, seed, lengthCode, startCode, firstOut);
            // The cast assumes decode stored a String in the single output slot; intern returns
            // the pooled instance of that text.
            String first = ((String) firstOut[0]).intern();
            short shift2 = (short) (-106 - (ViewConfiguration.getTouchSlop() >> 8));
            byte mask2 = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            int seed2 = -780764392 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int lengthCode2 = -36 - (byte) KeyEvent.getModifierMetaStateMask();
            int startCode2 = -266040082 - Color.red(0);
            Object[] secondOut = new Object[1];
            decode(shift2, mask2, seed2, lengthCode2, startCode2, secondOut);
            // The two decoded strings go to the logger together with the caught throwable and a
            // false flag.
            ErrorLogger.logException(first, ((String) secondOut[0]).intern(), t2, false);
        }
    }
    /**
     * Static state shared by all callers of decode. Each update takes a value modulo 128, so both
     * counters stay within 0..127 while the sums stay nonnegative.
     */
    public static int flowCounter;
    public static int flowToggle = 1;
    /**
     * Source bytes for decode. Its loops assume exactly 37 entries, and every cursor position must
     * land inside this range.
     */
    public static final byte[] DATA = {-49, -45, -62, -44, -49, -13, 55, -51, -7, 0, -56, -34, -55, 62, 53, 33, 53, -39, 111, 63, 38, 54, -44, 41, 30, 63, -17, 74, 57, -27, 78, 59, 49, 60, -63, 86, 86};

    /**
     * Decodes a string from {@link #DATA} and stores it in {@code out[0]}.
     */
    public static void decode(short shift, byte mask, int seed, int lengthCode, int startCode, Object[] out) {
        // Every throwable raised inside, checked or not, is passed to rethrow, so decode needs no
        // throws clause.
        try {
            DecodeState4 state = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            Throwable failure;
            // With this labeled block, any reflective failure can break out with its exception
            // held in failure, which skips the normal return.
            reflect: {
                int length;
                int lookedUp;
                try {
                    Object[] args = new Object[2];
                    args[1] = 1798721644;
                    args[0] = lengthCode;
                    Map map = ReflectionCache.methods;
                    // The first lookup of a key resolves the class and method and stores the
                    // Method in the shared map. Later calls reuse the cached Method.
                    Object method = map.get(-1903297911);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.resolveClass(48 - AndroidCharacter.getMirror('0'),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 41);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = helperClass.getMethod("g", types);
                        map.put(-1903297911, method);
                    }
                    // The static method g(int, int) gives the string length. A result of -1 sets
                    // lookedUp, which means the length is instead read from DATA below.
                    length = (Integer) ((Method) method).invoke(null, args);
                    if (length == -1) {
                        lookedUp = 1;
                    } else {
                        lookedUp = 0;
                    }
                } catch (Throwable e) {
                    failure = e;
                    break reflect;
                }
                byte[] data = LayoutChangeHandler.DATA;
                // Taken only when g returned -1. Each of the 37 bytes is passed through h, then g
                // is called again with startCode to choose the DATA slot that holds the length.
                if (lookedUp != 0) {
                    int step = LayoutChangeHandler.flowCounter + 37;
                    flowToggle = step % 128;
                    int parity = step % 2;
                    byte[] converted = new byte[37];
                    for (int k = 0; k < 37; k++) {
                        byte value = data[k];
                        byte convertedValue;
                        try {
                            Object[] args = {(int) value};
                            Map map = ReflectionCache.methods;
                            Object method = map.get(122654587);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(Color.alpha(0), (char) (-1 - android.os.Process.getGidForName("")),
                                        TextUtils.getCapsMode("", 0, 0) + 41)).getMethod("h", int.class);
                                map.put(122654587, method);
                            }
                            convertedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break reflect;
                        }
                        converted[k] = convertedValue;
                    }
                    flowToggle = (LayoutChangeHandler.flowCounter + 107) % 128;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1693262665;
                        args[0] = startCode;
                        Map map = ReflectionCache.methods;
                        Object method = map.get(-1903297911);
                        if (method == null) {
                            int first = ViewConfiguration.getScrollDefaultDelay() >> 16;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class helperClass = (Class) ReflectionCache.resolveClass(first,
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                    - 1), (ViewConfiguration.getLongPressTimeout() >> 16) + 41);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = helperClass.getMethod("g", types);
                            map.put(-1903297911, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break reflect;
                    }
                    // The chosen byte is XORed with the 64-bit constant and cut to its low byte.
                    // It is added to a second constant cut to int, and the sum is truncated to a
                    // byte, so this length lies in -128..127.
                    length = (byte) ((byte) (int) (data[index] ^ 0x6fa2494f6b365056L)
                            + (int) (1798721644 ^ 0x6fa2494f6b365056L));
                }
                // A length of zero or below skips the character loop, so out[0] receives an empty
                // string.
                if (length > 0) {
                    int counter = LayoutChangeHandler.flowCounter;
                    flowToggle = (counter + 59) % 128;
                    // The start cursor is startCode plus length minus 2 plus a constant. When the
                    // length came from DATA, 1 more is added if the counter sum is odd.
                    int position = startCode + length - 2 + (int) (1693262665 ^ 0x6fa2494f6b365056L);
                    int extra;
                    if (lookedUp != 0) {
                        counter += 105;
                        flowToggle = counter % 128;
                        if (counter % 2 != 0) {
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                    } else {
                        extra = 0;
                    }
                    state.cursor = position + extra;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = 1170199931;
                        args[1] = seed;
                        args[0] = state;
                        Map map = ReflectionCache.methods;
                        Object method = map.get(-2107390936);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.resolveClass(TextUtils.getTrimmedLength(""),
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                    41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = helperClass.getMethod("f", types);
                            map.put(-2107390936, method);
                        }
                        // After f returns, state.current is appended to the returned object, which
                        // must be a StringBuilder. That character then becomes previous for the
                        // running sum.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break reflect;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] converted = new byte[37];
                    for (int k = 0; k < 37; k++) {
                        converted[k] = (byte) (int) (data[k] ^ 0x6fa2494f6b365056L);
                    }
                    // Starts at 1 because the first character is already appended, so the loop
                    // adds length minus 1 more.
                    state.index = 1;
                    LayoutChangeHandler.flowCounter = (flowToggle + 17) % 128;
                    while (state.index < length) {
                        LayoutChangeHandler.flowCounter = (flowToggle + 67) % 128;
                        // Walks DATA backwards from the cursor. Each new char is the previous char
                        // plus ((value + shift) as a byte, XOR mask), so every char depends on all
                        // earlier ones. For example, if previous is 65 and that step term is 1,
                        // the new char is 66. A cursor that leaves 0..36 throws, and the exception
                        // is rethrown.
                        byte value = (byte) (int) (data[state.cursor--] ^ 0x6fa2494f6b365056L);
                        builder.append(state.current = (char) (state.previous + ((byte) (value + shift) ^ mask)));
                        state.previous = state.current;
                        state.index++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException.
            // Throwing its cause surfaces the original exception instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
