/*
 * Turns web view lifecycle, layout, scroll, touch, media and session callbacks into named events
 * sent through a CoreTracker. Each callback that takes plain Object arguments casts them and
 * reaches the matching WebView/View overload, either directly or through dispatch, which picks a
 * branch from the sum of two integer arguments. The typed overloads get a string from
 * decodeString, intern it and pass it to sendEvent. sendEvent combines that string with a prefix
 * and sends it along with the JSON payload, web view, extra object and view. The static counters
 * are shared by every instance and are rewritten modulo 128 on most calls; no event depends on
 * their values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class WebViewEventBridge extends WebViewEventListener {
    /**
     * Each write takes the other counter plus a constant modulo 128, so the values stay in 0..127
     * as long as the sums stay non-negative.
     */
    public static int invokeIndex;
    public static int invokeCount = 1;
    /**
     * Only decodeString reads or writes these two counters.
     */
    public static int decodeIndex;
    public static int decodeCount = 1;
    /**
     * Receives every event built by sendEvent.
     */
    public final CoreTracker host;
    /**
     * Passed unchanged as the flag argument of CoreTracker.sendEvent for each event.
     */
    public final boolean trackEvents;

    /** Decodes an obfuscated string and stores the result in out[0]. */
    public static void decodeString(char keyMask, int seedShift, String keyText, String encoded, Object[] out) {
        // Any Throwable from the steps below, checked or not, is rethrown as it is through
        // sneakyThrow, so callers see the original exception type.
        try {
            int parity = decodeIndex + 123;
            decodeCount = parity % 128;
            if (parity % 2 == 0) {
                int unused = 52 / 0;
            }
            char[] input = encoded.toCharArray();
            char[] keySource = keyText.toCharArray();
            char[] seedSource = "".toCharArray();
            DecodeState state = new DecodeState();
            int keyLength = keySource.length;
            char[] key = new char[keyLength];
            int seedLength = seedSource.length;
            char[] seed = new char[seedLength];
            System.arraycopy(keySource, 0, key, 0, keyLength);
            System.arraycopy(seedSource, 0, seed, 0, seedLength);
            // Only the first key char is changed by keyMask and only the third seed char by
            // seedShift, so these two parameters and the two strings set the starting state for
            // each call site.
            key[0] ^= keyMask;
            seed[2] += (char) seedShift;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            // state carries the loop position, and after each step its current char is used to
            // unmask the input char at that position.
            state.index = 0;
            while (state.index < inputLength) {
                decodeIndex = (decodeCount + 57) % 128;
                Throwable failure;
                step: {
                    Map cache;
                    int seedIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        // Each reflective method is resolved once and then reused from the shared
                        // cache under a fixed integer key. On a miss, the class comes from
                        // ReflectionCache.loadClass and the method is looked up by name and
                        // parameter types.
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(844572084);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength(""), (char) TextUtils.indexOf("", ""),
                                    (android.os.Process.myTid() >> 22) + 41)).getMethod("", Object.class);
                            cache.put(844572084, method);
                        }
                        // The first two reflective calls each take state and return an index:
                        // seedIndex selects a seed char and keyIndex selects a key char.
                        seedIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = cache.get(-204678676);
                        if (method2 == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int classArg = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            char charArg = (char) View.MeasureSpec.getSize(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method2 = ((Class) ReflectionCache.loadClass(classArg, charArg, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40))
                                    .getMethod("", Object.class);
                            cache.put(-204678676, method2);
                        }
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable t) {
                        failure = t;
                        break step;
                    }
                    // The key char is picked by index % 4 and scaled. The third call then receives
                    // state, this value and the seed char, and its return value is not used.
                    int scaledKey = key[state.index % 4] * 32718;
                    char seedChar = seed[seedIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) seedChar;
                        args[1] = scaledKey;
                        args[0] = state;
                        Object method = cache.get(786100179);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    41 - TextUtils.getOffsetBefore("", 0));
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            cache.put(786100179, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break step;
                    }
                    // The fourth call combines a second scaled key char with the same seed char,
                    // and its char result replaces a seed entry.
                    int scaledKey2 = key[keyIndex] * 32718;
                    char seedChar2 = seed[seedIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) seedChar2;
                        args[0] = scaledKey2;
                        Object method = cache.get(1393811622);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                    (char) View.MeasureSpec.getMode(0),
                                    41 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            cache.put(1393811622, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break step;
                    }
                    seed[keyIndex] = mixed;
                    // state.current is written back into key, so later characters depend on
                    // earlier ones. The same char is then XORed with the input char and a constant
                    // mask to give the output char at the same position.
                    char current = key[keyIndex] = state.current;
                    int position = state.index;
                    output[position] = (char) (int) ((long) (current ^ input[position]) ^ (int) (-133282401 ^ 0xa5335e13c935d522L)
                            ^ (char) (int) (54562 ^ 0xa5335e13c935d522L));
                    // The index advances only after a full step, and continue skips the failure
                    // handling below the block.
                    state.index = position + 1;
                    continue;
                }
                // Reached only through break step. Method.invoke wraps an exception from the
                // invoked method in an InvocationTargetException, so the cause is rethrown in
                // preference to the wrapper whenever one exists.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The output holds exactly one char for each input char.
            String decoded = new String(output);
            int endParity = decodeIndex + 59;
            decodeCount = endParity % 128;
            if (endParity % 2 == 0) {
                throw null;
            }
            out[0] = decoded;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Picks the handler from (first + second); the salt cancels out of the expression. */
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // Worked cases: onViewAttached passes 560161223 and -560161221, giving selector 2.
        // onSessionStarted passes 1024388168 and -1024388167, giving 1. onMediaStarted passes
        // 1376244361 and -1376244361, giving 0. With salt 0, the bitwise terms reduce to
        // 318·(first+1) − 318·(second+1), and the remaining terms bring the total to first +
        // second.
        int notFirst = ~first;
        int notSecond = ~second;
        int selector = (~(notFirst | salt) | notSecond) * 318 + ((~(first | salt) | ~(notSecond | first)) * -318
                + ((~(second | (~salt | first)) | ~(notFirst | notSecond | salt)) * -318 + (second * 319 + first * -317)));
        // Selector 1 is the session-start path, 2 the view-attached path, and any other value the
        // media-start path. args must match the branch taken: bridge, JSON, web view, then either
        // extra object and view (five entries) or just view (four entries).
        if (selector != 1) {
            int next;
            if (selector != 2) {
                // Hands the call to the typed onMediaStarted overload of the bridge in args[0],
                // and a cast fails if an entry has the wrong type.
                WebViewEventBridge bridge = (WebViewEventBridge) args[0];
                JSONObject jSONObject = (JSONObject) args[1];
                Object webView = args[2];
                Object obj = args[3];
                Object view = args[4];
                invokeCount = (invokeIndex + 59) % 128;
                bridge.onMediaStarted(jSONObject, (WebView) webView, obj, (View) view);
                next = invokeIndex + 39;
            } else {
                WebViewEventBridge bridge = (WebViewEventBridge) args[0];
                JSONObject jSONObject = (JSONObject) args[1];
                Object webView = args[2];
                Object view = args[3];
                invokeIndex = (invokeCount + 89) % 128;
                bridge.onViewAttached(jSONObject, (WebView) webView, (View) view);
                next = invokeIndex + 59;
            }
            invokeCount = next % 128;
        } else {
            WebViewEventBridge bridge = (WebViewEventBridge) args[0];
            JSONObject jSONObject = (JSONObject) args[1];
            WebView webView = (WebView) args[2];
            Object obj = args[3];
            View view = (View) args[4];
            invokeCount = (invokeIndex + 83) % 128;
            // This branch sends the event itself by decoding a name and calling sendEvent with all
            // five values, so the extra object is kept.
            char keyMask = (char) (ViewConfiguration.getTapTimeout() >> 16);
            int seedShift = 449929641 - View.MeasureSpec.getSize(0);
            Object[] objArr = new Object[1];
            decodeString(keyMask, seedShift, "", "", objArr);
            bridge.sendEvent(((String) objArr[0]).intern(), jSONObject, webView, obj, view);
            int parity = invokeCount + 45;
            invokeIndex = parity % 128;
            if (parity % 2 != 0) {
                int unused = 75 / 0;
            }
        }
        // Whenever dispatch returns, the value is null, so callers use it only for its side
        // effects.
        return null;
    }

    public final void sendEvent(String str, JSONObject jSONObject, WebView webView, Object obj, View view) {
        // The event name is the result of OutlinedCalls.append applied to a decoded string, a
        // fresh builder and the given name str.
        StringBuilder builder = new StringBuilder();
        char keyMask = (char) (43258 - (ViewConfiguration.getTapTimeout() >> 16));
        int seedShift = -1355849952 - (android.os.Process.myPid() >> 22);
        Object[] objArr = new Object[1];
        decodeString(keyMask, seedShift, "",
                "",
                objArr);
        String eventName = com.google.android.gms.internal.ads.OutlinedCalls.append((String) objArr[0], builder, str);
        // Arrays.asList keeps the four values in this fixed order and accepts nulls, which the
        // view-level callbacks pass for obj.
        List arguments = Arrays.asList(jSONObject, webView, obj, view);
        // host receives the name, the trackEvents flag, a constant false and the argument list.
        CoreTracker.sendEvent(host, eventName, trackEvents, false, arguments);
        int parity = invokeCount + 1;
        invokeIndex = parity % 128;
        if (parity % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onViewAttached(JSONObject jSONObject, Object webView, Object view) {
        try {
            // The last dispatch argument comes from a reflective static call on System with this
            // as its argument. The branch depends only on 560161223 + -560161221 = 2, so the call
            // reaches the typed onViewAttached.
            Object[] args = {this, jSONObject, webView, view};
            Class[] parameterTypes = {Object.class};
            dispatch(args, 560161223, -560161221,
                    ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onViewDetached(JSONObject jSONObject, Object webView, Object view) {
        invokeIndex = (invokeCount + 61) % 128;
        // Casts the arguments and delegates to the typed overload. An argument that is not a
        // WebView or View fails here with ClassCastException before any event is sent.
        onViewDetached(jSONObject, (WebView) webView, (View) view);
        int parity = invokeCount + 99;
        invokeIndex = parity % 128;
        if (parity % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onLayoutChanged(JSONObject jSONObject, Object webView, Object view) {
        invokeCount = (invokeIndex + 111) % 128;
        // Uses the same cast-and-delegate pattern as onViewDetached, and the counter writes around
        // the call do not affect the event.
        onLayoutChanged(jSONObject, (WebView) webView, (View) view);
        int parity = invokeIndex + 45;
        invokeCount = parity % 128;
        if (parity % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onMediaStarted(JSONObject jSONObject, Object webView, Object obj, Object view) {
        try {
            Object[] args = {this, jSONObject, webView, obj, view};
            Class[] parameterTypes = {Object.class};
            // 1376244361 + -1376244361 = 0 matches neither 1 nor 2, so dispatch takes its last
            // branch and calls the typed onMediaStarted.
            dispatch(args, 1376244361, -1376244361,
                    ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onSessionStarted(JSONObject jSONObject, Object webView, Object obj, Object view) {
        int next = invokeIndex + 43;
        invokeCount = next % 128;
        int parity = next % 2;
        // The parity is computed before delegating, so the typed onSessionStarted has already run
        // when the check below is made.
        onSessionStarted(jSONObject, (WebView) webView, obj, (View) view);
        if (parity == 0) {
            throw null;
        }
        invokeIndex = (invokeCount + 125) % 128;
    }

    @Override
    public final void onSessionEnded(JSONObject jSONObject, Object webView, Object obj, Object view) {
        invokeIndex = (invokeCount + 3) % 128;
        // Casts the web view and view, and passes obj through as it is because sendEvent accepts
        // any Object there.
        onSessionEnded(jSONObject, (WebView) webView, obj, (View) view);
        int parity = invokeCount + 23;
        invokeIndex = parity % 128;
        if (parity % 2 != 0) {
            throw null;
        }
    }

    /**
     * The tracker and flag stored here are the only per-instance state, and both are used on every
     * event.
     */
    public WebViewEventBridge(CoreTracker coreTracker, boolean z) {
        this.host = coreTracker;
        this.trackEvents = z;
    }

    @Override
    public final void onViewAttached(JSONObject jSONObject, WebView webView, View view) {
        invokeCount = (invokeIndex + 101) % 128;
        float minVolume = AudioTrack.getMinVolume();
        // keyMask and seedShift are computed from platform calls and passed to decodeString. The
        // interned result becomes the name argument of sendEvent.
        char keyMask = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int seedShift = TextUtils.indexOf("", '0', 0, 0) + 1940853004;
        Object[] objArr = new Object[1];
        decodeString(keyMask, seedShift, "", "", objArr);
        // View-level events pass null as the extra object.
        sendEvent(((String) objArr[0]).intern(), jSONObject, webView, null, view);
        int parity = invokeCount + 77;
        invokeIndex = parity % 128;
        if (parity % 2 != 0) {
            int unused = 23 / 0;
        }
    }

    @Override
    public final void onViewDetached(JSONObject jSONObject, WebView webView, View view) {
        // Follows the same order as the typed onViewAttached: counter update, decode, then send
        // with a null obj.
        invokeIndex = (invokeCount + 13) % 128;
        char keyMask = (char) (64692 - (KeyEvent.getMaxKeyCode() >> 16));
        int seedShift = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        Object[] objArr = new Object[1];
        decodeString(keyMask, seedShift, "",
                "", objArr);
        sendEvent(((String) objArr[0]).intern(), jSONObject, webView, null, view);
        int parity = invokeCount + 113;
        invokeIndex = parity % 128;
        if (parity % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onSessionStarted(JSONObject jSONObject, WebView webView, Object obj, View view) {
        try {
            Object[] args = {this, jSONObject, webView, obj, view};
            Class[] parameterTypes = {Object.class};
            // 1024388168 + -1024388167 = 1, so dispatch sends the event from its selector 1 branch
            // instead of calling back into an overload. Calling back into this overload would
            // re-enter this method without end.
            dispatch(args, 1024388168, -1024388167,
                    ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onSessionEnded(JSONObject jSONObject, WebView webView, Object obj, View view) {
        int parity = invokeIndex + 81;
        invokeCount = parity % 128;
        Object decoded;
        // The counter parity chooses between two decodeString calls with different keyMask and
        // seedShift inputs. In both cases the result goes to sendEvent with obj kept.
        if (parity % 2 == 0) {
            char keyMask = (char) ((ViewConfiguration.getPressedStateDuration() >>> 76) * 53432);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int seedShift = 2066856361 / (packedPosition < 1L ? -1 : packedPosition == 1L ? 0 : 1);
            Object[] objArr = new Object[1];
            decodeString(keyMask, seedShift, "",
                    "", objArr);
            decoded = objArr[0];
        } else {
            char keyMask = (char) (53432 - (ViewConfiguration.getPressedStateDuration() >> 16));
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int seedShift = 2066856361 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            Object[] objArr = new Object[1];
            decodeString(keyMask, seedShift, "",
                    "", objArr);
            decoded = objArr[0];
        }
        sendEvent(((String) decoded).intern(), jSONObject, webView, obj, view);
    }

    @Override
    public final void onTouchEvent(JSONObject jSONObject, WebView webView, View view) {
        // Touch events follow the view-level pattern, so obj is sent as null.
        invokeIndex = (invokeCount + 47) % 128;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char keyMask = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        int offsetAfter = TextUtils.getOffsetAfter("", 0);
        Object[] objArr = new Object[1];
        decodeString(keyMask, offsetAfter, "", "", objArr);
        sendEvent(((String) objArr[0]).intern(), jSONObject, webView, null, view);
        invokeIndex = (invokeCount + 95) % 128;
    }

    @Override
    public final void onLayoutChanged(JSONObject jSONObject, WebView webView, View view) {
        // Layout changes use the same decode-and-send steps as touch events, with their own
        // keyMask input.
        invokeIndex = (invokeCount + 9) % 128;
        char keyMask = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        int offsetAfter = TextUtils.getOffsetAfter("", 0);
        Object[] objArr = new Object[1];
        decodeString(keyMask, offsetAfter, "",
                "", objArr);
        sendEvent(((String) objArr[0]).intern(), jSONObject, webView, null, view);
        invokeIndex = (invokeCount + 27) % 128;
    }

    @Override
    public final void onMediaStarted(JSONObject jSONObject, WebView webView, Object obj, View view) {
        int parity = invokeIndex + 39;
        invokeCount = parity % 128;
        Object decoded;
        // As in onSessionEnded, the counter parity picks one of two decodeString calls, and the
        // extra object is forwarded to sendEvent.
        if (parity % 2 == 0) {
            char keyMask = (char) TextUtils.getOffsetAfter("", 1);
            float length = PointF.length(1.0F, 1.0F);
            int seedShift = length > 2.0F ? 1 : length == 2.0F ? 0 : -1;
            Object[] objArr = new Object[1];
            decodeString(keyMask, seedShift, "",
                    "",
                    objArr);
            decoded = objArr[0];
        } else {
            char keyMask = (char) TextUtils.getOffsetAfter("", 0);
            float length = PointF.length(0.0F, 0.0F);
            int seedShift = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
            Object[] objArr = new Object[1];
            decodeString(keyMask, seedShift, "",
                    "",
                    objArr);
            decoded = objArr[0];
        }
        sendEvent(((String) decoded).intern(), jSONObject, webView, obj, view);
    }

    @Override
    public final void onScrollChanged(JSONObject jSONObject, WebView webView, View view) {
        // Scroll changes are sent with a null extra object, as with the other view-level events.
        invokeIndex = (invokeCount + 81) % 128;
        char keyMask = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int seedShift = 2003862691 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] objArr = new Object[1];
        decodeString(keyMask, seedShift, "", "", objArr);
        sendEvent(((String) objArr[0]).intern(), jSONObject, webView, null, view);
        int parity = invokeIndex + 49;
        invokeCount = parity % 128;
        if (parity % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onScrollChanged(JSONObject jSONObject, Object webView, Object view) {
        // The parity is taken from the counter before delegating, so the typed handler has already
        // sent its event when the check below runs.
        int next = invokeCount + 25;
        invokeIndex = next % 128;
        int parity = next % 2;
        onScrollChanged(jSONObject, (WebView) webView, (View) view);
        if (parity != 0) {
            throw null;
        }
    }

    @Override
    public final void onTouchEvent(JSONObject jSONObject, Object webView, Object view) {
        // Casts the arguments and delegates, like the other Object overloads, so a wrong argument
        // type fails before any event is sent.
        invokeIndex = (invokeCount + 71) % 128;
        onTouchEvent(jSONObject, (WebView) webView, (View) view);
        int parity = invokeCount + 77;
        invokeIndex = parity % 128;
        if (parity % 2 != 0) {
            throw null;
        }
    }

    /**
     * Casts to the inferred type T and throws, so checked exceptions pass through methods that do
     * not declare them. The RuntimeException return type lets callers write throw sneakyThrow(t)
     * to satisfy flow analysis, although the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
