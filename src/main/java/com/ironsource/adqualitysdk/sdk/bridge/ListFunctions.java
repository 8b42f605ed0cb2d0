/*
 * List helpers for an evaluator: filterList keeps the elements for which a DataSource evaluates
 * truthy, and mapList collects each evaluation result after passing it through
 * ValueWrapper.dispatch. forEachList runs mapList and returns null. Both main helpers push the
 * current element to the front of an argument list for each evaluation and remove it afterwards.
 * On an Exception they log an error under the tracker's name with a decoded message and return the
 * input list unchanged. decode rebuilds those messages using decodeKey, set in the static
 * initializer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ListFunctions extends ArgumentReader {
    /**
     * Key handed with every character to the reflective mix step in decode; set by initDecodeKey
     * in the static block before any decode in this class runs.
     */
    public static int decodeKey;
    public static int flowState;
    public static int flowStep;

    static {
        flowStep = 1;
        initDecodeKey();
        View.combineMeasuredStates(0, 0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getTouchSlop();
        Gravity.getAbsoluteGravity(0, 0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getScrollDefaultDelay();
        android.os.Process.myPid();
        android.os.Process.myTid();
        ViewConfiguration.getPressedStateDuration();
        flowStep = (flowState + 9) % 128;
    }

    // Decodes an obfuscated string into result[0]: each char is offset and mixed, then rotated by shift and optionally reversed.
    public static void decode(int length, int shift, boolean reverse, int offset, String encoded, Object[] result) {
        try {
            // Only the first length chars of encoded are read, so encoded must be at least that
            // long; the output always has exactly length chars.
            char[] source = encoded.toCharArray();
            ShiftState state = new ShiftState();
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                int position = state.index;
                // Each char is offset, then mixed with decodeKey; offset 147 on source char 10
                // gives 157 before mixing, wrapping within 16 bits through the char cast.
                char shifted = chars[position] = (char) (offset + (state.current = source[position]));
                int key = decodeKey;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = key;
                    mixArgs[0] = (int) shifted;
                    Map cache = ReflectiveLoader.methodCache;
                    Object mix = cache.get(-730692012);
                    if (mix == null) {
                        Class type = (Class) ReflectiveLoader.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                (char) ExpandableListView.getPackedPositionType(0L),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 41);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        mix = type.getMethod("", parameterTypes);
                        cache.put(-730692012, mix);
                    }
                    chars[position] = (Character) ((Method) mix).invoke(null, mixArgs);
                    // Nothing here increments state.index, so the loop relies on the step method,
                    // given the state twice, to advance it.
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object step = cache.get(-1658588331);
                    if (step == null) {
                        step = ((Class) ReflectiveLoader.loadClass(View.combineMeasuredStates(0, 0),
                                (char) Color.argb(0, 0, 0, 0), 41 - Color.alpha(0)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-1658588331, step);
                    }
                    ((Method) step).invoke(null, stepArgs);
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException from Method.invoke so the underlying
                    // error is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by shift: chars[i] becomes copy[(i + shift) % length]; for length 28
            // and shift 22, copy[22..27] lands at 0..5 and copy[0..21] at 6..27. shift above
            // length makes arraycopy throw.
            if (shift > 0) {
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            // Reversal also depends on the step method advancing state.index; reversed[i] takes
            // chars[length - 1 - i].
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int position = state.index;
                    reversed[position] = chars[length - position - 1];
                    try {
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = state;
                        stepArgs[0] = state;
                        Map cache = ReflectiveLoader.methodCache;
                        Object step = cache.get(-1658588331);
                        if (step == null) {
                            step = ((Class) ReflectiveLoader.loadClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-1658588331, step);
                        }
                        ((Method) step).invoke(null, stepArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = reversed;
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void initDecodeKey() {
        decodeKey = 287397407;
    }

    /**
     * Evaluates the DataSource on every element via mapList, discarding the mapped results, and
     * returns null.
     */
    public final Object forEachList(CoreTracker unitTracker, List<Object> list) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        flowStep = (flowState + 49) % 128;
        mapList(unitTracker, list);
        flowState = (flowStep + 113) % 128;
        return null;
    }

    /**
     * Argument layout: position 0 is the list and 1 the DataSource, then either a CoreTracker
     * optionally followed by an extra argument list, or just an extra argument list; without a
     * tracker, unitTracker is used. Reading position 0 sits outside the try, so that failure
     * propagates instead of being logged.
     */
    public final Object filterList(CoreTracker unitTracker, List<Object> list) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        List list2 = getTypedArg(list, 0, List.class);
        try {
            DataSource dataSource = getTypedArg(list, 1, DataSource.class);
            List arguments = new ArrayList<>();
            CoreTracker tracker;
            if (list.size() <= 2) {
                tracker = unitTracker;
            } else if (!isInstanceAt(list, 2, CoreTracker.class)) {
                arguments = getListOrEmpty(2, list);
                tracker = unitTracker;
            } else {
                flowStep = (flowState + 33) % 128;
                tracker = getTypedArg(list, 2, CoreTracker.class);
                if (list.size() > 3) {
                    arguments = getListOrEmpty(3, list);
                }
            }
            ArrayList filtered = new ArrayList<>();
            flowState = (flowStep + 33) % 128;
            for (int i = 0; i < list2.size(); i++) {
                // The current element is inserted as the first evaluation argument and removed
                // afterwards so the extra arguments are the same for the next element.
                arguments.add(0, list2.get(i));
                if (dataSource.evaluate(tracker.getStore(), tracker, arguments).isTruthy()) {
                    flowStep = (flowState + 51) % 128;
                    // The original element, not the evaluation result, is kept.
                    filtered.add(list2.get(i));
                }
                arguments.remove(0);
            }
            return filtered;
        } catch (Exception e) {
            // On failure the error is logged under the tracker's name, obtained through
            // CoreTracker.dispatch, with a decoded message, and the unfiltered input list is
            // returned.
            Object[] trackerArgs = {unitTracker};
            Class[] parameterTypes = {Object.class};
            String name = (String) CoreTracker.dispatch(trackerArgs, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, unitTracker)).intValue());
            // With platform values below the shift thresholds these give length 28, shift 22 and
            // offset 147; resolveSizeAndState(0, 0, 0) is 0.
            int length = View.resolveSizeAndState(0, 0, 0) + 28;
            int shift = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
            int offset = (ViewConfiguration.getTouchSlop() >> 8) + 147;
            Object[] decoded = new Object[1];
            decode(length, shift, true, offset,
                    "",
                    decoded);
            LogHelper.logErrorChecked(name, ((String) decoded[0]).intern(), e);
            return list2;
        }
    }

    /**
     * Same argument layout as filterList; each evaluation result is passed with its identity hash
     * code to ValueWrapper.dispatch and the returned value is collected in input order.
     */
    public final Object mapList(CoreTracker unitTracker, List<Object> list) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        List list2 = getTypedArg(list, 0, List.class);
        try {
            DataSource dataSource = getTypedArg(list, 1, DataSource.class);
            List arguments = new ArrayList<>();
            CoreTracker tracker;
            if (list.size() > 2) {
                flowStep = (flowState + 101) % 128;
                if (isInstanceAt(list, 2, CoreTracker.class)) {
                    tracker = getTypedArg(list, 2, CoreTracker.class);
                    if (list.size() > 3) {
                        arguments = getListOrEmpty(3, list);
                    }
                } else {
                    arguments = getListOrEmpty(2, list);
                    tracker = unitTracker;
                }
            } else {
                tracker = unitTracker;
            }
            ArrayList mapped = new ArrayList<>();
            for (int i = 0; i < list2.size(); i++) {
                flowStep = (flowState + 89) % 128;
                // Same push, evaluate and remove cycle as filterList, keeping the extra arguments
                // the same between elements.
                arguments.add(0, list2.get(i));
                Object[] identityArgs = new Object[1];
                Object[] resultArgs = new Object[1];
                identityArgs[0] = resultArgs[0] = dataSource.evaluate(tracker.getStore(), tracker, arguments);
                Class[] parameterTypes = {Object.class};
                mapped.add(ValueWrapper.dispatch(resultArgs, -1102896907, 1102896907,
                        ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, identityArgs)).intValue()));
                arguments.remove(0);
                flowState = (flowStep + 91) % 128;
            }
            flowStep = (flowState + 85) % 128;
            return mapped;
        } catch (Exception e) {
            // On failure logs like filterList and returns the input list unmapped.
            Object[] trackerArgs = {unitTracker};
            Class[] parameterTypes = {Object.class};
            String name = (String) CoreTracker.dispatch(trackerArgs, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, unitTracker)).intValue());
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // A positive scroll friction gives length 33; with values below the shift threshold
            // and caps mode 0, shift is 13 and offset 145.
            int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 32;
            int shift = (ViewConfiguration.getFadingEdgeLength() >> 16) + 13;
            int offset = 145 - TextUtils.getCapsMode("", 0, 0);
            Object[] decoded = new Object[1];
            decode(length, shift, false, offset,
                    "",
                    decoded);
            LogHelper.logErrorChecked(name, ((String) decoded[0]).intern(), e);
            return list2;
        }
    }

    /**
     * Throws any Throwable unchecked, so the catch blocks above can rethrow checked reflection
     * errors from decode with their original type.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
