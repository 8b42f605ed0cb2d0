/*
 * Bridges an ad-quality layer to the com.facebook.ads classes by mapping names to bridge objects,
 * SDK classes and the SDK version string. createProviderMap and findClassByName never hold names
 * as literals: each name is rebuilt at call time by decodeBlocks, a 16-round Feistel decoder over
 * pairs of ints, or by decodeChars, a digraph decoder over a character grid. Both decoders read
 * the key tables that initTables fills from the static initializer, and both resolve helper
 * methods through the shared ReflectionCache map. Small static helpers wrap single SDK calls such
 * as placement type, placement id, listeners and the dynamic loader, and dispatch routes packed
 * argument arrays to some of them by an action number computed from its integer arguments. The
 * static counters branchSeed/branchCounter and cipherSeed/cipherCounter are shared mutable state
 * that most methods step modulo 128 and test for parity, with no synchronization, so concurrent
 * calls can interleave their updates.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Adapter for the com.facebook.ads classes: AdapterBase callers reach the SDK only through the
 * overrides and static helpers below, and each name they use is decoded on demand rather than
 * stored.
 */
public final class AdObjectRegistry extends AdapterBase {
    public static int stateA;
    public static int stateD;
    /**
     * Key schedule for decodeBlocks. Each entry is passed through a reflectively resolved
     * int-to-int method before use, and the block loop needs at least 18 converted keys: 16 for
     * the rounds and 2 for the final XOR.
     */
    public static int[] blockKeys;
    /**
     * Grid of characters for decodeChars, read row-major so that cell (row, column) is at row *
     * width + column. Like blockKeys, each entry is converted through a reflective method before
     * it is indexed.
     */
    public static char[] charTable;
    /**
     * Converted through the same reflective char method as charTable, it becomes the grid width
     * that decodeChars multiplies rows by.
     */
    public static char charKey;
    // Counters driving the opaque branch checks
    public static int branchSeed = 1;
    /**
     * cipherSeed and cipherCounter are stepped by the two decoders in the same way as the branch
     * pair, always as (other + constant) % 128, so both stay in 0..127 while they start from
     * non-negative values.
     */
    public static int cipherSeed;
    public static int cipherCounter = 1;
    /**
     * Set from branchSeed (and the reverse) on most calls. Parity tests read the pair, so its
     * value depends on every earlier call into this class.
     */
    public static int branchCounter;

