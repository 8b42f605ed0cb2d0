/*
 * Builds request URLs by joining a base URL with a path or an event id, creates AdItem events with
 * random UUID ids, and hands sending, fetching, reporting and status subscription to tasks posted
 * on StorageFacade's background handler. buildKey selects between an event URL and a string made
 * of a decoded prefix, the app key and a decoded suffix. decode fills result[0] by passing each
 * character through reflectively loaded methods cached in ReflectionCache.methodCache, then
 * rotating and optionally reversing the result. The static counters lastIndex and nextIndex are
 * shared by every instance and updated modulo 128 by most methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Each posted task receives this instance, so the app key, base URL, timeout and storage facade
 * reach the background work through these public final fields.
 */
public final class RequestDispatcher {

    /**
     * Always 10 * 1000 = 10000, set by the constructor whatever its arguments.
     */
    public final int timeout;
    public final String baseUrl;
    public final String appKey;

    public final StorageFacade dispatcher;

    /**
     * The parameter order is key, URL, facade, which differs from the field order; the values are
     * stored as given, with no null checks.
     */
    public RequestDispatcher(String a_appKey, String a_url, StorageFacade a_dispatcher) {
        this.baseUrl = a_url;
        this.timeout = 10 * 1000;
        this.appKey = a_appKey;
        this.dispatcher = a_dispatcher;
    }

    /**
     * Uses the event's id as the path, so a base of "B/" and an id of "42" gives "B/42".
     */
    public final String buildEventUrl(AdItem a_event) {
        lastIndex = (nextIndex + 55) % 128;
        String url = prependBaseUrl(a_event.getId());
        int counter = lastIndex + 57;
        nextIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return url;
    }

    /**
     * Plain string concatenation, so a null base or path appears in the result as the text null.
     */
    public final String prependBaseUrl(String a_path) {
        String url = baseUrl + a_path;
        lastIndex = (nextIndex + 45) % 128;
        return url;
    }

    /**
     * Static form of prependBaseUrl for callers that hold the dispatcher as an argument.
     */
    public static String buildUrl(RequestDispatcher dispatcher, String a_path) {
        int counter = nextIndex + 61;
        lastIndex = counter % 128;
        if (counter % 2 != 0) {
            dispatcher.prependBaseUrl(a_path);
            throw null;
        }
        return dispatcher.prependBaseUrl(a_path);
    }

    /**
     * Each call draws a fresh random UUID, so two events built from the same parameters still get
     * different ids.
     */
    public static AdItem createEvent(JSONObject a_parameters) {
        AdItem event = new AdItem(a_parameters, UUID.randomUUID().toString());
        int counter = lastIndex + 97;
        nextIndex = counter % 128;
        if (counter % 2 == 0) {
            int unused = 77 / 0;
        }
        return event;
    }

    /**
     * Returns as soon as the task is queued; the send itself runs later on the background
     * handler's thread.
     */
    public final void postEvent(AdItem a_event) {
        StorageFacade.getBackgroundHandler().post(new SendEventTask(this, a_event));
        lastIndex = (nextIndex + 81) % 128;
    }

    /**
     * The limit and handler go unchanged to the posted task, and this method returns before any
     * results exist.
     */
    public final void fetchEvents(int a_limit, ListListener a_handler){
        StorageFacade.getBackgroundHandler().post(new ConfigLoadTask3(this, a_limit, a_handler));
        lastIndex = (nextIndex + 69) % 128;
    }

