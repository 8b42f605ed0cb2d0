/*
 * Enriches JSON event payloads, logs them and passes them on to a listener. Each callback first
 * calls addCommonFields to fill in a key derived from the tag object and a timestamp. It then
 * builds a label with decodeString or decodeFromTable, logs the payload under that label through
 * putTagged, and finally hands the same JSONObject to getDelegate(), which falls back to a no-op
 * listener when no delegate is set. Both decoders resolve helper methods through reflection and
 * cache them in MethodCache.methods under integer keys. Static counters kept modulo 128 are
 * advanced along the way and shared by all instances, and the static initializer runs initKeys
 * before any decoding.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply toKey. K and T are passed through unchanged to the delegate, and T is also the
 * tag used when filling in the common fields.
 */
public abstract class JsonHandlerBase<K, T> implements CallbackListener<K, T> {
    /**
     * Listener that receives every event after it has been enriched and logged; while this is
     * null, events go to defaultDelegate instead.
     */
    public CallbackListener delegate;

    /**
     * Fallback listener that getDelegate returns while delegate is null; it is created once per
     * instance and never reassigned.
     */
    public final NoOpCallbacks defaultDelegate = new NoOpCallbacks();

    /**
     * Produces the value stored under JsonKeys.VALUE; it is called only when the payload lacks
     * that key, with the same tag object the event arrived with.
     */
    public abstract String toKey(Object tag);

    /**
     * Replaces the listener for later events, and passing null reverts forwarding to
     * defaultDelegate. The counter arithmetic after the assignment does not change the stored
     * delegate.
     */
    public final void setDelegate(CallbackListener<K, T> delegate) {
        int n = cursor;
        this.delegate = delegate;
        int n2 = n + 39;
        cursorSnapshot = n2 % 128;
        if (n2 % 2 == 0) {
            int trap = 81 / 0;
        }
    }

    /**
     * Ensures the payload carries a key and a timestamp without overwriting either one: each is
     * written only when absent, so a caller that pre-populates JsonKeys.VALUE or
     * JsonKeys.TIMESTAMP keeps its own value. A JSONException from put is logged and swallowed, so
     * the event is still logged and forwarded with whatever fields were set before the failure.
     */
    public final void addCommonFields(JSONObject jsonObject, Object tag) {
        int n = cursor + 93;
        cursorSnapshot = n % 128;
        int i = n % 2;
        try {
            if (i == 0) {
                jsonObject.has(JsonKeys.VALUE);
                throw null;
            }
            // toKey runs only on this path, so it is not called at all when the payload already
            // holds a value.
            if (!jsonObject.has(JsonKeys.VALUE)) {
                int n2 = cursor + 35;
                cursorSnapshot = n2 % 128;
                jsonObject.put(JsonKeys.VALUE, toKey(tag));
                if (n2 % 2 == 0) {
                    throw null;
                }
            }
            // An existing timestamp ends the method early; the key step above has already run by
            // this point.
            if (jsonObject.has(JsonKeys.TIMESTAMP)) {
                return;
            }
            int n3 = cursor + 81;
            cursorSnapshot = n3 % 128;
            jsonObject.put(JsonKeys.TIMESTAMP, ReflectiveInvoker.calendarTimeMillis());
            if (n3 % 2 == 0) {
                int trap = 95 / 0;
            }
        } catch (JSONException ex) {
            // Both the log tag and the message are built with decodeString before the exception is
            // handed to Logger.logErrorThrowable.
            long threadTime = SystemClock.currentThreadTimeMillis();
            int n4 = 128 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            Object[] tagOut = new Object[1];
            decodeString(n4, "", tagOut);
            String logTag = ((String) tagOut[0]).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int n5 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126;
            Object[] messageOut = new Object[1];
            decodeString(n5, "", messageOut);
            Logger.logErrorThrowable(logTag, ((String) messageOut[0]).intern(), ex);
        }
    }

