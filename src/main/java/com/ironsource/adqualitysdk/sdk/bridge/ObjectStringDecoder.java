/*
 * Reads a JSON value by key and evaluates it. If the stored value is a String, it is wrapped
 * between two decoded fragments. The text is then tokenized with Tokenizer and executed by a
 * Bridge named with the helper's title. decode builds each fragment by adding base to every source
 * char, passing it through a cached reflective method, then optionally rotating the result left
 * and reversing it. Any Throwable while reading is logged with the key and the raw value, and read
 * returns null. previousIndex and currentIndex are static counters advanced modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ObjectStringDecoder implements JsonMerger.ValueReader {
    public static int previousIndex;
    public static int currentIndex = 1;
    /**
     * Its title names the Bridge and is attached to error logs. read copies the field once, so
     * both paths use the same helper.
     */
    public OfferConfig helper;

    // Decodes an obfuscated string into result[0], optionally rotating and reversing it.
    public static void decode(int length, int shift, boolean reverse, int base, String source, Object[] result) {
        // Failures are handled as in the other decoder: a failing reflective call ends the loops
        // with failure set, and its cause, if any, is rethrown. cursor.position is never assigned
        // directly in the main loop; only the cursor call cached under -1658588331 receives the
        // cursor.
        try {
            char[] sourceChars = source.toCharArray();
            CharCursor cursor = new CharCursor();
            char[] output = new char[length];
            cursor.position = 0;
            Throwable failure;
            outer: while (true) {
                int position = cursor.position;
                // After every character is produced, rotation and reversal are applied to the
                // whole buffer, in that order.
                if (position >= length) {
                    // A shift of 0 or less skips rotation.
                    if (shift > 0) {
                        currentIndex = (previousIndex + 29) % 128;
                        cursor.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        int tail = cursor.shift;
                        // The first shift characters move to the end, and the rest move to the
                        // front, which is a left rotation: "abcde" with shift 2 becomes "cdeab".
                        System.arraycopy(copy, 0, output, length - tail, tail);
                        int head = cursor.shift;
                        System.arraycopy(copy, head, output, 0, length - head);
                    }
                    // Reversal is applied to the buffer after any rotation.
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.position = 0;
                        while (true) {
                            int index = cursor.position;
                            if (index >= length) {
                                output = reversed;
                                break;
                            }
                            int counter = currentIndex + 101;
                            previousIndex = counter % 128;
                            if (counter % 2 != 0) {
                                reversed[index] = output[length + index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Map methodCache = ClassResolver.methodCache;
                                    Object method = methodCache.get(-1658588331);
                                    if (method == null) {
                                        method = ((Class) ClassResolver.resolve(View.resolveSize(0, 0),
                                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                                41 - Color.red(0))).getMethod("", Object.class, Object.class);
                                        methodCache.put(-1658588331, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break outer;
                                }
                            } else {
                                // reversed[i] takes output[length - 1 - i]: "abc" becomes "cba".
                                reversed[index] = output[length - index - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Map methodCache = ClassResolver.methodCache;
                                    Object method = methodCache.get(-1658588331);
                                    if (method == null) {
                                        method = ((Class) ClassResolver.resolve(View.MeasureSpec.getMode(0),
                                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                                (ViewConfiguration.getEdgeSlop() >> 16) + 41))
                                                .getMethod("", Object.class, Object.class);
                                        methodCache.put(-1658588331, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break outer;
                                }
                            }
                        }
                    }
                    // Writing result[0] and returning is the only normal exit.
                    result[0] = new String(output);
                    return;
                }
                previousIndex = (currentIndex + 85) % 128;
                // Each step first stores base plus the source char, truncated to a char (base 2
                // and 'a' (97) give 99), and records the source char in cursor.current.
                char shifted = output[position] = (char) (base + (cursor.current = sourceChars[position]));
                Map methodCache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    // Arguments: the shifted char as an int and a fixed int, matching the
                    // looked-up (int, int) signature.
                    args[1] = 287397506;
                    args[0] = (int) shifted;
                    methodCache = ClassResolver.methodCache;
                    Object method = methodCache.get(-730692012);
                    if (method == null) {
                        int doubleTapShift = ViewConfiguration.getDoubleTapTimeout() >> 16;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class resolved = (Class) ClassResolver.resolve(doubleTapShift,
                                (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                41 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = resolved.getMethod("", parameterTypes);
                        methodCache.put(-730692012, method);
                    }
                    // The Character result is unboxed, so a null return throws inside the try and
                    // becomes the failure.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The reflective result overwrites the shifted char stored just above.
                output[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = methodCache.get(-1658588331);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(View.MeasureSpec.getMode(0), (char) Color.green(0),
                                41 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        methodCache.put(-1658588331, method);
                    }
                    ((Method) method).invoke(null, args);
                    // A successful cursor call continues the loop, so the break below runs only
                    // after a failure.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // As in the other decoder, the cause of a reflection failure is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object read(JSONObject object, String key) {
        OfferConfig helper = this.helper;
        try {
            // optString also gives a text form for non-string values. Wrapping, though, happens
            // only when the stored value is a String, which opt checks.
            String value = object.optString(key);
            if (object.opt(key) instanceof String) {
                StringBuilder builder = new StringBuilder();
                int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
                int shift = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int base = 209 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] prefix;
                Object[] prefixResult = prefix = new Object[1];
                decode(length, shift, false, base, "", prefix);
                // The prefix is decoded on every call and interned, so equal fragments share one
                // instance.
                StringBuilder withPrefix = builder.append(((String) prefixResult[0]).intern()).append(value);
                int suffixLength = 1 - (ViewConfiguration.getTapTimeout() >> 16);
                int suffixShift = TextUtils.indexOf("", "", 0) + 1;
                int suffixBase = -16777007 - Color.rgb(0, 0, 0);
                Object[] suffix;
                Object[] suffixResult = suffix = new Object[1];
                decode(suffixLength, suffixShift, false, suffixBase, "", suffix);
                value = withPrefix.append(((String) suffixResult[0]).intern()).toString();
            }
            String title = OfferConfig.getTitle(helper);
            // The same value is passed as both the second and third arguments to the tokenizer.
            List<Token> tokens = Tokenizer.tokenize(title, value, value);
            // Whatever the Bridge execution returns is what read returns.
            return new Bridge(title, value).execute(tokens);
        } catch (Throwable e) {
            String title = OfferConfig.getTitle(helper);
            StringBuilder builder = new StringBuilder();
            int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int shift = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 13;
            int base = 270 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] prefix;
            Object[] prefixResult = prefix = new Object[1];
            decode(length, shift, true, base, "", prefix);
            StringBuilder withPrefix = builder.append(((String) prefixResult[0]).intern()).append(key);
            int middleLength = (android.os.Process.myPid() >> 22) + 8;
            int middleShift = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 7;
            int middleBase = 259 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] middle;
            Object[] middleResult = middle = new Object[1];
            decode(middleLength, middleShift, false, middleBase, "", middle);
            // The log text is the decoded prefix, the key, a decoded middle part and the raw
            // optString value, with the exception passed along.
            LogHelper.logErrorChecked(title, withPrefix.append(((String) middleResult[0]).intern()).append(object.optString(key)).toString(), e);
            return null;
        }
    }

    /**
     * Lets any Throwable leave decode without a throws clause, because T is inferred at the call
     * site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
