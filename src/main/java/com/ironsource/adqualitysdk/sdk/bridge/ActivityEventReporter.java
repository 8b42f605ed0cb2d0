/*
 * Reports an activity event from a background task: doWork decodes two strings, passes the first
 * to the tracker's EventLogger and sends the second as an event name with a JSON description of
 * the activity. decode builds each output character by running a per-call state through three
 * methods resolved by reflection. Those methods are cached in ReflectiveLoader.methodCache under
 * fixed integer keys and update the key and table arrays as decoding goes. The static counters are
 * shared by every instance and rewritten modulo 128, so after their first update they stay within
 * 0 to 127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

/**
 * Each instance captures one tracker and one activity at construction; doWork overrides the
 * SafeRunnable hook.
 */
public final class ActivityEventReporter extends SafeRunnable {
    public static int flowStep;
    public static int flowState = 1;
    public static int cipherStep;
    public static int cipherState = 1;
    /**
     * Owner whose EventController, its tracker field, receives both the logged event and the sent
     * event.
     */
    public final ActivityLifecycleTracker host;
    /**
     * Activity serialized by ActivityLifecycleTracker.getActivityJson when the event is sent.
     */
    public final Activity activity;

    public ActivityEventReporter(ActivityLifecycleTracker host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    // Decodes an obfuscated string into result[0] using a key and a lookup table adjusted by the given values.
    public static void decode(char keyMask, int tableDelta, Object[] result) {
        // Any failure, including checked exceptions from the reflective calls, leaves through
        // sneakyThrow with its original type.
        try {
            char[] encoded = ""
                    .toCharArray();
            char[] keySource = "".toCharArray();
            int i1 = cipherStep + 107;
            cipherState = i1 % 128;
            if (i1 % 2 == 0) {
                "".toCharArray();
                throw null;
            }
            char[] tableSource = "".toCharArray();
            DecodeState state = new DecodeState();
            // Key and table are copied so the per-call mask and delta below change only this
            // call's arrays.
            int keyLength = keySource.length;
            char[] key = new char[keyLength];
            int tableLength = tableSource.length;
            char[] table = new char[tableLength];
            System.arraycopy(keySource, 0, key, 0, keyLength);
            System.arraycopy(tableSource, 0, table, 0, tableLength);
            // Only key[0] is XOR-masked and only table[2] offset, so the key source needs at least
            // one char and the table source at least three; the loop's index % 4 lookup needs four
            // key chars.
            key[0] ^= keyMask;
            table[2] += (char) tableDelta;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                cipherStep = (cipherState + 27) % 128;
                try {
                    Object[] firstArgs = {state};
                    // Each reflective method is resolved once and stored in the shared cache, so
                    // later characters and later calls skip the class lookup.
                    Map cache = ReflectiveLoader.methodCache;
                    Object firstMethod = cache.get(844572084);
                    if (firstMethod == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        firstMethod = ((Class) ReflectiveLoader.loadClass((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) - 1,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 41))
                                .getMethod("", Object.class);
                        cache.put(844572084, firstMethod);
                    }
                    // first indexes table and second indexes key; at state.index 5 the key product
                    // uses key[1] because 5 % 4 is 1.
                    int first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                    Object[] secondArgs = {state};
                    Object secondMethod = cache.get(-204678676);
                    if (secondMethod == null) {
                        secondMethod = ((Class) ReflectiveLoader.loadClass(TextUtils.indexOf("", "", 0),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.indexOf("", "") + 41))
                                .getMethod("", Object.class);
                        cache.put(-204678676, secondMethod);
                    }
                    int second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    int keyProduct = key[state.index % 4] * 32718;
                    char tableChar = table[first];
                    Object[] updateArgs = new Object[3];
                    updateArgs[2] = (int) tableChar;
                    updateArgs[1] = keyProduct;
                    updateArgs[0] = state;
                    Object updateMethod = cache.get(786100179);
                    if (updateMethod == null) {
                        int slop = ViewConfiguration.getEdgeSlop() >> 16;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) ReflectiveLoader.loadClass(slop,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                40 - TextUtils.lastIndexOf("", '0', 0, 0));
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        updateMethod = type.getMethod("", parameterTypes);
                        cache.put(786100179, updateMethod);
                    }
                    ((Method) updateMethod).invoke(null, updateArgs);
                    int secondProduct = key[second] * 32718;
                    char secondTableChar = table[first];
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) secondTableChar;
                    mixArgs[0] = secondProduct;
                    Object mixMethod = cache.get(1393811622);
                    if (mixMethod == null) {
                        Class type = (Class) ReflectiveLoader.loadClass(-16777216 - Color.rgb(0, 0, 0),
                                (char) TextUtils.indexOf("", "", 0, 0),
                                41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        mixMethod = type.getMethod("", parameterTypes);
                        cache.put(1393811622, mixMethod);
                    }
                    char mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    // Writing the mixed char into table and state.current into key makes every
                    // later character depend on all earlier steps, so the iteration order cannot
                    // change.
                    table[second] = mixed;
                    char current = key[second] = state.current;
                    int position = state.index;
                    // The output char is state.current XOR the encoded char XOR fixed masks,
                    // truncated to 16 bits by the char casts.
                    decoded[position] = (char) (int) (current ^ encoded[position] ^ 0x63e3e5d455e0092bL
                            ^ (int) (-919218910 ^ 0xa5335e13c935d522L)
                            ^ (char) (int) (54562 ^ 0xa5335e13c935d522L));
                    state.index = position + 1;
                    cipherStep = (cipherState + 11) % 128;
                } catch (Throwable e) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException; its
                    // cause is rethrown so the real error surfaces.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String text = new String(decoded);
            cipherStep = (cipherState + 75) % 128;
            result[0] = text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes the logger event name first and the sent event name second. The shifts by 16 bits
     * turn any platform value below 65536, and the shift of myPid by 22 turns any pid below
     * 4194304, into 0, giving mask 14081 and delta 0 for both decodes. Both strings are interned
     * before use.
     */
    @Override
    public final void doWork() {
        flowState = (flowStep + 27) % 128;
        ActivityLifecycleTracker sdkHost = host;
        EventController controller = sdkHost.tracker;
        int step = EventController.flowStep = (EventController.flowState + 115) % 128;
        EventLogger eventLogger = controller.eventLogger;
        EventController.flowState = (step + 113) % 128;
        char eventMask = (char) (14081 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int eventDelta = android.os.Process.myPid() >> 22;
        Object[] eventName = new Object[1];
        decode(eventMask, eventDelta, eventName);
        eventLogger.onEvent(((String) eventName[0]).intern());
        char sendMask = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14081);
        int sendDelta = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        Object[] sendName = new Object[1];
        decode(sendMask, sendDelta, sendName);
        String name = ((String) sendName[0]).intern();
        JSONObject object = ActivityLifecycleTracker.getActivityJson(activity);
        sdkHost.tracker.sendEvent(name, object);
        int next = flowState + 15;
        flowStep = next % 128;
        if (next % 2 != 0) {
            int trap = 61 / 0;
        }
    }

    /**
     * Lets any Throwable escape a method that declares none: T is inferred as RuntimeException at
     * the call site, so the cast is unchecked and the original object is thrown; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