    /**
     * Posts a ReportTask3 only when isReady reports false; when it reports true, the method
     * returns without queuing anything.
     */
    public final void sendEvent(final AdItem a_event, SafeRunnable a_callback) {
        int counter = nextIndex + 35;
        lastIndex = counter % 128;
        boolean ready;
        if (counter % 2 != 0) {
            ready = isReady();
            int unused = 21 / 0;
        } else {
            ready = isReady();
        }
        if (ready) {
            counter = nextIndex + 29;
            lastIndex = counter % 128;
            if (counter % 2 != 0) {
                int unused = 52 / 0;
            }
            return;
        }

        StorageFacade.getBackgroundHandler().post(new ReportTask3(this, a_event, a_callback));
        counter = nextIndex + 119;
        lastIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    public interface StatusListener {
        void onStatus(int a_event);
    }

    /**
     * Registration is deferred: the listener is handed to an ErrorTask on the background handler
     * rather than stored here.
     */
    public final void subscribe(StatusListener a_listener) {
        StorageFacade.getBackgroundHandler().post(new ErrorTask(this, a_listener));
        nextIndex = (lastIndex + 21) % 128;
    }

    /**
     * Synchronized on this instance; when it returns a value, that value is false, after both
     * counters have advanced.
     */
    public final synchronized boolean isReady() {
        nextIndex = (lastIndex + 63) % 128;
        int counter = nextIndex + 27;
        lastIndex = counter % 128;
        if (counter % 2 == 0) {
            return false;
        }
        throw null;
    }

    /**
     * Static accessor for the facade field, for callers outside an instance method.
     */
    public static StorageFacade getDispatcher(RequestDispatcher dispatcher) {
        int counter = nextIndex + 107;
        int next = counter % 128;
        lastIndex = next;
        int parity = counter % 2;
        StorageFacade result = dispatcher.dispatcher;
        if (parity != 0) {
            throw null;
        }
        next += 81;
        nextIndex = next % 128;
        return result;
    }

    /**
     * The guard expression reduces to code + mask; for example code 1 and mask 0 give 1 and select
     * the second branch, while any other sum builds the event URL from args[0] and args[1].
     */
    public static Object buildKey(Object[] args, int code, int mask, int extra) {
        int invertedMask = ~mask;
        String result;
        if ((~code | invertedMask) * 824 + ((mask | code) * -1648 + ((code | invertedMask) * -824 + (mask * 825 + code * 1649))) != 1) {
            RequestDispatcher dispatcher = (RequestDispatcher) args[0];
            AdItem item = (AdItem) args[1];
            int counter = nextIndex + 109;
            lastIndex = counter % 128;
            int parity = counter % 2;
            result = dispatcher.buildEventUrl(item);
            if (parity != 0) {
                int unused = 59 / 0;
            }
        } else {
            RequestDispatcher dispatcher = (RequestDispatcher) args[0];
            lastIndex = (nextIndex + 97) % 128;
            StringBuilder builder = new StringBuilder();
            // Length, shift and base for the prefix come from platform calls with fixed inputs.
            int prefixLength = 14 - ExpandableListView.getPackedPositionGroup(0L);
            int prefixShift = 61 - AndroidCharacter.getMirror('0');
            int prefixBase = 244 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] prefix = new Object[1];
            decode(prefixLength, prefixShift, false, prefixBase, "", prefix);
            // The app key sits between the decoded prefix and the decoded suffix in the final
            // string.
            StringBuilder withKey = builder.append(((String) prefix[0]).intern()).append(dispatcher.appKey);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int suffixLength = -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            long packedPositionAgain = ExpandableListView.getPackedPositionForChild(0, 0);
            int suffixShift = -(packedPositionAgain < 0L ? -1 : packedPositionAgain == 0L ? 0 : 1);
            int suffixBase = KeyEvent.getDeadChar(0, 0) + 195;
            Object[] suffix = new Object[1];
            decode(suffixLength, suffixShift, true, suffixBase, "", suffix);
            // Appends the decoded suffix to the builder that holds the prefix and app key and
            // yields the whole string as the result.
            result = com.google.android.gms.internal.ads.OutlinedCalls.append(withKey, (String) suffix[0]);
            int counter = lastIndex + 105;
            int next = counter % 128;
            nextIndex = next;
            if (counter % 2 == 0) {
                throw null;
            }
            next += 5;
            lastIndex = next % 128;
        }
        return result;
    }

