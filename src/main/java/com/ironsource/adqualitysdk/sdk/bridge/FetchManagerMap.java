/*
 * Keeps a HashMap of String keys to DTBFetchManager values, seeded from a source map, in which
 * each put is first reported to an AmazonBidMapper. put passes every pair to storeFetchManager.
 * That method decodes a call name from a fixed table of ints, using 18 subkeys derived from KEYS
 * and a block routine whose helpers are loaded by reflection and cached in ReflectionCache. The
 * name, key and manager then go to dispatcher.dispatch with this map and the stored CallContext,
 * and only afterwards is the entry written. The static counters are shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.device.ads.DTBFetchManager;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class FetchManagerMap extends HashMap implements AdEvent {
    /**
     * Static step counters, updated modulo 128 and shared by all instances and threads.
     */
    public static int callIndex;
    public static int sequence;
    public static int tempCounter;
    public static int seed;
    /**
     * Raw subkey material: each of its 18 entries is passed through the reflectively loaded method
     * n to give one subkey.
     */
    public static final int[] KEYS;
    /**
     * Receives every store before it is written, with callbackContext passed along unchanged.
     */
    public final AmazonBidMapper dispatcher;
    public final CallContext callbackContext;

    public FetchManagerMap(AmazonBidMapper dispatcher, HashMap source, CallContext callbackContext) {
        super(source);
        this.dispatcher = dispatcher;
        this.callbackContext = callbackContext;
    }

    /**
     * Reports key and manager to the dispatcher under a freshly decoded call name, then stores the
     * pair and returns the previous manager for key, or null if there was none. If a reflective
     * helper or the dispatcher fails, nothing is stored and the failure is rethrown unchecked.
     */
    public final DTBFetchManager storeFetchManager(String key, DTBFetchManager manager) {
        try {
            FetchManagerMap.sequence = (callIndex + 87) % 128;
            // Fourteen ints holding the encoded call name; each block reads the pair at
            // state.index and state.index + 1.
            int[] encrypted = {522039041, -1558291625, 1142540450, 1266178714, 782504233, 671242332, -348566424,
                    1355608443, 2059009694, -37700608, -1477646222, -1263597076, 3525320, 759804019};
            // Count of decoded chars kept for the name: a long-press timeout below 65536 ms shifts
            // to 0, giving 27 of the 28 decoded chars.
            int length = 27 - (ViewConfiguration.getLongPressTimeout() >> 16);
            BlockCipher state = new BlockCipher();
            char[] block = new char[4];
            // The block at index i writes decoded[2i] through decoded[2i+3], so these 28 slots
            // hold blocks for index values 0 to 12.
            char[] decoded = new char[28];
            int[] keys = FetchManagerMap.KEYS;
            int[] firstKeys = new int[18];
            int firstIndex = 0;
            Throwable error;
            while (true) {
                if (firstIndex < 18) {
                    int rawKey = keys[firstIndex];
                    int keyValue;
                    try {
                        Object[] args = {rawKey};
                        Map cache = ReflectionCache.cache;
                        // The resolved Method is cached under this id in the shared
                        // ReflectionCache map, so the class is loaded only on the first lookup and
                        // later loops reuse it.
                        Object method = cache.get(122833333);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", ""),
                                    (char) (android.os.Process.myTid() >> 22),
                                    41 - Color.red(0))).getMethod("n", int.class);
                            cache.put(122833333, method);
                        }
                        keyValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    firstKeys[firstIndex] = keyValue;
                    firstIndex++;
                    continue;
                }
                int[] subkeys = new int[18];
                int counter = seed + 31;
                tempCounter = counter % 128;
                int parity = counter % 2;
                int[] secondKeys = new int[18];
                int secondIndex = 0;
                // The label lets a failure inside the nested block loop leave every loop at once
                // and reach the rethrow below.
                decode: while (true) {
                    if (secondIndex < 18) {
                        int rawKey = keys[secondIndex];
                        int keyValue;
                        try {
                            Object[] args = {rawKey};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(122833333);
                            if (method == null) {
                                int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(normalizeMetaState,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        TextUtils.lastIndexOf("", '0') + 42)).getMethod("n", int.class);
                                cache.put(122833333, method);
                            }
                            keyValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        secondKeys[secondIndex] = keyValue;
                        secondIndex++;
                        continue;
                    }
                    // subkeys is a fresh local copy on each call, so whatever BlockCipher.mix does
                    // to it lasts only for this decode.
                    System.arraycopy(secondKeys, 0, subkeys, 0, 18);
                    // Decodes the encrypted pairs block by block with 16 rounds each
                    state.index = 0;
                    while (true) {
                        // state.index changes only through the reflective m call at the end of
                        // each block, so that call decides how many blocks are read before the
                        // index reaches 14.
                        int blockIndex = state.index;
                        if (blockIndex >= 14) {
                            break;
                        }
                        int high = encrypted[blockIndex];
                        char first = block[0] = (char) (high >> 16);
                        char second = block[1] = (char) high;
                        int low = encrypted[blockIndex + 1];
                        char third = block[2] = (char) (low >> 16);
                        char fourth = block[3] = (char) low;
                        // Rebuilds each 32-bit half from its two 16-bit chars; for high =
                        // 0x00010002, first = 1 and second = 2 give left = 65538, the same bits as
                        // high.
                        state.left = (first << 16) + second;
                        state.right = (third << 16) + fourth;
                        BlockCipher.mix(subkeys);
                        seed = (tempCounter + 73) % 128;
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs left with that round's subkey, substitutes the
                            // result, and takes the new right half from k, while the old right
                            // half becomes left.
                            int substituted = BlockCipher.substitute(state.left ^= subkeys[round]);
                            int mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = substituted;
                                args[0] = state;
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(10695560);
                                if (method == null) {
                                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(packedPositionGroup,
                                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                            41 - TextUtils.indexOf("", "", 0)))
                                            .getMethod("k", Object.class, int.class, Object.class, Object.class);
                                    cache.put(10695560, method);
                                }
                                mixed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            state.left = state.right;
                            state.right = mixed;
                        }
                        // After the 16 rounds the halves are swapped and whitened with the last
                        // two subkeys: right becomes left ^ subkeys[16] and left becomes right ^
                        // subkeys[17].
                        int left = state.left;
                        int right = state.right;
                        int newRight = left ^ subkeys[16];
                        state.right = newRight;
                        int newLeft = right ^ subkeys[17];
                        state.left = newLeft;
                        // Unsigned shifts split each half back into two chars, high half first,
                        // matching the order in which they were read.
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockCipher.mix(subkeys);
                        // The block at index i fills decoded from slot 2i, so index 2 writes slots
                        // 4 to 7.
                        int offset = state.index * 2;
                        decoded[offset] = block[0];
                        decoded[offset + 1] = block[1];
                        decoded[offset + 2] = block[2];
                        decoded[offset + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(1365438799);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.blue(0),
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        41 - (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("m", Object.class, Object.class);
                                cache.put(1365438799, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    // The name is decoded again on every call; intern makes equal names share one
                    // String instance.
                    String callName = new String(decoded, 0, length).intern();
                    Object[] callArgs = {key, manager};
                    // Dispatching before the write means a dispatcher that throws leaves the map
                    // unchanged.
                    dispatcher.dispatch(this, callbackContext, callName, callArgs);
                    // super.put skips the overridden put, which would otherwise call this method
                    // again.
                    DTBFetchManager previous = (DTBFetchManager) super.put(key, manager);
                    int next = FetchManagerMap.sequence + 115;
                    callIndex = next % 128;
                    if (next % 2 != 0) {
                        int unused = 73 / 0;
                    }
                    return previous;
                }
                break;
            }
            // Reflective errors often wrap the real exception as their cause, so that cause is
            // thrown when there is one and the caught error itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Funnels every throwable, checked or not, out of a method that declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final Object self() {
        int current = FetchManagerMap.sequence;
        int next = current + 51;
        callIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        int second = current + 27;
        callIndex = second % 128;
        if (second % 2 != 0) {
            int unused = 1 / 0;
        }
        current += 65;
        callIndex = current % 128;
        if (current % 2 != 0) {
            throw null;
        }
        return this;
    }

    @Override
    public Object put(Object key, Object value) {
        int next = sequence + 81;
        callIndex = next % 128;
        int parity = next % 2;
        String name = (String) key;
        DTBFetchManager manager = (DTBFetchManager) value;
        if (parity != 0) {
            storeFetchManager(name, manager);
            throw null;
        }
        DTBFetchManager previous = storeFetchManager(name, manager);
        callIndex = (sequence + 15) % 128;
        return previous;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the throwable leaves as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    static {
        // Runs once when the class is initialized, so KEYS and the counters are set before any
        // instance stores an entry.
        tempCounter = 0;
        callIndex = 0;
        seed = 1;
        sequence = 1;
        KEYS = new int[]{1838055250, -1245901127, -719508244, 891180839, 416170205, 1122757140, 181647229, 2004877864, 488451049, -97963389, 1837939589, -937713581, -207872142, 305836053, 826690200, 1482579090, -1396762414, 653105858};
    }
}