    /**
     * Character table read by decodeString. Each entry is first passed through a reflected helper,
     * and the decoded bytes index into that converted copy, never into this array directly.
     */
    public static char[] keyChars;
    /**
     * Passed through a reflected int helper to get the amount subtracted from every character
     * decodeString produces.
     */
    public static int keySeed;
    public static boolean keyReady;
    /**
     * Must be true for decodeString to reach its decoding loop; initKeys sets it.
     */
    public static boolean keyFlag;
    /**
     * Source table for decodeFromTable; each call reads a contiguous run starting at the caller's
     * offset.
     */
    public static char[] keyBuffer;
    /**
     * Mixed into every value decodeFromTable computes, together with the position and the caller's
     * char.
     */
    public static long keyLong;
    /**
     * The counters below are updated as (value + constant) % 128 with positive constants, so from
     * their non-negative starting values they stay within 0..127. They are static and shared
     * across all handlers.
     */
    public static int cursorSnapshot = 1;
    public static int tempCursor;
    public static int tempCursorSaved = 1;
    public static int cursor;

    /**
     * Sets every key field. The static initializer calls it first, so neither decoder ever reads
     * these fields in their default state.
     */
    public static void initKeys() {
        keyReady = true;
        keyChars = new char[]{};
        keyFlag = true;
        keySeed = 343349675;
        keyBuffer = new char[]{};
        keyLong = 3328098378142045287L;
    }

    static {
        // Runs before anything else in the class so the key fields are populated before either
        // decoder can read them.
        initKeys();
        KeyEvent.normalizeMetaState(0);
        int n = cursorSnapshot + 75;
        cursor = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
    }

