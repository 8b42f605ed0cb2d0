/*
 * Supplies HyprMX placement lookup data through the KeySource interface, producing each string
 * with decodeChars and interning it. decodeChars adds an offset to each encoded character, passes
 * the sum through a reflectively resolved helper, then rotates the result left by shift and
 * optionally reverses it. getKey goes through decodeStatic, getAdapter wraps a decoded string in
 * HyprMxBridgeUtils, getCredentials builds a StringPairs.Credentials pair from two decoded
 * strings, and getTargetClass returns the PlacementType class. The lookup methods update
 * flowCounter and flowStep, while decodeChars keeps its own decodeCounter and decodeStep, and the
 * helper Methods are shared with other lookups through MethodCache.methods.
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

import com.hyprmx.android.sdk.placement.PlacementType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class PlacementLookup implements KeySource {
    // Counters that drive the opaque branch checks below.
    public static int flowCounter;
    public static int flowStep = 1;
    /**
     * This pair is read and written only inside decodeChars, separately from the flow counters
     * used by the lookup methods.
     */
    public static int decodeCounter;
    public static int decodeStep = 1;

    public static Object decodeStatic(Object[] args, int origLength, int updatedGetIndex, int updatedType) {
        // The cast requires a PlacementLookup in args[0], which getKey supplies; the three int
        // parameters are not read.
        PlacementLookup placementLookup = (PlacementLookup) args[0];
        flowStep = (flowCounter + 67) % 128;
        int length = 46 - (ViewConfiguration.getEdgeSlop() >> 16);
        int shift = 17 - TextUtils.indexOf("", "");
        int offset = 244 - TextUtils.indexOf("", "", 0, 0);
        Object[] result = new Object[1];
        // reverse is false here, so the string only goes through character mapping and rotation.
        decodeChars(length, shift, false, offset,
                "",
                result);
        String decoded = ((String) result[0]).intern();
        int i = flowStep + 57;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return decoded;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.KeySource
    public final String getName() {
        // The parity of flowCounter + 31 picks between two parameter sets; with flowCounter 0 the
        // sum is 31, which is odd, so the else branch runs.
        int i = flowCounter + 31;
        flowStep = i % 128;
        Object decoded;
        if (i % 2 == 0) {
            int length = 62 << ExpandableListView.getPackedPositionGroup(1L);
            int shift = 2 << (ViewConfiguration.getFadingEdgeLength() << 97);
            int offset = 12193 >>> TextUtils.indexOf("", '+', 1);
            Object[] result = new Object[1];
            decodeChars(length, shift, true, offset, "", result);
            decoded = result[0];
        } else {
            int length = ExpandableListView.getPackedPositionGroup(0L) + 6;
            int shift = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int offset = 257 - TextUtils.indexOf("", '0', 0);
            Object[] result = new Object[1];
            decodeChars(length, shift, true, offset, "", result);
            decoded = result[0];
        }
        String label = ((String) decoded).intern();
        flowCounter = (flowStep + 29) % 128;
        return label;
    }

    // Decodes the encoded chars, rotates them by shift and optionally reverses them into currentString[0].
    public static void decodeChars(int length, int shift, boolean reverse, int offset, String name, Object[] currentString) {
        try {
            int i = decodeCounter + 113;
            decodeStep = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            char[] chars = name.toCharArray();
            CharCursor charCursor = new CharCursor();
            // The output is sized by length, not by the encoded text, so name must hold at least
            // length characters or chars[index] throws ArrayIndexOutOfBoundsException.
            char[] decoded = new char[length];
            charCursor.index = 0;
            Throwable error;
            decoding: while (true) {
                int index = charCursor.index;
                if (index >= length) {
                    // The result is rotated left by shift: the first shift characters move to the
                    // tail and the rest move to the front, so with length 6 and shift 2 "abcdef"
                    // becomes "cdefab". A shift above length makes arraycopy throw, and zero or a
                    // negative shift skips the rotation.
                    if (shift > 0) {
                        decodeCounter = (decodeStep + 61) % 128;
                        charCursor.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int tail = charCursor.shift;
                        System.arraycopy(copy, 0, decoded, length - tail, tail);
                        int head = charCursor.shift;
                        System.arraycopy(copy, head, decoded, 0, length - head);
                    }
                    // Reversal runs after rotation, so "cdefab" from the rotation example ends as
                    // "bafedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        // The index must be reset because the mapping loop left it at length,
                        // which would end this loop before copying anything.
                        charCursor.index = 0;
                        decodeStep = (decodeCounter + 121) % 128;
                        while (true) {
                            int position = charCursor.index;
                            if (position >= length) {
                                decoded = reversed;
                                break;
                            }
                            reversed[position] = decoded[length - position - 1];
                            // As in the mapping loop, this loop does not advance the index itself
                            // and depends on the helper to update charCursor.
                            try {
                                Object[] args = new Object[2];
                                args[1] = charCursor;
                                args[0] = charCursor;
                                Map methods = MethodCache.methods;
                                Object method = methods.get(-1658588331);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                                            (char) (-1 - TextUtils.lastIndexOf("", '0')), 41 - Color.green(0)))
                                            .getMethod("", Object.class, Object.class);
                                    methods.put(-1658588331, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                        }
                    }
                    currentString[0] = new String(decoded);
                    return;
                }
                // The encoded character is kept in charCursor.current and added to offset; the
                // char cast wraps modulo 65536, so offset 244 and a character of value 10 give
                // 254.
                char raw = decoded[index] = (char) (offset + (charCursor.current = chars[index]));
                Map methods;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    // The helper receives the mapped value as an int together with a fixed
                    // constant, which matches the two int parameters it is looked up with, and its
                    // returned Character overwrites the entry.
                    args[1] = 287397564;
                    args[0] = (int) raw;
                    methods = MethodCache.methods;
                    Object method = methods.get(-730692012);
                    if (method == null) {
                        Class cls = (Class) MethodCache.loadClass(Color.alpha(0),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16), KeyEvent.getDeadChar(0, 0) + 41);
                        Class[] paramTypes = new Class[2];
                        paramTypes[1] = paramTypes[0] = int.class;
                        method = cls.getMethod("", paramTypes);
                        methods.put(-730692012, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = charCursor;
                    args[0] = charCursor;
                    Object method = methods.get(-1658588331);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int classIndex = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        char classKey = (char) (-1 - TextUtils.indexOf("", '0'));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) MethodCache.loadClass(classIndex, classKey,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 40))
                                .getMethod("", Object.class, Object.class);
                        methods.put(-1658588331, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Exceptions from reflective invocation are unwrapped to their cause when one exists;
            // otherwise the error itself is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.KeySource
    public final String getKey() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Passing this satisfies the cast in decodeStatic, which ignores the three int arguments.
        Object[] args = {this};
        Class[] paramTypes = {Object.class};
        return (String) decodeStatic(args, -1101007489, 1101007489,
                ((Integer) System.class.getMethod("", paramTypes).invoke(null, this)).intValue());
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.KeySource
    public final AdapterBase getAdapter() {
        Object sharedState = HyprMxBridgeUtils.sharedState;
        int length = 6 - Color.blue(0);
        int shift = View.resolveSize(0, 0) + 3;
        int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 258;
        Object[] result = new Object[1];
        decodeChars(length, shift, true, offset, "", result);
        String decoded = ((String) result[0]).intern();
        // The HyprMX bridge adapter is built from a string that is decoded with reversal enabled.
        HyprMxBridgeUtils hyprMxBridgeUtils = new HyprMxBridgeUtils(decoded);
        flowStep = (flowCounter + 105) % 128;
        return hyprMxBridgeUtils;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.KeySource
    public final StringPairs.Credentials getCredentials() {
        // The first credential string is decoded without reversal and the second with reversal;
        // their order decides the order of the pair's elements.
        int length = 17 - View.combineMeasuredStates(0, 0);
        int shift = 9 - TextUtils.lastIndexOf("", '0', 0);
        int offset = 251 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] result = new Object[1];
        decodeChars(length, shift, false, offset, "",
                result);
        String first = ((String) result[0]).intern();
        int length2 = 3 - (ViewConfiguration.getScrollBarSize() >> 8);
        int shift2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 2;
        int offset2 = 194 - Gravity.getAbsoluteGravity(0, 0);
        Object[] result2 = new Object[1];
        decodeChars(length2, shift2, true, offset2, "", result2);
        String second = ((String) result2[0]).intern();
        StringPairs.Credentials pair = new StringPairs.Credentials(first, second);
        flowStep = (flowCounter + 123) % 128;
        return pair;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.KeySource
    public final Class getTargetClass() {
        // Each call advances flowCounter from flowStep before the class object is returned.
        int i = flowStep + 23;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            Class<PlacementType> cls = PlacementType.class;
            throw null;
        }
        return PlacementType.class;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
