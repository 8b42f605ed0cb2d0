/*
 * Fetches a remote config on a background thread and hands the result to storage and a main-thread
 * callback. doInBackground unpacks its argument array into handleRequest. If the dispatcher's
 * network helper is inactive, handleRequest parks the request on the network receiver through
 * queueRequest. Otherwise it performs an HTTP GET, passes a success body through parseResponse,
 * checks it against a charset, stores it and posts a StringCallbackTask. Field names and log texts
 * are produced at run time by decryptBlocks and decodeTable. The static counters are shared by
 * every instance and thread, are advanced on most paths, and their parity picks several branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Map;

import org.json.JSONObject;

public final class NetworkTask extends AsyncTask {

    /**
     * Static step counters kept in the range 0..127 by the modulo-128 updates below; cursor and
     * index drive branch parity in the instance methods.
     */
    public static int cursor;
    public static int index = 1;
    /**
     * stateIndex and stateCursor are touched only by the two static decoders.
     */
    public static int stateIndex;
    public static int stateCursor = 1;
    /**
     * Source words for the subkeys; decryptBlocks reads indices 0 through 17 in both key loops.
     */
    public static final int[] keyData = {};
    /**
     * Source characters for decodeTable's lookup table; indices 0 through 22 are read.
     */
    public static final char[] tableChars = {};
    /**
     * Dispatcher supplying the network helper, the storage transport and enqueue; every request
     * path goes through it.
     */
    public final EventDispatcher host;

    public NetworkTask(EventDispatcher dispatcher) {
        host = dispatcher;
    }

    // Decodes a string from packed 32-bit words with a 16-round Feistel network keyed by 18 subkeys.
    public static void decryptBlocks(int length, int[] data, Object[] out) {
        // Every throwable, checked ones included, leaves through rethrow unchanged, so callers see
        // the helper's own exception.
        try {
            BlockCipher state = new BlockCipher();
            char[] block = new char[4];
            // Each int word carries two 16-bit chars, so data.length words yield data.length * 2
            // chars; the length argument later trims the tail.
            char[] chars = new char[data.length * 2];
            int[] key = keyData;
            int[] firstKeys = new int[18];
            stateCursor = (stateIndex + 29) % 128;
            // Each of the 18 key words is mapped through the reflective method cached under id
            // 122833333.
            for (int i = 0; i < 18; i++) {
                int keyWord = key[i];
                int value;
                try {
                    Object[] args = {keyWord};
                    Map map = ClassResolver.methodCache;
                    // Lookup-then-put caches the resolved Method, so resolve runs only on a cache
                    // miss; two threads missing at once both resolve and store.
                    Object method = map.get(122833333);
                    if (method == null) {
                        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                        int first = -1 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                        char second = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long packedAgain = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ClassResolver.resolve(first, second,
                                40 - (packedAgain < 0L ? -1 : packedAgain == 0L ? 0 : 1)))
                                .getMethod("", int.class);
                        map.put(122833333, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps the helper's exception as the cause, so unwrapping
                    // rethrows the real exception instead of the reflective wrapper.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                firstKeys[i] = value;
                stateIndex = (stateCursor + 27) % 128;
            }
            int[] roundKeys = new int[18];
            int[] decodedKeys = new int[18];
            // The same cached method maps the key words again; these results, copied into
            // roundKeys, are the ones the rounds use.
            for (int i = 0; i < 18; i++) {
                int keyWord = key[i];
                int value;
                try {
                    Object[] args = {keyWord};
                    Map map = ClassResolver.methodCache;
                    Object method = map.get(122833333);
                    if (method == null) {
                        int argb = Color.argb(0, 0, 0, 0);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ClassResolver.resolve(argb,
                                (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1),
                                View.resolveSizeAndState(0, 0, 0) + 41)).getMethod("", int.class);
                        map.put(122833333, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                decodedKeys[i] = value;
            }
            System.arraycopy(decodedKeys, 0, roundKeys, 0, 18);
            // position counts int words, and each pass reads data[position] and data[position +
            // 1], so one pass consumes one 64-bit block.
            state.position = 0;
            while (state.position < data.length) {
                int position = state.position;
                int firstWord = data[position];
                // Splitting a word into two chars and rejoining them rebuilds it exactly:
                // 0x00410042 gives c0 0x0041 and c1 0x0042, and (c0 << 16) + c1 is 0x00410042
                // again.
                char c0 = block[0] = (char) (firstWord >> 16);
                char c1 = block[1] = (char) firstWord;
                int secondWord = data[position + 1];
                char c2 = block[2] = (char) (secondWord >> 16);
                char c3 = block[3] = (char) secondWord;
                state.left = (c0 << 16) + c1;
                state.right = (c2 << 16) + c3;
                // swapKeys runs once before and once after the rounds of every block, so whatever
                // it does to roundKeys happens twice per block.
                BlockCipher.swapKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs left with its subkey and runs roundFunction on it; the
                    // method cached under 10695560 combines that with the state. Right then
                    // becomes the returned value and left takes the old right.
                    int mixed = BlockCipher.roundFunction(state.left ^= roundKeys[round]);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Map map = ClassResolver.methodCache;
                        Object method = map.get(10695560);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(AndroidCharacter.getMirror('0') - 48,
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 41))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            map.put(10695560, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    state.left = state.right;
                    state.right = value;
                }
                // After 16 rounds the halves are exchanged back and XORed with subkeys 16 and 17.
                int left = state.left;
                int right = state.right;
                int newRight = left ^ roundKeys[16];
                state.right = newRight;
                int newLeft = right ^ roundKeys[17];
                state.left = newLeft;
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                BlockCipher.swapKeys(roundKeys);
                // Offsets double because position counts ints and each int holds two chars:
                // position 2 writes chars[4] through chars[7].
                int offset = state.position * 2;
                chars[offset] = block[0];
                chars[offset + 1] = block[1];
                chars[offset + 2] = block[2];
                chars[offset + 3] = block[3];
                // The loop has no other increment, so this call (id 1365438799) must move
                // state.position forward or the while loop never ends.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Map map = ClassResolver.methodCache;
                    Object method = map.get(1365438799);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(ViewConfiguration.getScrollDefaultDelay() >> 16,
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41))
                                .getMethod("", Object.class, Object.class);
                        map.put(1365438799, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Only the first length chars form the result; a length above data.length * 2 throws
            // from the String constructor.
            out[0] = new String(chars, 0, length);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes a string by mapping its bytes, read back to front, through a lookup table.
    public static void decodeTable(int offset, String encoded, Object[] out) {
        try {
            byte[] bytes = encoded.getBytes("");
            DecodeState5 state = new DecodeState5();
            char[] table = tableChars;
            stateCursor = (stateIndex + 1) % 128;
            char[] decodedTable = new char[23];
            // Builds a 23-entry lookup table by passing each source char through the method cached
            // under 122475841.
            for (int i = 0; i < 23; i++) {
                char tableChar = table[i];
                char value;
                try {
                    Object[] args = {(int) tableChar};
                    Map map = ClassResolver.methodCache;
                    Object method = map.get(122475841);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(Color.rgb(0, 0, 0) + 16777216,
                                (char) TextUtils.getTrimmedLength(""),
                                41 - Color.argb(0, 0, 0, 0))).getMethod("", int.class);
                        map.put(122475841, method);
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                decodedTable[i] = value;
            }
            int cipherMode;
            // The value derived here is subtracted from every looked-up char in the output loop.
            try {
                Object[] args = {343349730};
                Map map = ClassResolver.methodCache;
                Object method = map.get(122565214);
                if (method == null) {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int first = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
                    char second = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    float fractionAgain = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class) ClassResolver.resolve(first, second,
                            (fractionAgain > 0.0F ? 1 : fractionAgain == 0.0F ? 0 : -1) + 41))
                            .getMethod("", int.class);
                    map.put(122565214, method);
                }
                cipherMode = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Parity picks the start index. If stateCursor is 1, branch is 126, which is even, so
            // decoding starts at 0. An odd branch starts at 1 and leaves result[0] as '\0'.
            int branch = stateCursor + 125;
            stateIndex = branch % 128;
            char[] result;
            if (branch % 2 != 0) {
                result = new char[state.length = bytes.length];
                state.position = 1;
            } else {
                result = new char[state.length = bytes.length];
                state.position = 0;
            }
            while (state.position < state.length) {
                int position = state.position;
                stateIndex = (stateCursor + 43) % 128;
                // The input is read back to front: output i takes byte length-1-i. Each byte plus
                // offset must land in 0..22; with offset 127 that needs a signed byte from -127 to
                // -105.
                result[position] = (char) (decodedTable[bytes[state.length - 1 - position] + offset] - cipherMode);
                // As in decryptBlocks, the call cached under -1176441533 is what advances
                // state.position.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Map map = ClassResolver.methodCache;
                    Object method = map.get(-1176441533);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(TextUtils.getTrimmedLength(""),
                                (char) (android.os.Process.myPid() >> 22), 41 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        map.put(-1176441533, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the body unchanged unless a decoded key field holds a non-empty value. In that case
     * it reads two more fields from the same JSON and returns the result of
     * ReflectiveInvoker.decryptBase64Aes. Malformed JSON throws from the JSONObject constructor
     * and leaves through rethrow.
     */
    public static String parseResponse(String configJson) {
        try {
            JSONObject source = new JSONObject(configJson);
            int[] wrappedKeyName = {873538523, -1218605788};
            int wrappedKeyLength = 2 - MotionEvent.axisFromString("");
            Object[] wrappedKeyOut = new Object[1];
            decryptBlocks(wrappedKeyLength, wrappedKeyName, wrappedKeyOut);
            // optString yields an empty string for a missing field, so a body without this field
            // takes the plain path below.
            String wrappedKey = source.optString(((String) wrappedKeyOut[0]).intern());
            if (!TextUtils.isEmpty(wrappedKey)) {
                int secretOffset = 127 - Color.red(0);
                Object[] secretOut = new Object[1];
                decodeTable(secretOffset, "", secretOut);
                String sharedSecret = source.optString(((String) secretOut[0]).intern());
                int[] ivName = {-1899275663, 261763302};
                int ivLength = 4 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] ivOut = new Object[1];
                decryptBlocks(ivLength, ivName, ivOut);
                String aesIv = source.optString(((String) ivOut[0]).intern());
                int indexValue = EventDispatcher.cursor;
                int next = indexValue + 11;
                EventDispatcher.index = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                indexValue += 85;
                EventDispatcher.index = indexValue % 128;
                if (indexValue % 2 == 0) {
                    throw null;
                }
                // Arguments in order: the wrapped value, EventDispatcher.TAG, the secret field and
                // the IV field.
                String decrypted = ReflectiveInvoker.decryptBase64Aes(wrappedKey, EventDispatcher.TAG, sharedSecret, aesIv);
                int t = index + 121;
                cursor = t % 128;
                if (t % 2 != 0) {
                    int trap = 48 / 0;
                }
                return decrypted;
            }
            int t = cursor + 59;
            index = t % 128;
            if (t % 2 == 0) {
                throw null;
            }
            return configJson;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Wraps the request and listener in a ConfigLoadTask owned by this task and registers it on
     * the dispatcher helper's network receiver; nothing is fetched here.
     */
    public final void queueRequest(StringPairs err, ConfigListener data) {
        NetworkChangeReceiver networkReceiver = EventDispatcher.getListener(this.host).getHelper();
        ConfigLoadTask pendingRequest = new ConfigLoadTask();
        pendingRequest.owner = this;
        pendingRequest.request = err;
        pendingRequest.listener = data;
        networkReceiver.addListener(pendingRequest);
        index = (cursor + 3) % 128;
    }

    /**
     * url is fetched. err is the request object later deactivated or re-enqueued. data is the
     * storage key for the saved body and the callback. request is the listener told of the result.
     */
    public final void handleRequest(String url, StringPairs err, String data, ConfigListener request) {
        EventDispatcher dispatcher = this.host;
        // With no active network the request is deferred instead of attempted.
        if (!EventDispatcher.getListener(dispatcher).getHelper().isActive()) {
            queueRequest(err, request);
            return;
        }
        try {
            HttpResponse httpResponse = HttpClientUtil.get(url);
            // Set once a success-coded response is handled, even with an empty body, so the error
            // branch below is skipped.
            boolean stored = false;
            if (httpResponse != null) {
                int branch = index + 115;
                cursor = branch % 128;
                int statusCode = httpResponse.getMeta().getCode();
                // The accepted status code depends on the parity of index + 115.
                if (branch % 2 != 0 ? statusCode == 5046 : statusCode == 200) {
                    String parsed = parseResponse(HttpClientUtil.extractBody(httpResponse));
                    int[] charsetName = {};
                    int charsetLength = 8 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] charsetOut = new Object[1];
                    decryptBlocks(charsetLength, charsetName, charsetOut);
                    // A body the decoded charset cannot fully encode is only logged, with the url
                    // between a prefix and a suffix; nothing is stored and no callback runs.
                    if (!Charset.forName(((String) charsetOut[0]).intern()).newEncoder().canEncode(parsed)) {
                        int[] tagName = {};
                        int tagLength = 7 - TextUtils.indexOf("", '0', 0, 0);
                        Object[] tagOut = new Object[1];
                        decryptBlocks(tagLength, tagName, tagOut);
                        String tag = ((String) tagOut[0]).intern();
                        StringBuilder builder = new StringBuilder();
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int prefixOffset = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 126;
                        Object[] prefixOut = new Object[1];
                        decodeTable(prefixOffset, "", prefixOut);
                        StringBuilder message = builder.append(((String) prefixOut[0]).intern()).append(url);
                        float length = PointF.length(0.0F, 0.0F);
                        int suffixOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127;
                        Object[] suffixOut = new Object[1];
                        decodeTable(suffixOffset, "", suffixOut);
                        ErrorLogger.logException(tag, message.append(((String) suffixOut[0]).intern()).toString(), null, false);
                        return;
                    }
                    // An empty parsed body is neither saved nor delivered but still counts as
                    // handled.
                    if (!TextUtils.isEmpty(parsed)) {
                        int step = EventDispatcher.index + 23;
                        int next = step % 128;
                        EventDispatcher.cursor = next;
                        if (step % 2 != 0) {
                            throw null;
                        }
                        StorageFacade configStorage = dispatcher.transport;
                        next += 51;
                        EventDispatcher.index = next % 128;
                        // The body is saved under data before the callback is posted to the main
                        // thread.
                        configStorage.saveWithTimestamp(data, parsed);
                        MainThreadPoster.postToMainThread(new StringCallbackTask(data, parsed, request));
                    }
                    stored = true;
                }
            }
            if (!stored) {
                // A missing response fails here with a NullPointerException and is logged below.
                if (!EventDispatcher.getListener(dispatcher).getHelper().isActive()) {
                    queueRequest(err, request);
                    return;
                }
                // A 403 always counts as rejected; otherwise the parity of index + 5 picks the
                // second code that does.
                boolean rejected = httpResponse.getMeta().getCode() == 403;
                if (!rejected) {
                    int branch = index + 5;
                    cursor = branch % 128;
                    rejected = branch % 2 != 0
                            ? httpResponse.getMeta().getCode() == 20840
                            : httpResponse.getMeta().getCode() == 404;
                }
                if (rejected) {
                    int[] markerName = {-1413997569, 1094173245};
                    int markerLength = Color.alpha(0) + 4;
                    Object[] markerOut = new Object[1];
                    decryptBlocks(markerLength, markerName, markerOut);
                    // Only a rejected url containing the decoded marker deactivates the request
                    // and hands it back to the dispatcher; any other failing code ends silently.
                    if (url.contains(((String) markerOut[0]).intern())) {
                        index = (cursor + 115) % 128;
                        err.deactivate();
                        dispatcher.enqueue(err, request);
                    }
                }
                return;
            }
        } catch (Exception e) {
            // On an exception the request is still queued if the network is down; otherwise the
            // url and exception are logged and nothing is delivered.
            if (!EventDispatcher.getListener(dispatcher).getHelper().isActive()) {
                queueRequest(err, request);
                return;
            }
            int[] tagName = {};
            float minVolume = AudioTrack.getMinVolume();
            int tagLength = 8 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] tagOut = new Object[1];
            decryptBlocks(tagLength, tagName, tagOut);
            String tag = ((String) tagOut[0]).intern();
            StringBuilder builder = new StringBuilder();
            int[] messageName = {};
            int messageLength = 33 - View.MeasureSpec.getSize(0);
            Object[] messageOut = new Object[1];
            decryptBlocks(messageLength, messageName, messageOut);
            ErrorLogger.logException(tag, com.google.android.gms.internal.ads.OutlinedCalls.append((String) messageOut[0], builder, url), e, false);
            return;
        }
        int branch = index + 121;
        cursor = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final Object doInBackground(Object... tokens) {
        // The parity of cursor + 31 picks the argument layout. With cursor 0 the branch is 31,
        // which is odd, so tokens are read in order: url, request, key, listener.
        int branch = cursor + 31;
        index = branch % 128;
        int parity = branch % 2;
        try {
            if (parity == 0) {
                handleRequest((String) tokens[1], (StringPairs) tokens[0], (String) tokens[4], (ConfigListener) tokens[2]);
            } else {
                handleRequest((String) tokens[0], (StringPairs) tokens[1], (String) tokens[2], (ConfigListener) tokens[3]);
            }
        } catch (Exception e) {
            int[] tagName = {};
            int tagLength = 7 - TextUtils.indexOf("", '0', 0);
            Object[] tagOut = new Object[1];
            decryptBlocks(tagLength, tagName, tagOut);
            String tag = ((String) tagOut[0]).intern();
            long threadTime = SystemClock.currentThreadTimeMillis();
            int messageOffset = 128 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            Object[] messageOut = new Object[1];
            decodeTable(messageOffset, "", messageOut);
            ErrorLogger.logException(tag, ((String) messageOut[0]).intern(), e, false);
        }
        return null;
    }

    /**
     * Because T is erased, the cast does nothing at run time and the original throwable, even a
     * checked one, propagates as is. The RuntimeException return type lets callers write throw
     * rethrow(t) so the compiler treats the path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
