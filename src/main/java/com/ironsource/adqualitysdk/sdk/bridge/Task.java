/*
 * Provides a Runnable base whose run executes the subclass's doWork and routes any throwable to
 * reportFailure instead of letting it escape. reportFailure builds a four-slot array of three
 * decoded strings, two of them ending with the runtime class name, followed by the error itself.
 * It passes that array to ErrorReporter.dispatch and then logs one debug line and one error line
 * through DebugLogger. decode rebuilds strings from the static decodeChars table in fixed stages:
 * an optional per-character mapping, a slice chosen by params, a chained per-character transform,
 * then rotation, optional reversal and subtraction of a shift. Reflective targets are looked up
 * through the shared ReflectionCache.methods map and resolved only on a cache miss.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public abstract class Task implements Runnable {
    /**
     * Source table that every decode call slices; initDecodeChars sets it during static
     * initialisation.
     */
    public static char[] decodeChars;
    public static int seedIndex = 1;
    public static int cursor;
    public static int cursorNext = 1;
    public static int cursorBackup;

    static {
        // Fills the table before any decode call can read it.
        initDecodeChars();
        int next = seedIndex + 41;
        cursorBackup = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    public static void decode(boolean reverse, int[] params, String data, Object[] out) {
        try {
            int step = cursor + 19;
            cursorNext = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // The bytes act as one flag per output character and are indexed up to length - 1, so
            // data must encode to at least length bytes.
            byte[] bytes = data.getBytes("");
            cursor = (cursorNext + 81) % 128;
            DecodeState state = new DecodeState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = decodeChars;
            Throwable error;
            decoding: {
                // The mapping pass runs only when a table is present; each table character is
                // passed as an int to a cached static method, and the Character it returns goes
                // into the mapped copy.
                if (chars != null) {
                    int charCount = chars.length;
                    char[] mapped = new char[charCount];
                    int index = 0;
                    while (index < charCount) {
                        int loopStep = cursorNext + 7;
                        cursor = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = {(int) current};
                                Map map = ReflectionCache.methods;
                                Object method = map.get(123012079);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.resolveClass(
                                            pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                            (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                            41 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                            .getMethod("", int.class);
                                    map.put(123012079, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decoding;
                            }
                            mapped[index] = charValue;
                            index <<= 1;
                        } else {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = {(int) current};
                                Map map = ReflectionCache.methods;
                                Object method = map.get(123012079);
                                if (method == null) {
                                    int classIndex = ExpandableListView.getPackedPositionChild(0L) + 1;
                                    char classKey = (char) TextUtils.indexOf("", "");
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.resolveClass(classIndex, classKey,
                                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 41))
                                            .getMethod("", int.class);
                                    map.put(123012079, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decoding;
                            }
                            mapped[index] = charValue;
                            index++;
                        }
                    }
                    chars = mapped;
                }
                // Keeps length characters starting at offset; for example, offset 3 and length 5
                // copy table entries 3 through 7.
                char[] result = new char[length];
                System.arraycopy(chars, offset, result, 0, length);
                if (bytes != null) {
                    char[] xored = new char[length];
                    state.index = 0;
                    // The chain starts from the zero character, so the first output depends only
                    // on its own input.
                    char previous = '\0';
                    while (true) {
                        int index = state.index;
                        if (index >= length) {
                            cursor = (cursorNext + 65) % 128;
                            result = xored;
                            break;
                        }
                        // The flag byte picks which of two cached two-int methods transforms the
                        // character. Both take the current character and the previous output
                        // character, so each output depends on the one before it.
                        if (bytes[index] == 1) {
                            char current = result[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map map = ReflectionCache.methods;
                                Object method = map.get(-1475644584);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass(View.MeasureSpec.getMode(0),
                                            (char) Color.alpha(0), TextUtils.indexOf("", "", 0) + 41);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = type.getMethod("", types);
                                    map.put(-1475644584, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decoding;
                            }
                            xored[index] = charValue;
                        } else {
                            char current = result[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map map = ReflectionCache.methods;
                                Object method = map.get(1186866459);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass(
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            89 - AndroidCharacter.getMirror('0'));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = type.getMethod("", types);
                                    map.put(1186866459, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decoding;
                            }
                            xored[index] = charValue;
                        }
                        // The character just produced becomes the chaining input for the next
                        // position.
                        previous = xored[state.index];
                        // Advances the decode state.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map map = ReflectionCache.methods;
                            Object method = map.get(-811294887);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(Color.alpha(0),
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        41 - TextUtils.getOffsetAfter("", 0)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decoding;
                        }
                    }
                }
                // Rotates left by rotation places; for length 5 and rotation 2, "abcde" becomes
                // "cdeab" because copy[0..1] lands at 3..4 and copy[2..4] at 0..2. rotation must
                // not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // Reverses after rotating, so the "cdeab" example becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    cursorNext = (cursor + 63) % 128;
                    while (true) {
                        int index = state.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = result[length - index - 1];
                        index++;
                        state.index = index;
                    }
                    result = reversed;
                }
                // Runs last and subtracts params[2] from every character; with a shift of 3, 'd'
                // becomes 'a'.
                if (shift > 0) {
                    int index = 0;
                    while (true) {
                        state.index = index;
                        index = state.index;
                        if (index >= length) {
                            break;
                        }
                        result[index] -= params[2];
                        index++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Rethrows the cause a reflective call wrapped, if there is one; otherwise rethrows
            // the error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Rethrows any throwable unchecked, so decode declares no exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    public static void initDecodeChars() {
        decodeChars = new char[]{};
    }

    /**
     * Slot 0 holds a decoded tag, slots 1 and 2 hold decoded text joined with this subclass's
     * runtime name, and slot 3 holds the error.
     */
    public void reportFailure(Throwable error) {
        Object[] report = new Object[4];
        Object[] decoded = new Object[1];
        decode(false, new int[]{}, "", decoded);
        report[0] = ((String) decoded[0]).intern();
        StringBuilder builder = new StringBuilder();
        Object[] decoded1 = new Object[1];
        decode(false, new int[]{}, "", decoded1);
        report[1] = builder.append(((String) decoded1[0]).intern()).append(getClass().getName()).toString();
        StringBuilder builder1 = new StringBuilder();
        Object[] decoded2 = new Object[1];
        decode(true, new int[]{}, "", decoded2);
        StringBuilder builder2 = builder1.append(((String) decoded2[0]).intern()).append(getClass().getName());
        Object[] decoded3 = new Object[1];
        decode(false, new int[]{}, "", decoded3);
        report[2] = com.google.android.gms.internal.ads.OutlinedCalls.append(builder2, (String) decoded3[0]);
        report[3] = error;
        // The last argument is the current time cut to its low 32 bits by the int cast.
        ErrorReporter.dispatch(report, -1811451310, 1811451311, (int) System.currentTimeMillis());
        Object[] decoded4 = new Object[1];
        decode(false, new int[]{}, "", decoded4);
        String tag = ((String) decoded4[0]).intern();
        StringBuilder builder3 = new StringBuilder();
        Object[] decoded5 = new Object[1];
        decode(false, new int[]{}, "", decoded5);
        // The debug line names the concrete subclass through getClass().getName().
        DebugLogger.debug(tag, builder3.append(((String) decoded5[0]).intern()).append(getClass().getName()).toString());
        Object[] decoded6 = new Object[1];
        decode(false, new int[]{}, "", decoded6);
        String errorTag = ((String) decoded6[0]).intern();
        Object[] decoded7 = new Object[1];
        decode(true, new int[]{}, "", decoded7);
        // The error line carries the throwable so the logger receives its details.
        DebugLogger.error(errorTag, ((String) decoded7[0]).intern(), error);
        cursorBackup = (seedIndex + 101) % 128;
    }

    @Override
    public final void run() {
        cursorBackup = (seedIndex + 21) % 128;
        try {
            doWork();
        } catch (Throwable error) {
            try {
                reportFailure(error);
            } catch (Throwable ignored) {
            }
            return;
        }
        int next = cursorBackup + 41;
        seedIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Subclasses put their work here; anything it throws is reported rather than propagated.
     */
    public abstract void doWork();

    /**
     * Lets a checked throwable escape through a method that declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