    /**
     * Builds a string from s and writes it to oArr[0], which is the only output. The bytes of s
     * are read back to front: output position p uses byte length-1-p, shifted by n to index the
     * converted key table, minus the value derived from keySeed. For example, with n = 10 and a
     * three-byte input whose last byte is b, output position 0 is keyArr[b + 10] - n9. Any failure
     * leaves through rethrow as an unchecked throw.
     */
    public static void decodeString(int n, String s, Object[] oArr) {
        try {
            byte[] bArr = s.getBytes("");
            DecodeState5 decodeState = new DecodeState5();
            char[] keyArr = keyChars;
            // The key table is converted element by element into a fresh array, so keyChars itself
            // is never modified and every call repeats the conversion.
            if (keyArr != null) {
                int n7 = keyArr.length;
                char[] cArr = new char[n7];
                for (int n6 = 0; n6 < n7; ++n6) {
                    tempCursor = (tempCursorSaved + 13) % 128;
                    char c = keyArr[n6];
                    char converted;
                    // Each helper is resolved through reflection once and cached by its key.
                    try {
                        Object[] args = {(int) c};
                        Map map = MethodCache.methods;
                        Object method = map.get(122475841);
                        // The reflective lookup happens only when the cache has no entry for this
                        // key; after that, the stored Method is reused by every later call.
                        if (method == null) {
                            int indexOf = TextUtils.indexOf("", "");
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) MethodCache.resolveClass(indexOf,
                                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40))
                                    .getMethod("", int.class);
                            map.put(122475841, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps the helper's own exception, and unwrapping getCause
                        // rethrows the original so callers see the real failure rather than the
                        // reflective wrapper.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr[n6] = converted;
                }
                tempCursorSaved = (tempCursor + 77) % 128;
                keyArr = cArr;
            }
            // n9 is computed once per call and subtracted from every output character.
            int seed = keySeed;
            int n9;
            try {
                Object[] args = {seed};
                Map map = MethodCache.methods;
                Object method = map.get(122565214);
                if (method == null) {
                    int lastIndex = -1 - TextUtils.lastIndexOf("", '0', 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) MethodCache.resolveClass(lastIndex,
                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                            41 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
                    map.put(122565214, method);
                }
                n9 = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Because initKeys sets keyFlag to true, execution continues to the decoding loop.
            if (!keyFlag) {
                boolean ready = keyReady;
                throw null;
            }
            // The output length equals the byte count, and decodeState.length holds that count
            // both as the loop bound and for the reversed index.
            char[] cArr = new char[decodeState.length = bArr.length];
            // The loop header has no increment; inside the loop, the only step that can move
            // decodeState.position is the reflected helper that receives decodeState in both
            // argument slots.
            for (decodeState.position = 0; decodeState.position < decodeState.length; ) {
                int position = decodeState.position;
                // A byte value plus n must fall inside keyArr. Java bytes are signed, so a
                // negative byte or a sum past the table end raises ArrayIndexOutOfBoundsException,
                // which rethrow passes on.
                cArr[position] = (char) (keyArr[bArr[decodeState.length - 1 - position] + n] - n9);
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Map map = MethodCache.methods;
                    Object method = map.get(-1176441533);
                    if (method == null) {
                        method = ((Class) MethodCache.resolveClass(View.MeasureSpec.getSize(0),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                TextUtils.indexOf("", '0', 0, 0) + 42)).getMethod("", Object.class, Object.class);
                        map.put(-1176441533, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // A fresh String is built from the buffer, and every caller in this class interns it
            // before use.
            oArr[0] = new String(cArr);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Produces an n-character string from keyBuffer[n2] through keyBuffer[n2+n-1] and stores it in
     * oArr[0]. In the first pass, one reflected helper turns each table char into a long, and a
     * second helper combines that long with its position, keyLong and c. The second pass narrows
     * each stored long to a char. Failures are rethrown unchecked.
     */
    public static void decodeFromTable(int n, int n2, char c, Object[] oArr) {
        try {
            IndexHolder2 indexStateHolder = new IndexHolder2();
            // Intermediate values are kept as longs so the full helper result survives until the
            // narrowing pass.
            long[] jArr = new long[n];
            for (indexStateHolder.index = 0; indexStateHolder.index < n; ) {
                tempCursor = (tempCursorSaved + 41) % 128;
                int n5 = indexStateHolder.index;
                // n2 + n must not exceed keyBuffer.length, or this read throws
                // ArrayIndexOutOfBoundsException.
                char tableChar = keyBuffer[n2 + n5];
                Map map;
                Long l;
                try {
                    Object[] args = {(int) tableChar};
                    map = MethodCache.methods;
                    Object method = map.get(122535423);
                    if (method == null) {
                        method = ((Class) MethodCache.resolveClass(-1 - android.os.Process.getGidForName(""),
                                (char) TextUtils.indexOf("", ""), TextUtils.indexOf("", "", 0) + 41))
                                .getMethod("", int.class);
                        map.put(122535423, method);
                    }
                    l = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long index = indexStateHolder.index;
                long seed = keyLong;
                long decoded;
                try {
                    // The position and keyLong are passed as longs and c as an int, matching the
                    // (long, long, long, int) signature looked up below.
                    Object[] args = new Object[4];
                    args[3] = (int) c;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = l;
                    // This lookup reuses the map reference taken in the block above, which is the
                    // same MethodCache.methods.
                    Object method = map.get(860552902);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class owner = (Class) MethodCache.resolveClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                (char) View.MeasureSpec.getSize(0), MotionEvent.axisFromString("") + 42);
                        Class[] parameterTypes = new Class[4];
                        parameterTypes[0] = long.class;
                        parameterTypes[1] = long.class;
                        parameterTypes[2] = long.class;
                        parameterTypes[3] = int.class;
                        method = owner.getMethod("", parameterTypes);
                        map.put(860552902, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                jArr[n5] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = indexStateHolder;
                    args[0] = indexStateHolder;
                    // The index-advancing helper is cached under 518145355, and both loops use
                    // that same entry, so whichever loop resolves it first fills it for the other.
                    Object method = map.get(518145355);
                    if (method == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) MethodCache.resolveClass(length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                41 - TextUtils.getOffsetAfter("", 0))).getMethod("", Object.class, Object.class);
                        map.put(518145355, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                tempCursorSaved = (tempCursor + 41) % 128;
            }
            // The second pass starts over from 0, because the first loop ended with the holder's
            // index no lower than n.
            char[] cArr = new char[n];
            indexStateHolder.index = 0;
            tempCursorSaved = (tempCursor + 109) % 128;
            while (indexStateHolder.index < n) {
                tempCursor = (tempCursorSaved + 39) % 128;
                int n6 = indexStateHolder.index;
                // The cast to char keeps only the low 16 bits, so a helper result of 0x10041
                // becomes 0x0041.
                cArr[n6] = (char) (int) jArr[n6];
                try {
                    Object[] args = new Object[2];
                    args[1] = indexStateHolder;
                    args[0] = indexStateHolder;
                    Map map = MethodCache.methods;
                    Object method = map.get(518145355);
                    if (method == null) {
                        int scrollBarShift = ViewConfiguration.getScrollBarSize() >> 8;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) MethodCache.resolveClass(scrollBarShift,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                41 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        map.put(518145355, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                tempCursor = (tempCursorSaved + 53) % 128;
            }
            oArr[0] = new String(cArr);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns delegate when it is set and defaultDelegate otherwise, so this method never returns
     * null and every callback can forward without a null check.
     */
    public final CallbackListener getDelegate() {
        int n = (cursor + 49) % 128;
        cursorSnapshot = n;
        CallbackListener current = this.delegate;
        if (current != null) {
            return current;
        }
        NoOpCallbacks fallback = this.defaultDelegate;
        n += 29;
        cursor = n % 128;
        return fallback;
    }

    /**
     * Logs jSONObject at debug level under a tag from decodeString. The message is the runtime
     * class name, then a short separator from decodeFromTable, then str, and the payload itself is
     * passed through unchanged. getClass() yields the concrete subclass, so different handlers log
     * under their own names.
     */
    public final void putTagged(String str, JSONObject jSONObject) {
        int n = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
        Object[] tagOut = new Object[1];
        decodeString(n, "", tagOut);
        String logTag = ((String) tagOut[0]).intern();
        StringBuilder $$r = new StringBuilder().append(getClass().getName());
        int n21 = View.resolveSizeAndState(0, 0, 0) + 3;
        int offset = 52 - Color.green(0);
        char c17 = (char) (android.os.Process.myTid() >> 22);
        Object[] separatorOut = new Object[1];
        // View.resolveSizeAndState(0, 0, 0) and Color.green(0) are both 0, so the separator is
        // three characters decoded from keyBuffer starting at index 52.
        decodeFromTable(n21, offset, c17, separatorOut);
        Logger.logDebug(logTag, $$r.append(((String) separatorOut[0]).intern()).append(str).toString(), jSONObject);
        int n3 = cursor + 93;
        cursorSnapshot = n3 % 128;
        if (n3 % 2 == 0) {
            int trap = 27 / 0;
        }
    }

    /**
     * Enriches, labels and logs the payload, then forwards the same JSONObject to the delegate.
     * Because the common fields are added first, the delegate sees the key and timestamp unless
     * adding them failed. The parity of the counter picks which expression supplies the first
     * decodeString argument.
     */
    @Override
    public final void onViewAttached(JSONObject jSONObject, K k, T t) {
        int n = cursorSnapshot + 37;
        cursor = n % 128;
        int n2 = n % 2;
        addCommonFields(jSONObject, t);
        Object decoded;
        // Both branches only compute the label and differ solely in the first argument given to
        // decodeString.
        if (n2 != 0) {
            int n3 = 61 % Color.blue(1);
            Object[] out = new Object[1];
            decodeString(n3, "", out);
            decoded = out[0];
        } else {
            int n3 = 127 - Color.blue(0);
            Object[] out = new Object[1];
            decodeString(n3, "", out);
            decoded = out[0];
        }
        putTagged(((String) decoded).intern(), jSONObject);
        // The delegate receives the same payload object that was mutated above, not a copy.
        getDelegate().onViewAttached(jSONObject, k, t);
        cursor = (cursorSnapshot + 123) % 128;
    }

    /**
     * Runs the same sequence as onViewAttached with a different label. Unlike most callbacks here,
     * this method and onTouchEvent are not final, so a subclass override can skip the common
     * fields or the logging.
     */
    @Override
    public void onViewDetached(JSONObject jSONObject, K k, T t) {
        cursor = (cursorSnapshot + 47) % 128;
        addCommonFields(jSONObject, t);
        int n = 175 - AndroidCharacter.getMirror('0');
        Object[] out = new Object[1];
        decodeString(n, "", out);
        putTagged(((String) out[0]).intern(), jSONObject);
        getDelegate().onViewDetached(jSONObject, k, t);
        cursorSnapshot = (cursor + 11) % 128;
    }

    /**
     * Runs the same enrichment, logging and forwarding as onViewDetached and differs only in the
     * label passed to putTagged.
     */
    @Override
    public void onTouchEvent(JSONObject jSONObject, K k, T t) {
        cursorSnapshot = (cursor + 55) % 128;
        addCommonFields(jSONObject, t);
        int n2 = 127 - View.resolveSizeAndState(0, 0, 0);
        Object[] out = new Object[1];
        decodeString(n2, "", out);
        putTagged(((String) out[0]).intern(), jSONObject);
        getDelegate().onTouchEvent(jSONObject, k, t);
        cursor = (cursorSnapshot + 59) % 128;
    }

    /**
     * Adds the common fields and a table-decoded label, then forwards httpError untouched to the
     * delegate along with the payload.
     */
    @Override
    public final void onSessionStarted(JSONObject jSONObject, K k, Object httpError, T t) {
        cursorSnapshot = (cursor + 33) % 128;
        addCommonFields(jSONObject, t);
        int n = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int offset = ViewConfiguration.getJumpTapTimeout() >> 16;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char c = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        Object[] out = new Object[1];
        decodeFromTable(n, offset, c, out);
        putTagged(((String) out[0]).intern(), jSONObject);
        getDelegate().onSessionStarted(jSONObject, k, httpError, t);
        int n2 = cursorSnapshot + 95;
        cursor = n2 % 128;
        if (n2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * The label depends on counter parity, as in onViewAttached, and httpError is forwarded
     * without inspection.
     */
    @Override
    public final void onSessionEnded(JSONObject jSONObject, K k, Object httpError, T t) {
        int n = cursor + 45;
        cursorSnapshot = n % 128;
        int n11 = n % 2;
        addCommonFields(jSONObject, t);
        Object decoded;
        if (n11 == 0) {
            int n2 = 109 << ViewConfiguration.getEdgeSlop() % 109;
            Object[] out = new Object[1];
            decodeString(n2, "", out);
            decoded = out[0];
        } else {
            int n2 = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
            Object[] out = new Object[1];
            decodeString(n2, "", out);
            decoded = out[0];
        }
        putTagged(((String) decoded).intern(), jSONObject);
        getDelegate().onSessionEnded(jSONObject, k, httpError, t);
    }

    /**
     * Runs the same sequence as onSessionStarted but reads a different run of keyBuffer for its
     * label.
     */
    @Override
    public final void onMediaStarted(JSONObject jSONObject, K k, Object httpError, T t) {
        cursor = (cursorSnapshot + 13) % 128;
        addCommonFields(jSONObject, t);
        int n = 19 - (android.os.Process.myPid() >> 22);
        int offset = TextUtils.indexOf("", '0') + 12;
        char c = (char) TextUtils.getOffsetBefore("", 0);
        Object[] out = new Object[1];
        decodeFromTable(n, offset, c, out);
        putTagged(((String) out[0]).intern(), jSONObject);
        getDelegate().onMediaStarted(jSONObject, k, httpError, t);
        int n2 = cursorSnapshot + 83;
        cursor = n2 % 128;
        if (n2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Hands off to dispatchInvoke with a pair of constants that sum to 1 (-201375043 + 201375044),
     * which selects its layout branch. The fourth argument comes from a reflected static method of
     * System applied to this.
     */
    @Override
    public final void onLayoutChanged(JSONObject jSONObject, K k, T t) {
        try {
            dispatchInvoke(new Object[]{this, jSONObject, k, t}, -201375043, 201375044, ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The constants here sum to 0 (-999436983 + 999436983), which is not 1, so dispatchInvoke
     * takes its scroll branch.
     */
    @Override
    public final void onScrollChanged(JSONObject jSONObject, K k, T t) {
        try {
            dispatchInvoke(new Object[]{this, jSONObject, k, t}, -999436983, 999436983, ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Shared body for onScrollChanged and onLayoutChanged. objArr carries the handler, the
     * payload, k and the tag in that order. Each branch runs the usual common-fields, label, log
     * and forward sequence against the handler taken from objArr[0], and the method always returns
     * null.
     */
    public static Object dispatchInvoke(Object[] objArr, int n2, int n4, int n6) {
        int n3 = ~n2;
        int n5 = ~n4;
        // Evaluates to n2 + n4; n6 does not affect the result.
        if ((n2 | n5) * 948 + (~(~n6 | (n3 | n5)) * -948 + ((~(n5 | n6) | n3) * -948 + (n4 * 949 + n2 * -947))) != 1) {
            // Reached for any sum other than 1, such as the 0 that onScrollChanged passes; the
            // payload goes to the delegate's onScrollChanged.
            JsonHandlerBase handlerBase = (JsonHandlerBase) objArr[0];
            JSONObject jSONObject = (JSONObject) objArr[1];
            Object k = objArr[2];
            Object tag = objArr[3];
            cursor = (cursorSnapshot + 5) % 128;
            handlerBase.addCommonFields(jSONObject, tag);
            int n16 = (android.os.Process.myPid() >> 22) + 13;
            int n17 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 39;
            char n18 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] out = new Object[1];
            decodeFromTable(n16, n17, n18, out);
            handlerBase.putTagged(((String) out[0]).intern(), jSONObject);
            handlerBase.getDelegate().onScrollChanged(jSONObject, k, tag);
            int n7 = cursor + 111;
            cursorSnapshot = n7 % 128;
            if (n7 % 2 == 0) {
                throw null;
            }
        } else {
            // Reached only when the sum is exactly 1, as onLayoutChanged arranges; the payload
            // goes to the delegate's onLayoutChanged.
            JsonHandlerBase handlerBase = (JsonHandlerBase) objArr[0];
            JSONObject jSONObject = (JSONObject) objArr[1];
            Object k = objArr[2];
            Object tag = objArr[3];
            cursorSnapshot = (cursor + 121) % 128;
            handlerBase.addCommonFields(jSONObject, tag);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int n11 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 9;
            int n13 = Drawable.resolveOpacity(0, 0) + 30;
            char n14 = (char) (26789 - (KeyEvent.getMaxKeyCode() >> 16));
            Object[] out = new Object[1];
            decodeFromTable(n11, n13, n14, out);
            handlerBase.putTagged(((String) out[0]).intern(), jSONObject);
            handlerBase.getDelegate().onLayoutChanged(jSONObject, k, tag);
            int n7 = cursorSnapshot + 29;
            cursor = n7 % 128;
            if (n7 % 2 != 0) {
                throw null;
            }
        }

        return null;
    }

    /**
     * Throws the given Throwable unchanged while declaring only a generic type parameter, which
     * lets checked exceptions from reflection leave methods that declare none. It never returns
     * normally; callers write throw rethrow(th) only so that statement ends in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
