/*
 * Keeps three per-instance maps, for tracked views, sessions and events. The tracking methods
 * never touch these maps directly: each wraps its work in a task object and hands it to
 * MainThreadPoster.postIfOffMainThread, and those tasks reach the maps through the static getters.
 * trackEvent and encodeEvent both route through the static dispatch method, which either builds a
 * string from four JSON fields or posts a SendEventTask2. The JSON keys and the separator in that
 * string are produced at run time by decode, which passes encodedChars through reflectively loaded
 * methods cached in ReflectionCache.methods. The static counters are shared by all instances and
 * rewritten modulo 128 by the getters and tracking methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ViewTracker2 {
    /**
     * Holds the source characters for decode. Each call reads the slice from offset to offset plus
     * length, so every offset and length passed in must stay inside this array.
     */
    public static char[] encodedChars;
    /**
     * Passed as the seed argument of the reflected mix step for every decoded character; it is set
     * only by initDecoder.
     */
    public static long decodeKey;
    /**
     * These counters are shared by every instance. They are only ever assigned values reduced
     * modulo 128 from non-negative sums, so they stay between 0 and 127.
     */
    public static int flowIndex;
    /**
     * These two counters are updated only inside decode: decodeIndex once per character in the
     * first phase and decodeState once per character in the second.
     */
    public static int decodeState;
    public static int decodeIndex;
    public static int flowState;
    /**
     * Raw maps owned by each instance, with no fixed key or value types. Other classes reach them
     * through the static getters below.
     */
    public final HashMap viewCache = new HashMap<>();
    /**
     * Holds WebViewTracker values, which ClearTrackingTask copies out and then clears.
     */
    public final HashMap sessionCache = new HashMap<>();
    public final HashMap eventCache = new HashMap<>();

    static {
        // Runs once when the class loads. It sets the starting counter values and fills
        // encodedChars and decodeKey through initDecoder, and that must happen before any decode
        // call reads them.
        flowState = 1;
        decodeIndex = 1;
        initDecoder();
        TextUtils.lastIndexOf("", '0', 0, 0);
        MotionEvent.axisFromString("");
        AndroidCharacter.getMirror('0');
        int step = flowIndex + 121;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 23 / 0;
        }
    }

    /**
     * Static so task classes that hold a ViewTracker2 can reach its map. It returns the live map
     * rather than a copy, so a caller's changes affect this tracker.
     */
    public static HashMap getViewCache(ViewTracker2 tracker) {
        int step = flowIndex = (flowState + 39) % 128;
        HashMap viewCache = tracker.viewCache;
        int next = step + 35;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return viewCache;
    }

    /**
     * Returns the live session map; ClearTrackingTask calls this twice, once to snapshot the
     * values and once to clear the map.
     */
    public static HashMap getSessionCache(ViewTracker2 tracker) {
        int step = flowState = (flowIndex + 1) % 128;
        HashMap sessionCache = tracker.sessionCache;
        int next = step + 105;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return sessionCache;
    }

    /**
     * Returns the live event map of the given tracker; like the other getters, it also advances
     * the shared counters.
     */
    public static HashMap getEventCache(ViewTracker2 tracker) {
        int step = flowState + 5;
        int index = step % 128;
        flowIndex = index;
        int parity = step % 2;
        HashMap eventCache = tracker.eventCache;
        if (parity != 0) {
            throw null;
        }
        index += 41;
        flowState = index % 128;
        if (index % 2 == 0) {
            throw null;
        }
        return eventCache;
    }

    /**
     * Replaces both decode inputs for all instances at once. The static initializer calls it, and
     * calling it again changes what every later decode produces.
     */
    public static void initDecoder() {
        encodedChars = new char[]{};
        decodeKey = 482032826624549558L;
    }

    /**
     * Posts a CacheClearTask for this tracker and returns without waiting for it. The counter
     * update afterwards does not depend on whether the task has run.
     */
    public final void startTracking() {
        MainThreadPoster.postIfOffMainThread(new CacheClearTask(this));
        flowIndex = (flowState + 65) % 128;
    }

    /**
     * Behaves like trackViewWithCallback with no ScanCallback, so the posted ViewTrackTask
     * receives null for its callback.
     */
    public final void trackView(final JSONObject jsonObject, final ActivityEventListener listener) {
        int step = flowState + 61;
        flowIndex = step % 128;
        int parity = step % 2;
        trackViewWithCallback(jsonObject, listener, null);
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Posts a CacheLoadTask that carries the JSON and the web view listener. Nothing is read from
     * jsonObject here, so a null object reaches the task unchanged.
     */
    public final void trackWebView(final JSONObject jsonObject, final WebViewEventListener webViewEventListener) {
        MainThreadPoster.postIfOffMainThread(new CacheLoadTask(this, jsonObject, webViewEventListener));
        flowState = (flowIndex + 59) % 128;
    }

    /**
     * Posts a SessionCleanupTask; as with the other posting methods, it returns before the task's
     * effect on the caches is guaranteed.
     */
    public final void flush() {
        MainThreadPoster.postIfOffMainThread(new SessionCleanupTask(this));
        int step = flowState + 69;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Posts a ClearTrackingTask, which snapshots and empties sessionCache and then dispatches once
     * for each WebViewTracker it held.
     */
    public final void stopTracking() {
        MainThreadPoster.postIfOffMainThread(new ClearTrackingTask(this));
        int step = flowState + 121;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public final void trackEvent(final JSONObject jsonObject, final WebViewCallbacks helper, final ActivityTrackerBase session, final HostContext options)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The five slots follow the order the posting branch of dispatch reads them: tracker,
        // JSON, WebViewCallbacks, ActivityTrackerBase, HostContext. Reordering them breaks the
        // casts there. The seed is this object's identity hash, fetched by reflection on
        // System.identityHashCode, and that reflective call is why the three checked exceptions
        // are declared.
        Object[] args = {this, jsonObject, helper, session, options};
        Class[] parameterTypes = {Object.class};
        dispatch(args, -102589030, 102589031,
                ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue());
    }

    public final void trackViewWithCallback(JSONObject jsonObject, ActivityEventListener listener, ScanCallback cb) {
        // Posts a ViewTrackTask; its constructor takes the callback before the listener, the
        // reverse of this method's parameter order.
        MainThreadPoster.postIfOffMainThread(new ViewTrackTask(this, jsonObject, cb, listener));
        flowState = (flowIndex + 59) % 128;
    }

    public static String encodeEvent(JSONObject jsonObject) {
        int step = flowIndex + 117;
        flowState = step % 128;
        int parity = step % 2;
        // The one-element array is what the string-building branch of dispatch reads as args[0].
        // The seed is the low 32 bits of the current time.
        Object[] args = {jsonObject};
        long currentTimeMillis = System.currentTimeMillis();
        if (parity == 0) {
            String result = (String) dispatch(args, -643598647, 643598647, (int) currentTimeMillis);
            throw null;
        }
        String result = (String) dispatch(args, -643598647, 643598647, (int) currentTimeMillis);
        flowState = (flowIndex + 11) % 128;
        return result;
    }

    // The three selector arguments choose between building the event string and posting a send task.
    public static Object dispatch(Object[] args, int selector, int offset, int seed) {
        String result;
        // Tracing the expression: the selector and offset pair from encodeEvent makes it differ
        // from 1 and takes the string-building branch, while the pair from trackEvent makes it
        // equal 1 and takes the posting branch. That matches the argument array each caller
        // builds. With the small analog s = -3, o = 3 (o = -s, as in encodeEvent) and seed 0, the
        // sum is -1220 + 610 + 0 + 610 = 0.
        if ((~(selector | ~seed) | ~offset) * 305
                + ((~(selector | offset) | ~(selector | seed)) * 305 + (offset * 306 + (selector * 306 + 610))) != 1) {
            // The result is the first field, a decoded separator, then three more fields. Each
            // field is read with optString under a key decoded from encodedChars, so a missing key
            // adds nothing instead of throwing.
            JSONObject jsonObject = (JSONObject) args[0];
            StringBuilder builder = new StringBuilder();
            // Each decode call's length, offset and key come from platform calls combined with
            // constants. Changing any one of them selects a different slice of encodedChars or
            // mixes it differently.
            int firstLength = Color.green(0) + 14;
            int firstOffset = TextUtils.indexOf("", "", 0, 0);
            char firstKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 27173);
            Object[] firstOut = new Object[1];
            decode(firstLength, firstOffset, firstKey, firstOut);
            // intern returns the pooled instance of the decoded key; the JSON lookup itself
            // behaves the same either way.
            StringBuilder withFirst = builder.append(jsonObject.optString(((String) firstOut[0]).intern()));
            int separatorLength = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int separatorOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 13;
            char separatorKey = (char) (40643 - Gravity.getAbsoluteGravity(0, 0));
            Object[] separatorOut = new Object[1];
            decode(separatorLength, separatorOffset, separatorKey, separatorOut);
            StringBuilder withSeparator = withFirst.append(((String) separatorOut[0]).intern());
            int secondLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14;
            int secondOffset = Color.rgb(0, 0, 0) + 16777231;
            char secondKey = (char) (android.os.Process.getGidForName("") + 46987);
            Object[] secondOut = new Object[1];
            decode(secondLength, secondOffset, secondKey, secondOut);
            StringBuilder withSecond = withSeparator.append(jsonObject.optString(((String) secondOut[0]).intern()));
            int thirdLength = TextUtils.lastIndexOf("", '0') + 14;
            int thirdOffset = 29 - View.MeasureSpec.getMode(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char thirdKey = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6483);
            Object[] thirdOut = new Object[1];
            decode(thirdLength, thirdOffset, thirdKey, thirdOut);
            StringBuilder withThird = withSecond.append(jsonObject.optString(((String) thirdOut[0]).intern()));
            int fourthLength = 15 - (ViewConfiguration.getTapTimeout() >> 16);
            int fourthOffset = 42 - (android.os.Process.myTid() >> 22);
            char fourthKey = (char) Color.blue(0);
            Object[] fourthOut = new Object[1];
            decode(fourthLength, fourthOffset, fourthKey, fourthOut);
            // The fourth field ends the string with no separator after it, and only the first and
            // second fields are separated.
            result = withThird.append(jsonObject.optString(((String) fourthOut[0]).intern())).toString();
            int step = flowIndex + 49;
            flowState = step % 128;
            if (step % 2 == 0) {
                int trap = 76 / 0;
            }
        } else {
            // In the posting branch, the casts follow the order trackEvent packs the array. A
            // wrong type in any slot throws ClassCastException here, before anything is posted.
            ViewTracker2 tracker = (ViewTracker2) args[0];
            JSONObject jsonObject = (JSONObject) args[1];
            WebViewCallbacks helper = (WebViewCallbacks) args[2];
            ActivityTrackerBase session = (ActivityTrackerBase) args[3];
            HostContext options = (HostContext) args[4];
            // The send work happens inside SendEventTask2, and this branch returns null.
            // trackEvent, its only caller shown here, ignores the result.
            MainThreadPoster.postIfOffMainThread(new SendEventTask2(tracker, jsonObject, options, helper, session));
            flowIndex = (flowState + 87) % 128;
            result = null;
        }
        return result;
    }

    // Decodes length chars of encodedChars starting at offset into a String stored in out[0].
    public static void decode(int length, int offset, char key, Object[] out) {
        // A failure from any reflected step is unwrapped once, to its cause if there is one and
        // otherwise to itself, then rethrown unchecked through sneakyThrow, so callers see the
        // underlying exception without a throws clause.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // Phase one fills values with one mixed long per character, and phase two narrows each
            // long to a char. With a length of 0, both loops exit at once and out[0] receives a
            // String of length zero.
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            // Both loops exit normally only when cursor.index reaches length, and only the
            // reflected advance call moves cursor.index; the index is never incremented locally.
            while (true) {
                int position = cursor.index;
                if (position >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int charPosition = cursor.index;
                        if (charPosition >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int step = decodeIndex + 33;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            // The double cast keeps only the low 16 bits of the mixed long as the
                            // character.
                            chars[charPosition] = (char) (int) values[charPosition];
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = cursor;
                                advanceArgs[0] = cursor;
                                // ReflectionCache.methods is shared. The advance method is stored
                                // under one integer key by whichever of its three lookup sites
                                // runs first, and the other sites reuse it without another lookup.
                                Map cache = ReflectionCache.methods;
                                Object advance = cache.get(518145355);
                                if (advance == null) {
                                    advance = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 1,
                                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            KeyEvent.keyCodeFromString("") + 41))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(518145355, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            int trap = 92 / 0;
                            continue;
                        }
                        chars[charPosition] = (char) (int) values[charPosition];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            Map cache = ReflectionCache.methods;
                            Object advance = cache.get(518145355);
                            if (advance == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                advance = ((Class) ReflectionCache.loadClass(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) (KeyEvent.getMaxKeyCode() >> 16), TextUtils.indexOf("", "", 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(518145355, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                decodeIndex = (decodeState + 101) % 128;
                // The read is relative to the caller's offset; position is taken from the cursor,
                // so it follows the reflected advance.
                char encoded = encodedChars[offset + position];
                Map cache;
                Long raw;
                try {
                    // Each character goes through the same steps: convert its code to a long, mix
                    // that with the cursor index, decodeKey and the caller's key, store the
                    // result, then advance the cursor.
                    Object[] convertArgs = {(int) encoded};
                    cache = ReflectionCache.methods;
                    Object convert = cache.get(122535423);
                    if (convert == null) {
                        int classIndex = KeyEvent.getMaxKeyCode() >> 16;
                        char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        convert = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                42 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                .getMethod("", int.class);
                        cache.put(122535423, convert);
                    }
                    raw = (Long) ((Method) convert).invoke(null, convertArgs);
                    // Dereferencing raw makes a null result fail here, inside the try, so it takes
                    // the same rethrow path as any other failure.
                    raw.getClass();
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long index = cursor.index;
                long seed = decodeKey;
                long value;
                try {
                    Object[] mixArgs = new Object[4];
                    // The argument order must match the cached parameter types, three longs then
                    // an int, with key widened from char to int.
                    mixArgs[3] = (int) key;
                    mixArgs[2] = seed;
                    mixArgs[1] = index;
                    mixArgs[0] = raw;
                    Object mix = cache.get(860552902);
                    if (mix == null) {
                        Class mixClass = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                41 - (KeyEvent.getMaxKeyCode() >> 16));
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        mix = mixClass.getMethod("", parameterTypes);
                        cache.put(860552902, mix);
                    }
                    value = (Long) ((Method) mix).invoke(null, mixArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                values[position] = value;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Object advance = cache.get(518145355);
                    if (advance == null) {
                        int classIndex = TextUtils.getOffsetAfter("", 0);
                        char classKey = (char) View.MeasureSpec.getMode(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        advance = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                42 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(518145355, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // continue runs phase one for the next position; control reaches the break
                    // below only after a caught failure.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // failure is assigned on every path that reaches this line. getCause unwraps the
            // InvocationTargetException that Method.invoke wraps around the target's exception, so
            // the target's own exception is what gets thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to an erased type variable lets a checked Throwable escape without a
     * throws clause. The RuntimeException return type lets callers write throw sneakyThrow(...) so
     * the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
