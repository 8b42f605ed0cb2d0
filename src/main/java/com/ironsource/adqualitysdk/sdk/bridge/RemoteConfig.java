/*
 * Holds the remote configuration of an SDK controller. load opens persistent storage, restores the
 * last saved JSON config (or an empty one) and pushes it through updateConfig to the base
 * controller and to three helpers that share one SettingsStore. start sends a device payload
 * through the SdkBridge and lets a WebResponseHandler take the reply, optionally posting a
 * ShutdownTask after a timeout. Most getters read a key from getJson() with a fallback, and every
 * such key is built at run time by the static decoders decodePairs and decodeRotated. Listener
 * changes and notifications are posted to a main-looper Handler that reset clears and nulls, so
 * later posts are dropped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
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

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Controller whose configuration values come from the JSONObject returned by getJson(). Several
 * public getters reach their result through dispatch rather than reading fields directly.
 */
public final class RemoteConfig extends AbstractSdkController {

    /**
     * Static counters shared by every instance. Each update adds a positive constant to a value in
     * 0..127 and takes it mod 128, so they stay in that range. Several methods pick a branch from
     * the parity of the sum.
     */
    public static int stateA = 1;
    public static int stateB;
    public static int stateC = 1;
    /**
     * Decoder inputs, set once by initDecoder from the static initializer: the substitution table
     * and its key character for decodePairs, and the seed passed to the per-character mapping in
     * decodeRotated.
     */
    public static char[] alphabet;
    public static char alphabetKey;
    public static int decodeSeed;
    public static int stateZ;
    /**
     * Persistent key/value storage. It is opened in load with a decoded name and key, and holds
     * the saved config JSON and the timestamp.
     */
    public StorageFacade storage;
    public SdkBridge loader;
    /**
     * Handler on the main looper, created in load. reset sets it to null, and every poster checks
     * for null before posting.
     */
    public Handler handler;
    /**
     * dispatcher, settingsReader and connector all wrap the same SettingsStore created in load,
     * and each one receives every config passed to updateConfig.
     */
    public ConfigFlags dispatcher;
    public SettingsReader settingsReader;
    public InstallIdentity connector;
    /**
     * Read and written only through the static getClient and setClient accessors, which take the
     * instance explicitly.
     */
    public Listener client;
    /**
     * Both lists are created empty at the end of load and are null before it; getPending and
     * getQueued hand them out as they are.
     */
    public ArrayList pending;
    public ArrayList queued;
    /**
     * Completion listener supplied to load and exposed through getCallback.
     */
    public AbstractSdkController.CompletionListener callback;
    /**
     * Written by setReady and read by isLoaded, both synchronized on this instance. start resets
     * it to false before each request.
     */
    public boolean ready;
    /**
     * Flag passed to load and returned unchanged by isConnected.
     */
    public boolean active;
    /**
     * Decoder used by start to turn a decoded key into the request target through decodeWithHead.
     */
    public StringDecoder settings;
    /**
     * Fallback durations in milliseconds, set in the constructor: timeoutA 5000, timeoutB
     * 43,200,000 (12 hours), timeoutC 3000, timeoutD 10000.
     */
    public final int timeoutA;
    public final int timeoutB;
    public final int timeoutC;
    public final int timeoutD;
    /**
     * Lazily built result of getItems; it is null until the first call and is never cleared by
     * updateConfig.
     */
    public List units;
    /**
     * Set after storeTimestamp writes once, so any later call on the same instance skips the
     * write.
     */
    public boolean sent;

    static {
        // Fills the decoder tables before any static or instance decode can run, since both
        // decoders read these fields.
        initDecoder();
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.lastIndexOf("", '0', 0, 0);
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getTapTimeout();
        TextUtils.lastIndexOf("", '0');
        ExpandableListView.getPackedPositionForGroup(0);
        KeyEvent.getMaxKeyCode();
        Color.alpha(0);
        KeyEvent.keyCodeFromString("");
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Color.rgb(0, 0, 0);
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getJumpTapTimeout();
        android.os.Process.myTid();
        int seed = stateA + 65;
        stateZ = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
    }

