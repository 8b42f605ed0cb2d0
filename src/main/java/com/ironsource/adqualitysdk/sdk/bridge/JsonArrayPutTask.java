/*
 * Adds a JSON array to an event payload and passes the result on. doWork asks the EventGenerator
 * for a payload built with the stored flag, puts the values array under a key produced by decode,
 * and posts an EventDispatchTask holding this task and the payload to the main thread. decode
 * builds a string from a seeded character array using helper methods loaded by reflection and
 * cached in DynamicLoader.methodCache under fixed integer keys. A JSONException during the put is
 * logged and the payload is dispatched anyway.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonArrayPutTask extends Task {

    /**
     * Builds the payload in doWork.
     */
    public final EventGenerator source;
    public final boolean flag;
    public final JSONArray values;
    /**
     * Not read in this class; it travels with this task into the EventDispatchTask created in
     * doWork.
     */
    public final EventGenerator.EventCallback callback;

    public JsonArrayPutTask(EventGenerator source, boolean flag, JSONArray values, EventGenerator.EventCallback callback) {
        this.source = source;
        this.flag = flag;
        this.values = values;
        this.callback = callback;
    }

    // Decodes an obfuscated string into out[0]
    public static void decode(int seed, String encoded, Object[] out) {
        try {
            char[] input = encoded.toCharArray();
            CharCipherState state = new CharCipherState();
            // The loop starts at index 4, so the first four entries act as a key block: each later
            // char is XORed with chars[index % 4], e.g. index 9 pairs with chars[1].
            char[] chars = CharCipherState.prepare(3648287229412392448L, input, seed);
            state.position = 4;
            while (true) {
                int index = state.position;
                if (index >= chars.length) {
                    break;
                }
                // offset holds the character's position in the output, which is index minus the
                // four-entry block.
                int shifted = state.offset = index - 4;
                long mixed = chars[index] ^ chars[index % 4];
                long position = shifted;
                Throwable failure;
                fail: {
                    Map cache;
                    char decodedChar;
                    try {
                        Object[] decodeArgs = new Object[3];
                        decodeArgs[2] = -6168584787764597057L;
                        decodeArgs[1] = position;
                        decodeArgs[0] = mixed;
                        cache = DynamicLoader.methodCache;
                        // The reflected method is looked up once and cached, so later calls skip
                        // loadClass and getMethod.
                        Object method = cache.get(983860882);
                        if (method == null) {
                            Class loaded = (Class) DynamicLoader.loadClass(-1 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    41 - Color.argb(0, 0, 0, 0));
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = loaded.getMethod("", types);
                            cache.put(983860882, method);
                        }
                        // The helper receives the mixed value, the output position and a constant,
                        // and its Character result replaces the input char in place.
                        decodedChar = (Character) ((Method) method).invoke(null, decodeArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break fail;
                    }
                    chars[index] = decodedChar;
                    try {
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = state;
                        stepArgs[0] = state;
                        Object method = cache.get(-2082235053);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(Color.red(0), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-2082235053, method);
                        }
                        ((Method) method).invoke(null, stepArgs);
                        // The loop relies on the step call above to move state.position forward,
                        // since nothing else in the loop changes it.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Method.invoke wraps exceptions thrown by the helper in
                // InvocationTargetException, so the underlying cause is rethrown when there is
                // one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result drops the four key entries, so an array of n chars yields a string of n -
            // 4.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, checked or not, without a throws clause on decode.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void doWork() {
        boolean flag = this.flag;
        // The payload comes from buildPayload with no first argument, the stored flag, and false
        // for both remaining options.
        JSONObject payload = source.buildPayload(null, flag, false, false);
        try {
            int keySeed = TextUtils.indexOf("", "", 0, 0);
            Object[] keyOut = new Object[1];
            decode(keySeed, "", keyOut);
            payload.put(((String) keyOut[0]).intern(), values);
        } catch (JSONException e) {
            int tagSeed = -1 - ImageFormat.getBitsPerPixel(0);
            Object[] tagOut = new Object[1];
            decode(tagSeed, "",
                    tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageSeed = ViewConfiguration.getFadingEdgeLength() >> 16;
            Object[] messageOut = new Object[1];
            decode(messageSeed, "",
                    messageOut);
            DebugLogger.log(
                    tag,
                    ((String) messageOut[0]).intern(),
                    e    // pass the exception itself as the cause
            );
        }
        // Passing this task gives the dispatch step access to callback and the other fields.
        EventDispatchTask task = new EventDispatchTask(this, payload);

        MainThreadPoster.postToMainThread(task);
    }

    /**
     * The cast to T is unchecked, so the compiler accepts the throw without a declared checked
     * exception, and the original object is what is thrown; the return type lets callers write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
