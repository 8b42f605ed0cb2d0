/*
 * Wraps a MediaPlayer.OnSeekCompleteListener so each seek-complete event reaches a SeekCallback
 * first and then the wrapped listener. A throwing callback is caught and reported to ErrorLogger
 * with two strings from decodeString, and the wrapped listener still runs. decodeString is a
 * 16-round Feistel block decoder: it derives round keys from the static key table through a
 * reflected helper, decodes each pair of ints into four chars, and keeps its position in a
 * CipherState that another helper advances. Reflected helpers are resolved once per id and kept in
 * the shared ReflectionCache.cache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class MediaSeekListener extends ListenerHolder<MediaPlayer.OnSeekCompleteListener>
        implements MediaPlayer.OnSeekCompleteListener {

    /**
     * Source of the round keys; initKeys sets it when the class loads, and each decode transforms
     * new arrays built from it rather than changing it.
     */
    public static int[] keys;
    public static int seq = 1;
    public static int pos;
    public static int cursor;
    public static int step = 1;
    /**
     * Receives each seek-complete event before the wrapped listener does.
     */
    public final MediaSeekListener.SeekCallback callback;

    public static void initKeys(){
        keys = new int[]{};
    }

    static {

        initKeys();
        android.os.Process.getThreadPriority(0);
        pos = (seq + 79) % 128;

    }

    public MediaSeekListener(final MediaPlayer.OnSeekCompleteListener listener, final MediaSeekListener.SeekCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {

        seq = (pos + 115) % 128;

        // The labeled block lets the catch path leave early: pos is updated only after the
        // callback succeeds, while the listener call below runs in both cases.
        handled: {
            try {
                callback.handleSeekComplete(this, mediaPlayer);
            } catch (Throwable e) {
                int[] firstData = {};
                // These lengths become dataLen for decodeString, the number of chars kept from its
                // output.
                int firstLength = 30 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] firstResult = new Object[1];
                decodeString(firstLength, firstData, firstResult);
                String firstPart = ((String) firstResult[0]).intern();
                int[] secondData = {};
                int secondLength = TextUtils.getOffsetAfter("", 0) + 35;
                Object[] secondResult = new Object[1];
                decodeString(secondLength, secondData, secondResult);
                // Both strings are interned and passed to ErrorLogger with the caught exception
                // and a false flag.
                ErrorLogger.logError(firstPart, ((String) secondResult[0]).intern(), e, false);
                break handled;
            }
            pos = (seq + 105) % 128;
        }

        // The wrapped listener is optional; without one, nothing else happens.
        if (getListener() != null) {
            getListener().onSeekComplete(mediaPlayer);
        }

    }

    // Decodes the packed blocks in data with the key table and stores a string of dataLen chars in result[0]
    public static void decodeString(final int dataLen, final int[] data, Object[] result) {
        // Failures anywhere inside are collected in error and rethrown unchecked at the end.
        try {
            // state.index walks through data, while state.left and state.right hold the two 32-bit
            // halves of the block being decoded.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int of data yields two chars, so output has room for data.length * 2 chars, and
            // dataLen must not exceed that.
            char[] output = new char[data.length * 2];
            int[] initialKeys = MediaSeekListener.keys;
            Throwable error;
            decode: {
                // This pass maps every key through the helper; the result is used only for its
                // length, which fixes how many round keys are copied below.
                if (initialKeys != null) {
                    int currentStep = MediaSeekListener.step;
                    cursor = (currentStep + 95) % 128;
                    int keyCount = initialKeys.length;
                    int[] transformed = new int[keyCount];
                    cursor = (currentStep + 105) % 128;
                    for (int k = 0; k < keyCount; k++) {
                        int key = initialKeys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Map map = ReflectionCache.cache;
                            // Helper methods are resolved once and cached by id
                            Object method = map.get(122833333);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.resolveClass((packedPosition < 0L ? -1
                                        : packedPosition == 0L ? 0 : 1) + 1,
                                        (char) Gravity.getAbsoluteGravity(0, 0),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 41))
                                        .getMethod("", int.class);
                                map.put(122833333, method);
                            }
                            // A helper failure leaves the whole decode block at once through break
                            // decode, skipping every later step.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        transformed[k] = value;
                    }
                    cursor = (MediaSeekListener.step + 125) % 128;
                    initialKeys = transformed;
                }
                int keyCount = initialKeys.length;
                int[] roundKeys = new int[keyCount];
                int[] currentKeys = MediaSeekListener.keys;
                if (currentKeys != null) {
                    int next = cursor + 9;
                    MediaSeekListener.step = next % 128;
                    int count;
                    int[] transformed;
                    int k;
                    if (next % 2 == 0) {
                        count = currentKeys.length;
                        transformed = new int[count];
                        k = 1;
                    } else {
                        count = currentKeys.length;
                        transformed = new int[count];
                        k = 0;
                    }
                    // Each transformed key goes into a fresh array, so the static table keeps its
                    // values.
                    while (k < count) {
                        cursor = (MediaSeekListener.step + 51) % 128;
                        int key = currentKeys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Map map = ReflectionCache.cache;
                            Object method = map.get(122833333);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getScrollDefaultDelay() >> 16,
                                        (char) Drawable.resolveOpacity(0, 0), View.combineMeasuredStates(0, 0) + 41))
                                        .getMethod("", int.class);
                                map.put(122833333, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        transformed[k] = value;
                        k++;
                        MediaSeekListener.step = (cursor + 65) % 128;
                    }
                    currentKeys = transformed;
                }
                // The round keys are a separate copy, so reversing them per block never touches
                // keys; at least 18 are needed, since the rounds use indexes 0 to 15 and the final
                // step uses 16 and 17.
                System.arraycopy(currentKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                rounds: while (true) {
                    int index = state.index;
                    // A block takes data[index] and data[index + 1], so data must have an even
                    // length.
                    if (index < data.length) {
                        int first = data[index];
                        char high0 = block[0] = (char) (first >> 16);
                        char low0 = block[1] = (char) first;
                        index++;
                        int second = data[index];
                        char high1 = block[2] = (char) (second >> 16);
                        char low1 = block[3] = (char) second;
                        // Splitting into 16-bit chars and joining them again gives back the same
                        // int: first = 0x00010002 gives high0 1 and low0 2, and (1 << 16) + 2 =
                        // 65538 = 0x00010002.
                        state.left = (high0 << 16) + low0;
                        state.right = (high1 << 16) + low1;
                        // reverseKeys runs once before and once after each block.
                        CipherState.reverseKeys(roundKeys);
                        // 16 Feistel rounds over the two halves
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs left with its round key and mixes it, and a helper
                            // combines the mixed value with the state; the halves then swap, with
                            // the helper's result as the new right half.
                            int mixed = CipherState.mix(state.left ^= roundKeys[round]);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map map = ReflectionCache.cache;
                                Object method = map.get(10695560);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass(KeyEvent.getDeadChar(0, 0),
                                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    map.put(10695560, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        int left = state.left;
                        int right = state.right;
                        // After the rounds, the halves swap once more and take the last two round
                        // keys: the new right is left ^ roundKeys[16], and the new left is right ^
                        // roundKeys[17].
                        int newRight = left ^ roundKeys[16];
                        state.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        state.left = newLeft;
                        // Unsigned shifts split each half back into a high char and then a low
                        // char, matching the order in which the block was read.
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        CipherState.reverseKeys(roundKeys);
                        // The block at state.index i fills output[2i] through output[2i + 3]; with
                        // i = 2, that is output[4] to output[7].
                        int offset = state.index * 2;
                        output[offset] = block[0];
                        output[offset + 1] = block[1];
                        output[offset + 2] = block[2];
                        output[offset + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map map = ReflectionCache.cache;
                            // The loop has no other step for state.index, so it advances only
                            // through this helper; a failure here breaks out with the error
                            // recorded.
                            Object method = map.get(1365438799);
                            if (method == null) {
                                int classIndex = TextUtils.indexOf("", '0') + 1;
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.resolveClass(classIndex,
                                        (char) (1
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 40))
                                        .getMethod("", Object.class, Object.class);
                                map.put(1365438799, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    // Only the first dataLen chars are kept, so any chars past dataLen are
                    // dropped.
                    result[0] = new String(output, 0, dataLen);
                    return;
                }
            }
            // As with the other reflective failures, the helper's own exception is rethrown when
            // it is present as the cause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * T becomes RuntimeException at the call site and the cast is unchecked, so checked throwables
     * pass through without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * Receives the wrapper itself and the player whose seek finished.
     */
    public interface SeekCallback {

        void handleSeekComplete(
                MediaSeekListener mediaSeekListener,
                MediaPlayer mediaPlayer
        );

    }

}
