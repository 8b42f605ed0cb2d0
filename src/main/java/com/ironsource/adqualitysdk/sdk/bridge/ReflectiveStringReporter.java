/*
 * Builds a failure message and reports it to the callback reached through host.listener.handler.
 * doWork joins a decoded prefix, the part index, a second decoded string and the suffix, then
 * calls onFailure with the target response and that message. decodeString turns each pair of ints
 * into four chars with a 16-round Feistel-style network. Its round function and per-block step are
 * static methods looked up through reflection and cached in ReflectionCache.methods under fixed
 * keys. Each entry of its 18-entry key table is first converted through another reflective method.
 * One BlockCipher instance carries left, right and blockIndex across all of these calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveStringReporter extends SafeRunnable {
    /**
     * Appended in decimal between the two decoded strings.
     */
    public final int partIndex;
    public final ResponseHandler host;
    /**
     * Appended last, after the second decoded string.
     */
    public final String suffix;
    public final HttpResponse target;

    public ReflectiveStringReporter(ResponseHandler host, HttpResponse target, int partIndex, String suffix) {
        this.host = host;
        this.target = target;
        this.partIndex = partIndex;
        this.suffix = suffix;
    }

    @Override
    public final void doWork() {
        // The callback is read through host.listener when the task runs, so a handler set after
        // construction is the one that gets the failure.
        Callback callback = this.host.listener.handler;
        StringBuilder builder = new StringBuilder();
        int[] firstData = {};
        int firstLength = AndroidCharacter.getMirror('0') + 3;
        Object[] first = new Object[1];
        decodeString(firstLength, firstData, first);
        // With partIndex 3, the message reads as the first decoded string, then "3", then the
        // second decoded string and the suffix.
        StringBuilder withIndex = builder.append(((String) first[0]).intern()).append(this.partIndex);
        int[] secondData = {948175866, -1478402096};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The comparison chain reduces the timeout to its sign, -1, 0 or 1, which is used as the
        // kept length.
        int secondLength = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
        Object[] second = new Object[1];
        decodeString(secondLength, secondData, second);
        String message = withIndex.append(((String) second[0]).intern()).append(this.suffix).toString();
        // Reports the built message together with the response this task was created for.
        callback.onFailure(this.target, message);
    }

    /**
     * decodeString reads the first 18 entries of this table and converts each one before use.
     */
    public static final int[] keys = {};

    /**
     * bitmask is the number of chars kept in output[0]. Ints are read in pairs from blockIndex,
     * and each pair's four chars go to result[blockIndex*2] through result[blockIndex*2+3]: with
     * blockIndex 2, encoded[2] and encoded[3] fill result[4] to result[7]. result holds
     * encoded.length * 2 chars, and every block must keep blockIndex + 1 inside encoded.
     */
    public static void decodeString(int bitmask, int[] encoded, Object[] output) {
        try {
            BlockCipher cipher = new BlockCipher();
            char[] chars = new char[4];
            char[] result = new char[encoded.length * 2];
            int[] keyTable = ReflectiveStringReporter.keys;

            // First pass: decoded through the reflective method, the values are not used afterwards.
            int[] discardedKeys = new int[18];
            for (int i = 0; i < 18; i++) {
                int keyValue = keyTable[i];
                int keyInt;
                try {
                    Object[] args = {keyValue};
                    Map map = ReflectionCache.methods;
                    Object method = map.get(122833333);
                    // Resolved once and cached under this key; the second loop uses the same key,
                    // so its lookup finds this entry already stored.
                    if (method == null) {
                        int combinedStates = View.combineMeasuredStates(0, 0);
                        char edgeSlop = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(combinedStates, edgeSlop,
                                41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getMethod("", int.class);
                        map.put(122833333, method);
                    }
                    keyInt = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                discardedKeys[i] = keyInt;
            }

            int[] key0 = new int[18];
            int[] key = new int[18];
            for (int i = 0; i < 18; i++) {
                int keyValue = keyTable[i];
                int keyInt;
                try {
                    Object[] args = {keyValue};
                    Map map = ReflectionCache.methods;
                    Object method = map.get(122833333);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                (KeyEvent.getMaxKeyCode() >> 16) + 41)).getMethod("", int.class);
                        map.put(122833333, method);
                    }
                    keyInt = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                key[i] = keyInt;
            }

            // Rounds and final whitening read key0, a copy taken after all 18 converted values are
            // in key.
            System.arraycopy(key, 0, key0, 0, 18);
            cipher.blockIndex = 0;
            while (cipher.blockIndex < encoded.length) {
                int blockIndex = cipher.blockIndex;
                // Each int is split into a high and a low 16-bit char and rebuilt, so left equals
                // encoded[blockIndex] and right equals encoded[blockIndex+1]: 0x00010002 gives
                // chars 1 and 2, and (1 << 16) + 2 rebuilds 0x00010002.
                int m = encoded[blockIndex];
                chars[0] = (char) (m >> 16);
                chars[1] = (char) m;
                m = encoded[blockIndex + 1];
                chars[2] = (char) (m >> 16);
                chars[3] = (char) m;
                cipher.left = (chars[0] << 16) + chars[1];
                cipher.right = (chars[2] << 16) + chars[3];
                BlockCipher.setKey(key0);
                for (int j = 0; j < 16; j++) {
                    // Each round XORs left with round key j and passes it through substitute. The
                    // reflective round function turns that value and the state into the new right
                    // half, and left takes the old right.
                    int k = BlockCipher.substitute(cipher.left ^= key0[j]);
                    int m0;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipher;
                        args[2] = cipher;
                        args[1] = k;
                        args[0] = cipher;
                        Map map = ReflectionCache.methods;
                        Object method = map.get(10695560);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 1,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16),
                                    41 - ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            map.put(10695560, method);
                        }
                        m0 = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cipher.left = cipher.right;
                    cipher.right = m0;
                }

                // After 16 rounds the halves are swapped back and whitened: the new right is the
                // old left XOR key0[16], and the new left is the old right XOR key0[17].
                int left = cipher.left;
                int right = cipher.right;
                cipher.right = left ^ key0[16];
                cipher.left = right ^ key0[17];

                // The unsigned shift splits each half into high and low chars, left first, so a
                // block outputs left-high, left-low, right-high, right-low.
                chars[0] = (char) (cipher.left >>> 16);
                chars[1] = (char) cipher.left;
                chars[2] = (char) (cipher.right >>> 16);
                chars[3] = (char) cipher.right;
                BlockCipher.setKey(key0);
                result[cipher.blockIndex * 2] = chars[0];
                result[cipher.blockIndex * 2 + 1] = chars[1];
                result[cipher.blockIndex * 2 + 2] = chars[2];
                result[cipher.blockIndex * 2 + 3] = chars[3];
                // Advances the cipher state to the next block.
                try {
                    // The while loop ends only through this call changing cipher.blockIndex; no
                    // statement in the loop body raises it.
                    Object[] args = new Object[2];
                    args[1] = cipher;
                    args[0] = cipher;
                    Map map = ReflectionCache.methods;
                    Object method = map.get(1365438799);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                (char) KeyEvent.keyCodeFromString(""),
                                41 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        map.put(1365438799, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first bitmask chars are kept: one block of two ints fills 4 chars, and a
            // bitmask of 3 keeps three of them.
            output[0] = new String(result, 0, bitmask);
        } catch (Throwable thrown) {
            // A failure in any reflective lookup or call leaves output[0] unset and propagates as
            // the original throwable.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
