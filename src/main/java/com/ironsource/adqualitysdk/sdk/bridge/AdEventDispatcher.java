/*
 * Collects ad events, drops repeats, samples them, and passes the events that remain to registered
 * handlers and then to a sender. It also queues named events on a handler thread and forwards ad
 * display and close callbacks to an optional host listener. Several public send methods pack their
 * arguments into an Object array and call dispatchReflective, which folds three integers into a
 * selector that picks a branch; the others decode an event name and call postEvent directly. Event
 * names and separators come from decode, which runs each character through methods looked up by
 * reflection and cached by integer id in ReflectionCache.cache. The static counters stateIndex and
 * stateCounter are updated by most methods and are shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class AdEventDispatcher {
    public static int value;
    public static int reportValue = 1;
    /**
     * Handlers that receive each dispatched event; being a HashSet, a handler registered twice is
     * held once, and dispatchToListeners iterates a copy so adding a handler during that loop does
     * not disturb it.
     */
    public final HashSet<EventHandler> listeners = new HashSet<>();
    /**
     * Receives each event that passes the duplicate check and sampling in the main dispatch
     * branch, after the listeners have merged their additions into it.
     */
    public final EventController jsonSender;
    /**
     * Keys built from the third and second send arguments joined by a decoded separator; access is
     * synchronized on the set itself, and nothing here removes entries, so a key keeps suppressing
     * later unforced sends while the controller is not running.
     */
    public final HashSet<String> sentKeys = new HashSet<>();
    /**
     * Handler that runs every JsonCleanupTask created by postEvent, on whatever looper the caller
     * bound it to.
     */
    public final Handler mainHandler;
    /**
     * Optional host callback; while null, notifyAdDisplayed and notifyAdClosed skip the callback
     * step.
     */
    public ISAdQualityAdListener adListener;

    public AdEventDispatcher(Handler mainHandler, EventController jsonSender) {
        this.jsonSender = jsonSender;
        this.mainHandler = mainHandler;
    }

    /**
     * Static 64-bit key used, together with keyChars and a mask, by the logging branch of
     * dispatchReflective.
     */
    public static long keyLongB;
    /**
     * Shared counter kept in 0 to 127 by the % 128 applied on every update; several methods branch
     * on the parity of the sum before it is reduced.
     */
    public static int stateCounter = 1;
    /**
     * Key folded with a fixed constant and XORed into every value decode produces.
     */
    public static long keyLong;
    /**
     * Character table read by the logging branch of dispatchReflective at offset plus position.
     */
    public static char[] keyChars;
    /**
     * Companion of stateCounter: each is usually recomputed from the other plus a constant, then
     * reduced modulo 128.
     */
    public static int stateIndex;

    /**
     * Sets the static key material; the static initializer calls it first so decode and the
     * logging branch see the keys before any use.
     */
    public static void initKeys() {
        keyLong = 6894602123838319426L;
        keyChars = "".toCharArray();
        keyLongB = -7417765020098758410L;
    }

    static {
        initKeys();
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.indexOf((CharSequence) "", '0', 0, 0);
        ViewConfiguration.getTapTimeout();
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getDoubleTapTimeout();
        KeyEvent.getMaxKeyCode();
        TextUtils.getOffsetAfter((CharSequence) "", 0);
        View.resolveSize(0, 0);
        android.os.Process.getGidForName("");
        // With stateIndex at its default 0 the sum is 25, so stateCounter becomes 25 and the odd
        // sum lets class initialization complete.
        int step = stateIndex + 25;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Decodes an encoded string with the given key and stores the result in {@code out[0]}.
     */
    public static void decode(int key, String encoded, Object[] out) {
        try {
            // Two passes share one cursor: the first fills decoded with one long per input
            // character, the second narrows each long to a char; the index is reset to 0 between
            // passes and is advanced only by the reflective helper, never by this loop.
            char[] chars = encoded.toCharArray();
            DecodeKeyCursor cursor = new DecodeKeyCursor();
            cursor.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                // The first pass ends once the helper has moved the cursor past the last input
                // character.
                int index = cursor.index;
                if (index >= chars.length) {
                    char[] result = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int charIndex = cursor.index;
                        if (charIndex >= chars.length) {
                            // The method returns void, so the text goes into out[0]; every caller
                            // reads that slot and interns it.
                            out[0] = new String(result);
                            return;
                        }
                        result[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            // Method objects are cached by integer id, so the class lookup and
                            // getMethod run only on the first miss for each id, and later calls
                            // reuse the cached Method.
                            Map map = ReflectionCache.cache;
                            Object method = map.get(-453221336);
                            if (method == null) {
                                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so
                                // adding 16777216 gives 0 in int arithmetic.
                                int loadKey = Color.rgb(0, 0, 0) + 16777216;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // AndroidCharacter.getMirror('0') returns '0' (48), since digits
                                // have no mirror, so the third argument is 41, the same value the
                                // other lookups in this method build.
                                method = ((Class) ReflectionCache.loadClass(loadKey,
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        AndroidCharacter.getMirror('0') - 7)).getMethod("", Object.class, Object.class);
                                map.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                // Each input character, widened to int and passed with the cursor, goes to a
                // reflective helper that returns a long.
                char encodedChar = chars[index];
                Map map;
                long value;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = cursor;
                    callArgs[1] = cursor;
                    callArgs[0] = (int) encodedChar;
                    map = ReflectionCache.cache;
                    Object method = map.get(-897560928);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1,
                                (char) TextUtils.indexOf("", "", 0, 0), TextUtils.getTrimmedLength("") + 41))
                                .getMethod("", int.class, Object.class, Object.class);
                        map.put(-897560928, method);
                    }
                    value = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // The helper's result is XORed with keyLong folded with a fixed constant; only the
                // low 16 bits survive the cast to char in the second pass.
                decoded[index] = value ^ (keyLong ^ 0x6491e27535bba3eeL);
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = cursor;
                    callArgs[0] = cursor;
                    // Uses the same cache id as the advance step of the second pass, so both
                    // passes move the cursor through one shared method.
                    Object method = map.get(-453221336);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(
                                1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (android.os.Process.myTid() >> 22), 41 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("", Object.class, Object.class);
                        map.put(-453221336, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    // Loops again only after the cursor has been advanced; any failure skips this
                    // and reaches the break below with error set.
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Reflective calls wrap a failure in InvocationTargetException, so the underlying
            // cause is rethrown when it exists, otherwise the wrapper itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables without a throws clause, so decode's
            // signature declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs one of the dispatch branches; the branch is selected from the three integer arguments.
     */
    public static Object dispatchReflective(Object[] args, int selectorA, int selectorB, int seed) {
        try {
            int notB = ~selectorB;
            int notSeed = ~seed;
            // Checked bit by bit, the expression reduces to selectorA + selectorB whatever seed
            // is: -1260838682 + 1260838682 gives 0 (the de-duplicating send), -847047938 +
            // 847047939 gives 1 and -1599657242 + 1599657244 gives 2.
            int selector = (~(selectorA | notSeed | selectorB) | (~(seed | notB) | ~(~selectorA | notB))) * 988
                    + ((selectorA | notB) * -988 + ((~(notB | notSeed | selectorA) | ~(selectorA | selectorB | seed)) * 988
                    + (selectorB * -987 + selectorA * 989)));
            int nextCounter;
            if (selector != 1) {
                if (selector != 2) {
                    // Any selector other than 1 and 2 expects seven arguments: the dispatcher,
                    // four strings, a payload that may be null, and a boxed force flag.
                    AdEventDispatcher dispatcher = (AdEventDispatcher) args[0];
                    String first = (String) args[1];
                    String second = (String) args[2];
                    String third = (String) args[3];
                    String fourth = (String) args[4];
                    JSONObject payload = (JSONObject) args[5];
                    boolean force = (Boolean) args[6];
                    // The test and the add run under one lock on sentKeys, so two threads cannot
                    // both pass the duplicate check for the same key.
                    synchronized (dispatcher.sentKeys) {
                        StringBuilder builder = new StringBuilder().append(third);
                        int separatorKey = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 51383;
                        Object[] separatorOut = new Object[1];
                        decode(separatorKey, "", separatorOut);
                        // The key is the third argument, then the decoded separator, then the
                        // second argument.
                        String sentKey = builder.append(((String) separatorOut[0]).intern()).append(second).toString();
                        // A repeated key is dropped only when force is false and the controller is
                        // not running; otherwise the send goes ahead and the key is added again,
                        // which the HashSet ignores.
                        if (dispatcher.sentKeys.contains(sentKey) && !force
                                && !AbstractSdkController.getInstance().isRunning()) {
                            return null;
                        }
                        dispatcher.sentKeys.add(sentKey);
                    }
                    double random = Math.random();
                    double threshold = 100.0;
                    // roll is uniform in [0, 100); with threshold left at 100, which is the case
                    // when the controller reports connected, every event passes.
                    double roll = random * 100.0;
                    int counterStep = stateIndex + 9;
                    stateCounter = counterStep % 128;
                    if (counterStep % 2 == 0) {
                        AbstractSdkController.getInstance().isConnected();
                        throw null;
                    }
                    if (!AbstractSdkController.getInstance().isConnected()) {
                        // When not connected, the controller's ratio becomes the cut-off: a ratio
                        // of 25 lets about a quarter of events through and a ratio of 0 drops them
                        // all.
                        threshold = AbstractSdkController.getInstance().getRatio();
                    } else {
                        stateIndex = (stateCounter + 25) % 128;
                    }
                    if (roll < threshold) {
                        // The object EventController.dispatch returns for the four strings and the
                        // payload becomes the event that both the listeners and the sender
                        // receive.
                        JSONObject event = (JSONObject) EventController.dispatch(
                                new Object[]{first, second, third, fourth, payload}, 2050719144, -2050719140,
                                (int) System.currentTimeMillis());
                        int listenerKey = 28018 - ImageFormat.getBitsPerPixel(0);
                        Object[] listenerOut = new Object[1];
                        decode(listenerKey, "", listenerOut);
                        // Listeners run before the sender, so any fields they merge into the event
                        // are present when the sender gets it.
                        dispatcher.dispatchToListeners(((String) listenerOut[0]).intern(), event);
                        EventController sender = dispatcher.jsonSender;
                        int senderKey = 28019 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        Object[] senderOut = new Object[1];
                        decode(senderKey, "", senderOut);
                        sender.sendEvent(((String) senderOut[0]).intern(), event);
                        return null;
                    }
                    // Event was sampled out: log it instead of sending.
                    int length = Color.alpha(0) + 11;
                    // Color.alpha(0) is 0 and getPackedPositionGroup(0) is 0, so 11 characters are
                    // read from the start of keyChars; Color.argb(0, 0, 0, 0) is 0, so the mask is
                    // 54894.
                    int offset = ExpandableListView.getPackedPositionGroup(0L);
                    char mask = (char) (54894 - Color.argb(0, 0, 0, 0));
                    // A second two-pass decoder like decode, but it reads from keyChars and passes
                    // the position, keyLongB and the mask to its helper; again only the helper
                    // advances the cursor.
                    DecodeByteCursor cursor = new DecodeByteCursor();
                    long[] decoded = new long[length];
                    cursor.index = 0;
                    Throwable error;
                    while (true) {
                        int index = cursor.index;
                        if (index >= length) {
                            char[] chars = new char[length];
                            cursor.index = 0;
                            while (true) {
                                int charIndex = cursor.index;
                                if (charIndex >= length) {
                                    // The 11 decoded characters become the log tag; the message
                                    // text comes from decode with its own key.
                                    String tag = ((String) (new Object[]{new String(chars)})[0]).intern();
                                    int messageKey = (android.os.Process.myPid() >> 22) + 27823;
                                    Object[] messageOut = new Object[1];
                                    decode(messageKey, "", messageOut);
                                    // Events sampled out are only logged: neither the listeners
                                    // nor the sender see them, yet their key was already added to
                                    // sentKeys.
                                    DebugLogger.log(tag, ((String) messageOut[0]).intern());
                                    return null;
                                }
                                chars[charIndex] = (char) (int) decoded[charIndex];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = cursor;
                                    callArgs[0] = cursor;
                                    Map map = ReflectionCache.cache;
                                    Object method = map.get(518145355);
                                    if (method == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        method = ((Class) ReflectionCache.loadClass(
                                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                                (char) Color.argb(0, 0, 0, 0),
                                                TextUtils.indexOf("", '0', 0, 0) + 42))
                                                .getMethod("", Object.class, Object.class);
                                        map.put(518145355, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable t) {
                                    error = t;
                                    break;
                                }
                            }
                            break;
                        }
                        char encodedChar = keyChars[offset + index];
                        Map map;
                        Long seedValue;
                        try {
                            // Only the character goes to this helper, and its Long result then
                            // feeds the four-argument helper below.
                            Object[] callArgs = {(int) encodedChar};
                            map = ReflectionCache.cache;
                            Object method = map.get(122535423);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass(
                                        complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                        (char) (android.os.Process.myTid() >> 22), 41 - View.getDefaultSize(0, 0)))
                                        .getMethod("", int.class);
                                map.put(122535423, method);
                            }
                            seedValue = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        // The position is widened to long to match the helper's first three long
                        // parameters.
                        long position = cursor.index;
                        long keyB = keyLongB;
                        long value;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = (int) mask;
                            callArgs[2] = keyB;
                            callArgs[1] = position;
                            callArgs[0] = seedValue;
                            Object method = map.get(860552902);
                            if (method == null) {
                                int loadKey = ViewConfiguration.getScrollDefaultDelay() >> 16;
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class owner = (Class) ReflectionCache.loadClass(loadKey,
                                        (char) (1 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41);
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = owner.getMethod("", parameterTypes);
                                map.put(860552902, method);
                            }
                            value = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        // Unlike decode, no key is XORed in here; the helper's result is stored as
                        // returned.
                        decoded[index] = value;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Object method = map.get(518145355);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass(
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1,
                                        (char) View.getDefaultSize(0, 0), TextUtils.getOffsetBefore("", 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                map.put(518145355, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                        }
                        break;
                    }
                    // As in decode, the cause of a wrapped reflective failure is rethrown in place
                    // of its wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Selector 2 takes the dispatcher and a payload and posts the payload under a
                // decoded event name, bypassing duplicate checks and sampling.
                AdEventDispatcher dispatcher = (AdEventDispatcher) args[0];
                JSONObject payload = (JSONObject) args[1];
                stateIndex = (stateCounter + 115) % 128;
                int eventKey = (android.os.Process.myPid() >> 22) + 5557;
                Object[] eventOut = new Object[1];
                decode(eventKey, "", eventOut);
                dispatcher.postEvent(((String) eventOut[0]).intern(), payload);
                nextCounter = stateIndex + 89;
            } else {
                // Selector 1 has the same two-argument shape as selector 2 but posts under a name
                // decoded from a different key.
                AdEventDispatcher dispatcher = (AdEventDispatcher) args[0];
                JSONObject payload = (JSONObject) args[1];
                stateIndex = (stateCounter + 111) % 128;
                int eventKey = 28151 - KeyEvent.keyCodeFromString("");
                Object[] eventOut = new Object[1];
                decode(eventKey, "", eventOut);
                dispatcher.postEvent(((String) eventOut[0]).intern(), payload);
                nextCounter = stateIndex + 49;
            }
            // Both posting branches reduce their counter sum into 0 to 127 here; the
            // de-duplicating branch returns earlier and skips this step.
            stateCounter = nextCounter % 128;
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void sendEventWithFlag(String first, String second, String third, String fourth,
            JSONObject payload, boolean force)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Routes to selector 0 with force boxed as the last element; the third argument comes from
        // a System method invoked reflectively on this object, and the selector ignores it.
        dispatchReflective(new Object[]{this, first, second, third, fourth, payload, Boolean.valueOf(force)},
                -1260838682, 1260838682,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
    }

    public final void sendEventWithoutFlag(String first, String second, String third, String fourth)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        stateCounter = (stateIndex + 31) % 128;
        // Same path as sendEventWithFlag with a null payload and force false, so a repeated key is
        // dropped unless the controller is running.
        dispatchReflective(new Object[]{this, first, second, third, fourth, null, Boolean.FALSE},
                -1260838682, 1260838682,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
        stateCounter = (stateIndex + 109) % 128;
    }

    public final void registerEventHandler(EventHandler eventHandler) {
        stateIndex = (stateCounter + 105) % 128;
        // Adding a handler that is already present leaves the set unchanged.
        this.listeners.add(eventHandler);
        stateIndex = (stateCounter + 115) % 128;
    }

    public final void sendEventBeta(JSONObject payload)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Selector 1, since -847047938 + 847047939 is 1.
        dispatchReflective(new Object[]{this, payload}, -847047938, 847047939,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Picks one of two decode keys by the parity of stateCounter + 115, then posts under the
     * decoded name without going through dispatchReflective.
     */
    public final void sendEventGamma(JSONObject payload) {
        int counter = stateCounter + 115;
        stateIndex = counter % 128;
        Object name;
        if (counter % 2 != 0) {
            int key = 19549 % TextUtils.getCapsMode("", 0, 1);
            Object[] out = new Object[1];
            decode(key, "", out);
            name = out[0];
        } else {
            int key = TextUtils.getCapsMode("", 0, 0) + 1487;
            Object[] out = new Object[1];
            decode(key, "", out);
            name = out[0];
        }
        postEvent(((String) name).intern(), payload);
    }

    public final void sendEventDelta(JSONObject payload)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Selector 2, since -1599657242 + 1599657244 is 2.
        dispatchReflective(new Object[]{this, payload}, -1599657242, 1599657244,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
    }

    public final void sendEventEpsilon(JSONObject payload) {
        stateCounter = (stateIndex + 85) % 128;
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is non-negative, so comparing it with -1 yields 1 and the key is 36919.
        int key = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 36918;
        Object[] out = new Object[1];
        decode(key, "", out);
        postEvent(((String) out[0]).intern(), payload);
        stateIndex = (stateCounter + 99) % 128;
    }

    public final void sendEventZeta(JSONObject payload) {
        stateIndex = (stateCounter + 41) % 128;
        // The key-repeat timeout is far below 65536 ms, so the shift yields 0 and the key is
        // 12157.
        int key = 12157 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] out = new Object[1];
        decode(key, "", out);
        postEvent(((String) out[0]).intern(), payload);
        int counter = stateCounter + 99;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            int unused = 45 / 0;
        }
    }

    public final void sendEventEta(JSONObject payload) {
        int counter = stateCounter + 95;
        stateIndex = counter % 128;
        Object name;
        if (counter % 2 != 0) {
            // The two branches derive their keys from the minimum fling velocity in different
            // ways, so the decoded name follows the parity of stateCounter + 95.
            int key = 30311 - ViewConfiguration.getMinimumFlingVelocity() * 96;
            Object[] out = new Object[1];
            decode(key, "", out);
            name = out[0];
        } else {
            int key = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29567;
            Object[] out = new Object[1];
            decode(key, "", out);
            name = out[0];
        }
        postEvent(((String) name).intern(), payload);
    }

    public final void sendEventEta2(JSONObject payload) {
        stateIndex = (stateCounter + 55) % 128;
        int key = 32260 - MotionEvent.axisFromString("");
        Object[] out = new Object[1];
        decode(key, "", out);
        // Posts under the decoded name; no duplicate check or sampling applies on this path.
        postEvent(((String) out[0]).intern(), payload);
        int counter = stateIndex + 55;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    public final void dispatchToListeners(String name, JSONObject payload) {
        // Iterates a snapshot, so the order follows HashSet iteration, not the order of
        // registration.
        Iterator<EventHandler> it = new HashSet<>(this.listeners).iterator();
        while (it.hasNext()) {
            JSONObject handle = it.next().handle(name, payload);
            if (handle != null) {
                int counter = stateCounter + 31;
                stateIndex = counter % 128;
                int parity = counter % 2;
                // A handler's non-null result is merged into the payload in place, so later
                // handlers and the caller see what earlier handlers added; a null result leaves
                // the payload as it was.
                JsonMerger.mergeJsonPlain(payload, handle);
                if (parity != 0) {
                    throw null;
                }
            }
            stateCounter = (stateIndex + 93) % 128;
        }
    }

    public final void postEvent(String name, JSONObject payload) {
        // Returns at once; the work is queued on mainHandler as a JsonCleanupTask holding this
        // dispatcher, the name and the payload.
        this.mainHandler.post(new JsonCleanupTask(this, name, payload));
        stateIndex = (stateCounter + 47) % 128;
    }

    public final void notifyAdDisplayed(JSONObject data) {
        // Missing type or id keys fall back to the optInt and optString defaults instead of
        // throwing.
        int displayType = data.optInt(JsonKeys.adType);
        ISAdQualityAdListener listener = this.adListener;
        if (listener != null) {
            int counter = stateIndex + 19;
            stateCounter = counter % 128;
            if (counter % 2 == 0) {
                listener.adDisplayed(data.optString(JsonKeys.adId), ISAdQualityAdType.fromInt(displayType));
                throw null;
            }
            listener.adDisplayed(data.optString(JsonKeys.adId), ISAdQualityAdType.fromInt(displayType));
        }
        int counter = stateIndex + 63;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    public final void notifyAdClosed(JSONObject data) {
        int counter = stateCounter + 93;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        // Reads the field once into a local, so a concurrent setAdListener cannot swap it between
        // the null check and the call.
        ISAdQualityAdListener listener = this.adListener;
        if (listener != null) {
            listener.adClosed(data.optString(JsonKeys.adId), ISAdQualityAdType.fromInt(data.optInt(JsonKeys.adType)));
            stateIndex = (stateCounter + 55) % 128;
        }
    }

    public final void setAdListener(ISAdQualityAdListener listener) {
        int base = stateCounter;
        // Replaces any earlier listener; passing null turns off both ad callbacks.
        adListener = listener;
        int counter = base + 43;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            int unused = 88 / 0;
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, propagates
     * unchanged; the method never returns, and callers write throw sneakyThrow(...) only to
     * satisfy the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