    // Decodes a string by substituting character pairs through the alphabet table.
    public static void decodePairs(byte offset, String encoded, int length, Object[] out) {
        // Decoding runs in five steps: map each table entry through a cached reflective method,
        // map alphabetKey to the row width, handle an odd trailing character, rewrite the text two
        // characters at a time using row/column positions in the table, and finally XOR every
        // character. Any reflective failure jumps out of the labelled block to the rethrow code at
        // its end.
        try {
            char[] source = encoded.toCharArray();
            stateC = (stateB + 71) % 128;
            CipherState state = new CipherState();
            char[] table = RemoteConfig.alphabet;
            Throwable failure;
            decode: {
                // The table is mapped entry by entry into a fresh array, so the static alphabet
                // itself is never modified. A null table skips this step and is used as is.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    stateC = (stateB + 83) % 128;
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char mapped;
                        try {
                            Object[] args = {(int) entry};
                            Map cache = ReflectionCache.methodCache;
                            // The reflected Method is cached in ReflectionCache.methodCache under
                            // a fixed integer id. The class lookup and getMethod run only when the
                            // cache has no entry for that id, and the same id is reused below for
                            // the key character.
                            Object method = cache.get(122714169);
                            if (method == null) {
                                int metaState = KeyEvent.normalizeMetaState(0);
                                char group = (char) ExpandableListView.getPackedPositionGroup(0L);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass(metaState, group,
                                        42
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                                        .getMethod("", int.class);
                                cache.put(122714169, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedTable[index] = mapped;
                    }
                    table = decodedTable;
                }
                // The mapped key character serves as the row width: a table position is row *
                // width + column in every index computed below.
                char key = RemoteConfig.alphabetKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(122714169);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                (char) View.getDefaultSize(0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 41))
                                .getMethod("", int.class);
                        cache.put(122714169, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] result = new char[length];
                int pairLength;
                // With an odd length the last character has no partner, so it is only shifted down
                // by offset, and pairs cover the first length - 1 characters. Example: length 5
                // gives pairs at 0 and 2, and result[4] = source[4] - offset.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (source[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                // A length of 0 or 1 has no pair to process, so only the odd-character step and
                // the XOR pass apply.
                if (pairLength > 1) {
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= pairLength) {
                            break;
                        }
                        char first = source[position];
                        state.first = first;
                        int nextPosition = position + 1;
                        char second = source[nextPosition];
                        state.second = second;
                        // Two equal characters cannot be looked up as a pair, so both are only
                        // shifted down by offset, as the odd trailing character is.
                        if (first == second) {
                            result[position] = (char) (first - offset);
                            result[nextPosition] = (char) (second - offset);
                        } else {
                            Map cache;
                            int lookup;
                            try {
                                // The state object is passed in several argument slots and the
                                // width in others. After the call, its row and column fields are
                                // read to choose how the pair is rewritten.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                cache = ReflectionCache.methodCache;
                                Object method = cache.get(-707600991);
                                if (method == null) {
                                    Class lookupClass = (Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                                            (char) Color.argb(0, 0, 0, 0), TextUtils.getOffsetAfter("", 0) + 41);
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intType;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intType;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intType;
                                    types[12] = Object.class;
                                    method = lookupClass.getMethod("", types);
                                    cache.put(-707600991, method);
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            // When the returned value equals the second column, a second
                            // reflective call gives the first output index directly, and the
                            // second output comes from the second row and column as stored.
                            if (lookup == secondColumn) {
                                stateB = (stateC + 53) % 128;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = cache.get(1018245111);
                                    if (method == null) {
                                        Class lookupClass = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                                (char) TextUtils.getOffsetBefore("", 0),
                                                (byte) KeyEvent.getModifierMetaStateMask() + 42);
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = intType;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intType;
                                        types[7] = intType;
                                        types[8] = Object.class;
                                        types[9] = intType;
                                        types[10] = Object.class;
                                        method = lookupClass.getMethod("", types);
                                        cache.put(1018245111, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // Worked index: with width 5, secondRow 2 and secondColumn 3,
                                // secondIndex is 2 * 5 + 3 = 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                int current = state.index;
                                result[current] = table[firstIndex];
                                result[current + 1] = table[secondIndex];
                            } else {
                                // Otherwise the pair is rewritten either within a shared row or
                                // across two rows, decided by comparing firstRow with secondRow.
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: both columns are replaced by wrapIndex results
                                // computed from the column and the width, and the new columns are
                                // written back into state before the table reads.
                                if (firstRow == secondRow) {
                                    stateC = (stateB + 113) % 128;
                                    int firstColumn = state.firstColumn = com.google.android.gms.internal.ads.OutlinedCalls.wrapIndex(state.firstColumn, width, 1,
                                            width);
                                    int shiftedSecondColumn = state.secondColumn = com.google.android.gms.internal.ads.OutlinedCalls.wrapIndex(secondColumn, width, 1,
                                            width);
                                    int current = state.index;
                                    result[current] = table[firstRow * width + firstColumn];
                                    result[current + 1] = table[secondRow * width + shiftedSecondColumn];
                                } else {
                                    // Different rows: the columns are swapped between the two
                                    // characters. Example with width 5, firstRow 1, firstColumn 0,
                                    // secondRow 2, secondColumn 3: the first output is table[1 * 5
                                    // + 3] = table[8] and the second is table[2 * 5 + 0] =
                                    // table[10].
                                    int secondIndex = secondRow * width + state.firstColumn;
                                    int current = state.index;
                                    result[current] = table[firstRow * width + secondColumn];
                                    result[current + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Pairs never overlap, so the index moves by two and the loop ends once it
                        // reaches pairLength.
                        state.index += 2;
                    }
                }
                // Every output character, the odd trailing one included, is XORed with 0x359a. For
                // example, a char of 0x0000 becomes 0x359a, and XOR with the same value again
                // restores it.
                for (int index = 0; index < length; index++) {
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Reflective calls wrap errors in InvocationTargetException, so the cause is rethrown
            // when present to surface the original error; otherwise the recorded throwable itself
            // is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called only from the static initializer in this class. It sets the key character, an empty
     * table array and the seed that decodeRotated passes to its per-character mapping.
     */
    public static void initDecoder() {
        alphabetKey = '\uad00';
        alphabet = new char[]{};
        decodeSeed = 287397402;
    }

    /**
     * Static accessor that returns config.client; it also advances the shared counters.
     */
    public static Listener getClient(RemoteConfig config) {
        int seed = RemoteConfig.stateZ;
        stateA = (seed + 19) % 128;
        Listener client = config.client;
        int next = seed + 113;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return client;
    }

    /**
     * Returns the pending list as stored, without copying it; it is null if load has not run.
     */
    public static ArrayList getPending(RemoteConfig config) {
        int seed = stateZ = (stateA + 71) % 128;
        ArrayList pending = config.pending;
        stateA = (seed + 73) % 128;
        return pending;
    }

    /**
     * Returns the completion listener that was given to load.
     */
    public static AbstractSdkController.CompletionListener getCallback(RemoteConfig config) {
        int seed = stateA;
        stateZ = (seed + 3) % 128;
        AbstractSdkController.CompletionListener callback = config.callback;
        int next = seed + 27;
        stateZ = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return callback;
    }

    /**
     * Adds half of elapsed to a long read from the JSON object and stores the sum under a second
     * decoded key. It returns without change when the object lacks the first decoded key.
     */
    public static void accumulateTime(JSONObject object, long elapsed) {
        int seed = (stateA = (stateZ + 57) % 128) + 123;
        stateZ = seed % 128;
        if (seed % 2 != 0) {
            long packedChild = ExpandableListView.getPackedPositionForChild(0, 1);
            byte offset = (byte) (83 >> (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1));
            int length = 3 - (ViewConfiguration.getTouchSlop() + 26);
            Object[] out = new Object[1];
            decodePairs(offset, "", length, out);
            // Both branches differ only in how the decode arguments are computed, and each returns
            // early when the key is missing.
            if (!object.has(((String) out[0]).intern())) {
                stateA = (stateZ + 63) % 128;
                return;
            }
        } else {
            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
            byte offset = (byte) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 99);
            int length = (ViewConfiguration.getTouchSlop() >> 8) + 3;
            Object[] out = new Object[1];
            decodePairs(offset, "", length, out);
            if (!object.has(((String) out[0]).intern())) {
                stateA = (stateZ + 63) % 128;
                return;
            }
        }
        try {
            byte keyOffset = (byte) (98 - KeyEvent.getDeadChar(0, 0));
            int keyLength = Drawable.resolveOpacity(0, 0) + 3;
            Object[] keyOut = new Object[1];
            decodePairs(keyOffset, "", keyLength, keyOut);
            String key = ((String) keyOut[0]).intern();
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            byte sourceOffset = (byte) (98 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1));
            long threadTime = SystemClock.currentThreadTimeMillis();
            int sourceLength = 4 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            Object[] sourceOut = new Object[1];
            decodePairs(sourceOffset, "", sourceLength, sourceOut);
            // optLong gives 0 for a missing or non-numeric source key. Integer division halves
            // elapsed, rounding down: a source value of 100 with elapsed 1001 stores 100 + 500 =
            // 600.
            object.put(key, object.optLong(((String) sourceOut[0]).intern()) + elapsed / 2L);
        } catch (JSONException e) {
            stateA = (stateZ + 63) % 128;
            return;
        }
        int next = stateA + 123;
        stateZ = next % 128;
        if (next % 2 != 0) {
            int unused = 35 / 0;
        }
        stateA = (stateZ + 63) % 128;
    }

    /**
     * Returns the queued list as stored, without copying it; it is null if load has not run.
     */
    public static ArrayList getQueued(RemoteConfig config) {
        int seed = stateA;
        stateZ = (seed + 67) % 128;
        ArrayList queued = config.queued;
        stateZ = (seed + 43) % 128;
        return queued;
    }

    /**
     * Stores the listener into config.client.
     */
    public static void setClient(RemoteConfig config, Listener client) {
        int seed = stateZ + 77;
        int next = seed % 128;
        stateA = next;
        int parity = seed % 2;
        config.client = client;
        if (parity == 0) {
            int unused = 13 / 0;
        }
        next += 111;
        stateZ = next % 128;
    }

    // Routes a call by the case number computed from the three selector values.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        long timestamp = 0L;
        Object result = null;
        int seed;
        // Truth-table check for one bit with first = 1, second = 1 and third = 0: the three
        // bracketed terms give 1, 0 and 1, and 56 * (1 - 0 + 1) - 55 - 55 = 2 = 1 + 1. All eight
        // bit combinations match in the same way.
        switch ((first | ~(second | ~third)) * 56 + (~(first | second) * -56 + ((~(first | third) | second) * 56 + (second * -55 + first * -55)))) {
            // Case 1 posts a RemoveListenerTask for the listener in args[1]. With no handler
            // (before load or after reset), nothing is posted and the call has no effect.
            case 1:
                {
                    RemoteConfig config = (RemoteConfig) args[0];
                    Listener listener = (Listener) args[1];
                    stateZ = (stateA + 35) % 128;
                    Handler handler = config.handler;
                    if (handler != null) {
                        handler.post(new RemoveListenerTask(config, listener));
                    }
                    seed = stateZ + 75;
                    break;
                }
            // Case 2 reads the saved timestamp string from storage and parses it as a decimal
            // long. A null or empty value returns 0.
            case 2:
                {
                    RemoteConfig config = (RemoteConfig) args[0];
                    int next = stateA + 117;
                    stateZ = next % 128;
                    int parity = next % 2;
                    StorageFacade storage = config.storage;
                    long uptime = SystemClock.uptimeMillis();
                    String value;
                    if (parity != 0) {
                        int length = 5 >>> TextUtils.getOffsetAfter("", 0);
                        Object[] out = new Object[1];
                        decodePairs((byte) (56 >> (uptime < 1L ? -1 : uptime == 1L ? 0 : 1)),
                                "",
                                length, out);
                        value = storage.load(((String) out[0]).intern());
                        if (!TextUtils.isEmpty(value)) {
                            stateA = (stateZ + 89) % 128;
                            // Long.parseLong throws NumberFormatException on non-numeric text, and
                            // that exception reaches the public caller unchanged.
                            timestamp = Long.parseLong(value);
                            stateZ = (stateA + 115) % 128;
                        }
                    } else {
                        int length = 37 - TextUtils.getOffsetAfter("", 0);
                        Object[] out = new Object[1];
                        decodePairs((byte) (36 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                "",
                                length, out);
                        value = storage.load(((String) out[0]).intern());
                        if (!TextUtils.isEmpty(value)) {
                            stateA = (stateZ + 89) % 128;
                            timestamp = Long.parseLong(value);
                            stateZ = (stateA + 115) % 128;
                        }
                    }
                    return timestamp;
                }
            // Case 3 returns the config's name string. When getJson() is null, it skips to the end
            // and returns null.
            case 3:
                {
                    RemoteConfig config = (RemoteConfig) args[0];
                    if (config.getJson() != null) {
                        JSONObject object = config.getJson();
                        int length = 4 - (KeyEvent.getMaxKeyCode() >> 16);
                        int shift = 1 - Drawable.resolveOpacity(0, 0);
                        int base = 163 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        Object[] out = new Object[1];
                        decodeRotated(length, shift, false, base, "", out);
                        String name = object.optString(((String) out[0]).intern());
                        // optString yields an empty string for a missing key, so an absent or
                        // empty name falls back to the store's string.
                        result = !TextUtils.isEmpty(name) ? name : config.getStore().getString();
                        stateZ = (stateA + 13) % 128;
                        return result;
                    }
                    seed = stateZ + 85;
                    break;
                }
            // Case 4 reads a status integer while holding the config's monitor, with 100 returned
            // when the key is missing or not numeric.
            case 4:
                {
                    RemoteConfig config = (RemoteConfig) args[0];
                    int status;
                    synchronized (config) {
                        JSONObject object = config.getJson();
                        int length = 3 - (ViewConfiguration.getScrollBarSize() >> 8);
                        int shift = AndroidCharacter.getMirror('0') - 45;
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int base = 162 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                        Object[] out = new Object[1];
                        decodeRotated(length, shift, true, base, "", out);
                        status = object.optInt(((String) out[0]).intern(), 100);
                    }
                    return status;
                }
            // Case 5 returns the storage facade.
            case 5:
                {
                    RemoteConfig config = (RemoteConfig) args[0];
                    int next = stateZ + 89;
                    stateA = next % 128;
                    if (next % 2 == 0) {
                        StorageFacade storage = config.storage;
                        throw null;
                    }
                    return config.storage;
                }
            // Case 6 returns the InstallIdentity helper created in load; it is null before load.
            case 6:
                {
                    RemoteConfig config = (RemoteConfig) args[0];
                    int next = stateZ + 67;
                    stateA = next % 128;
                    int parity = next % 2;
                    InstallIdentity identity = config.connector;
                    if (parity == 0) {
                        int unused = 71 / 0;
                    }
                    return identity;
                }
            // Case 7 runs postNotify and returns null.
            case 7:
                {
                    RemoteConfig config = (RemoteConfig) args[0];
                    int next = stateA + 27;
                    stateZ = next % 128;
                    int parity = next % 2;
                    config.postNotify();
                    if (parity != 0) {
                        throw null;
                    }
                    return result;
                }
            // The default case, reached by getTimeoutB with a sum of 0, reads an integer with
            // timeoutB (43,200,000 ms) as the fallback.
            default:
                {
                    RemoteConfig config = (RemoteConfig) args[0];
                    stateZ = (stateA + 39) % 128;
                    JSONObject object = config.getJson();
                    int length = 3 - KeyEvent.keyCodeFromString("");
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int shift = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1;
                    int base = Color.argb(0, 0, 0, 0) + 159;
                    Object[] out = new Object[1];
                    decodeRotated(length, shift, false, base, "", out);
                    int value = object.optInt(((String) out[0]).intern(), config.timeoutB);
                    int next = stateZ + 55;
                    stateA = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return value;
                }
        }
        // Only case 1 and the null-JSON path of case 3 reach this point, and both return null.
        stateA = seed % 128;
        return result;
    }

    /**
     * Posts a VisibilityTask to the main looper if the handler exists; after reset, or before
     * load, the call does nothing.
     */
    public final synchronized void postNotify() {
        stateZ = (stateA + 41) % 128;
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new VisibilityTask(this));
            stateA = (stateZ + 29) % 128;
        }
    }

    @Override
    public final List getItems() {
        stateA = (stateZ + 11) % 128;
        if (units == null) {
            JSONObject object = getJson();
            int length = 4 - Drawable.resolveOpacity(0, 0);
            float distance = PointF.length(0.0F, 0.0F);
            int shift = 3 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
            int base = (KeyEvent.getMaxKeyCode() >> 16) + 161;
            Object[] out = new Object[1];
            decodeRotated(length, shift, true, base, "", out);
            units = JsonMerger.toListWith(object.optJSONArray(((String) out[0]).intern()), new JsonArrayValueReader());
            stateZ = (stateA + 101) % 128;
        }
        return units;
    }

    @Override
    public final void start(Context context, DeviceInfo options, boolean withTimeout) {
        int seed = stateA + 67;
        RemoteConfig.stateZ = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
        // The ShutdownTask delay comes from getTimeoutC() of the shared controller instance, not
        // from this object's own fields.
        if (withTimeout) {
            MainThreadPoster.postToMainThreadDelayed(new ShutdownTask(this), AbstractSdkController.getInstance().getTimeoutC());
        }
        // ready is cleared before the request so isLoaded reports false until something sets it
        // again.
        setReady(false);
        JSONObject request = new JSONObject();
        build: {
            try {
                if (false) {
                    throw (JSONException) null;
                }
                // The payload includes the saved timestamp from getTimestamp() and the active flag
                // of the bridge helper, then is built into a fresh JSONObject.
                request = new DeviceInfoPayload(context, options, getTimestamp()).buildPayload(new JSONObject(), getLoader2().getHelper().isActive(), true, false);
            } catch (JSONException e) {
                float distance = PointF.length(0.0F, 0.0F);
                byte tagOffset = (byte) (33 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1));
                int tagLength = TextUtils.getOffsetBefore("", 0) + 12;
                Object[] tagOut = new Object[1];
                decodePairs(tagOffset, "", tagLength, tagOut);
                String tag = ((String) tagOut[0]).intern();
                byte messageOffset = (byte) (TextUtils.indexOf("", '0', 0, 0) + 126);
                int messageLength = (ViewConfiguration.getEdgeSlop() >> 16) + 25;
                Object[] messageOut = new Object[1];
                decodePairs(messageOffset, "",
                        messageLength, messageOut);
                Logger.logErrorThrowable(tag, ((String) messageOut[0]).intern(), e);
                break build;
            }
            RemoteConfig.stateZ = (stateA + 69) % 128;
        }
        SdkBridge bridge = getLoader2();
        StringDecoder decoder = this.settings;
        byte offset = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 61);
        int length = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] out = new Object[1];
        decodePairs(offset, "", length, out);
        // The target comes from passing a decoded key through settings.decodeWithHead, so settings
        // must have been set by load before start is called.
        bridge.send(decoder.decodeWithHead(((String) out[0]).intern()), request, new WebResponseHandler(this, context, options));
    }

    @Override
    public final void addCallback(Listener listener) {
        stateA = (stateZ + 73) % 128;
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new ListAppender(this, listener));
        }
        stateZ = (stateA + 13) % 128;
    }

    @Override
    public final void load(Context context, SdkBridge loader, StringDecoder settings, AbstractSdkController.CompletionListener callback, boolean active) {
        int nameLength = 28 - TextUtils.getCapsMode("", 0, 0);
        int nameShift = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24;
        int nameBase = TextUtils.indexOf("", '0', 0) + 154;
        Object[] nameOut = new Object[1];
        decodeRotated(nameLength, nameShift, true, nameBase,
                "",
                nameOut);
        String storageName = ((String) nameOut[0]).intern();
        long threadTime = SystemClock.currentThreadTimeMillis();
        int keyLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 19;
        int keyShift = 5 - TextUtils.indexOf("", "");
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int keyBase = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 152;
        Object[] keyOut = new Object[1];
        decodeRotated(keyLength, keyShift, true, keyBase,
                "",
                keyOut);
        String storageKey = ((String) keyOut[0]).intern();
        // The storage file name and key are both produced by decodeRotated, so the values are
        // never stored as plain fields.
        this.storage = new StorageFacade(context, storageName, storageKey);
        this.loader = loader;
        ready = false;
        this.active = active;
        this.settings = settings;
        // The Handler is bound to the main looper, so every task posted later runs on the main
        // thread whichever thread posts it.
        Looper mainLooper = Looper.getMainLooper();
        handler = new Handler(mainLooper);
        // One SettingsStore backs ConfigFlags, SettingsReader and InstallIdentity, and it is also
        // installed through setStore, so all four share the same settings state.
        SettingsStore store = new SettingsStore();
        dispatcher = new ConfigFlags(store);
        settingsReader = new SettingsReader(store);
        connector = new InstallIdentity(store);
        int seed = stateZ + 123;
        stateA = seed % 128;
        JSONObject config;
        // The labelled blocks give three outcomes: a saved string that parses keeps its
        // JSONObject, while a missing string or unparsable JSON both reach the empty-object
        // fallback below.
        parsed: {
            missing: {
                String stored;
                if (seed % 2 == 0) {
                    StorageFacade storage = this.storage;
                    byte offset = (byte) (12 - (android.os.Process.myPid() >> 67));
                    int length = 36 % TextUtils.getOffsetAfter("", 0);
                    Object[] out = new Object[1];
                    decodePairs(offset, "", length, out);
                    stored = storage.load(((String) out[0]).intern());
                    if (stored == null) {
                        break missing;
                    }
                } else {
                    StorageFacade storage = this.storage;
                    byte offset = (byte) ((android.os.Process.myPid() >> 22) + 91);
                    int length = TextUtils.getOffsetAfter("", 0) + 13;
                    Object[] out = new Object[1];
                    decodePairs(offset, "", length, out);
                    stored = storage.load(((String) out[0]).intern());
                    if (stored == null) {
                        break missing;
                    }
                }
                try {
                    config = new JSONObject(stored);
                    break parsed;
                } catch (JSONException e) {
                    // an unreadable stored configuration falls back to an empty one
                }
            }
            // An empty JSONObject stands in for a missing or broken saved config, so the getters
            // return their fallbacks until a real config arrives.
            config = new JSONObject();
            int next = stateZ + 9;
            stateA = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }
        // updateConfig dereferences the three helpers, so they must be built before this call;
        // moving it above their creation would raise a NullPointerException.
        updateConfig(config);
        setStore(store);
        this.callback = callback;
        // The lists are created after the config is applied, so they stay null for any code that
        // runs during updateConfig.
        pending = new ArrayList<>();
        queued = new ArrayList<>();
        stateZ = (stateA + 33) % 128;
    }

    // Persists the timestamp only once per instance.
    public final void storeTimestamp(long timestamp) {
        stateA = (stateZ + 123) % 128;
        // The timestamp is saved as decimal text through String.valueOf, and the flag prevents any
        // second write from this instance even with a different value.
        if (!sent) {
            StorageFacade storage = this.storage;
            byte offset = (byte) (34 - ImageFormat.getBitsPerPixel(0));
            int length = 37 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] out = new Object[1];
            decodePairs(offset, "",
                    length, out);
            storage.save(((String) out[0]).intern(), String.valueOf(timestamp));
            sent = true;
        }
        int seed = stateZ + 39;
        stateA = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void registerInterface(CallbackRegistry registry) {
        stateZ = (stateA + 31) % 128;
        SettingsStore store = getStore();
        int nameLength = 9 - Color.green(0);
        int nameBase = 107 - MotionEvent.axisFromString("");
        float maxVolume = AudioTrack.getMaxVolume();
        char nameKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 49908);
        Object[] nameOut = new Object[1];
        SettingsStore.decodeChars(nameLength, nameBase, nameKey, nameOut);
        String name = ((String) nameOut[0]).intern();
        int methodLength = 3 - View.MeasureSpec.getSize(0);
        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        int methodBase = 117 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
        char methodKey = (char) View.combineMeasuredStates(0, 0);
        Object[] methodOut = new Object[1];
        SettingsStore.decodeChars(methodLength, methodBase, methodKey, methodOut);
        String methodName = ((String) methodOut[0]).intern();
        StoreCallback storeCallback = new StoreCallback();
        storeCallback.store = store;
        // getStore() must be non-null here, because the callback and the attach call both use it.
        store.attach(registry.register(name, methodName, storeCallback));
        int storeSeed = SettingsStore.stepState + 65;
        SettingsStore.stepIndex = storeSeed % 128;
        if (storeSeed % 2 != 0) {
            int unused = 55 / 0;
        }
        int seed = stateZ + 63;
        stateA = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final boolean isRunning() {
        int seed = stateZ + 23;
        stateA = seed % 128;
        boolean running;
        if (seed % 2 == 0) {
            JSONObject object = getJson();
            byte offset = (byte) (5 >>> (byte) KeyEvent.getModifierMetaStateMask());
            int length = 2 / TextUtils.indexOf("", "");
            Object[] out = new Object[1];
            decodePairs(offset, "", length, out);
            running = object.optBoolean(((String) out[0]).intern(), false);
        } else {
            JSONObject object = getJson();
            byte offset = (byte) (122 - (byte) KeyEvent.getModifierMetaStateMask());
            int length = TextUtils.indexOf("", "") + 4;
            Object[] out = new Object[1];
            decodePairs(offset, "", length, out);
            running = object.optBoolean(((String) out[0]).intern(), true);
        }
        stateA = (stateZ + 53) % 128;
        return running;
    }

    @Override
    public final void removeCallback(Listener listener) {
        try {
            Object[] args = {this, listener};
            Class[] types = {Object.class};
            dispatch(args, -1069188832, 1069188833,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isActive() {
        int seed = stateZ + 79;
        stateA = seed % 128;
        boolean enabled;
        if (seed % 2 == 0) {
            JSONObject object = getJson();
            int length = 2 >> Color.argb(1, 0, 0, 1);
            int shift = -TextUtils.lastIndexOf("", 'H', 0);
            int base = 24750 - Color.blue(1);
            Object[] out = new Object[1];
            decodeRotated(length, shift, true, base, "", out);
            enabled = object.optBoolean(((String) out[0]).intern(), true);
        } else {
            JSONObject object = getJson();
            int length = Color.argb(0, 0, 0, 0) + 3;
            int shift = -TextUtils.lastIndexOf("", '0', 0);
            int base = Color.blue(0) + 161;
            Object[] out = new Object[1];
            decodeRotated(length, shift, true, base, "", out);
            enabled = object.optBoolean(((String) out[0]).intern(), false);
        }
        return enabled;
    }

    /**
     * Synchronized so a write here cannot interleave with the read in isLoaded.
     */
    public final synchronized void setReady(boolean ready) {
        int seed = stateZ = (stateA + 69) % 128;
        this.ready = ready;
        int next = seed + 21;
        stateA = next % 128;
        if (next % 2 == 0) {
            int unused = 16 / 0;
        }
    }

    @Override
    public final boolean isPaused() {
        stateA = (stateZ + 111) % 128;
        JSONObject object = getJson();
        byte offset = (byte) (94 - (ViewConfiguration.getTouchSlop() >> 8));
        int length = 3 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] out = new Object[1];
        decodePairs(offset, "", length, out);
        boolean paused = object.optBoolean(((String) out[0]).intern(), true);
        stateA = (stateZ + 123) % 128;
        return paused;
    }

    @Override
    public final synchronized void updateConfig(JSONObject config) {
        int seed = stateZ + 69;
        stateA = seed % 128;
        if (seed % 2 == 0) {
            super.updateConfig(config);
            dispatcher.updateConfig(config);
            settingsReader.updateConfig(config);
            connector.updateConfig(config);
            int unused = 83 / 0;
        } else {
            super.updateConfig(config);
            dispatcher.updateConfig(config);
            settingsReader.updateConfig(config);
            connector.updateConfig(config);
        }
        stateA = (stateZ + 55) % 128;
    }

    @Override
    public final Map<String, UrlFilter> getAdapters() {
        Map filters = new HashMap<>();
        parse: {
            try {
                JSONObject object = getJson();
                int length = Color.blue(0) + 3;
                float complexValue = TypedValue.complexToFloat(0);
                int shift = 1 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                int base = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 159;
                Object[] out = new Object[1];
                decodeRotated(length, shift, true, base, "", out);
                String value = object.optString(((String) out[0]).intern());
                // The string value is parsed as its own JSONObject and converted by JsonMerger
                // with a FilterParser.
                if (!TextUtils.isEmpty(value)) {
                    filters = (Map) JsonMerger.dispatch(new Object[]{new JSONObject(value), new FilterParser()}, -1952640495, 1952640497,
                            (int) System.currentTimeMillis());
                }
            } catch (JSONException e) {
                byte tagOffset = (byte) (33 - TextUtils.indexOf("", ""));
                int tagLength = 12 - Color.green(0);
                Object[] tagOut = new Object[1];
                decodePairs(tagOffset, "", tagLength, tagOut);
                String tag = ((String) tagOut[0]).intern();
                int messageLength = android.os.Process.getGidForName("") + 32;
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                int messageShift = 22 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                int messageBase = Color.red(0) + 153;
                Object[] messageOut = new Object[1];
                decodeRotated(messageLength, messageShift, true, messageBase,
                        "",
                        messageOut);
                ErrorLogger.logError(tag, ((String) messageOut[0]).intern(), e, false);
                break parse;
            }
            stateZ = (stateA + 107) % 128;
        }
        int seed = stateZ + 47;
        stateA = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
        return filters;
    }

    @Override
    public final boolean matches(String key, String value) {
        if (key != null) {
            int seed = stateA + 75;
            stateZ = seed % 128;
            check: {
                UrlFilter filter;
                if (seed % 2 != 0) {
                    filter = getAdapters().get(key);
                    int unused = 61 / 0;
                    if (filter == null) {
                        break check;
                    }
                } else {
                    filter = getAdapters().get(key);
                    if (filter == null) {
                        break check;
                    }
                }
                // The result is inverted: an allowed value makes this method return false.
                if (filter.isAllowed(value)) {
                    return false;
                }
            }
            stateA = (stateZ + 29) % 128;
        }
        return true;
    }

    /**
     * Runs eight decode calls whose results are interned, then fixes the fallback durations and
     * clears the lazy and once-only state.
     */
    public RemoteConfig() {
        super();
        byte firstOffset = (byte) ((android.os.Process.myTid() >> 22) + 107);
        int firstLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 3;
        Object[] firstOut = new Object[1];
        decodePairs(firstOffset, "", firstLength, firstOut);
        ((String) firstOut[0]).intern();
        float complexValue = TypedValue.complexToFloat(0);
        int secondLength = 3 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
        int secondShift = 3 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int secondBase = KeyEvent.getDeadChar(0, 0) + 158;
        Object[] secondOut = new Object[1];
        decodeRotated(secondLength, secondShift, true, secondBase, "", secondOut);
        ((String) secondOut[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int thirdLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3;
        float otherComplexValue = TypedValue.complexToFloat(0);
        int thirdShift = (otherComplexValue > 0.0F ? 1 : otherComplexValue == 0.0F ? 0 : -1) + 3;
        int thirdBase = 161 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] thirdOut = new Object[1];
        decodeRotated(thirdLength, thirdShift, true, thirdBase, "", thirdOut);
        ((String) thirdOut[0]).intern();
        int fourthLength = 4 - TextUtils.getTrimmedLength("");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int fourthShift = 4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        long laterRealtime = SystemClock.elapsedRealtime();
        int fourthBase = 165 - (laterRealtime < 0L ? -1 : laterRealtime == 0L ? 0 : 1);
        Object[] fourthOut = new Object[1];
        decodeRotated(fourthLength, fourthShift, true, fourthBase, "", fourthOut);
        ((String) fourthOut[0]).intern();
        byte fifthOffset = (byte) (AndroidCharacter.getMirror('0') + 14);
        int fifthLength = 4 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] fifthOut = new Object[1];
        decodePairs(fifthOffset, "", fifthLength, fifthOut);
        ((String) fifthOut[0]).intern();
        int sixthLength = 4 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int sixthShift = 3 - (ViewConfiguration.getLongPressTimeout() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int sixthBase = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 160;
        Object[] sixthOut = new Object[1];
        decodeRotated(sixthLength, sixthShift, true, sixthBase, "", sixthOut);
        ((String) sixthOut[0]).intern();
        int seventhLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 4;
        int seventhShift = 1 - TextUtils.indexOf("", '0');
        int seventhBase = 160 - Color.red(0);
        Object[] seventhOut = new Object[1];
        decodeRotated(seventhLength, seventhShift, false, seventhBase, "", seventhOut);
        ((String) seventhOut[0]).intern();
        int eighthLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3;
        int eighthShift = (ViewConfiguration.getLongPressTimeout() >> 16) + 3;
        int eighthBase = 162 - Color.green(0);
        Object[] eighthOut = new Object[1];
        decodeRotated(eighthLength, eighthShift, true, eighthBase, "", eighthOut);
        ((String) eighthOut[0]).intern();
        // Fallbacks are derived with TimeUnit: 5 s is 5000, 12 h is 43,200,000, 3 s is 3000 and 10
        // s is 10000 milliseconds; each fits in an int.
        TimeUnit hours = TimeUnit.HOURS;
        hours.toMillis(24L);
        TimeUnit seconds = TimeUnit.SECONDS;
        timeoutA = (int) seconds.toMillis(5L);
        timeoutB = (int) hours.toMillis(12L);
        timeoutC = (int) seconds.toMillis(3L);
        timeoutD = (int) seconds.toMillis(10L);
        // units starts null so the first getItems call builds it, and sent starts false so the
        // first storeTimestamp call writes.
        units = null;
        sent = false;
    }

    // Decodes a string by shifting, rotating and optionally reversing its characters.
    public static void decodeRotated(int length, int shift, boolean reverse, int base, String encoded, Object[] out) {
        // Each character is shifted by base and mapped through a cached reflective method together
        // with decodeSeed. The finished array is then rotated left by shift when shift is
        // positive, and reversed when reverse is true.
        try {
            int seed = stateB + 125;
            stateC = seed % 128;
            if (seed % 2 == 0) {
                encoded.toCharArray();
                throw null;
            }
            // result holds exactly length characters, so length, not the size of encoded, sets the
            // output size.
            char[] source = encoded.toCharArray();
            CharCursor state = new CharCursor();
            char[] result = new char[length];
            state.index = 0;
            Throwable failure;
            // Nothing in this loop increments state.index; the loop relies on the second
            // reflective call in each pass to advance it, and the string is only produced once it
            // reaches length.
            decode: while (true) {
                int position = state.index;
                if (position >= length) {
                    // Left rotation by shift. Example with length 5, shift 2 and "abcde":
                    // copy[0..1] goes to result[3..4] and copy[2..4] goes to result[0..2], giving
                    // "cdeab". A shift greater than length makes arraycopy throw
                    // IndexOutOfBoundsException.
                    if (shift > 0) {
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int tail = state.shift;
                        System.arraycopy(copy, 0, result, length - tail, tail);
                        int head = state.shift;
                        System.arraycopy(copy, head, result, 0, length - head);
                    }
                    // Reversal runs after rotation, so with reverse set the example above ends as
                    // "baedc".
                    if (reverse) {
                        stateB = (stateC + 111) % 128;
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int index = state.index;
                            if (index >= length) {
                                result = reversed;
                                break;
                            }
                            // Each step writes the mirror position, and the index again advances
                            // only through the reflective call that follows.
                            reversed[index] = result[length - index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1658588331);
                                if (method == null) {
                                    int deadChar = KeyEvent.getDeadChar(0, 0);
                                    char sizeState = (char) View.resolveSizeAndState(0, 0, 0);
                                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(deadChar, sizeState,
                                            (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)
                                            + 41)).getMethod("", Object.class, Object.class);
                                    cache.put(-1658588331, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                stateB = (stateC + 37) % 128;
                // The source character is recorded in state.current and added to base; the sum is
                // truncated to a char before mapping.
                char shifted = result[position] = (char) (base + (state.current = source[position]));
                int seedValue = RemoteConfig.decodeSeed;
                Map cache;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = seedValue;
                    args[0] = (int) shifted;
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(-730692012);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class decoderClass = (Class) ReflectionCache.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                (char) (Color.rgb(0, 0, 0) + 16777216), View.MeasureSpec.makeMeasureSpec(0, 0) + 41);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = decoderClass.getMethod("", types);
                        cache.put(-730692012, method);
                    }
                    // The mapped character replaces the shifted value at the same position.
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                result[position] = mapped;
                // This call is the one that moves state.index forward for the outer loop; when it
                // succeeds, the loop continues with the next position.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(-1658588331);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(android.os.Process.myTid() >> 22,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0), 41 - TextUtils.indexOf("", "", 0)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-1658588331, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Same unwrap rule as decodePairs: an InvocationTargetException's cause is rethrown
            // when present, otherwise the recorded error itself.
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
     * Goes through dispatch with a sum of -624738785 + 624738785 = 0, which reaches the default
     * case and its timeoutB fallback.
     */
    public final int getTimeoutB() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] types = {Object.class};
        return ((Integer) dispatch(args, -624738785, 624738785,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue())).intValue();
    }

    /**
     * Synchronized read of the bridge given to load; start uses it both for the helper's active
     * flag and for sending.
     */
    public final synchronized SdkBridge getLoader2() {
        int seed = stateZ = (stateA + 3) % 128;
        SdkBridge loader = this.loader;
        int next = seed + 103;
        stateA = next % 128;
        if (next % 2 == 0) {
            int unused = 37 / 0;
        }
        return loader;
    }

    /**
     * Reads an integer under a decoded key, with timeoutA (5000 ms) as the fallback when the key
     * is absent or not numeric.
     */
    public final int getInt() {
        int seed = stateA + 109;
        stateZ = seed % 128;
        int parity = seed % 2;
        int fallback = this.timeoutA;
        JSONObject object;
        Object key;
        if (parity != 0) {
            object = getJson();
            byte offset = (byte) (100 / Drawable.resolveOpacity(1, 1));
            int length = 2 / (ViewConfiguration.getEdgeSlop() << 69);
            Object[] out = new Object[1];
            decodePairs(offset, "", length, out);
            key = out[0];
        } else {
            object = getJson();
            byte offset = (byte) (116 - Drawable.resolveOpacity(0, 0));
            int length = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] out = new Object[1];
            decodePairs(offset, "", length, out);
            key = out[0];
        }
        return object.optInt(((String) key).intern(), fallback);
    }

    @Override
    public final boolean isReady() {
        int seed = stateA + 15;
        stateZ = seed % 128;
        JSONObject object;
        Object key;
        if (seed % 2 != 0) {
            object = getJson();
            int length = TextUtils.getCapsMode("", 1, 0) + 5;
            int shift = 3 >>> (ViewConfiguration.getLongPressTimeout() >>> 7);
            int base = 13882 % ExpandableListView.getPackedPositionType(0L);
            Object[] out = new Object[1];
            decodeRotated(length, shift, true, base, "", out);
            key = out[0];
        } else {
            object = getJson();
            int length = TextUtils.getCapsMode("", 0, 0) + 4;
            int shift = 2 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int base = 160 - ExpandableListView.getPackedPositionType(0L);
            Object[] out = new Object[1];
            decodeRotated(length, shift, false, base, "", out);
            key = out[0];
        }
        boolean isReady = object.optBoolean(((String) key).intern());
        stateZ = (stateA + 65) % 128;
        return isReady;
    }

    @Override
    public final long getTimestamp() {
        try {
            Object[] args = {this};
            Class[] types = {Object.class};
            return ((Long) dispatch(args, 390721678, -390721676,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue()))
                    .longValue();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final JSONObject getStoreState() {
        if (getStore() != null) {
            int seed = stateZ + 71;
            stateA = seed % 128;
            if (seed % 2 == 0) {
                JSONObject state = getStore().getJsonObject();
                int unused = 30 / 0;
                return state;
            }
            return getStore().getJsonObject();
        }
        stateZ = (stateA + 47) % 128;
        return null;
    }

    @Override
    public final int getStatus() {
        try {
            Object[] args = {this};
            Class[] types = {Object.class};
            return ((Integer) dispatch(args, -984371128, 984371132,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue()))
                    .intValue();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getName() {
        try {
            Object[] args = {this};
            Class[] types = {Object.class};
            return (String) dispatch(args, -1877439353, 1877439356,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final synchronized void reset() {
        handler.removeCallbacksAndMessages(null);
        handler = null;
        MainThreadPoster.postToBackgroundThread(new ResetTask(this));
        stateA = (stateZ + 25) % 128;
    }

    @Override
    public final String getKey() {
        stateA = (stateZ + 93) % 128;
        JSONObject object = getJson();
        byte offset = (byte) (KeyEvent.keyCodeFromString("") + 107);
        int length = 3 - TextUtils.getOffsetAfter("", 0);
        Object[] out = new Object[1];
        decodePairs(offset, "", length, out);
        String value = object.optString(((String) out[0]).intern());
        int seed = stateZ + 105;
        stateA = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
        return value;
    }

    @Override
    public final int getTimeoutG() {
        stateA = (stateZ + 5) % 128;
        JSONObject object = getJson();
        float distance = PointF.length(0.0F, 0.0F);
        int length = 4 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
        float minVolume = AudioTrack.getMinVolume();
        int shift = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3;
        int base = android.os.Process.getGidForName("") + 165;
        Object[] out = new Object[1];
        decodeRotated(length, shift, true, base, "", out);
        int value = object.optInt(((String) out[0]).intern(), timeoutD);
        int seed = stateA + 5;
        stateZ = seed % 128;
        if (seed % 2 != 0) {
            int unused = 36 / 0;
        }
        return value;
    }

    @Override
    public final int getTimeoutC() {
        int seed = stateA + 43;
        stateZ = seed % 128;
        int parity = seed % 2;
        int fallback = this.timeoutC;
        JSONObject object;
        Object key;
        if (parity != 0) {
            object = getJson();
            int length = Gravity.getAbsoluteGravity(1, 0) + 2;
            float fraction = TypedValue.complexToFraction(0, 2.0F, 1.0F);
            int shift = 3 >>> (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            int base = 12198 << View.MeasureSpec.getSize(1);
            Object[] out = new Object[1];
            decodeRotated(length, shift, true, base, "", out);
            key = out[0];
        } else {
            object = getJson();
            int length = 4 - Gravity.getAbsoluteGravity(0, 0);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int shift = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 3;
            int base = 161 - View.MeasureSpec.getSize(0);
            Object[] out = new Object[1];
            decodeRotated(length, shift, true, base, "", out);
            key = out[0];
        }
        return object.optInt(((String) key).intern(), fallback);
    }

    @Override
    public final InstallIdentity getLoader() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] types = {Object.class};
        return (InstallIdentity) dispatch(args, -450062870, 450062876,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
    }

    @Override
    public final SettingsReader getRequest() {
        int seed = stateA = (stateZ + 115) % 128;
        SettingsReader reader = this.settingsReader;
        int next = seed + 111;
        stateZ = next % 128;
        if (next % 2 != 0) {
            int unused = 79 / 0;
        }
        return reader;
    }

    @Override
    public final ConfigFlags getSettings() {
        int seed = RemoteConfig.stateZ;
        ConfigFlags flags = this.dispatcher;
        int next = seed + 27;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return flags;
    }

    @Override
    public final double getRatio() {
        stateZ = (stateA + 63) % 128;
        JSONObject object = getJson();
        int length = TextUtils.lastIndexOf("", '0') + 4;
        int shift = (ViewConfiguration.getScrollBarSize() >> 8) + 3;
        int base = (android.os.Process.myPid() >> 22) + 164;
        Object[] out = new Object[1];
        decodeRotated(length, shift, true, base, "", out);
        double ratio = object.optDouble(((String) out[0]).intern(), 5.0);
        int seed = stateZ + 121;
        stateA = seed % 128;
        if (seed % 2 == 0) {
            int unused = 25 / 0;
        }
        return ratio;
    }

    @Override
    public final int getFlags() {
        try {
            stateZ = (stateA + 99) % 128;
            SettingsStore store = getStore();
            int value;
            if (store != null) {
                Object[] args = {store};
                Class[] types = {Object.class};
                value = ((Integer) SettingsStore.getObjectOrDefault(args, 1779870943, -1779870943,
                        (Integer) System.class.getMethod("", types).invoke(null, store))).intValue();
                stateA = (stateZ + 35) % 128;
            } else {
                value = 3000;
            }
            stateZ = (stateA + 99) % 128;
            return value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isConnected() {
        int seed = stateZ = (stateA + 69) % 128;
        boolean active = this.active;
        int next = seed + 1;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return active;
    }

    @Override
    public final double getScore() {
        int seed = stateZ + 57;
        stateA = seed % 128;
        JSONObject object;
        String key;
        double fallback;
        if (seed % 2 == 0) {
            object = getJson();
            byte offset = (byte) (14 / TextUtils.lastIndexOf("", 'W'));
            float fraction = TypedValue.complexToFraction(0, 2.0F, 1.0F);
            int length = 2 >>> (fraction > 1.0F ? 1 : fraction == 1.0F ? 0 : -1);
            Object[] out = new Object[1];
            decodePairs(offset, "", length, out);
            key = ((String) out[0]).intern();
            fallback = 0.0;
        } else {
            object = getJson();
            byte offset = (byte) (TextUtils.lastIndexOf("", '0') + 63);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int length = 4 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decodePairs(offset, "", length, out);
            key = ((String) out[0]).intern();
            fallback = 1.0;
        }
        return object.optDouble(key, fallback);
    }

    @Override
    public final synchronized boolean isLoaded() {
        int seed = RemoteConfig.stateZ;
        boolean ready = this.ready;
        int next = seed + 65;
        stateA = next % 128;
        if (next % 2 != 0) {
            return ready;
        }
        throw null;
    }

    /**
     * The unchecked cast to T lets any throwable, checked or not, propagate; the declared
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
