/*
 * Supplies the labels, credentials, key and SDK class that a StringSource hands out. getAdapter,
 * getCredentials and getName get their strings from decode, while the PagKeys and TtKeys
 * subclasses decode their own key with decodeTable or decodeKeyed and return PAGSdk.class or
 * TTAdSdk.class from getTargetClass. The decoders turn characters into output by calling methods
 * looked up through ReflectionCache.loadClass. Each Method is cached in the shared
 * ReflectionCache.methods map under a fixed integer id, so that lookup runs once per id for the
 * whole process. The decoders also step a helper cursor through reflective calls, and their loops
 * end only when those calls advance the cursor. The static counters are shared by all instances
 * and threads without synchronization, and reflective failures are unwrapped to their cause and
 * rethrown unchecked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Static labels used as credential default values, decoded at runtime.
 */
public abstract class StringTable implements StringSource {
    /**
     * Counters shared by every StringTable instance. Each update takes the new value % 128, so
     * from these non-negative starting values they stay in 0..127. Their parity picks branches
     * below, but decodeIndex and decodeSeed never feed into the characters that decode writes.
     */
    public static int callIndex;
    public static int callSeedB = 1;
    public static int decodeIndex;
    public static int decodeSeed = 1;

    /**
     * Decodes an encoded string with the given key and stores the result in out[0].
     */
    public static void decode(int key, String encoded, Object[] out) {
        try {
            int step = decodeSeed + 103;
            StringTable.decodeIndex = step % 128;
            if (step % 2 != 0) {
                int unused = 16 / 0;
            }
            // A null encoded string throws NullPointerException here, and the outer catch rethrows
            // it unchanged.
            char[] source = encoded.toCharArray();
            decodeSeed = (StringTable.decodeIndex + 113) % 128;
            char[] input = source;
            DecodeState3 cursor = new DecodeState3();
            // The array returned by prepare is built from the input, a fixed constant and the
            // caller's key. Its first four characters act as a repeating mask and are left out of
            // the result, which is why the cursor starts at position 4.
            char[] chars = DecodeState3.prepare(-891063458069007834L, input, key);
            cursor.position = 4;
            StringTable.decodeIndex = (decodeSeed + 73) % 128;
            while (true) {
                int index = cursor.position;
                if (index >= chars.length) {
                    break;
                }
                StringTable.decodeIndex = (decodeSeed + 59) % 128;
                // offset counts from the first payload character. For example, index 6 gives
                // offset 2 and is masked with chars[2], and index 9 gives offset 5 and is masked
                // with chars[1] (9 % 4 = 1).
                int offset = cursor.offset = index - 4;
                char current = chars[index];
                // index never drops below 4, so the mask characters at 0..3 are never overwritten,
                // and every payload character is XORed against the prefix as prepare returned it.
                char mask = chars[index % 4];
                Throwable failure;
                invokeFailed: {
                    Map map;
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = 7739391666454700697L;
                        args[1] = (long) offset;
                        args[0] = (long) (current ^ mask);
                        map = ReflectionCache.methods;
                        // The per-character method is resolved once and cached under this id in
                        // the shared map. Later iterations and later decode calls reuse it and
                        // skip the class load and getMethod lookup.
                        Object method = map.get(983860882);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", ""), (char) View.MeasureSpec.getSize(0),
                                    Color.argb(0, 0, 0, 0) + 41);
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = owner.getMethod("", types);
                            map.put(983860882, method);
                        }
                        // The target receives the XORed character, the offset and a fixed
                        // constant, each boxed as a long. Its Character result replaces the
                        // payload character in place.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invokeFailed;
                    }
                    chars[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // This call receives the cursor twice and returns nothing. The while loop
                        // ends only when cursor.position reaches chars.length, so the loop depends
                        // on this call moving the position forward.
                        Object method = map.get(-2082235053);
                        if (method == null) {
                            int base = TextUtils.lastIndexOf("", '0', 0) + 1;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(base,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    42 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-2082235053, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the failure handling below; that code is reached only by
                        // breaking out of invokeFailed or by falling out of the catch.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // original error; otherwise the caught throwable itself is rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four-character prefix: a 10-character working array yields a 6-character
            // string built from indices 4..9.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // The helper's inferred type lets checked throwables pass through without a throws
            // clause; nothing is wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public abstract String getKey();

    @Override
    public final AdapterBase getAdapter() {
        Object instance = PangleAdHelper.instance;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The key is the sign of the packed position, so it can only be -1, 0 or 1.
        int key = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
        Object[] out = new Object[1];
        decode(key, "", out);
        // Interning makes equal decoded labels share one String instance.
        String label = ((String) out[0]).intern();
        // Each call builds a new PangleAdHelper whose only constructor argument is the decoded
        // label.
        PangleAdHelper bn = new PangleAdHelper(label);
        int step = callSeedB + 121;
        callIndex = step % 128;
        if (step % 2 != 0) {
            int unused = 34 / 0;
        }
        return bn;
    }

    @Override
    public final StringPairs.Credentials getCredentials() {
        // The two halves of the credentials come from two separate decode calls, each with its own
        // key and output slot.
        int key = ExpandableListView.getPackedPositionChild(0L) + 1;
        Object[] out = new Object[1];
        decode(key, "",
                out);
        String first = ((String) out[0]).intern();
        // Color.argb packs four zero channels into 0, so the second string is decoded with key 0.
        int secondKey = Color.argb(0, 0, 0, 0);
        Object[] secondOut = new Object[1];
        decode(secondKey, "", secondOut);
        String second = ((String) secondOut[0]).intern();
        // The first decoded string becomes the first constructor argument and the second string
        // the second, so the order of the two decode calls matters.
        StringPairs.Credentials credentials = new StringPairs.Credentials(first, second);
        callSeedB = (callIndex + 93) % 128;
        return credentials;
    }

    @Override
    public final String getName() {
        int i = callIndex + 121;
        callSeedB = i % 128;
        Object result;
        // Both branches run the same decode with key Color.blue(0), which is 0, so the counter
        // parity does not change the returned name.
        if (i % 2 == 0) {
            int blue = Color.blue(0);
            Object[] out = new Object[1];
            decode(blue, "", out);
            result = out[0];
        } else {
            int blue = Color.blue(0);
            Object[] out = new Object[1];
            decode(blue, "", out);
            result = out[0];
        }
        // The decoded name is interned before it is returned.
        String value = ((String) result).intern();
        int i2 = callSeedB + 7;
        callIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return value;
    }

    @Override
    public abstract Class getTargetClass();

    /**
     * T is inferred as RuntimeException at each call site, so any Throwable, checked or not, is
     * rethrown as is. The declared return value lets callers write throw sneakyThrow(...) to end a
     * path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * StringSource for the PAG SDK: getKey decodes its key from the ENCODED table through
     * decodeTable, and getTargetClass returns PAGSdk.class, while labels and credentials come from
     * the base class.
     */
    public static final class PagKeys extends StringTable {
        public static int labelIndex;
        public static int labelSeed = 1;
        public static int tableIndex;
        public static int tableSeed = 1;
        /**
         * Source characters for decodeTable, which reads entries 0..42 by index.
         */
        public static final char[] ENCODED = {};

        /**
         * Decodes a slice of the encoded table described by params and stores the result in out[0].
         */
        public static void decodeTable(int[] params, Object[] out) {
            try {
                int step = PagKeys.tableSeed + 113;
                tableIndex = step % 128;
                if (step % 2 != 0) {
                    ""
                            .getBytes("");
                    throw null;
                }
                byte[] bytes = ""
                        .getBytes("");
                PagKeys.tableSeed = (tableIndex + 123) % 128;
                byte[] mask = bytes;
                TableCursor cursor = new TableCursor();
                // params must hold at least four ints. They are the start and length of the slice
                // taken from the 43 decoded characters, the amount subtracted from each character,
                // and the number of places to rotate.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = PagKeys.ENCODED;
                // Table characters are mapped through a reflective int-to-Character method into
                // this fixed 43-slot buffer before any slice is taken.
                char[] chars = new char[43];
                int slot = 0;
                Throwable failure;
                decodeLoop: while (true) {
                    if (slot < 43) {
                        int branch = tableIndex + 43;
                        PagKeys.tableSeed = branch % 128;
                        if (branch % 2 == 0) {
                            char encoded = table[slot];
                            char decoded;
                            try {
                                Object[] args = {(int) encoded};
                                Map map = ReflectionCache.methods;
                                // Both branches resolve this id, and whichever runs first fills
                                // the shared cache for the other.
                                Object method = map.get(123012079);
                                if (method == null) {
                                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(offsetAfter,
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            40 - TextUtils.lastIndexOf("", '0'))).getMethod("", int.class);
                                    map.put(123012079, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            chars[slot] = decoded;
                        } else {
                            char encoded = table[slot];
                            char decoded;
                            try {
                                Object[] args = {(int) encoded};
                                Map map = ReflectionCache.methods;
                                Object method = map.get(123012079);
                                if (method == null) {
                                    int base = -1 - ImageFormat.getBitsPerPixel(0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(base,
                                            (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                            41 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                            .getMethod("", int.class);
                                    map.put(123012079, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            chars[slot] = decoded;
                            slot++;
                        }
                        continue;
                    }
                    char[] result = new char[length];
                    // start + length must not exceed 43, or arraycopy throws
                    // IndexOutOfBoundsException. For example, start 10 with length 5 copies
                    // decoded slots 10..14.
                    System.arraycopy(chars, start, result, 0, length);
                    // When a mask is present, each slice character goes to one of two reflective
                    // methods together with the previous output character. A mask byte of 1
                    // selects one method and any other byte selects the other. The mask must be at
                    // least length bytes long.
                    if (mask != null) {
                        char[] masked = new char[length];
                        cursor.position = 0;
                        // previous starts at '\0', so the first character is chained against zero.
                        char previous = '\0';
                        while (true) {
                            int position = cursor.position;
                            if (position >= length) {
                                PagKeys.tableSeed = (tableIndex + 5) % 128;
                                // result is switched to the masked copy only once every position
                                // has been processed.
                                result = masked;
                                break;
                            }
                            if (mask[position] == 1) {
                                char current = result[position];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map map = ReflectionCache.methods;
                                    Object method = map.get(-1475644584);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 1,
                                                (char) (-1 - TextUtils.indexOf("", '0')),
                                                41 - TextUtils.getOffsetAfter("", 0));
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = owner.getMethod("", types);
                                        map.put(-1475644584, method);
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decodeLoop;
                                }
                                masked[position] = decoded;
                            } else {
                                char current = result[position];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map map = ReflectionCache.methods;
                                    Object method = map.get(1186866459);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass(ViewConfiguration.getWindowTouchSlop() >> 8,
                                                (char) (Color.rgb(0, 0, 0) + 16777216),
                                                View.MeasureSpec.makeMeasureSpec(0, 0) + 41);
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = owner.getMethod("", types);
                                        map.put(1186866459, method);
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decodeLoop;
                                }
                                masked[position] = decoded;
                            }
                            // The character just written becomes the second argument at the next
                            // position, so the output at position n depends on every output before
                            // it.
                            previous = masked[cursor.position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map map = ReflectionCache.methods;
                                // As in decode, this call receives the cursor twice, and the inner
                                // loop ends only if it advances cursor.position.
                                Object method = map.get(-811294887);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                                            (char) (ViewConfiguration.getTapTimeout() >> 16),
                                            41 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-811294887, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decodeLoop;
                            }
                        }
                    }
                    // Rotates left by rotation places. With length 5 and rotation 2, "abcde"
                    // becomes "cdeab": copy[0..1] lands at split 3 and copy[2..4] at 0. A rotation
                    // larger than length makes split negative, and arraycopy throws.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, result, split, rotation);
                        System.arraycopy(copy, rotation, result, 0, split);
                    }
                    // Subtracts params[2], the same value as shift, from every character. The
                    // compound assignment narrows back to char, so results wrap within 16 bits;
                    // for example, 'd' (100) with a shift of 3 becomes 'a' (97).
                    if (shift > 0) {
                        PagKeys.tableSeed = (tableIndex + 117) % 128;
                        cursor.position = 0;
                        while (true) {
                            int position = cursor.position;
                            if (position >= length) {
                                break;
                            }
                            PagKeys.tableSeed = (tableIndex + 123) % 128;
                            result[position] -= params[2];
                            position++;
                            cursor.position = position;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Same unwrapping as decode: the target's own exception is rethrown when present,
                // otherwise the caught throwable.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final String getKey() {
            int step = labelSeed + 89;
            labelIndex = step % 128;
            Object result;
            // Both branches call decodeTable with identical params, so the counter parity does not
            // affect the key; the result is interned.
            if (step % 2 != 0) {
                int[] params = {};
                Object[] out = new Object[1];
                decodeTable(params, out);
                result = out[0];
            } else {
                int[] params = {};
                Object[] out = new Object[1];
                decodeTable(params, out);
                result = out[0];
            }
            return ((String) result).intern();
        }

        @Override
        public final Class getTargetClass() {
            // Returns the PAGSdk class object; the counter arithmetic around it only writes
            // labelSeed.
            int index = PagKeys.labelIndex;
            labelSeed = (index + 105) % 128;
            Class<PAGSdk> sdkClass = PAGSdk.class;
            int step = index + 115;
            labelSeed = step % 128;
            if (step % 2 == 0) {
                int unused = 69 / 0;
            }
            return sdkClass;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * StringSource for TTAdSdk: getKey turns the touch slop into a numeric key and decodes it with
     * decodeKeyed, and getTargetClass returns TTAdSdk.class.
     */
    public static final class TtKeys extends StringTable {
        public static int classSeed = 1;
        public static int keyedIndex;
        public static int keyedSeed = 1;

        /**
         * Decodes an encoded string with the given key and stores the result in out[0].
         */
        public static void decodeKeyed(int key, Object[] out) {
            try {
                keyedIndex = (keyedSeed + 21) % 128;
                char[] source = ""
                        .toCharArray();
                keyedSeed = (keyedIndex + 59) % 128;
                char[] input = source;
                KeyedCursor cursor = new KeyedCursor();
                // The key is carried on the cursor, and every reflective call below receives that
                // same cursor along with its position.
                cursor.key = key;
                int length = input.length;
                // The first pass fills values with one long per input character, and the second
                // pass narrows them to chars, so an empty input yields an empty string.
                long[] values = new long[length];
                cursor.position = 0;
                Throwable failure;
                while (true) {
                    int position = cursor.position;
                    if (position >= input.length) {
                        char[] chars = new char[length];
                        // The position is reset to 0 so that the second pass walks the same
                        // indices from the start.
                        cursor.position = 0;
                        while (true) {
                            int index = cursor.position;
                            if (index >= input.length) {
                                out[0] = new String(chars);
                                return;
                            }
                            // Narrowing keeps only the low 16 bits: a value of 0x10041 becomes 'A'
                            // (0x41).
                            chars[index] = (char) (int) values[index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map map = ReflectionCache.methods;
                                Object method = map.get(-453221336);
                                if (method == null) {
                                    int resolveOpacity = Drawable.resolveOpacity(0, 0);
                                    char defaultSize = (char) View.getDefaultSize(0, 0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(resolveOpacity, defaultSize,
                                            42 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-453221336, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            keyedSeed = (keyedIndex + 39) % 128;
                        }
                        break;
                    }
                    int step = keyedIndex + 3;
                    keyedSeed = step % 128;
                    // The parity of keyedIndex + 3 picks how the reflective result is adjusted:
                    // the even branch subtracts one fixed constant and the odd branch XORs
                    // another. Both branches resolve the same method ids, so whichever runs first
                    // fills the cache.
                    if (step % 2 == 0) {
                        char current = input[position];
                        Map map;
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = cursor;
                            args[1] = cursor;
                            args[0] = (int) current;
                            map = ReflectionCache.methods;
                            Object method = map.get(-897560928);
                            if (method == null) {
                                int base = TextUtils.lastIndexOf("", '0', 0) + 1;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(base,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 41))
                                        .getMethod("", int.class, Object.class, Object.class);
                                map.put(-897560928, method);
                            }
                            // The target gets the character as an int plus the cursor twice, and
                            // returns a boxed Long.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        // Subtracting a negative constant adds its magnitude; long arithmetic
                        // wraps on overflow instead of failing.
                        values[position] = longValue - -6969241664523952253L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = map.get(-453221336);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                                        (char) (android.os.Process.getGidForName("") + 1),
                                        TextUtils.lastIndexOf("", '0') + 42)).getMethod("", Object.class, Object.class);
                                map.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, args);
                            // continue moves on to the next position, so the break after the
                            // branches is reached only after a caught failure.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    } else {
                        char current = input[position];
                        Map map;
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = cursor;
                            args[1] = cursor;
                            args[0] = (int) current;
                            map = ReflectionCache.methods;
                            Object method = map.get(-897560928);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.blue(0), (char) ExpandableListView.getPackedPositionType(0L),
                                        41 - (android.os.Process.myPid() >> 22)))
                                        .getMethod("", int.class, Object.class, Object.class);
                                map.put(-897560928, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        values[position] = longValue ^ 0x5e27875977cd587bL;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = map.get(-453221336);
                            if (method == null) {
                                int capsMode = TextUtils.getCapsMode("", 0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(capsMode,
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                        41 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    break;
                }
                // Same unwrapping as decode: the target's own exception is rethrown when present,
                // otherwise the caught throwable.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final String getKey() {
            Object result;
            // The branch depends on the parity of classSeed + 65, and classSeed changes only in
            // getTargetClass. With a touch slop of 8, the first branch gives 8 % 62 * 59387 =
            // 475096, and the second gives (8 >> 8) + 59387 = 59387, since any slop under 256
            // shifts to 0.
            if ((classSeed + 65) % 2 != 0) {
                int key = ViewConfiguration.getTouchSlop() % 62 * 59387;
                Object[] out = new Object[1];
                decodeKeyed(key, out);
                result = out[0];
            } else {
                int key = (ViewConfiguration.getTouchSlop() >> 8) + 59387;
                Object[] out = new Object[1];
                decodeKeyed(key, out);
                result = out[0];
            }
            // The decoded key is interned, so equal keys share one String instance.
            return ((String) result).intern();
        }

        @Override
        public final Class getTargetClass() {
            // Returns the TTAdSdk class object and advances classSeed, which also steers the
            // branch that getKey takes on its next call.
            int step = classSeed + 65;
            int next = step % 128;
            if (step % 2 != 0) {
                Class<TTAdSdk> sdkClass = TTAdSdk.class;
                throw null;
            }
            Class<TTAdSdk> sdkClass = TTAdSdk.class;
            next += 13;
            classSeed = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return sdkClass;
        }

        /**
         * Same pass-through rethrow as the base class helper: the throwable leaves unchanged and
         * unwrapped.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