    static {
        // Fills blockKeys, charKey and charTable before any other static code runs, because
        // decodeBlocks and decodeChars read those fields as soon as a name is decoded.
        initTables();
        KeyEvent.getMaxKeyCode();
        android.os.Process.myTid();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getFadingEdgeLength();
        Color.alpha(0);
        Gravity.getAbsoluteGravity(0, 0);
        KeyEvent.getModifierMetaStateMask();
        PointF.length(0.0f, 0.0f);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.indexOf("", "");
        AudioTrack.getMaxVolume();
        TextUtils.getOffsetBefore("", 0);
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getKeyRepeatTimeout();
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        View.MeasureSpec.getSize(0);
        KeyEvent.getDeadChar(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getJumpTapTimeout();
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Color.rgb(0, 0, 0);
        View.MeasureSpec.getMode(0);
        Color.rgb(0, 0, 0);
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.indexOf("", "", 0);
        KeyEvent.keyCodeFromString("");
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getLongPressTimeout();
        TextUtils.indexOf("", "");
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getJumpTapTimeout();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getKeyRepeatTimeout();
        TextUtils.getOffsetBefore("", 0);
        SystemClock.elapsedRealtime();
        Color.rgb(0, 0, 0);
        SystemClock.uptimeMillis();
        KeyEvent.getModifierMetaStateMask();
        TextUtils.lastIndexOf("", '0', 0);
        ExpandableListView.getPackedPositionForGroup(0);
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getDoubleTapTimeout();
        SystemClock.currentThreadTimeMillis();
        ExpandableListView.getPackedPositionGroup(0L);
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getKeyRepeatDelay();
        // At class load branchSeed still holds its initializer value 1, so step is 72,
        // branchCounter becomes 72 and the even parity lets initialization finish normally.
        int step = branchSeed + 71;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Passes the name straight to AdapterBase; the constructor itself sets no state.
     */
    public AdObjectRegistry(String className) {
        super(className);
    }

    // Decodes a string packed into 32-bit blocks with the block cipher
    public static void decodeBlocks(int length, int[] blocks, Object[] out) {
        try {
            BlockCipher cipher = new BlockCipher();
            char[] halves = new char[4];
            char[] decoded = new char[blocks.length * 2];
            // Working copy of the static key array. Only its length matters once this first
            // conversion is done; the round keys come from the second conversion further down.
            int[] keys = blockKeys;
            Throwable error;
            decode: {
                if (keys != null) {
                    int step = cipherSeed + 71;
                    cipherCounter = step % 128;
                    int parity = step % 2;
                    int keyCount = keys.length;
                    int[] unpacked;
                    int index;
                    // The parity of cipherSeed + 71 chooses whether conversion starts at index 0
                    // or 1. For example, cipherSeed 0 gives 71, which is odd, so all entries are
                    // converted, while an even step leaves unpacked[0] at 0. This array only
                    // supplies keyCount later.
                    if (parity == 0) {
                        unpacked = new int[keyCount];
                        index = 1;
                    } else {
                        unpacked = new int[keyCount];
                        index = 0;
                    }
                    while (index < keyCount) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.cache;
                            // Method lookups are cached in the shared ReflectionCache map under a
                            // fixed integer id. On a miss the method is resolved once through
                            // loadClass and getMethod and stored, so later keys and later calls
                            // skip the reflective lookup.
                            Object method = cache.get(122833333);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 1,
                                        (char) View.resolveSize(0, 0),
                                        41 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", int.class);
                                cache.put(122833333, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any failure, including the InvocationTargetException that
                            // Method.invoke uses to wrap the target's own exception, is kept in
                            // error, and control leaves the whole decode block for the unwrapping
                            // step at its end.
                            error = thrown;
                            break decode;
                        }
                        unpacked[index] = value;
                        index++;
                        cipherCounter = (cipherSeed + 121) % 128;
                    }
                    // From here keyCount is taken from this array's length, which equals
                    // blockKeys.length.
                    keys = unpacked;
                }
                int keyCount = keys.length;
                // Round keys are the converted blockKeys, copied into a fresh array so that
                // reversing them in place never touches the static field.
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = blockKeys;
                if (sourceKeys != null) {
                    int count = sourceKeys.length;
                    int[] converted = new int[count];
                    for (int index = 0; index < count; index++) {
                        int key = sourceKeys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.cache;
                            // Reuses cache id 122833333, so on a warm cache this loop calls the
                            // same method the first loop resolved and no second lookup happens.
                            Object method = cache.get(122833333);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777216,
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        KeyEvent.getDeadChar(0, 0) + 41)).getMethod("", int.class);
                                cache.put(122833333, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        converted[index] = value;
                    }
                    sourceKeys = converted;
                }
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                // The block cursor lives in the BlockCipher object rather than a local. It counts
                // ints of blocks, not chars, and the reflective helpers below receive the same
                // object.
                cipher.position = 0;
                blocksLoop: while (true) {
                    int pos = cipher.position;
                    // The loop re-reads cipher.position on each pass and the local pos is never
                    // written back. Progress therefore depends on the reflective calls that
                    // receive the cipher moving the position forward, and the loop stops once it
                    // reaches blocks.length.
                    if (pos < blocks.length) {
                        cipherSeed = (cipherCounter + 115) % 128;
                        int first = blocks[pos];
                        char firstHigh = halves[0] = (char) (first >> 16);
                        char firstLow = halves[1] = (char) first;
                        pos++;
                        int second = blocks[pos];
                        char secondHigh = halves[2] = (char) (second >> 16);
                        char secondLow = halves[3] = (char) second;
                        // Rebuilds each 32-bit half from its two 16-bit chars. chars are unsigned,
                        // so no sign bits leak in: 0x00010002 splits into high 1 and low 2 and
                        // comes back as 65536 + 2.
                        cipher.new_text_input = (firstHigh << 16) + firstLow;
                        cipher.suggestion_list = (secondHigh << 16) + secondLow;
                        // Reverses the round-key order in place before the rounds and again after
                        // the block, so every block sees the same starting order and roundKeys is
                        // never left reversed between blocks.
                        BlockCipher.reverseKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs the left half with its round key in place, feeds the
                            // result through roundFunction, and lets the reflective method combine
                            // that output with the cipher state to form the new right half.
                            int mixed = BlockCipher.roundFunction(cipher.new_text_input ^= roundKeys[round]);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = mixed;
                                args[0] = cipher;
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(10695560);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength(""),
                                            (char) Gravity.getAbsoluteGravity(0, 0),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    cache.put(10695560, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocksLoop;
                            }
                            // Feistel swap: the old right half becomes the left, and the
                            // reflective result becomes the right. Changing this order changes
                            // every decoded character.
                            cipher.new_text_input = cipher.suggestion_list;
                            cipher.suggestion_list = value;
                        }
                        int left = cipher.new_text_input;
                        int right = cipher.suggestion_list;
                        // After the 16 rounds the halves leave crossed and are each XORed with one
                        // of the two trailing keys, index 16 for the right output and index 17 for
                        // the left.
                        int outRight = left ^ roundKeys[16];
                        cipher.suggestion_list = outRight;
                        int outLeft = right ^ roundKeys[17];
                        cipher.new_text_input = outLeft;
                        halves[0] = (char) (outLeft >>> 16);
                        halves[1] = (char) outLeft;
                        halves[2] = (char) (outRight >>> 16);
                        halves[3] = (char) outRight;
                        BlockCipher.reverseKeys(roundKeys);
                        // Each pass consumes two ints and produces four chars, so the char offset
                        // is twice the int position. Position 2, for example, writes chars 4 to 7
                        // of decoded.
                        int offset = cipher.position * 2;
                        decoded[offset] = halves[0];
                        decoded[offset + 1] = halves[1];
                        decoded[offset + 2] = halves[2];
                        decoded[offset + 3] = halves[3];
                        // Called after the four chars are stored and before the next pass; its two
                        // arguments are the cipher object itself.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipher;
                            args[0] = cipher;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(1365438799);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                                method = ((Class) ReflectionCache.loadClass(
                                        complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1,
                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1), 40 - TextUtils.indexOf("", '0')))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(1365438799, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Returns to the top of blocksLoop, where the position is checked
                            // again.
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Keeps only the first length chars, so padding chars in the last block are
                    // dropped. An empty blocks array leaves decoded empty, and then any positive
                    // length throws here.
                    String result = new String(decoded, 0, length);
                    int step = cipherCounter + 97;
                    cipherSeed = step % 128;
                    if (step % 2 != 0) {
                        int unused = 49 / 0;
                        out[0] = result;
                        return;
                    }
                    out[0] = result;
                    return;
                }
            }
            // Reflective calls report target failures wrapped, so the cause is rethrown when there
            // is one. This lets callers see the decoder's own exception type rather than
            // InvocationTargetException.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Goes through rethrow so checked Throwables leave this method without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string encoded as character pairs over the character table
    public static void decodeChars(byte shift, String encoded, int length, Object[] out) {
        try {
            cipherCounter = (cipherSeed + 67) % 128;
            char[] source = encoded.toCharArray();
            CharState state = new CharState();
            // Every table entry is passed through the reflective int-to-Character method, cached
            // under id 122714169, into a new array, so the static charTable itself is never
            // changed.
            char[] table = charTable;
            Throwable error;
            decode: {
                if (table != null) {
                    int count = table.length;
                    char[] unpacked = new char[count];
                    for (int index = 0; index < count; index++) {
                        char entry = table[index];
                        char value;
                        try {
                            Object[] args = {(int) entry};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(122714169);
                            if (method == null) {
                                int packedChild = -1 - ExpandableListView.getPackedPositionChild(0L);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(packedChild,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                        42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                cache.put(122714169, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        unpacked[index] = value;
                    }
                    table = unpacked;
                }
                // The key goes through the same cached method as the table entries; a warm cache
                // reuses that Method even though this branch passes different arguments to
                // loadClass.
                char key = charKey;
                char keyValue;
                try {
                    Object[] args = {(int) key};
                    Map cache = ReflectionCache.cache;
                    Object method = cache.get(122714169);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0), (char) View.resolveSize(0, 0),
                                KeyEvent.normalizeMetaState(0) + 41)).getMethod("", int.class);
                        cache.put(122714169, method);
                    }
                    keyValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                // Sized by length, not by encoded's length, so any chars beyond length in encoded
                // are ignored.
                char[] decoded = new char[length];
                int pairEnd;
                // For an odd length the last char has no partner and is only shifted back. With
                // length 7, for example, index 6 is handled here and pairs (0,1), (2,3) and (4,5)
                // go through the loop.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    decoded[pairEnd] = (char) (source[pairEnd] - shift);
                    cipherSeed = (cipherCounter + 3) % 128;
                } else {
                    pairEnd = length;
                }
                // With length 0 or 1 there are no pairs and only the final XOR pass runs.
                if (pairEnd > 1) {
                    state.position = 0;
                    while (true) {
                        int pos = state.position;
                        if (pos >= pairEnd) {
                            break;
                        }
                        int step = cipherCounter + 15;
                        cipherSeed = step % 128;
                        // Both arms of the parity test load the same pair and compare it the same
                        // way, so the counter parity changes nothing here. Equal chars skip the
                        // grid and are each shifted back by shift.
                        if (step % 2 != 0 ? (state.firstChar = source[pos]) == (state.secondChar = source[pos + 1])
                                : (state.firstChar = source[pos]) == (state.secondChar = source[pos + 1])) {
                            // Char arithmetic wraps modulo 65536, and shift is a signed byte, so a
                            // negative shift adds to the char instead of subtracting.
                            decoded[pos] = (char) (state.firstChar - shift);
                            pos++;
                            decoded[pos] = (char) (state.secondChar - shift);
                        } else {
                            Map cache;
                            int column;
                            try {
                                // This 13-argument call receives state and the grid width. The
                                // rows and columns of state read after it are never assigned
                                // elsewhere in this method, so this call and the 11-argument call
                                // below are where they come from.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) keyValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) keyValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) keyValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) keyValue;
                                args[1] = state;
                                args[0] = state;
                                cache = ReflectionCache.cache;
                                Object method = cache.get(-707600991);
                                if (method == null) {
                                    int start = -1 - TextUtils.indexOf("", '0', 0);
                                    char priority = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class owner = (Class) ReflectionCache.loadClass(start, priority,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40);
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = owner.getMethod("", parameterTypes);
                                    cache.put(-707600991, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            // The pair shares a column. The first output cell comes from the
                            // 11-argument reflective call, while the second is computed directly
                            // from the row and column state holds after that call.
                            if (column == secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) keyValue;
                                    args[8] = state;
                                    args[7] = (int) keyValue;
                                    args[6] = (int) keyValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) keyValue;
                                    args[2] = (int) keyValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = cache.get(1018245111);
                                    if (method == null) {
                                        int start = -1 - TextUtils.lastIndexOf("", '0');
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class owner = (Class) ReflectionCache.loadClass(start,
                                                (char) (-1 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1)),
                                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                                + 41);
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = owner.getMethod("", parameterTypes);
                                        cache.put(1018245111, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                // Row-major index: with width 5, row 3 and column 1 the cell is 3
                                // * 5 + 1 = 16.
                                int secondIndex = state.secondRow * keyValue + state.secondColumn;
                                int slot = state.position;
                                decoded[slot] = table[firstIndex];
                                decoded[slot + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // The pair shares a row. Both columns go through wrapIndex with
                                // the grid width, and the new values are stored back into state
                                // before the cells are read.
                                if (firstRow == secondRow) {
                                    cipherCounter = (cipherSeed + 95) % 128;
                                    int firstColumn = state.firstColumn = com.google.android.gms.internal.ads.OutlinedCalls.wrapIndex(
                                            state.firstColumn, keyValue, 1, keyValue);
                                    int shiftedSecondColumn = state.secondColumn = com.google.android.gms.internal.ads.OutlinedCalls.wrapIndex(
                                            secondColumn, keyValue, 1, keyValue);
                                    int slot = state.position;
                                    decoded[slot] = table[firstRow * keyValue + firstColumn];
                                    decoded[slot + 1] = table[secondRow * keyValue + shiftedSecondColumn];
                                } else {
                                    // Rectangle case: each char keeps its own row and takes the
                                    // other char's column. With width 5, a first char at (1, 4)
                                    // and a second at (3, 0) produce table[5] and table[19].
                                    int secondIndex = secondRow * keyValue + state.firstColumn;
                                    int slot = state.position;
                                    decoded[slot] = table[firstRow * keyValue + secondColumn];
                                    decoded[slot + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Advances by one pair whatever branch ran; the pos++ in the equal-chars
                        // branch only moved a local index.
                        state.position += 2;
                    }
                }
                // The same constant is XORed into every output char, including the lone odd char
                // and the shifted equal pairs, after all grid lookups are done.
                for (int index = 0; index < length; index++) {
                    cipherSeed = (cipherCounter + 47) % 128;
                    decoded[index] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            // Same unwrapping as in decodeBlocks: a wrapped target exception is rethrown as its
            // cause, and anything else as caught.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the three decoder inputs in one place. The static initializer calls it, and calling it
     * again resets any later changes to these public fields.
     */
    public static void initTables() {
        blockKeys = new int[]{};
        charKey = '\uad00';
        charTable = new char[]{};
    }

    @Override
    public final Map createProviderMap() {
        HashMap providers = new HashMap<>();
        int[] adViewBlocks = {};
        int adViewLength = View.resolveSizeAndState(0, 0, 0) + 24;
        Object[] adViewOut = new Object[1];
        // Block-decoded names go through decodeBlocks, and shift-plus-grid names go through
        // decodeChars; both report the text in out[0].
        decodeBlocks(adViewLength, adViewBlocks, adViewOut);
        providers.put(((String) adViewOut[0]).intern(), new AdViewFunction());
        byte adIdShift = (byte) (69 - TextUtils.indexOf("", '0', 0));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int adIdLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19;
        Object[] adIdOut = new Object[1];
        decodeChars(adIdShift, "", adIdLength, adIdOut);
        providers.put(((String) adIdOut[0]).intern(), new FacebookAdIdResolver());
        int[] listenerBlocks = {};
        int listenerLength = 13 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] listenerOut = new Object[1];
        decodeBlocks(listenerLength, listenerBlocks, listenerOut);
        providers.put(((String) listenerOut[0]).intern(), new AdViewListenerFunction());
        int[] internBlocks = {};
        // TextUtils.indexOf on an empty string returns -1, so this name is decoded at 38 - 1 = 37
        // chars.
        int internLength = TextUtils.indexOf("", '0', 0) + 38;
        Object[] internOut = new Object[1];
        decodeBlocks(internLength, internBlocks, internOut);
        providers.put(((String) internOut[0]).intern(), new InternedStringFunction());
        int[] stringBlocks = {};
        int stringLength = 42 - (android.os.Process.myPid() >> 22);
        Object[] stringOut = new Object[1];
        decodeBlocks(stringLength, stringBlocks, stringOut);
        providers.put(((String) stringOut[0]).intern(), new ObfuscatedStringProvider());
        byte binderShift = (byte) (View.resolveSize(0, 0) + 92);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        int binderLength = 24 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1);
        Object[] binderOut = new Object[1];
        decodeChars(binderShift, "", binderLength, binderOut);
        providers.put(((String) binderOut[0]).intern(), new InterstitialListenerBinder2());
        byte loaderShift = (byte) (87 - Color.argb(0, 0, 0, 0));
        int loaderLength = 16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] loaderOut = new Object[1];
        decodeChars(loaderShift, "", loaderLength, loaderOut);
        providers.put(((String) loaderOut[0]).intern(), new DynamicLoaderResolver());
        byte converterShift = (byte) (KeyEvent.getDeadChar(0, 0) + 85);
        int converterLength = 16 - KeyEvent.normalizeMetaState(0);
        Object[] converterOut = new Object[1];
        decodeChars(converterShift, "", converterLength, converterOut);
        providers.put(((String) converterOut[0]).intern(), new AdAdapterConverter());
        int[] handlerBlocks = {};
        float handlerFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        int handlerLength = (handlerFraction > 0.0f ? 1 : handlerFraction == 0.0f ? 0 : -1) + 27;
        Object[] handlerOut = new Object[1];
        decodeBlocks(handlerLength, handlerBlocks, handlerOut);
        String handlerName = ((String) handlerOut[0]).intern();
        // The only provider given a back reference to this registry, set before it is stored in
        // the map.
        WeakMapHandler handler = new WeakMapHandler();
        handler.source = this;
        providers.put(handlerName, handler);
        int step = branchSeed + 39;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // The caller gets the map itself and may change it, but a later call still builds a new
        // one.
        return providers;
    }

    @Override
    public final String getSdkVersion() {
        branchCounter = (branchSeed + 99) % 128;
        String version;
        try {
            // findField locates a String field on AdSdkVersion, and get(null) reads it as a static
            // field, so no instance of AdSdkVersion is needed.
            version = (String) SdkHolder.getInstance().getSettings().findField(AdSdkVersion.class, String.class).get(null);
        } catch (Throwable unused) {
            try {
                // A failed first read is repeated once with the same lookup before the BuildConfig
                // fallback. When this attempt succeeds it returns at once, skipping the counter
                // update below.
                return (String) SdkHolder.getInstance().getSettings().findField(AdSdkVersion.class, String.class).get(null);
            } catch (Throwable unused2) {
                try {
                    // Last resort: the graph store reads a String field of BuildConfig whose name
                    // is decoded here; an empty result comes straight from findStringField.
                    ReflectiveGraphWalker store = SdkHolder.getInstance().getStore();
                    Class<BuildConfig> buildConfigClass = BuildConfig.class;
                    int[] encoded = {};
                    int length = MotionEvent.axisFromString("") + 12;
                    Object[] out = new Object[1];
                    decodeBlocks(length, encoded, out);
                    return store.findStringField(buildConfigClass, ((String) out[0]).intern());
                } catch (Throwable unused3) {
                    // Every lookup has failed, and callers must handle a null version.
                    return null;
                }
            }
        }
        int step = branchSeed + 77;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return version;
    }

    @Override
    public final Class findClassByName(String str) {
        // Starts at 7 because the case for hash 553704929 leaves it unchanged on a match, so that
        // name maps to DisplayAdController.
        int index = 7;
        // The hash only narrows the search. Each case decodes its expected name and confirms it
        // with equals, so a different string with a colliding hash gets -1.
        switch (str.hashCode()) {
            case -2107186802: {
                byte shift = (byte) (TextUtils.lastIndexOf("", '0') + 45);
                float minVolume = AudioTrack.getMinVolume();
                int length = 16 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1);
                Object[] out = new Object[1];
                decodeChars(shift, "", length, out);
                // equals compares content, so interning the decoded name does not affect the
                // match; it only returns the canonical String instance.
                if (str.equals(((String) out[0]).intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            }
            case -1585374524: {
                byte shift = (byte) (View.MeasureSpec.getSize(0) + 22);
                int length = 23 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] out = new Object[1];
                decodeChars(shift, "", length, out);
                if (str.equals(((String) out[0]).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            }
            case -1513928064: {
                float maxVolume = AudioTrack.getMaxVolume();
                byte shift = (byte) (110 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1));
                int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 40;
                Object[] out = new Object[1];
                decodeChars(shift, "", length, out);
                if (str.equals(((String) out[0]).intern())) {
                    int step = branchCounter + 31;
                    branchSeed = step % 128;
                    // A few cases let counter parity choose between two indexes. Only the smaller
                    // index here (13) has a branch in the second switch, and any index without a
                    // branch falls to its default.
                    index = step % 2 == 0 ? 77 : 13;
                    break;
                }
                index = -1;
                break;
            }
            case -1256969519: {
                byte shift = (byte) (TextUtils.indexOf("", "", 0) + 19);
                int length = 19 - TextUtils.indexOf("", '0', 0, 0);
                Object[] out = new Object[1];
                decodeChars(shift, "", length, out);
                if (str.equals(((String) out[0]).intern())) {
                    int step = branchCounter + 5;
                    branchSeed = step % 128;
                    index = step % 2 == 0 ? 33 : 20;
                    break;
                }
                index = -1;
                break;
            }
            case -501313640: {
                byte shift = (byte) (66 - (ViewConfiguration.getTouchSlop() >> 8));
                int length = 20 - Color.argb(0, 0, 0, 0);
                Object[] out = new Object[1];
                decodeChars(shift, "", length, out);
                if (str.equals(((String) out[0]).intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            }
            case -498709917: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                byte shift = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 45);
                int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22;
                Object[] out = new Object[1];
                decodeChars(shift, "", length, out);
                if (str.equals(((String) out[0]).intern())) {
                    int step = branchSeed + 27;
                    branchCounter = step % 128;
                    index = step % 2 != 0 ? 71 : 8;
                    break;
                }
                index = -1;
                break;
            }
            case -105717264: {
                byte shift = (byte) (101 - Color.red(0));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14;
                Object[] out = new Object[1];
                decodeChars(shift, "", length, out);
                if (str.equals(((String) out[0]).intern())) {
                    int step = branchCounter + 123;
                    branchSeed = step % 128;
                    index = step % 2 == 0 ? 127 : 11;
                    break;
                }
                index = -1;
                break;
            }
            case 2115: {
                // Unlike the other block cases this one has one inline block pair.
                // MeasureSpec.getMode(0) is 0, so only the first 2 of its 4 decoded chars are
                // kept.
                int[] encoded = {1479396814, 92271822};
                int length = 2 - View.MeasureSpec.getMode(0);
                Object[] out = new Object[1];
                decodeBlocks(length, encoded, out);
                if (str.equals(((String) out[0]).intern())) {
                    branchCounter = (branchSeed + 59) % 128;
                    index = 0;
                    break;
                }
                index = -1;
                break;
            }
            case 289409084: {
                int[] encoded = {};
                int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15;
                Object[] out = new Object[1];
                decodeBlocks(length, encoded, out);
                if (str.equals(((String) out[0]).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            }
            case 320151695: {
                byte shift = (byte) (87 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                int length = TextUtils.getCapsMode("", 0, 0) + 14;
                Object[] out = new Object[1];
                decodeChars(shift, "", length, out);
                if (str.equals(((String) out[0]).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            }
            case 435867927: {
                byte shift = (byte) (View.resolveSize(0, 0) + 93);
                long uptimeMillis = SystemClock.uptimeMillis();
                int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 20;
                Object[] out = new Object[1];
                decodeChars(shift, "", length, out);
                if (str.equals(((String) out[0]).intern())) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            }
            case 488344453: {
                byte shift = (byte) (101 - Color.argb(0, 0, 0, 0));
                int length = 7 - (android.os.Process.myTid() >> 22);
                Object[] out = new Object[1];
                decodeChars(shift, "", length, out);
                if (str.equals(((String) out[0]).intern())) {
                    int step = branchCounter + 99;
                    branchSeed = step % 128;
                    // Both choices exist below: 4 maps to AdView and 2 to AdError.
                    if (step % 2 == 0) {
                        index = 4;
                        break;
                    }
                    index = 2;
                    break;
                }
                index = -1;
                break;
            }
            case 535330969: {
                int[] encoded = {};
                int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 23;
                Object[] out = new Object[1];
                decodeBlocks(length, encoded, out);
                if (str.equals(((String) out[0]).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            }
            case 553704929: {
                int[] encoded = {};
                int length = TextUtils.getOffsetAfter("", 0) + 19;
                Object[] out = new Object[1];
                decodeBlocks(length, encoded, out);
                if (str.equals(((String) out[0]).intern())) {
                    // Leaves index at its starting value 7.
                    break;
                }
                index = -1;
                break;
            }
            case 1165508119: {
                byte shift = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 51);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int length = 11 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decodeChars(shift, "", length, out);
                if (str.equals(((String) out[0]).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            }
            case 1237162638: {
                int[] encoded = {};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 20;
                Object[] out = new Object[1];
                decodeBlocks(length, encoded, out);
                if (str.equals(((String) out[0]).intern())) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            }
            case 1476063628: {
                byte shift = (byte) (19 - View.resolveSize(0, 0));
                int length = (ViewConfiguration.getScrollBarSize() >> 8) + 9;
                Object[] out = new Object[1];
                decodeChars(shift, "", length, out);
                if (str.equals(((String) out[0]).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            }
            case 1838933446: {
                byte shift = (byte) (ExpandableListView.getPackedPositionChild(0L) + 21);
                int length = 14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] out = new Object[1];
                decodeChars(shift, "", length, out);
                if (str.equals(((String) out[0]).intern())) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            }
            case 1908493505: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                byte shift = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 108);
                int length = Color.rgb(0, 0, 0) + 16777239;
                Object[] out = new Object[1];
                decodeChars(shift, "", length, out);
                if (!str.equals(((String) out[0]).intern())) {
                    index = -1;
                    break;
                }
                branchCounter = (branchSeed + 105) % 128;
                index = 5;
                break;
            }
            case 1955913096: {
                int[] encoded = {};
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Thread CPU time is never below -1, so the comparison gives 1 and the decoded
                // length is 6.
                int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 5;
                Object[] out = new Object[1];
                decodeBlocks(length, encoded, out);
                if (str.equals(((String) out[0]).intern())) {
                    branchSeed = (branchCounter + 99) % 128;
                    index = 4;
                    break;
                }
                index = -1;
                break;
            }
            case 2035065003: {
                byte shift = (byte) (82 - ImageFormat.getBitsPerPixel(0));
                int length = TextUtils.indexOf("", '0') + 13;
                Object[] out = new Object[1];
                decodeChars(shift, "", length, out);
                if (str.equals(((String) out[0]).intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            }
            case 2035668095: {
                int[] encoded = {};
                int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12;
                Object[] out = new Object[1];
                decodeBlocks(length, encoded, out);
                if (str.equals(((String) out[0]).intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            }
            case 2110329530: {
                byte shift = (byte) (57 - Drawable.resolveOpacity(0, 0));
                int length = 8 - View.MeasureSpec.getSize(0);
                Object[] out = new Object[1];
                decodeChars(shift, "", length, out);
                if (str.equals(((String) out[0]).intern())) {
                    int step = branchCounter + 57;
                    branchSeed = step % 128;
                    index = step % 2 == 0 ? 64 : 17;
                    break;
                }
                index = -1;
                break;
            }
            // Any hash without a case takes the null result through the second switch.
            default:
                index = -1;
                break;
        }
        // Index-to-class table. Several names can share a class: 4 and 5 both give AdView, and 12
        // and 13 both give AudienceNetworkActivity.
        switch (index) {
            case 0:
                return Ad.class;
            case 1:
                return AdAdapter.class;
            case 2:
                return AdError.class;
            case 3:
                return AdListener.class;
            case 4:
            case 5:
                return AdView.class;
            case 6:
                return AdPlacementType.class;
            case 7:
                return DisplayAdController.class;
            case 8:
                return InterstitialAdListener.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return RewardedVideoAdListener.class;
            case 11:
                return RewardedVideoAd.class;
            case 12:
            case 13:
                return AudienceNetworkActivity.class;
            case 14:
                return DynamicLoaderFactory.class;
            case 15:
                return NativeAdBase.class;
            case 16:
                return NativeBannerAd.class;
            case 17:
                return NativeAd.class;
            case 18:
                return NativeAdView.class;
            case 19:
                return NativeAdListener.class;
            case 20:
                return CircularProgressView.class;
            case 21:
                return NativeAdFactory.class;
            case 22:
                // The only entry resolved at call time through another helper instead of a class
                // literal.
                return ReceiverHelper.resolveHelperClass();
            // Reached for -1 and for any index without a case; in both the caller gets null after
            // the counter update.
            default: {
                int step = branchSeed + 53;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return null;
            }
        }
    }

    /**
     * Reads the placement type straight from the adapter, so a null adAdapter throws
     * NullPointerException here.
     */
    public static AdPlacementType readPlacementType(AdAdapter adAdapter) {
        int step = branchSeed + 49;
        branchCounter = step % 128;
        int parity = step % 2;
        AdPlacementType placementType = adAdapter.getPlacementType();
        if (parity != 0) {
            int unused = 37 / 0;
        }
        branchSeed = (branchCounter + 103) % 128;
        return placementType;
    }

    /**
     * Public entry point that only steps the counters around readPlacementType.
     */
    public static AdPlacementType getPlacementType(AdAdapter adAdapter) {
        branchCounter = (branchSeed + 17) % 128;
        AdPlacementType placementType = readPlacementType(adAdapter);
        branchSeed = (branchCounter + 119) % 128;
        return placementType;
    }

    /**
     * Returns whatever DynamicLoaderFactory currently holds, with no caching in this class.
     */
    public static DynamicLoader getDynamicLoader() {
        branchSeed = (branchCounter + 121) % 128;
        DynamicLoader dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
        int step = branchSeed + 125;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return dynamicLoader;
    }

    /**
     * Attaches the listener directly to the view; the counter update happens before the SDK call.
     */
    public static void applyAdListener(AdView adView, AdListener adListener) {
        int step = branchCounter + 89;
        branchSeed = step % 128;
        int parity = step % 2;
        adView.setAdListener(adListener);
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Delegates to applyAdListener and steps branchSeed from branchCounter both before and after
     * the call.
     */
    public static void setAdListener(AdView adView, AdListener adListener) {
        branchSeed = (branchCounter + 53) % 128;
        applyAdListener(adView, adListener);
        int step = branchCounter + 39;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Packs the ad and listener in the order applyInterstitialListener expects (ad first, listener
     * second) and sends them through dispatch with the action pair for that helper.
     */
    public static void setInterstitialListener(InterstitialAd interstitialAd, InterstitialAdListener interstitialAdListener) {
        int step = branchSeed + 13;
        branchCounter = step % 128;
        int parity = step % 2;
        Object[] args = {interstitialAd, interstitialAdListener};
        // The time value only feeds dispatch's noise argument, which cancels out of the action
        // formula, so the chosen action does not depend on the clock.
        int noise = (int) System.currentTimeMillis();
        if (parity != 0) {
            // key + mask = -1376016926 + 1376016927 = 1, so dispatch runs
            // applyInterstitialListener with these args.
            dispatch(args, -1376016926, 1376016927, noise);
            throw null;
        }
        dispatch(args, -1376016926, 1376016927, noise);
        int next = branchSeed + 75;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Expects args[0] to be an InterstitialAd and args[1] an InterstitialAdListener; other types
     * throw ClassCastException before the listener is set.
     */
    public static void applyInterstitialListener(Object[] args) {
        InterstitialAd interstitialAd = (InterstitialAd) args[0];
        InterstitialAdListener interstitialAdListener = (InterstitialAdListener) args[1];
        int step = branchCounter + 33;
        branchSeed = step % 128;
        int parity = step % 2;
        interstitialAd.setAdListener(interstitialAdListener);
        if (parity == 0) {
            throw null;
        }
        branchCounter = (branchSeed + 125) % 128;
    }

    /**
     * The same getPlacementId call appears on both parity paths, so the returned value comes only
     * from the view.
     */
    public static String readPlacementId(AdView adView) {
        int step = branchSeed + 91;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            adView.getPlacementId();
            throw null;
        }
        return adView.getPlacementId();
    }

    /**
     * Public wrapper that only steps branchCounter before and after readPlacementId.
     */
    public static String getPlacementId(AdView adView) {
        branchCounter = (branchSeed + 67) % 128;
        String placementId = readPlacementId(adView);
        branchCounter = (branchSeed + 87) % 128;
        return placementId;
    }

    /**
     * Like readPlacementId, but typed on Ad, so it serves any ad object and not just AdView.
     */
    public static String getAdPlacementId(Ad ad) {
        int step = branchCounter + 77;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            ad.getPlacementId();
            throw null;
        }
        String placementId = ad.getPlacementId();
        branchSeed = (branchCounter + 119) % 128;
        return placementId;
    }

    // Runs the action picked by the encoded selector arguments
    public static Object dispatch(Object[] args, int key, int mask, int noise) {
        try {
            int notMask = ~mask;
            int neither = ~(noise | mask);
            // With k = key, m = mask and n = noise, (k&m) and (~n&~m) never share bits, and
            // neither do (m&~k) and (~n&~m), so each OR is a sum. The k&m and n terms cancel,
            // leaving action = m + k in 32-bit arithmetic. Example: 1376016927 + (-1376016926) =
            // 1.
            int action = (~(~key | notMask) | neither) * 196
                    + ((mask | key) * 392 + ((~(notMask | key) | neither) * -196 + (mask * -195 + key * -391)));
            Object result = null;
            // Action 1 sets an interstitial listener, 2 returns the placement id of args[0], 3
            // forwards to a nested dispatch, and any other value builds a NativeAdFactory.
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        // The fallback branch requires the registry, a WeakHashMap and a
                        // CallContext at positions 0, 1 and 2; a wrong type throws
                        // ClassCastException.
                        AdObjectRegistry registry = (AdObjectRegistry) args[0];
                        WeakHashMap listeners = (WeakHashMap) args[1];
                        CallContext context = (CallContext) args[2];
                        NativeAdFactory wrapper = new NativeAdFactory(registry, listeners, context);
                        int step = branchCounter + 5;
                        branchSeed = step % 128;
                        if (step % 2 == 0) {
                            int unused = 27 / 0;
                        }
                        result = wrapper;
                    } else {
                        // Copies the same three arguments into a new array for the nested call.
                        // There key + mask = -1611620807 + 1611620807 = 0, so it takes the
                        // NativeAdFactory branch whatever the reflective noise value is.
                        Object[] forwarded = new Object[3];
                        AdObjectRegistry registry = (AdObjectRegistry) args[0];
                        forwarded[0] = registry;
                        forwarded[1] = (WeakHashMap) args[1];
                        forwarded[2] = (CallContext) args[2];
                        int step = branchSeed + 89;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        Class[] parameterTypes = {Object.class};
                        WeakHashMap listeners;
                        if (parity != 0) {
                            listeners = (WeakHashMap) dispatch(forwarded, -1611620807, 1611620807,
                                    ((Integer) System.class.getMethod("", parameterTypes).invoke(null, registry))
                                    .intValue());
                            int unused = 24 / 0;
                        } else {
                            listeners = (WeakHashMap) dispatch(forwarded, -1611620807, 1611620807,
                                    ((Integer) System.class.getMethod("", parameterTypes).invoke(null, registry))
                                    .intValue());
                        }
                        result = listeners;
                        branchSeed = (branchCounter + 111) % 128;
                    }
                } else {
                    // args[0] must be an Ad, and the result is that ad's placement id.
                    Ad ad = (Ad) args[0];
                    branchSeed = (branchCounter + 87) % 128;
                    result = getAdPlacementId(ad);
                    branchCounter = (branchSeed + 65) % 128;
                }
            } else {
                // Nothing is assigned to result on this path, so action 1 returns null.
                applyInterstitialListener(args);
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Generic sneaky throw: the cast to T is erased, so any Throwable, checked or not, is thrown
     * without a throws clause. The method never returns normally, and its RuntimeException return
     * type lets callers write throw rethrow(e) so the compiler treats the path as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static Object registryData;
}
