/*
 * Forwards calls routed to it as a ProxyFactory.MethodHandler to analytics. handle names each
 * event as the configured methodName joined to the invoked method's name by a decoded separator.
 * It combines the call's arguments with the proxy target, taken as an AdEvent, and dispatches the
 * list through the CoreTracker's analytics, nesting it as one element when wrapResults is set. Any
 * Exception during this is logged with a tag from CoreTracker instead of propagating.
 * decryptString rebuilds the decoded texts pairwise, with 16 rounds per pair.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class ReflectiveCallProxy implements ProxyFactory.MethodHandler {

    /**
     * Static step counters shared by all calls; each update reduces them modulo 128.
     */
    public static int decodeStateA;
    public static int decodeStateB = 1;
    /**
     * Prefix of every dispatched event name; it also appears in the error message.
     */
    public String methodName;
    /**
     * When true, the argument list is dispatched as the single element of an outer list.
     */
    public boolean wrapResults;
    /**
     * Receives the events and is also the argument from which the error log tag is derived.
     */
    public CoreTracker dispatcher;

    // Decodes an obfuscated string two characters at a time and stores the result in out[0].
    public static void decryptString(int length, String encoded, Object[] out) {
        // Failures in any reflective step leave through rethrow unchecked, and out[0] is set only
        // when decoding completes.
        try {
            char[] source = encoded.toCharArray();
            decodeStateA = (decodeStateB + 7) % 128;
            // cursor.position marks the start of the current pair; within this method it is only
            // read, and it is moved by the reflectively loaded step after each pair is written.
            CharBuffer cursor = new CharBuffer();
            char[] decoded = new char[source.length];
            cursor.position = 0;
            char[] block = new char[2];
            decodeStateA = (decodeStateB + 89) % 128;
            blocks:
            while (true) {
                // The loop ends once the cursor reaches the end of the source; each pass handles
                // the characters at position and position + 1.
                int index = cursor.position;
                if (index >= source.length) {
                    break;
                }
                int step = decodeStateA + 17;
                decodeStateB = step % 128;
                int round;
                if (step % 2 == 0) {
                    block[1] = source[index];
                    block[1] = source[index / 0];
                    round = 1;
                } else {
                    block[0] = source[index];
                    index++;
                    block[1] = source[index];
                    round = 0;
                }
                // sum starts at 58224 and drops by 40503 after each round: it is 17721 after the
                // first round and -22782 after the second.
                int sum = 58224;
                Throwable error;
                while (true) {
                    // Sixteen rounds per pair; each round first recomputes the right character
                    // from the left one, then the left character from the new right one, both
                    // through the same cached four-int method.
                    if (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        Map cache;
                        char newRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 48386;
                            args[2] = left >>> 5;
                            // Because + binds tighter than ^, the second argument is (left + sum)
                            // XOR ((left << 4) + constant); the third is left shifted right by 5.
                            args[1] = left + sum ^ (left << 4) + (char) (int) (25013 ^ 0x77233348d27aa80cL);
                            args[0] = (int) right;
                            cache = MethodCache.cache;
                            Object method = cache.get(-952725446);
                            if (method == null) {
                                int loaderIndex = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                                char loaderKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class loaded = (Class) MethodCache.loadClass(loaderIndex, loaderKey,
                                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 41);
                                Class[] paramTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                paramTypes[0] = intType;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                paramTypes[3] = intType;
                                method = loaded.getMethod("", paramTypes);
                                cache.put(-952725446, method);
                            }
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        // The new right character is stored before the left one is recomputed, so
                        // the left update sees this round's right value.
                        block[1] = newRight;
                        char currentLeft = block[0];
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 49952;
                            args[2] = newRight >>> 5;
                            args[1] = newRight + sum ^ (newRight << 4) + (char) (int) (57024 ^ 0x77233348d27aa80cL);
                            args[0] = (int) currentLeft;
                            // This is the same cache key as the first half of the round, so
                            // whichever half runs first fills the entry and the other reuses that
                            // method.
                            Object method = cache.get(-952725446);
                            if (method == null) {
                                int loaderIndex = -1 - TextUtils.indexOf("", '0', 0, 0);
                                char loaderKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                long uptime = SystemClock.uptimeMillis();
                                Class loaded = (Class) MethodCache.loadClass(loaderIndex, loaderKey,
                                        42 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                                Class[] paramTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                paramTypes[0] = intType;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                paramTypes[3] = intType;
                                method = loaded.getMethod("", paramTypes);
                                cache.put(-952725446, method);
                            }
                            newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        block[0] = newLeft;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // After the rounds both characters go to the same positions in decoded that
                    // they came from in source.
                    int position = cursor.position;
                    decoded[position] = block[0];
                    decoded[position + 1] = block[1];
                    try {
                        // The cursor is passed twice to a reflectively loaded method, the only
                        // step here that can move it forward; on success the outer loop continues
                        // with the next pair, and on failure control falls to the cause-unwrapping
                        // code.
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map cache = MethodCache.cache;
                        Object method = cache.get(-1234941609);
                        if (method == null) {
                            int loaderIndex = Color.rgb(0, 0, 0) + 16777216;
                            long uptime = SystemClock.uptimeMillis();
                            method = ((Class) MethodCache.loadClass(loaderIndex, (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                    41 - (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-1234941609, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue blocks;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                    break;
                }
                // Reflective failures arrive wrapped, so the underlying cause is rethrown when it
                // exists and the wrapper otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only the first length characters are kept: with 16 decoded characters and length 15,
            // the last one is dropped.
            String result = new String(decoded, 0, length);
            decodeStateB = (decodeStateA + 101) % 128;
            out[0] = result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void handle(Object target, Method method, Object[] args) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        CoreTracker dispatcher = this.dispatcher;
        String methodName = this.methodName;
        // A null method produces neither an event nor a log entry.
        if (method != null) {
            try {
                StringBuilder builder = new StringBuilder().append(methodName);
                int separatorLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
                Object[] separator = new Object[1];
                decryptString(separatorLength, "", separator);
                // The event name is methodName, then a decoded separator, then the invoked
                // method's name.
                String eventName = builder.append(((String) separator[0]).intern()).append(method.getName()).toString();
                // The proxy target must be an AdEvent; any other type throws ClassCastException,
                // which the catch below logs.
                AdEvent event = (AdEvent) target;
                // A null args array, as for a method without parameters, becomes an empty list
                // before being combined with the event through JsBridgeFunctions.mergeLists.
                List params = JsBridgeFunctions.mergeLists(args != null ? Arrays.asList(args) : new ArrayList<>(), new Object[]{event});
                ArrayList wrapped = new ArrayList<>();
                if (wrapResults) {
                    wrapped.add(params);
                    params = wrapped;
                }
                dispatcher.getAnalytics().dispatch(eventName, params);
            } catch (Exception e) {
                Object[] trackerArgs = {dispatcher};
                Class[] paramTypes = {Object.class};
                String tag = (String) CoreTracker.dispatch(trackerArgs, -1389995755, 1389995764,
                        ((Integer) System.class.getMethod("", paramTypes).invoke(null, dispatcher)).intValue());
                // The message is a decoded prefix, the invoked method's name, a decoded middle
                // part, methodName and a decoded suffix, and the caught exception is passed to
                // LogHelper.logErrorChecked with it.
                StringBuilder builder = new StringBuilder();
                int prefixLength = Gravity.getAbsoluteGravity(0, 0) + 15;
                Object[] prefix = new Object[1];
                decryptString(prefixLength, "", prefix);
                StringBuilder withMethod = builder.append(((String) prefix[0]).intern()).append(method.getName());
                int middleLength = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] middle = new Object[1];
                decryptString(middleLength, "", middle);
                StringBuilder withName = withMethod.append(((String) middle[0]).intern()).append(methodName);
                int suffixLength = 9 - View.MeasureSpec.getMode(0);
                Object[] suffix = new Object[1];
                decryptString(suffixLength, "", suffix);
                LogHelper.logErrorChecked(tag, withName.append(((String) suffix[0]).intern()).toString(), e);
            }
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape undeclared; callers write throw
     * rethrow(x) so the compiler sees the call site as always throwing.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