    /**
     * Decodes an encoded string into result[0], using cipher methods loaded reflectively.
     */
    public static void decode(int length, int shift, boolean reverse, int base, String source, Object[] result) {
        // Any throwable, including checked ones from reflection, leaves through rethrow unchanged.
        try {
            int counter = (decodeIndex + 63) % 128 + 61;
            decodeIndex = counter % 128;
            char[] chars;
            if (counter % 2 != 0) {
                chars = source.toCharArray();
                int unused = 87 / 0;
            } else {
                chars = source.toCharArray();
            }
            // The cursor carries the loop index, the current source character and the rotation
            // offset between the reflective calls.
            CharCursor cursor = new CharCursor();
            char[] decoded = new char[length];
            cursor.index = 0;
            // The reflectively invoked step method advances cursor.index.
            while (cursor.index < length) {
                int position = cursor.index;
                // Each source character is offset by base, then replaced by the character the
                // first cached method returns for that value and the static key.
                char mixed = decoded[position] = (char) (base + (cursor.current = chars[position]));
                int cipherKey = key;
                Map cache;
                char plain;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = cipherKey;
                    arguments[0] = (int) mixed;
                    // Methods are cached under fixed integer keys, so class resolution and lookup
                    // happen once per key across all decode calls.
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(-730692012);
                    if (method == null) {
                        Class cipherClass = (Class) ReflectionCache.resolveClass(ViewConfiguration.getScrollDefaultDelay() >> 16,
                                (char) (ImageFormat.getBitsPerPixel(0) + 1), TextUtils.indexOf("", '0', 0, 0) + 42);
                        method = cipherClass.getMethod("", int.class, int.class);
                        cache.put(-730692012, method);
                    }
                    plain = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable failure) {
                    // Reflection wraps failures in an InvocationTargetException; throwing its
                    // cause lets callers see the underlying throwable.
                    Throwable cause = failure.getCause();
                    throw cause != null ? cause : failure;
                }
                decoded[position] = plain;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = cursor;
                    arguments[0] = cursor;
                    Object method = cache.get(-1658588331);
                    if (method == null) {
                        int measuredStates = View.combineMeasuredStates(0, 0);
                        char slop = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.resolveClass(measuredStates, slop,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-1658588331, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    throw cause != null ? cause : failure;
                }
            }
            // Rotates left by shift: for "abcde" and shift 2, copy[0..2) moves to the end and
            // copy[2..5) to the front, giving "cdeab"; shift must not exceed length or arraycopy
            // throws.
            if (shift > 0) {
                cursor.offset = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int offset = cursor.offset;
                System.arraycopy(copy, 0, decoded, length - offset, offset);
                int start = cursor.offset;
                System.arraycopy(copy, start, decoded, 0, length - start);
            }
            // Reverses the rotated text, so "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    int position = cursor.index;
                    reversed[position] = decoded[length - position - 1];
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = cursor;
                        arguments[0] = cursor;
                        // Uses the same cache key as the step call in the first loop, so both
                        // loops share one Method object once it is cached.
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1658588331);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(MotionEvent.axisFromString("") + 1,
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    View.resolveSize(0, 0) + 41)).getMethod("", Object.class, Object.class);
                            cache.put(-1658588331, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        throw cause != null ? cause : failure;
                    }
                }
                decoded = reversed;
            }
            // The caller reads the decoded text from result[0], which is set only when decoding
            // completes.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any throwable propagate without a throws clause, while the
     * declared RuntimeException return lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface ListListener {
        void onResults(List<AdItem> a_eventList);
    }



    static {
        // initConstants runs here, before the class can be used, so key is set before decode reads
        // it.
        nextIndex = 1;
        initConstants();
        android.os.Process.getGidForName("");
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getScrollBarFadeDuration();
        int counter = RequestDispatcher.lastIndex + 97;
        nextIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets the static key that decode passes as the second argument to the first cached method.
     */
    public static void initConstants() {
        key = 287397559;
    }


    /**
     * Static and unsynchronized, shared by all instances; every update is a sum taken modulo 128,
     * so each counter stays within 0 to 127.
     */
    public static int lastIndex;
    public static int nextIndex;
    public static int key;
    /**
     * Only decode reads and advances this counter, independent of lastIndex and nextIndex.
     */
    public static int decodeIndex;

}
