/*
 * Handles the HTTP response to a remote configuration request. A status outside 200–299 goes to
 * onFailure, which logs the code and schedules a retry unless the code is 403. For a successful
 * body, a flag in the JSON can trigger a ConfigManager reload. The body is then logged, a derived
 * copy with one key removed is stored, and the JSON is stamped with times and passed to
 * RemoteConfig.updateConfig, with any exception reported through ErrorLogger. Both the success
 * path and the error path then dispatch on the manager and schedule the next retry. decodeBytes
 * and decodeChars build the JSON keys and log strings from tables through cached reflected
 * methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public final class WebResponseHandler implements Callback {

    // Control-flow counters updated along the branches below.
    public static int counterF = 0;
    /**
     * Its parity after adding 79 picks the reload path in onResponse. For example, the initial
     * value 1 gives 80, which is even, so the first branch is taken.
     */
    public static int counterG = 1;
    public static int counterH = 0;
    public static int counterI = 1;
    /**
     * Read by decodeBytes, which uses entries 0 to 21.
     */
    public static final char[] byteDecodeTable = {};
    /**
     * Read by decodeChars as a window that starts at its start argument.
     */
    public static final char[] charDecodeTable = {};
    /**
     * Supplies the lock and handler for scheduleRetry, receives storeTimestamp and updateConfig,
     * and provides the retry delay through getInt.
     */
    public final RemoteConfig manager;
    public final Context context;
    public final DeviceInfo requestSettings;

    // Decodes an encoded string and stores the result in out[0].
    public static void decodeBytes(int offset, String encoded, Object[] out) {
        // A throwable from any reflective step is unwrapped to its cause when there is one, and
        // rethrow raises it unchecked.
        try {
            counterH = (counterI + 15) % 128;
            byte[] bytes = encoded.getBytes("");
            ByteDecodeState state = new ByteDecodeState();
            char[] table = byteDecodeTable;
            // First pass: each of the first 22 table entries goes through a cached reflected
            // int-to-Character method, and the results fill chars.
            char[] chars = new char[22];
            int index = 0;
            Throwable error;
            while (true) {
                if (index < 22) {
                    char tableChar = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) tableChar};
                        Map map = MethodCache.cache;
                        // Reflected methods are stored in MethodCache.cache under fixed integer
                        // keys, so loadClass and getMethod run only when the cache has no entry
                        // for that key.
                        Object method = map.get(122475841);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(-1 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    41 - KeyEvent.keyCodeFromString(""))).getMethod("", int.class);
                            map.put(122475841, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    chars[index] = charValue;
                    index++;
                    continue;
                }
                // The shift comes from a cached reflected int-to-Integer call with a fixed
                // argument and is subtracted from every output character.
                int shift;
                try {
                    Object[] args = {343349382};
                    Map map = MethodCache.cache;
                    Object method = map.get(122565214);
                    if (method == null) {
                        int classIndex = ViewConfiguration.getScrollBarSize() >> 8;
                        char classKey = (char) (android.os.Process.getGidForName("") + 1);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) MethodCache.loadClass(classIndex, classKey,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 40))
                                .getMethod("", int.class);
                        map.put(122565214, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                counterI = (counterH + 121) % 128;
                // The output length equals the encoded byte count. state.index is never
                // incremented here, so this loop moves forward only through the reflected call
                // below that receives state.
                char[] result = new char[state.length = bytes.length];
                state.index = 0;
                while (true) {
                    int position = state.index;
                    int end = state.length;
                    if (position >= end) {
                        out[0] = new String(result);
                        return;
                    }
                    end--;
                    // Bytes are read in reverse. Each byte plus offset indexes chars, and shift is
                    // then subtracted. For example, with 3 bytes, position 0 reads bytes[2] and
                    // position 2 reads bytes[0].
                    result[position] = (char) (chars[bytes[end - position] + offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map map = MethodCache.cache;
                        Object method = map.get(-1176441533);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(KeyEvent.getMaxKeyCode() >> 16,
                                    (char) (TextUtils.indexOf("", '0', 0) + 1),
                                    41 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-1176441533, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                }
                break;
            }
            // Reached only after a reflective step threw. An InvocationTargetException from
            // Method.invoke is replaced by its underlying cause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Posts a RetryTask for this handler to the background thread after the given delay, but only
     * when the manager holds a handler. The check and the post happen under the manager's lock.
     */
    public final void scheduleRetry(int delay) {
        synchronized (this.manager) {
            RemoteConfig config = this.manager;
            // Updates RemoteConfig.stateZ from stateA + 57, and only an odd sum reaches the
            // handler check below.
            int seed = RemoteConfig.stateA + 57;
            RemoteConfig.stateZ = seed % 128;
            if (seed % 2 == 0) {
                Handler handler = config.handler;
                throw null;
            }
            if (config.handler != null) {
                MainThreadPoster.postToBackgroundThreadDelayed(new RetryTask(this), delay);
            }
        }
    }

    /**
     * Keeps the RemoteConfig that responses are applied to and that retries are scheduled for,
     * along with the context and device info.
     */
    public WebResponseHandler(RemoteConfig manager, Context context, DeviceInfo requestSettings) {
        this.manager = manager;
        this.context = context;
        this.requestSettings = requestSettings;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Callback
    public final void onResponse(HttpResponse response) {
        // Labeled blocks route control. Leaving parsed goes to the log-store-apply step, breaking
        // to failed reports the exception, and breaking to handled skips the report. All three
        // paths reach the dispatch and retry at the end.
        try {
            RemoteConfig config = this.manager;
            handled: {
                Exception error;
                failed: {
                    JSONObject json;
                    parsed: {
                        try {
                            int statusCode = response.getMeta().getCode();
                            String statusMessage = response.getMeta().getMessage();
                            // A code such as 404 or 503 is handed to onFailure and returns early,
                            // so this method's closing retry is skipped and onFailure decides on
                            // the retry itself.
                            if (statusCode < 200 || statusCode > 299) {
                                onFailure(response, statusMessage);
                                return;
                            }
                            json = response.toJson();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // Each "x < 0 ? -1 : x == 0 ? 0 : 1" expression in this method adds
                            // the sign of a platform value, -1, 0 or 1, to a constant base.
                            int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127;
                            Object[] decoded = new Object[1];
                            decodeBytes(offset, "", decoded);
                            // optBoolean returns false when the key is missing or not true, and in
                            // that case the reload is skipped and control goes straight to
                            // logging, storing and applying.
                            if (!json.optBoolean(((String) decoded[0]).intern())) {
                                break parsed;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        // The sum modulo 128 is recorded in counterF, and its parity selects which
                        // reload path runs.
                        int flow = counterG + 79;
                        counterF = flow % 128;
                        int branch = flow % 2;
                        try {
                            if (branch == 0) {
                                // The reload happens before the new body is stored and applied
                                // below.
                                ConfigManager.getInstance().reload();
                                break parsed;
                            }
                            ConfigManager.getInstance().reload();
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        try {
                            int unused = 73 / 0;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // The tag and message are decoded first so the complete response JSON is
                        // logged before anything changes it.
                        int tagOffset = 175 - AndroidCharacter.getMirror('0');
                        Object[] decodedTag = new Object[1];
                        decodeBytes(tagOffset, "", decodedTag);
                        String logTag = ((String) decodedTag[0]).intern();
                        int messageStart = 29 - Drawable.resolveOpacity(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int messageLength = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        char messageKey = (char) (2933 - Color.green(0));
                        Object[] decodedMessage = new Object[1];
                        decodeChars(messageStart, messageLength, messageKey, decodedMessage);
                        DebugLogger.logJson(logTag, ((String) decodedMessage[0]).intern(), json);
                        // The stored form is built from copyJsonObjectPlain's result: a timestamp
                        // is read from it, one decoded key is removed, and its string form is
                        // saved.
                        JSONObject copyJsonObjectPlain = JsonMerger.copyJsonObjectPlain(json);
                        float minVolume = AudioTrack.getMinVolume();
                        int timestampLength = 4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int timestampStart = 29 - KeyEvent.getDeadChar(0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char timestampKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        Object[] decodedTimestampKey = new Object[1];
                        decodeChars(timestampLength, timestampStart, timestampKey, decodedTimestampKey);
                        // optLong with default 0 means a missing or non-numeric value stores a
                        // timestamp of 0.
                        config.storeTimestamp(copyJsonObjectPlain.optLong(((String) decodedTimestampKey[0]).intern(), 0L));
                        int removedLength = TextUtils.getOffsetBefore("", 0) + 3;
                        int removedStart = 32 - TextUtils.indexOf("", '0', 0);
                        char removedKey = (char) (MotionEvent.axisFromString("") + 7995);
                        Object[] decodedRemovedKey = new Object[1];
                        decodeChars(removedLength, removedStart, removedKey, decodedRemovedKey);
                        copyJsonObjectPlain.remove(((String) decodedRemovedKey[0]).intern());
                        // The storage object comes from a dispatch on the manager with fixed
                        // codes, and put saves the copy's string under a decoded key.
                        StorageFacade storage = (StorageFacade) RemoteConfig.dispatch(new Object[]{config}, 1483721449, -1483721444,
                                (int) System.currentTimeMillis());
                        int storageLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 13;
                        int storageStart = TextUtils.indexOf("", "") + 36;
                        char storageKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        Object[] decodedStorageKey = new Object[1];
                        decodeChars(storageLength, storageStart, storageKey, decodedStorageKey);
                        storage.put(((String) decodedStorageKey[0]).intern(), copyJsonObjectPlain.toString());
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int timeOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
                        Object[] decodedTimeKey = new Object[1];
                        decodeBytes(timeOffset, "", decodedTimeKey);
                        // The calendar time and the elapsed realtime are added after the stored
                        // string was produced, so storage does not hold them. accumulateTime then
                        // folds in the response timestamp before updateConfig applies json.
                        json.put(((String) decodedTimeKey[0]).intern(), ReflectiveInvoker.calendarTimeMillis());
                        int elapsedLength = 2 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int elapsedStart = 49 - (ViewConfiguration.getTouchSlop() >> 8);
                        char elapsedKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] decodedElapsedKey = new Object[1];
                        decodeChars(elapsedLength, elapsedStart, elapsedKey, decodedElapsedKey);
                        json.put(((String) decodedElapsedKey[0]).intern(),
                                ((Long) ReflectiveInvoker.elapsedRealtime(new Object[0], 1986338488, -1986338488, (int) System.currentTimeMillis()))
                                .longValue());
                        RemoteConfig.accumulateTime(json, response.getTimestamp());
                        config.updateConfig(json);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    // Only a run that finishes every step updates counterG and skips the error
                    // report.
                    counterG = (counterF + 27) % 128;
                    break handled;
                }
                // Error path: an exception from any step after the status check is sent to
                // ErrorLogger with a decoded tag and message, and the last two arguments are fixed
                // as false and true.
                int tagOffset = TextUtils.getOffsetAfter("", 0) + 127;
                Object[] decodedTag = new Object[1];
                decodeBytes(tagOffset, "", decodedTag);
                String logTag = ((String) decodedTag[0]).intern();
                float complexToFloat = TypedValue.complexToFloat(0);
                int messageOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
                Object[] decodedMessage = new Object[1];
                decodeBytes(messageOffset, "", decodedMessage);
                ErrorLogger.sendError(logTag, ((String) decodedMessage[0]).intern(), error, false, true);
            }
            // This runs after both success and error. It dispatches on the manager, then
            // dispatches again; that second dispatch's Integer result becomes the delay passed to
            // scheduleRetry, and its last argument comes from a reflected System method called
            // with the manager.
            RemoteConfig.dispatch(new Object[]{config}, 513277456, -513277449, (int) System.currentTimeMillis());
            Object[] dispatchArgs = {config};
            Class[] parameterTypes = {Object.class};
            scheduleRetry(((Integer) RemoteConfig.dispatch(dispatchArgs, -624738785, 624738785,
                    ((Integer) System.class.getMethod("", parameterTypes).invoke(null, config)).intValue())).intValue());
        } catch (Throwable thrown) {
            // Checked exceptions from reflection, such as NoSuchMethodException, leave through
            // rethrow unchecked.
            throw rethrow(thrown);
        }
    }

    /**
     * Logs the failed status and schedules a retry unless the status is 403. The retry delay comes
     * from the manager's getInt.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.Callback
    public final void onFailure(HttpResponse cacheRecord, String statusMessage) {
        int flow = (counterG + 73) % 128;
        counterF = flow;
        int statusCode;
        // A null response is recorded as status -1, which is never 403, so it always leads to a
        // retry.
        if (cacheRecord != null) {
            statusCode = cacheRecord.getMeta().getCode();
            counterF = (counterG + 45) % 128;
        } else {
            flow += 25;
            counterG = flow % 128;
            statusCode = -1;
        }
        StringBuilder sb = new StringBuilder();
        int messageOffset = View.MeasureSpec.getSize(0) + 127;
        Object[] decodedMessage = new Object[1];
        decodeBytes(messageOffset, "", decodedMessage);
        // The log text is the decoded prefix followed by the status code, for example the prefix
        // then 500, or the prefix then -1 for a null response.
        String logMessage = sb.append(((String) decodedMessage[0]).intern()).append(statusCode).toString();
        int tagOffset = (android.os.Process.myTid() >> 22) + 127;
        Object[] decodedTag = new Object[1];
        decodeBytes(tagOffset, "", decodedTag);
        DebugLogger.log(((String) decodedTag[0]).intern(), logMessage);
        // Only 403 suppresses the retry. Every other code, including -1, reschedules.
        if (statusCode != 403) {
            scheduleRetry(manager.getInt());
        }
    }

    // Decodes characters from the char table and stores the result in out[0].
    public static void decodeChars(int length, int start, char key, Object[] out) {
        // Two passes are driven by state.index. The first fills values from the table window that
        // starts at start, and the second narrows each long to a char. state.index advances only
        // through the cached reflected call that receives state. A length of 0 skips both passes
        // and stores an empty string.
        try {
            CharDecodeState state = new CharDecodeState();
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        counterI = (counterH + 93) % 128;
                        // The narrowing cast keeps the low 16 bits of each decoded long.
                        chars[position] = (char) values[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map map = MethodCache.cache;
                            Object method = map.get(518145355);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass(TextUtils.getCapsMode("", 0, 0), (char) KeyEvent.getDeadChar(0, 0),
                                        41 - TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                                map.put(518145355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                counterH = (counterI + 79) % 128;
                // Reads start through start + length - 1, so the table must hold at least start +
                // length entries.
                char tableChar = charDecodeTable[start + index];
                Map map;
                long value;
                try {
                    Object[] args = {(int) tableChar};
                    map = MethodCache.cache;
                    Object method = map.get(122535423);
                    if (method == null) {
                        int classIndex = KeyEvent.getMaxKeyCode() >> 16;
                        char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) MethodCache.loadClass(classIndex, classKey,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40))
                                .getMethod("", int.class);
                        map.put(122535423, method);
                    }
                    // Each table char goes through a cached reflected int-to-Long method.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                long current = state.index;
                long decoded;
                try {
                    // A second cached reflected call combines the value, the current index, a
                    // fixed long constant and key, in that argument order, into the decoded long.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = 8863669920726510547L;
                    args[1] = current;
                    args[0] = value;
                    Object method = map.get(860552902);
                    if (method == null) {
                        Class type = (Class) MethodCache.loadClass(Drawable.resolveOpacity(0, 0), (char) Color.red(0),
                                View.combineMeasuredStates(0, 0) + 41);
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = int.class;
                        method = type.getMethod("", types);
                        map.put(860552902, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                values[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = map.get(518145355);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) MethodCache.loadClass((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 1, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        map.put(518145355, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original throwable propagates
        // unchanged. Callers write "throw rethrow(...)" only to satisfy Java's definite-return
        // rules, and that return value is never produced.
        throw (T) thrown;
    }
}
