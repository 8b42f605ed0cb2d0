/*
 * Runs as a SafeRunnable that reports an activity to the event tracker. doWork decodes two strings
 * with decryptInts. It logs the first string as an event name on the tracker's EventLogger, then
 * sends the second string with the activity's JSON through sendEvent. decryptInts fetches its
 * round keys and round function through reflective methods that are looked up once and cached in
 * ReflectionCache.methods. It then undoes a 16-round Feistel-style transform over pairs of ints.
 * The static state fields are shared counters that are stepped modulo 128 as the code runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public final class EventReporter2 extends SafeRunnable {
    /**
     * These counters are only stepped modulo 128, and their parity picks branches. They hold no
     * event data.
     */
    public static int stateA = 0;
    public static int stateB = 1;
    public static int stateC = 0;
    public static int stateD = 1;
    public static final int[] keyTable = {};

    public final ActivityLifecycleTracker adapter;
    public final Activity activity;

    public EventReporter2(ActivityLifecycleTracker adapter, Activity activity) {
        super();
        this.adapter = adapter;
        this.activity = activity;
    }

    // Decodes packed int pairs with an 18-entry round key table and writes the first `length` chars to result[0].
    public static void decryptInts(int length, int[] data, Object[] result) {
        // Wrapping the whole body means that any Throwable, checked or not, leaves through
        // sneakyThrow, so the method needs no throws clause.
        try {
            BlockCipher blockCipher = new BlockCipher();
            char[] block = new char[4];
            // Each input int yields two 16-bit chars, so output has room for twice data.length
            // chars. The final string takes the first length of them, so length must not exceed
            // data.length * 2.
            char[] output = new char[data.length * 2];
            int[] table = keyTable;
            int[] firstKeys = new int[18];
            stateC = (stateD + 29) % 128;
            int index = 0;
            Throwable error;
            while (true) {
                if (index < 18) {
                    int entry = table[index];
                    int value;
                    try {
                        Object[] args = {entry};
                        Map methods = ReflectionCache.methods;
                        // The int-to-int method is found once and stored under key 122833333.
                        // Every later call in this loop, and in the loop below, reuses the cached
                        // Method.
                        Object method = methods.get(122833333);
                        if (method == null) {
                            method = ((Class) ReflectionCache.findClass(View.resolveSize(0, 0), (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                    40 - TextUtils.lastIndexOf("", '0'))).getMethod("", int.class);
                            methods.put(122833333, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // A failed lookup or invocation is stored in error and ends the loop. The
                        // code after the loops then rethrows it.
                        error = e;
                        break;
                    }
                    firstKeys[index] = value;
                    index++;
                    continue;
                }
                // Round keys come from the first 18 keyTable entries, each passed through the
                // cached method. Indices 0 to 15 serve the 16 rounds, and 16 and 17 serve the
                // final XOR.
                int[] keys = new int[18];
                int[] loadedKeys = new int[18];
                int keyIndex = 0;
                decode: while (true) {
                    if (keyIndex < 18) {
                        int entry = table[keyIndex];
                        int value;
                        try {
                            Object[] args = {entry};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(122833333);
                            if (method == null) {
                                int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.findClass(absoluteGravity,
                                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        40 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", int.class);
                                methods.put(122833333, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        loadedKeys[keyIndex] = value;
                        keyIndex++;
                        continue;
                    }
                    stateC = (stateD + 53) % 128;
                    // keys is a working copy, because expandKey receives it before and after every
                    // block while loadedKeys stays as loaded.
                    System.arraycopy(loadedKeys, 0, keys, 0, 18);
                    blockCipher.position = 0;
                    // This loop never writes blockCipher.position itself. It ends only when the
                    // cached two-argument call at the bottom moves position to data.length or
                    // beyond.
                    while (true) {
                        int position = blockCipher.position;
                        if (position >= data.length) {
                            break;
                        }
                        stateD = (stateC + 109) % 128;
                        // One block uses two consecutive ints, data[position] and data[position +
                        // 1], each split into a high and a low 16-bit half. For example,
                        // 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042. An odd
                        // data.length would therefore read one past the end.
                        int firstWord = data[position];
                        char part0 = block[0] = (char) (firstWord >> 16);
                        char part1 = block[1] = (char) firstWord;
                        position++;
                        int secondWord = data[position];
                        char part2 = block[2] = (char) (secondWord >> 16);
                        char part3 = block[3] = (char) secondWord;
                        // Rejoining the halves gives back the original ints as the left and right
                        // words of the block.
                        blockCipher.left = (part0 << 16) + part1;
                        blockCipher.right = (part2 << 16) + part3;
                        BlockCipher.expandKey(keys);
                        stateD = (stateC + 93) % 128;
                        // Each round XORs the left word with keys[round] and passes it through
                        // feistel. The cached four-argument method then turns that result into the
                        // new right word, after which the halves swap. Exceptions from that method
                        // end the whole decode through the labelled break.
                        for (int round = 0; round < 16; round++) {
                            int mixed = BlockCipher.feistel(blockCipher.left ^= keys[round]);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = blockCipher;
                                args[2] = blockCipher;
                                args[1] = mixed;
                                args[0] = blockCipher;
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(10695560);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.findClass(TextUtils.indexOf("", "", 0, 0),
                                            (char) (-1 - MotionEvent.axisFromString("")), Color.alpha(0) + 41))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    methods.put(10695560, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            blockCipher.left = blockCipher.right;
                            blockCipher.right = value;
                        }
                        int left = blockCipher.left;
                        int right = blockCipher.right;
                        // After the 16 rounds the halves swap back, and keys[16] and keys[17] are
                        // XORed in before the words are split into chars again.
                        int newRight = left ^ keys[16];
                        blockCipher.right = newRight;
                        int newLeft = right ^ keys[17];
                        blockCipher.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockCipher.expandKey(keys);
                        // position counts ints, so the block starting at int p fills chars 2p to
                        // 2p+3. For example, position 2 writes output[4] through output[7].
                        int outIndex = blockCipher.position * 2;
                        output[outIndex] = block[0];
                        output[outIndex + 1] = block[1];
                        output[outIndex + 2] = block[2];
                        output[outIndex + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = blockCipher;
                            args[0] = blockCipher;
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(1365438799);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass(ExpandableListView.getPackedPositionChild(0L) + 1,
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        TextUtils.getOffsetAfter("", 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(1365438799, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    // Only the requested prefix becomes the result. Any chars beyond length are
                    // dropped.
                    result[0] = new String(output, 0, length);
                    return;
                }
                break;
            }
            // Reflective calls wrap the real failure in an InvocationTargetException, so its cause
            // is rethrown when present and callers see the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void doWork() {
        stateB = (stateA + 113) % 128;
        ActivityLifecycleTracker adapter = this.adapter;
        EventController tracker = adapter.tracker;
        // The tracker's shared flow counters are stepped here as well, before its EventLogger is
        // read.
        int seed = EventController.flowStep = (EventController.flowState + 115) % 128;
        EventLogger eventLogger = tracker.eventLogger;
        EventController.flowState = (seed + 113) % 128;
        int[] eventData = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int eventLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 11;
        Object[] eventName = new Object[1];
        // The decode length is a small constant adjusted by the sign of a platform call, and it
        // fixes how many decoded chars become the event name.
        decryptInts(eventLength, eventData, eventName);
        // The decoded name is interned and then logged through the tracker's EventLogger before
        // any network-facing call is made.
        eventLogger.onEvent(((String) eventName[0]).intern());
        int[] keyData = {};
        int keyLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10;
        Object[] decodedKey = new Object[1];
        decryptInts(keyLength, keyData, decodedKey);
        String string = ((String) decodedKey[0]).intern();
        // The activity is serialized to JSON by ActivityLifecycleTracker and sent under the second
        // decoded string as the event name.
        JSONObject activityJson = ActivityLifecycleTracker.getActivityJson(activity);
        adapter.tracker.sendEvent(string, activityJson);
        int nextSeed = stateB + 37;
        stateA = nextSeed % 128;
        if (nextSeed % 2 != 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets checked exceptions pass without a throws
        // clause. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
