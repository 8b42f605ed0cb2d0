/*
 * Task that sends one event name to the AdQualityController found under the owner's app key,
 * together with a string assembled at run time. doWork fills a 16-character alphabet from keyTable
 * through a cached reflective method, gets a grid width the same way, decodes the encoded
 * characters in pairs against that alphabet read as rows of width entries, XORs each result with a
 * fixed mask and hands the interned text plus eventName to notifyConnectorsWith. Reflective
 * failures leave the decode loop and are rethrown unchecked, unwrapped to their cause when
 * present.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

public final class ReportSendTask extends Task {

    /**
     * Its outer instance's appKey selects which AdQualityController receives the call.
     */
    public final ReportDispatcher.Callback owner;

    /**
     * Sent to the controller as the only element of an immutable list.
     */
    public final String eventName;

    public ReportSendTask(ReportDispatcher.Callback callback, String eventName) {
        this.owner = callback;
        this.eventName = eventName;
    }

    /**
     * Counters shared by every instance; from sequence 0, step is 7, cursor2 becomes 7 and
     * sequence returns to (7 + 121) % 128 = 0, so the top-of-method pair of updates leaves
     * sequence unchanged while the later ones move it.
     */
    public static int sequence;
    public static int cursor2 = 1;

    @Override
    public final void doWork() {
        try {
            AdQualityController controller =
                    ConfigManager.getController(owner.outer.appKey);
            long uptimeMillis = SystemClock.uptimeMillis();
            // shift is 89 minus the sign of uptimeMillis; uptime since boot is positive, so shift
            // is 88 and every directly shifted character drops by 88.
            byte shift = (byte) (89 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
            // limit is a sign-like value of threadTimeMillis measured against -1; thread time is
            // never negative, so limit is 1 and length is 1 + 22 = 23 characters.
            int limit = threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1;
            int length = limit + 22;
            int step = sequence + 7;
            cursor2 = step % 128;
            char[] encoded;
            if (step % 2 == 0) {
                encoded = ""
                        .toCharArray();
                int unused = 40 / 0;
            } else {
                encoded = ""
                        .toCharArray();
            }
            sequence = (cursor2 + 121) % 128;
            // Holds the current pair's index, its two characters and the row and column fields the
            // pair rules read; the same object is passed to both reflective helpers.
            CipherState state = new CipherState();
            char[] table = keyTable;
            char[] alphabet = new char[16];
            int position = 0;
            Throwable failure;
            // On success the labelled loop finishes its single pass and returns; every reflective
            // failure breaks out of it with failure set, reaching the rethrow below.
            decode:
            while (true) {
                // Builds the substitution alphabet from the key table
                if (position < 16) {
                    // Each of keyTable's first 16 entries is passed as an int to a static method
                    // returning a Character, which fills that alphabet slot.
                    char keyChar = table[position];
                    char mapped;
                    try {
                        Object[] args = {(int) keyChar};
                        Map map = ReflectionCache.cache;
                        // The Method is resolved once and kept in ReflectionCache.cache under this
                        // integer key, so later calls skip class resolution and getMethod.
                        Object method = map.get(122714169);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(Drawable.resolveOpacity(0, 0),
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    41 - View.MeasureSpec.getMode(0))).getMethod("", int.class);
                            map.put(122714169, method);
                        }
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException; the catch keeps it for the rethrow path
                        // below.
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    alphabet[position] = mapped;
                    position++;
                    cursor2 = (sequence + 43) % 128;
                    continue;
                }
                char width;
                try {
                    Object[] args = {44290};
                    Map map = ReflectionCache.cache;
                    // Same cache key as the alphabet lookup, so the method cached there is reused,
                    // here called with 44290 to obtain the grid width.
                    Object method = map.get(122714169);
                    if (method == null) {
                        int first = -1 - TextUtils.lastIndexOf("", '0');
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.resolveClass(first,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                TextUtils.lastIndexOf("", '0') + 42)).getMethod("", int.class);
                        map.put(122714169, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                char[] decoded = new char[length];
                // With odd length 23, limit becomes 1 + 21 = 22: the last character, index 22, is
                // only shifted, and pairs cover indices 0 to 21; an even length pairs every
                // character.
                if (length % 2 != 0) {
                    sequence = (cursor2 + 53) % 128;
                    limit += 21;
                    decoded[limit] = (char) (encoded[limit] - shift);
                } else {
                    limit = length;
                }
                // Decodes character pairs using the alphabet grid
                if (limit > 1) {
                    // state.index is the pair cursor; it starts at 0 and advances by 2 after each
                    // pair, stopping once it reaches limit.
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        if (index >= limit) {
                            break;
                        }
                        char first = encoded[index];
                        state.first = first;
                        int next = index + 1;
                        char second = encoded[next];
                        state.second = second;
                        // Equal characters skip the grid and are each lowered by shift; with shift
                        // 88 a pair of code 120 becomes two characters of code 32.
                        if (first == second) {
                            decoded[index] = (char) (first - shift);
                            decoded[next] = (char) (second - shift);
                        } else {
                            Map map;
                            int column;
                            try {
                                // The helper receives state and width in a fixed 13-slot order
                                // that must match the Class[] signature built below; its int
                                // result is compared with state.column2.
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
                                map = ReflectionCache.cache;
                                Object method = map.get(-707600991);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.resolveClass(android.os.Process.myTid() >> 22,
                                            (char) KeyEvent.normalizeMetaState(0),
                                            Gravity.getAbsoluteGravity(0, 0) + 41);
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
                                    method = target.getMethod("", types);
                                    map.put(-707600991, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            int column2 = state.column2;
                            // When the result equals column2, the first character comes from the
                            // index a second reflective helper returns and the second from row2 *
                            // width + column2; e.g. width 4, row2 2, column2 3 gives alphabet[11].
                            if (column == column2) {
                                int shiftedIndex;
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
                                    Object method = map.get(1018245111);
                                    if (method == null) {
                                        int firstArg = ImageFormat.getBitsPerPixel(0) + 1;
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class target = (Class) ReflectionCache.resolveClass(firstArg,
                                                (char) (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1),
                                                41 - TextUtils.getOffsetBefore("", 0));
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
                                        method = target.getMethod("", types);
                                        map.put(1018245111, method);
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = state.row2 * width + state.column2;
                                int pairIndex = state.index;
                                decoded[pairIndex] = alphabet[shiftedIndex];
                                decoded[pairIndex + 1] = alphabet[secondIndex];
                            } else {
                                int row1 = state.row1;
                                int row2 = state.row2;
                                // Same row: both columns are replaced by wrapIndex(column, width,
                                // 1, width), stored back into state, and each character is read at
                                // row * width + new column.
                                if (row1 == row2) {
                                    int column1 = state.column1 = com.google.android.gms.internal.ads.OutlinedCalls.wrapIndex(state.column1, width, 1,
                                            width);
                                    int nextColumn2 = state.column2 = com.google.android.gms.internal.ads.OutlinedCalls.wrapIndex(column2, width, 1,
                                            width);
                                    int pairIndex = state.index;
                                    decoded[pairIndex] = alphabet[row1 * width + column1];
                                    decoded[pairIndex + 1] = alphabet[row2 * width + nextColumn2];
                                } else {
                                    int secondIndex = row2 * width + state.column1;
                                    int pairIndex = state.index;
                                    decoded[pairIndex] = alphabet[row1 * width + column2];
                                    decoded[pairIndex + 1] = alphabet[secondIndex];
                                }
                            }
                        }
                        // Advanced after every pair, including the equal-character case.
                        state.index += 2;
                    }
                }
                // Applied to all length positions, so the unpaired tail character is masked too.
                for (int k = 0; k < length; k++) {
                    decoded[k] ^= 0x359a;
                }
                // The decoded text is interned and passed with eventName wrapped in
                // Collections.singletonList, which rejects later changes.
                controller.notifyConnectorsWith(((String) (new Object[]{new String(decoded)})[0]).intern(), Collections.singletonList(eventName));
                return;
            }
            // Reached only through a break; a non-null cause, such as the target exception inside
            // an InvocationTargetException, is thrown in place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final char[] keyTable = {};

    /**
     * The generic cast lets a checked Throwable leave without a throws clause; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
