/*
 * Builds a text token and reports it through callback.onFailure together with the response's
 * status code. The text comes from decrypting a fixed int array with a 16-round Feistel cipher. A
 * reflectively loaded helper produces 18 subkeys from KEYS, and each 64-bit block is split into
 * two 32-bit halves, mixed round by round and written out as four chars. Reflective helpers are
 * looked up once and kept in CacheEventKeys.methodCache under integer keys. A failure inside any
 * helper is unwrapped to its cause and rethrown unchecked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class TokenHashTask extends SafeRunnable {
    /**
     * Static counters shared by every instance; each step writes them back modulo 128, which keeps
     * them in 0..127.
     */
    public static int branchSeed;
    public static int branchState = 1;
    public static final int[] KEYS = {};
    /**
     * May be null, in which case the reported code is -1.
     */
    public final HttpResponse cacheRecord;
    public final Callback callback;

    public TokenHashTask(HttpResponse cacheRecord, Callback callback) {
        this.cacheRecord = cacheRecord;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        try {
            HttpResponse cacheRecord = this.cacheRecord;
            // Example: a response whose meta code is 404 ends the token with "404", and a missing
            // response ends it with "-1".
            int code = cacheRecord != null ? cacheRecord.getMeta().getCode() : -1;
            StringBuilder builder = new StringBuilder();
            int[] encrypted = {};
            // The token length is 68 shifted by the sign of this packed position: one more when
            // the position is negative, one less when positive, unchanged when zero.
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = 68 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            // 72 chars hold the 36 words as 18 blocks of four chars each; only the first length
            // chars become the token.
            char[] output = new char[72];
            int[] keys = TokenHashTask.KEYS;
            int[] decodedKeys = new int[18];
            branchState = (TokenHashTask.branchSeed + 1) % 128;
            int keyIndex = 0;
            Throwable error;
            while (true) {
                // First pass: each of the 18 entries of KEYS is passed through the cached
                // int-to-int helper.
                if (keyIndex < 18) {
                    int key = keys[keyIndex];
                    int decodedKey;
                    try {
                        Object[] decodeArgs = {key};
                        Map cache = CacheEventKeys.methodCache;
                        // The helper is looked up on first use and cached, so later calls,
                        // including those from other instances, skip the reflective lookup.
                        Object method = cache.get(122833333);
                        if (method == null) {
                            int metaState = KeyEvent.normalizeMetaState(0);
                            char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) CacheEventKeys.loadClass(metaState, classKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41)).getMethod("", int.class);
                            cache.put(122833333, method);
                        }
                        // Method.invoke wraps anything the helper throws in an
                        // InvocationTargetException; the catch records it so that its cause can be
                        // rethrown below.
                        decodedKey = (Integer) ((Method) method).invoke(null, decodeArgs);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    decodedKeys[keyIndex] = decodedKey;
                    keyIndex++;
                    continue;
                }
                // Subkeys the rounds actually use; swapKeys reorders this copy and leaves
                // roundKeys as decoded.
                int[] workingKeys = new int[18];
                int step = TokenHashTask.branchSeed + 51;
                branchState = step % 128;
                int[] roundKeys;
                int roundKeyIndex;
                // The counter's parity chooses whether subkey decoding starts at index 1 or 0.
                if (step % 2 == 0) {
                    roundKeys = new int[18];
                    roundKeyIndex = 1;
                } else {
                    roundKeys = new int[18];
                    roundKeyIndex = 0;
                }
                // Labelled so that a helper failure inside the nested block and round loops can
                // leave every loop at once and reach the rethrow.
                decrypt: while (true) {
                    if (roundKeyIndex < 18) {
                        TokenHashTask.branchSeed = (branchState + 95) % 128;
                        int key = keys[roundKeyIndex];
                        int decodedKey;
                        try {
                            Object[] decodeArgs = {key};
                            Map cache = CacheEventKeys.methodCache;
                            Object method = cache.get(122833333);
                            if (method == null) {
                                method = ((Class) CacheEventKeys.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 1,
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        KeyEvent.getDeadChar(0, 0) + 41)).getMethod("", int.class);
                                cache.put(122833333, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, decodeArgs);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        roundKeys[roundKeyIndex] = decodedKey;
                        roundKeyIndex++;
                        continue;
                    }
                    System.arraycopy(roundKeys, 0, workingKeys, 0, 18);
                    // cipher.index counts the ints consumed. The loop never changes it itself and
                    // relies on the reflective advance call at the end of each block to move it
                    // forward.
                    cipher.index = 0;
                    // Decrypt the encrypted words block by block
                    while (true) {
                        int index = cipher.index;
                        if (index >= 36) {
                            break;
                        }
                        // Each block takes two consecutive ints, and each int is split into high
                        // and low 16-bit chars, then rebuilt into a half. Example: 0x12345678
                        // gives chars 0x1234 and 0x5678 and rebuilds to 0x12345678.
                        int highWord = encrypted[index];
                        char first = block[0] = (char) (highWord >> 16);
                        char second = block[1] = (char) highWord;
                        int lowWord = encrypted[index + 1];
                        char third = block[2] = (char) (lowWord >> 16);
                        char fourth = block[3] = (char) lowWord;
                        cipher.left = (first << 16) + second;
                        cipher.right = (third << 16) + fourth;
                        // swapKeys is applied once before the rounds and again after the block's
                        // output is written.
                        BlockCipher.swapKeys(workingKeys);
                        // Each round XORs left with that round's subkey, feeds the result through
                        // BlockCipher.round and a reflective helper to get the new right, and
                        // moves the old right into left.
                        for (int round = 0; round < 16; round++) {
                            branchState = (TokenHashTask.branchSeed + 95) % 128;
                            int mixed = BlockCipher.round(cipher.left ^= workingKeys[round]);
                            int roundResult;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = cipher;
                                roundArgs[2] = cipher;
                                roundArgs[1] = mixed;
                                roundArgs[0] = cipher;
                                Map cache = CacheEventKeys.methodCache;
                                Object method = cache.get(10695560);
                                if (method == null) {
                                    method = ((Class) CacheEventKeys.loadClass(KeyEvent.getDeadChar(0, 0),
                                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            40 - TextUtils.indexOf("", '0', 0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    cache.put(10695560, method);
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, roundArgs);
                            } catch (Throwable t) {
                                error = t;
                                break decrypt;
                            }
                            // Trading halves after every round gives the Feistel structure; the
                            // last trade is reversed below when the output halves are formed.
                            cipher.left = cipher.right;
                            cipher.right = roundResult;
                        }
                        int left = cipher.left;
                        int right = cipher.right;
                        // After the 16 rounds the halves change places once more and are masked
                        // with subkeys 16 and 17.
                        int newRight = left ^ workingKeys[16];
                        cipher.right = newRight;
                        int newLeft = right ^ workingKeys[17];
                        cipher.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockCipher.swapKeys(workingKeys);
                        // The position is index times two because index counts ints and each int
                        // yields two chars; for index 4 the block fills output[8] through
                        // output[11].
                        int outputIndex = cipher.index * 2;
                        output[outputIndex] = block[0];
                        output[outputIndex + 1] = block[1];
                        output[outputIndex + 2] = block[2];
                        output[outputIndex + 3] = block[3];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cipher;
                            advanceArgs[0] = cipher;
                            Map cache = CacheEventKeys.methodCache;
                            Object method = cache.get(1365438799);
                            if (method == null) {
                                method = ((Class) CacheEventKeys.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) View.resolveSize(0, 0), Drawable.resolveOpacity(0, 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(1365438799, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable t) {
                            error = t;
                            break decrypt;
                        }
                    }
                    // The decrypted text is cut to length, interned and followed by the status
                    // code.
                    String token = builder.append(((String) (new Object[]{new String(output, 0, length)})[0]).intern()).append(code)
                            .toString();
                    // Reported through onFailure together with the original response record.
                    callback.onFailure(cacheRecord, token);
                    return;
                }
                break;
            }
            // Reached only when a helper call failed; the wrapped cause is preferred so callers
            // see the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any Throwable without declaring it: the unchecked generic cast lets checked
     * exceptions escape safeRun, and the RuntimeException return type lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
