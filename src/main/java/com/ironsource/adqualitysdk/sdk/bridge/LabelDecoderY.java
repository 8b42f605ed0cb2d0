/*
 * Provides a comparison step whose operator string is built at runtime. operator adds an offset to
 * each source char and passes each char through reflectively cached methods. It then rotates the
 * array left by shift and reverses it before interning. compareResult maps a comparison result to
 * a boolean and, like operator, advances the shared static counters stateA and stateC.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class LabelDecoderY extends ComparisonFallback {
    public static int stateA;
    public static int stateC = 1;

    public LabelDecoderY(AbstractStep abstractStep, AbstractStep abstractStep2, Source adValues) {
        super(abstractStep, abstractStep2, adValues);
    }

    /**
     * Zero and negative results give false. For a positive result the answer is whether stateC
     * plus 7 is even, so the outcome depends on the shared counter as well as on the sign.
     */
    @Override
    public final boolean compareResult(int result) {
        int counter = stateC;
        stateA = (counter + 89) % 128;
        if (result > 0) {
            counter += 7;
            stateA = counter % 128;
            return counter % 2 == 0;
        }
        return false;
    }

    @Override
    public final String operator() {
        try {
            stateC = (stateA + 45) % 128;
            // The loops below read source by the same index they write into chars, so source must
            // hold at least length chars.
            int length = 1 - View.combineMeasuredStates(0, 0);
            int shift = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
            float zeroLength = PointF.length(0.0F, 0.0F);
            int offset = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 240;
            char[] source = "\0".toCharArray();
            CharCursor charCursor = new CharCursor();
            char[] chars = new char[length];
            charCursor.index = 0;
            // The loop does not advance index itself. The cursor is handed to the cached s method
            // on each pass until index reaches length.
            while (charCursor.index < length) {
                int position = charCursor.index;
                char shifted = chars[position] = (char) ((charCursor.current = source[position]) + offset);
                try {
                    Map methodCache = ReflectionCache.methodCache;
                    // The r and s methods use the same ReflectionCache.methodCache keys as in
                    // ExpressionEvaluator, so whichever class runs first fills the shared entry.
                    Object method = methodCache.get(-730692012);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.resolveClass(Gravity.getAbsoluteGravity(0, 0), (char) (ViewConfiguration.getScrollBarSize() >> 8), 41 - Color.argb(0, 0, 0, 0));
                        method = decoderClass.getMethod("r", int.class, int.class);
                        methodCache.put(-730692012, method);
                    }
                    // Here r is called with the shifted char and a fixed constant used by this
                    // class.
                    chars[position] = (Character) ((Method) method).invoke(null, (int) shifted, 287397535);
                    method = methodCache.get(-1658588331);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.resolveClass(View.getDefaultSize(0, 0), (char) TextUtils.getTrimmedLength(""), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40)).getMethod("s", Object.class, Object.class);
                        methodCache.put(-1658588331, method);
                    }
                    ((Method) method).invoke(null, charCursor, charCursor);
                } catch (Throwable e) {
                    // Unwrapping the invocation cause keeps the original exception type for the
                    // outer catch, which rethrows it unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotation moves the first shift chars to the end: with length 4 and shift 1, abcd
            // becomes bcda.
            if (shift > 0) {
                charCursor.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - charCursor.shift, charCursor.shift);
                System.arraycopy(copy, charCursor.shift, chars, 0, length - charCursor.shift);
            }
            // Reverse the decoded characters.
            char[] reversed = new char[length];
            // Index is reset because the first loop left it at length. Position i takes the char
            // at length-1-i, so bcda becomes adcb, and s again moves the cursor.
            charCursor.index = 0;
            while (charCursor.index < length) {
                int position = charCursor.index;
                reversed[position] = chars[length - position - 1];
                try {
                    Map methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(-1658588331);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getLongPressTimeout() >> 16, (char) (TextUtils.indexOf("", '0') + 1), 41 - Gravity.getAbsoluteGravity(0, 0))).getMethod("s", Object.class, Object.class);
                        methodCache.put(-1658588331, method);
                    }
                    ((Method) method).invoke(null, charCursor, charCursor);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String label = new String(reversed).intern();
            // The counter update runs only after the label is built, so a failure while decoding
            // leaves stateC as it was set at entry.
            stateC = (stateA + 113) % 128;
            return label;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
