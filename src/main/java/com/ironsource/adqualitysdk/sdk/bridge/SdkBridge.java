/*
 * Sends JSON requests: send checks the URL, packs it with the JSON into a JsonResultSource and
 * passes it to sendRequest, which runs an AdFetchTask through ReflectiveInvoker.executeAsync only
 * until start has been called, and after that only logs. The bridge owns a NetworkChangeReceiver
 * built from the application context, and start unregisters it. The log tag and messages come from
 * decrypt, which turns the encodedChars table into text using methods found by reflection and
 * cached in Selector.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public final class SdkBridge {
    /**
     * Source table for decrypt; the static initializer calls initChars to set it before decoding
     * the tag.
     */
    public static char[] encodedChars;
    /**
     * stateCounter and stateIndex are each set as (the other + a constant) % 128, so after any
     * update they stay in 0..127.
     */
    public static int stateCounter = 1;
    /**
     * Stepped only inside decrypt, also kept modulo 128.
     */
    public static int decodeCounter;
    public static int decodeIndex = 1;
    /**
     * Log tag for every DebugLogger call in this class, decoded once when the class loads.
     */
    public static final String tag;
    public static int stateIndex;
    /**
     * Starts false and only start sets it; once true, sendRequest stops scheduling work.
     */
    public boolean started = false;
    public final NetworkChangeReceiver helper;

    /**
     * Returns the receiver only when stateIndex + 85 is odd.
     */
    public final NetworkChangeReceiver getHelper() {
        int n = stateIndex + 85;
        stateCounter = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return this.helper;
    }

    /**
     * Reads the given bridge's receiver before the parity check and returns it only when
     * stateCounter + 101 is even.
     */
    public static NetworkChangeReceiver helperOf(final SdkBridge bridge) {
        int n = stateCounter + 101;
        stateIndex = n % 128;
        int parity = n % 2;
        NetworkChangeReceiver helper = bridge.helper;
        if (parity != 0) {
            throw null;
        }
        return helper;
    }

    public SdkBridge(final Context context) {
        this.helper = new NetworkChangeReceiver(context.getApplicationContext());
    }

    /**
     * A null or empty URL is logged as an error and the method returns without using the callback;
     * otherwise the URL and JSON are packed into a JsonResultSource and forwarded with the
     * callback to sendRequest.
     */
    @TargetApi(3)
    public final void send(final String s, final JSONObject jsonObject, final Callback callback) {
        if (TextUtils.isEmpty(s)) {
            int[] params = {};
            Object[] result = new Object[1];
            decrypt(params, "", result);
            String message = ((String) result[0]).intern();
            DebugLogger.logError(tag, message);
            stateIndex = (stateCounter + 27) % 128;
            return;
        }
        final JsonResultSource jsonResultSource = new JsonResultSource();
        jsonResultSource.json = jsonObject;
        jsonResultSource.url = s;
        this.sendRequest(callback, jsonResultSource);
        stateIndex = (stateCounter + 27) % 128;
    }

    /**
     * Unregisters the network receiver and marks the bridge started, so later sendRequest calls
     * log instead of scheduling; a second call unregisters again.
     */
    public final void start() {
        stateIndex = (stateCounter + 39) % 128;
        this.helper.unregister();
        this.started = true;
        stateCounter = (stateIndex + 65) % 128;
    }

    /**
     * Static form of sendRequest: args must hold the bridge, the callback and the data source, in
     * that order, and sendRequest has already run when the parity is checked.
     */
    public static Object invokeSendRequest(final Object[] args, final int id, final int negatedId, final int seed) {
        SdkBridge bridge = (SdkBridge) args[0];
        Callback callback = (Callback) args[1];
        DataSource dataSource = (DataSource) args[2];
        int n = stateIndex + 65;
        stateCounter = n % 128;
        int parity = n % 2;
        bridge.sendRequest(callback, dataSource);
        if (parity == 0) {
            throw null;
        }
        return null;
    }

    public final void sendRequest(final Callback callback, final DataSource dataSource) {
        int n = (stateCounter + 93) % 128;
        stateIndex = n;
        if (!this.started) {
            // Each request gets its own AdFetchTask for this bridge, run with the callback and
            // data source.
            ReflectiveInvoker.executeAsync(new AdFetchTask(this), callback, dataSource);
            stateCounter = (stateIndex + 55) % 128;
            return;
        }
        // n still equals stateIndex here, so with stateCounter 1, stateIndex becomes 94 and
        // stateCounter becomes (94 + 103) % 128 = 69.
        n += 103;
        stateCounter = n % 128;
        int[] params = {};
        Object[] result = new Object[1];
        decrypt(params, "", result);
        String message = ((String) result[0]).intern();
        // After start, the callback and data source are not passed on.
        DebugLogger.logDebug(tag, message);
    }

    static {
        // initChars has to run before the first decrypt, which reads encodedChars.
        initChars();
        int[] params = {};
        Object[] result = new Object[1];
        decrypt(params, "", result);
        tag = ((String) result[0]).intern();
        // With stateCounter at its starting value of 1, stateIndex becomes 114.
        stateIndex = (stateCounter + 113) % 128;
    }

    // Decodes an obfuscated string from encodedChars into result[0].
    public static void decrypt(final int[] params, final String flags, final Object[] result) {
        try {
            decodeCounter = (decodeIndex + 93) % 128;
            // The bytes of flags act as a mask: a 1 at position i sends buffer[i] through the
            // first two-argument conversion, and any other byte sends it through the second.
            final byte[] mask = flags.getBytes("");
            decodeCounter = (decodeIndex + 21) % 128;
            final IndexHolder indexHolder = new IndexHolder();
            // params must hold at least four ints: the start offset into the table, the result
            // length, a value subtracted from every char, and a rotation count.
            final int offset = params[0];
            final int length = params[1];
            final int shift = params[2];
            final int rotation = params[3];
            char[] chars = SdkBridge.encodedChars;
            Throwable failure;
            decode: {
                // If the table is set, every char first goes through a one-argument method found
                // by reflection; that Method is cached in Selector.methodCache under a fixed key,
                // so class lookup and getMethod happen only on a cache miss.
                if (chars != null) {
                    int count = chars.length;
                    char[] decoded = new char[count];
                    for (int index = 0; index < count; index++) {
                        decodeCounter = (decodeIndex + 69) % 128;
                        char value = chars[index];
                        char converted;
                        try {
                            Object[] args = {(int) value};
                            Map cache = Selector.methodCache;
                            Object method = cache.get(123012079);
                            if (method == null) {
                                int threadBits = android.os.Process.myTid() >> 22;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) Selector.resolveClass(threadBits,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        41 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("", int.class);
                                cache.put(123012079, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A reflective failure leaves the labelled block, and the code after
                            // it rethrows the failure's cause if there is one, otherwise the
                            // failure itself.
                            failure = thrown;
                            break decode;
                        }
                        decoded[index] = converted;
                    }
                    chars = decoded;
                }
                char[] buffer = new char[length];
                // Only the window from offset with the given length is kept; an offset or length
                // out of range makes arraycopy throw.
                System.arraycopy(chars, offset, buffer, 0, length);
                if (mask != null) {
                    char[] unmasked = new char[length];
                    indexHolder.value = 0;
                    // previous starts as '\0' and then takes each output char, so each converted
                    // char depends on the one produced before it.
                    char previous = '\0';
                    while (true) {
                        int index = indexHolder.value;
                        if (index >= length) {
                            decodeIndex = (decodeCounter + 21) % 128;
                            buffer = unmasked;
                            break;
                        }
                        if (mask[index] == 1) {
                            char current = buffer[index];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = Selector.methodCache;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    int alpha = Color.alpha(0);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class owner = (Class) Selector.resolveClass(alpha,
                                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                            TextUtils.indexOf("", "", 0) + 41);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("", parameterTypes);
                                    cache.put(-1475644584, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            unmasked[index] = converted;
                        } else {
                            char current = buffer[index];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = Selector.methodCache;
                                Object method = cache.get(1186866459);
                                if (method == null) {
                                    Class owner = (Class) Selector.resolveClass(TextUtils.indexOf("", ""),
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 42);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("", parameterTypes);
                                    cache.put(1186866459, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            unmasked[index] = converted;
                        }
                        // The reflective call below receives indexHolder twice and is the only
                        // step in this loop that changes indexHolder.value, so the loop ends only
                        // once that call moves the value to length or beyond.
                        previous = unmasked[indexHolder.value];
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexHolder;
                            args[0] = indexHolder;
                            Map cache = Selector.methodCache;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                method = ((Class) Selector.resolveClass(ViewConfiguration.getFadingEdgeLength() >> 16,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0')), Color.argb(0, 0, 0, 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                if (rotation > 0) {
                    int state = decodeCounter + 17;
                    decodeIndex = state % 128;
                    if (state % 2 == 0) {
                        char[] copy = new char[length];
                        System.arraycopy(buffer, 0, copy, 1, length);
                        int split = length << rotation;
                        System.arraycopy(copy, 1, buffer, split, rotation);
                        System.arraycopy(copy, rotation, buffer, 1, split);
                    } else {
                        // Left rotation: for abcde with rotation 2, split is 3 and the buffer
                        // becomes cdeab.
                        char[] copy = new char[length];
                        System.arraycopy(buffer, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, buffer, split, rotation);
                        System.arraycopy(copy, rotation, buffer, 0, split);
                    }
                }
                // The parity only changes how decodeIndex is stepped; both branches start the
                // reversal the same way.
                int state = decodeCounter + 101;
                decodeIndex = state % 128;
                char[] reversed;
                int position;
                if (state % 2 == 0) {
                    reversed = new char[length];
                    position = 0;
                } else {
                    position = 0;
                    reversed = new char[length];
                }
                while (true) {
                    indexHolder.value = position;
                    position = indexHolder.value;
                    if (position >= length) {
                        break;
                    }
                    // Reverses the buffer: for length 3, positions 0, 1 and 2 take buffer[2],
                    // buffer[1] and buffer[0].
                    reversed[position] = buffer[length - position - 1];
                    position++;
                }
                // For a positive shift, every char is lowered by params[2], which is the same
                // value as shift; for example 'd' with shift 3 becomes 'a', and values below zero
                // wrap around within the char range.
                if (shift > 0) {
                    indexHolder.value = 0;
                    while (true) {
                        int index = indexHolder.value;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] -= params[2];
                        index++;
                        indexHolder.value = index;
                        decodeCounter = (decodeIndex + 11) % 128;
                    }
                }
                result[0] = new String(reversed);
                return;
            }
            // Method.invoke wraps errors thrown by the target in InvocationTargetException, so
            // throwing the cause brings the target's own error to the surface.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrown without a checked-exception declaration, so any error from decoding,
            // including arraycopy bounds errors, reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each call puts a new array in place, and decrypt reads whatever array is there when it runs.
     */
    public static void initChars() {
        SdkBridge.encodedChars = new char[] {};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
