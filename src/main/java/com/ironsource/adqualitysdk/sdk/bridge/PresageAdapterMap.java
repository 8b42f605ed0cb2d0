/*
 * Resolves name strings to Presage and Ogury SDK classes, builds a name-to-function map, reports
 * the Presage SDK version and sets interstitial and opt-in video callbacks. Every name it compares
 * or loads is produced at runtime by decodeString or decodeCipher rather than written as a
 * literal. Both decoders read the static tables that initTables fills and call helper methods
 * found by reflection, which are cached in ReflectionCache.methods under fixed integer keys.
 * resolveClass, buildClassMap, getSdkVersion and getShortSdkVersion all go through these decoders.
 * All methods share four static counters that each call advances and whose parity picks between
 * branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps Presage / Ogury class names to their classes and reports the Presage SDK version.
 */
public final class PresageAdapterMap extends AdapterBase {
    /**
     * Character table that decodeString maps and slices; initTables sets it to an empty array, and
     * decodeString works on a mapped copy, so this array itself is never modified.
     */
    public static char[] cipherChars;
    /**
     * Passed as the second int argument to the reflected per-character helper in decodeCipher, so
     * every character that method decodes depends on this value.
     */
    public static int cipherKey;
    /**
     * Counters shared by every method; each update sets one of them to another plus a constant,
     * modulo 128, so non-negative values stay in 0 to 127 and the parity of the sum picks the
     * branch that follows.
     */
    public static int sequenceA = 1;
    public static int sequenceC;
    public static int sequenceB = 1;
    public static int sequenceD;

    static {
        // Must run before any other statement here, because decodeString reads cipherChars and
        // decodeCipher reads cipherKey, and both can be reached once the class is initialised.
        initTables();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getJumpTapTimeout();
        View.resolveSize(0, 0);
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getKeyRepeatDelay();
        android.os.Process.myPid();
        Color.rgb(0, 0, 0);
        SystemClock.uptimeMillis();
        Color.red(0);
        KeyEvent.keyCodeFromString("");
        TextUtils.indexOf("", '0', 0, 0);
        android.os.Process.getGidForName("");
        AudioTrack.getMaxVolume();
        TextUtils.indexOf("", '0');
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.getCapsMode("", 0, 0);
        android.os.Process.getGidForName("");
        ViewConfiguration.getPressedStateDuration();
        SystemClock.uptimeMillis();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int counter = sequenceA + 79;
        sequenceD = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Writes its decoded string into out[0] instead of returning it. The steps run in a fixed
     * order: map the table, slice it, run the chained mask pass, rotate, reverse and shift.
     * Reordering them gives a different string.
     */
    public static void decodeString(boolean reverse, int[] params, String mask, Object[] out) {
        try {
            int counter = sequenceB + 51;
            sequenceC = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            // One mask byte is read per output character, so the mask must yield at least length
            // bytes or the mask pass throws ArrayIndexOutOfBoundsException.
            byte[] maskBytes = mask.getBytes("");
            IndexHolder holder = new IndexHolder();
            // params holds four ints in a fixed order, offset, length, shift and rotation, and is
            // read by index, so an array shorter than four throws before any decoding starts.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = cipherChars;
            Throwable failure;
            decode: {
                // Runs each table character through a one-int reflected helper and swaps in the
                // mapped copy. With a null table this step is skipped and the raw slice is used.
                if (table != null) {
                    int branch = sequenceC + 93;
                    sequenceB = branch % 128;
                    int tableLength;
                    char[] mapped;
                    int start;
                    if (branch % 2 == 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                        start = 1;
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                        start = 0;
                    }
                    for (; start < tableLength; start++) {
                        char original = table[start];
                        char converted;
                        try {
                            Object[] args = {(int) original};
                            Map cache = ReflectionCache.methods;
                            // The helper Method is resolved once through ReflectionCache.findClass
                            // and getMethod, then stored under this key so later characters and
                            // later calls reuse it without another lookup.
                            Object method = cache.get(123012079);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass(48 - AndroidCharacter.getMirror('0'),
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), Color.blue(0) + 41))
                                        .getMethod("", int.class);
                                cache.put(123012079, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[start] = converted;
                    }
                    table = mapped;
                }
                // Takes length characters starting at offset from the mapped table, so offset plus
                // length must not exceed the table length, or System.arraycopy throws
                // IndexOutOfBoundsException.
                char[] result = new char[length];
                System.arraycopy(table, offset, result, 0, length);
                if (maskBytes != null) {
                    char[] masked = new char[length];
                    holder.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = holder.index;
                        if (position >= length) {
                            result = masked;
                            break;
                        }
                        // A mask byte of 1 sends the character to one two-int helper and any other
                        // byte value to a second one. Both receive the current character and the
                        // previously decoded one.
                        if (maskBytes[position] == 1) {
                            char current = result[position];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.findClass(
                                            ViewConfiguration.getPressedStateDuration() >> 16,
                                            (char) Color.green(0), 40 - ExpandableListView.getPackedPositionChild(0L));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    cache.put(-1475644584, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[position] = converted;
                        } else {
                            char current = result[position];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(1186866459);
                                if (method == null) {
                                    int blue = Color.blue(0);
                                    char selector = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class owner = (Class) ReflectionCache.findClass(blue, selector,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 41);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    cache.put(1186866459, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[position] = converted;
                        }
                        // previous is read before the index moves forward, so each output
                        // character is chained to the one decoded just before it; changing the
                        // order changes every later character.
                        previous = masked[holder.index];
                        // Advances the holder's index.
                        try {
                            // holder.index changes only through this reflected call, so the mask
                            // loop ends only when this call brings the index to length.
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                        (char) View.resolveSize(0, 0), View.combineMeasuredStates(0, 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                if (rotation > 0) {
                    int branch = sequenceB + 97;
                    sequenceC = branch % 128;
                    if (branch % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 1, length);
                        System.arraycopy(copy, 1, result, length + rotation, rotation);
                        System.arraycopy(copy, rotation, result, 1, length >>> rotation);
                    } else {
                        // Rotates the result left by rotation places: with length 5, rotation 2
                        // and "abcde", split is 3, "ab" moves to slots 3 and 4 and "cde" to slots
                        // 0 to 2, giving "cdeab".
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, result, split, rotation);
                        System.arraycopy(copy, rotation, result, 0, split);
                    }
                }
                // Builds a reversed copy by reading from the end, so "abc" becomes "cba"; the
                // counter updates inside the loop do not affect which characters are copied.
                if (reverse) {
                    sequenceB = (sequenceC + 75) % 128;
                    char[] reversed = new char[length];
                    int position = 0;
                    while (true) {
                        holder.index = position;
                        position = holder.index;
                        if (position >= length) {
                            break;
                        }
                        sequenceB = (sequenceC + 97) % 128;
                        reversed[position] = result[length - position - 1];
                        position++;
                    }
                    sequenceC = (sequenceB + 49) % 128;
                    result = reversed;
                }
                // Subtracts params[2], the same value as shift, from each character from the start
                // position on; with shift 3, 'd' becomes 'a'.
                if (shift > 0) {
                    int branch = sequenceB + 67;
                    sequenceC = branch % 128;
                    int position;
                    if (branch % 2 != 0) {
                        position = 1;
                    } else {
                        position = 0;
                    }
                    while (true) {
                        holder.index = position;
                        position = holder.index;
                        if (position >= length) {
                            break;
                        }
                        result[position] -= params[2];
                        position++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is thrown when present and callers see the helper's original exception rather
            // than the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes any Throwable, including checked ones, out of the method unchanged; the throw
            // keyword only lets the compiler treat this line as the end of the method.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Writes the decoded string into out[0]. Each input character is offset, decoded with
     * cipherKey through a reflected helper, and written in order; the whole result is then rotated
     * left by rotation and optionally reversed.
     */
    public static void decodeCipher(int length, int rotation, boolean reverse, int offset, String input, Object[] out) {
        try {
            int counter = sequenceB + 29;
            sequenceC = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            // Only the first length characters of input are read, so input must be at least that
            // long or indexing it throws ArrayIndexOutOfBoundsException.
            char[] source = input.toCharArray();
            sequenceB = (sequenceC + 19) % 128;
            CipherCursor cursor = new CipherCursor();
            char[] result = new char[length];
            cursor.index = 0;
            Throwable failure;
            decode: while (true) {
                int position = cursor.index;
                if (position >= length) {
                    // Same left rotation as in decodeString, but the amount passes through
                    // cursor.shift: with length 4, rotation 1 and "wxyz", "w" moves to slot 3 and
                    // "xyz" to slots 0 to 2, giving "xyzw".
                    if (rotation > 0) {
                        cursor.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int shift = cursor.shift;
                        System.arraycopy(copy, 0, result, length - shift, shift);
                        int tail = cursor.shift;
                        System.arraycopy(copy, tail, result, 0, length - tail);
                    }
                    // The reversal loop advances the cursor with the same cache key as the main
                    // loop, so whichever findClass lookup runs first fills the cache for both
                    // loops.
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        sequenceB = (sequenceC + 89) % 128;
                        while (true) {
                            int index = cursor.index;
                            if (index >= length) {
                                result = reversed;
                                break;
                            }
                            reversed[index] = result[length - index - 1];
                            // Advances the cursor's index.
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-1658588331);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.findClass(View.resolveSize(0, 0),
                                            (char) ExpandableListView.getPackedPositionType(0L),
                                            40 - TextUtils.lastIndexOf("", '0', 0)))
                                            .getMethod("", Object.class, Object.class);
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
                // Adds offset to the source character and stores the raw source character in
                // cursor.current. The sum is cast to char, so it wraps above 65535; 248 plus 'A'
                // (65) gives 313 before decoding.
                char encoded = result[position] = (char) (offset + (cursor.current = source[position]));
                int key = cipherKey;
                Map cache;
                char converted;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) encoded;
                    cache = ReflectionCache.methods;
                    Object method = cache.get(-730692012);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.findClass(ViewConfiguration.getPressedStateDuration() >> 16,
                                (char) View.MeasureSpec.getMode(0), KeyEvent.getDeadChar(0, 0) + 41);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod("", types);
                        cache.put(-730692012, method);
                    }
                    converted = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    // A failing helper call ends the loop with failure set, and the code after the
                    // loop unwraps and rethrows it.
                    break;
                }
                result[position] = converted;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = cache.get(-1658588331);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                40 - TextUtils.indexOf("", '0', 0))).getMethod("", Object.class, Object.class);
                        cache.put(-1658588331, method);
                    }
                    ((Method) method).invoke(null, args);
                    // continue moves to the next character only after the cursor has advanced
                    // successfully; any failure falls through to the break below.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Same unwrapping as in decodeString: an InvocationTargetException's cause is thrown
            // instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns the Presage singleton from Presage.getInstance; on an odd counter sum that method is
     * called but its result is discarded.
     */
    public static Presage getPresageInstance() {
        int counter = sequenceA + 5;
        sequenceD = counter % 128;
        if (counter % 2 != 0) {
            Presage.getInstance();
            throw null;
        }
        return Presage.getInstance();
    }

    /**
     * Called from the static initialiser before any decoding; sets the table and key that both
     * decoders read.
     */
    public static void initTables() {
        cipherChars = new char[]{};
        cipherKey = 287397566;
    }

    /**
     * Packs the video and callback into one array and uses the low 32 bits of the current time as
     * the seed. The choice of setter is left to dispatchCallback, which receives a fixed pair of
     * keys.
     */
    public static void registerOptinVideoCallback(PresageOptinVideo video, PresageOptinVideoCallback callback) {
        int counter = sequenceA + 19;
        sequenceD = counter % 128;
        int branch = counter % 2;
        Object[] args = {video, callback};
        int seed = (int) System.currentTimeMillis();
        if (branch != 0) {
            dispatchCallback(args, -1378161475, 1378161475, seed);
            throw null;
        }
        dispatchCallback(args, -1378161475, 1378161475, seed);
    }

    /**
     * Reads args as an interstitial and its callback, in that order, and hands them to
     * applyAppCallbacks; the casts fail with ClassCastException for other types.
     */
    public static void performOptinVideoCallback(Object[] args) {
        PresageInterstitial interstitial = (PresageInterstitial) args[0];
        PresageInterstitialCallback callback = (PresageInterstitialCallback) args[1];
        int counter = sequenceA + 83;
        sequenceD = counter % 128;
        int branch = counter % 2;
        applyAppCallbacks(interstitial, callback);
        if (branch != 0) {
            throw null;
        }
    }

    /**
     * Sets the callback on the interstitial; the counter update only picks which branch follows
     * the call.
     */
    public static void applyAppCallbacks(PresageInterstitial interstitial, PresageInterstitialCallback callback) {
        int counter = sequenceD + 5;
        sequenceA = counter % 128;
        int branch = counter % 2;
        interstitial.setInterstitialCallback(callback);
        if (branch == 0) {
            throw null;
        }
    }

    /**
     * Reads args as an opt-in video and its callback, in that order, and sets the callback on the
     * video before the counters are updated again.
     */
    public static void applyOptinVideoCallback(Object[] args) {
        PresageOptinVideo video = (PresageOptinVideo) args[0];
        PresageOptinVideoCallback callback = (PresageOptinVideoCallback) args[1];
        sequenceD = (sequenceA + 79) % 128;
        video.setOptinVideoCallback(callback);
        int counter = sequenceA + 15;
        sequenceD = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final Map buildClassMap() {
        // Each call builds a new map with new function instances. Its three keys are decoded
        // strings, interned so they match other interned copies of the same text.
        HashMap map = new HashMap<>();
        int[] firstParams = {};
        Object[] firstKey = new Object[1];
        decodeString(false, firstParams, "", firstKey);
        map.put(((String) firstKey[0]).intern(), new OptinVideoFunction());
        int[] secondParams = {};
        Object[] secondKey = new Object[1];
        decodeString(false, secondParams, "", secondKey);
        map.put(((String) secondKey[0]).intern(), new LoadFiveAdFunction());
        // length, rotation and offset for the third key are computed from platform calls at
        // runtime rather than written as constants.
        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 21;
        int rotation = AndroidCharacter.getMirror('0') - 35;
        int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 248;
        Object[] thirdKey = new Object[1];
        decodeCipher(length, rotation, false, offset, "", thirdKey);
        map.put(((String) thirdKey[0]).intern(), new PresageFunction());
        int counter = sequenceD + 51;
        sequenceA = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return map;
    }

    public PresageAdapterMap(String name) {
        // Passes the adapter name to AdapterBase; no other state is set here.
        super(name);
    }

    /**
     * Chooses between the opt-in video and the interstitial callback setter from the given keys.
     */
    public static Object dispatchCallback(Object[] args, int first, int second, int seed) {
        // Combines complements, ANDs and ORs of first, second and seed with integer weights, and
        // compares the total with 1 to choose the branch. The sum wraps on int overflow like any
        // Java int arithmetic.
        int notFirst = ~first;
        int notSeed = ~seed;
        int mixed = ~(~second | seed);
        if ((~(first | notSeed) | ~(seed | notFirst)) * 575
                + ((~(second | notSeed) | mixed) * -575 + ((~(notFirst | notSeed) | mixed) * 1150
                + (second * -574 + first * -574))) != 1) {
            // Taken when the weighted sum is not 1: sets the callback on the opt-in video held in
            // args.
            applyOptinVideoCallback(args);
        } else {
            // Taken when the sum is 1: treats args as an interstitial and its callback.
            performOptinVideoCallback(args);
        }
        // Always returns null; the effect is only the callback that was set.
        return null;
    }

    @Override
    public final String getSdkVersion() {
        // Tries a decoded class name and static method first and uses PresageSdk.getAdsSdkVersion
        // only when that lookup or call throws an Exception.
        sequenceA = (sequenceD + 79) % 128;
        String fallback = null;
        String version;
        try {
            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 47;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int rotation = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 32;
            int offset = 246 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] className = new Object[1];
            decodeCipher(length, rotation, false, offset, "", className);
            // Loads the class whose name decodeCipher produced; a ClassNotFoundException goes to
            // the fallback below.
            Class<?> versionClass = Class.forName(((String) className[0]).intern());
            int[] params = {};
            Object[] methodName = new Object[1];
            decodeString(true, params, "", methodName);
            // getMethod with null parameter types looks up a no-argument method, and invoke with a
            // null receiver calls it as a static method. Its result is cast to String.
            version = (String) versionClass.getMethod(((String) methodName[0]).intern(), (Class<?>[]) null)
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            try {
                // The fallback's own failures are ignored, so this method returns null instead of
                // throwing when neither source works.
                fallback = PresageSdk.getAdsSdkVersion();
            } catch (Throwable ignored) {
            }
            return fallback;
        }
        int counter = sequenceD + 97;
        sequenceA = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return version;
    }

    @Override
    public final Class resolveClass(String name) {
        int hashCode = name.hashCode();
        // Starts at 6, and the -938422005 case does not change it on a match, so that name
        // resolves to PresageSdk.
        int index = 6;
        switch (hashCode) {
            case -2101347995:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeString(false, params, "", out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1907784110:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeString(true, params, "", out);
                    if (name.equals(((String) out[0]).intern())) {
                        int counter = sequenceA + 11;
                        sequenceD = counter % 128;
                        // The index depends on counter parity; any index outside 0 to 12 reaches
                        // the default branch of the second switch and gives null.
                        index = counter % 2 != 0 ? 97 : 9;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1704786309:
                {
                    int length = 20 - (ViewConfiguration.getTapTimeout() >> 16);
                    int rotation = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19;
                    int offset = 253 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] out = new Object[1];
                    decodeCipher(length, rotation, false, offset, "", out);
                    if (name.equals(((String) out[0]).intern())) {
                        sequenceA = (sequenceD + 75) % 128;
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -938422005:
                {
                    int length = TextUtils.indexOf("", "", 0, 0) + 10;
                    int rotation = 5 - TextUtils.indexOf("", '0', 0, 0);
                    int offset = 246 - TextUtils.lastIndexOf("", '0');
                    Object[] out = new Object[1];
                    decodeCipher(length, rotation, true, offset, "", out);
                    if (name.equals(((String) out[0]).intern())) {
                        sequenceD = (sequenceA + 81) % 128;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -610604286:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeString(true, params, "", out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -126768170:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeString(true, params, "", out);
                    if (name.equals(((String) out[0]).intern())) {
                        sequenceD = (sequenceA + 3) % 128;
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 76142724:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeString(true, params, "", out);
                    if (name.equals(((String) out[0]).intern())) {
                        sequenceA = (sequenceD + 53) % 128;
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 698887547:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeString(true, params, "", out);
                    if (name.equals(((String) out[0]).intern())) {
                        sequenceA = (sequenceD + 107) % 128;
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1067648736:
                {
                    int length = 26 - TextUtils.indexOf("", '0');
                    int rotation = -TextUtils.indexOf("", '0');
                    int offset = 249 - (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] out = new Object[1];
                    decodeCipher(length, rotation, true, offset, "", out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1346371759:
                {
                    int length = AndroidCharacter.getMirror('0') - 41;
                    int rotation = 2 - MotionEvent.axisFromString("");
                    int offset = 248 - View.combineMeasuredStates(0, 0);
                    Object[] out = new Object[1];
                    decodeCipher(length, rotation, true, offset, "", out);
                    if (name.equals(((String) out[0]).intern())) {
                        int counter = sequenceD + 57;
                        sequenceA = counter % 128;
                        if (counter % 2 == 0) {
                            index = 4;
                            break;
                        }
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1871097647:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int length = 22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int rotation = 21 - View.resolveSize(0, 0);
                    int offset = TextUtils.getOffsetBefore("", 0) + 252;
                    Object[] out = new Object[1];
                    decodeCipher(length, rotation, false, offset, "", out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2109755994:
                {
                    int length = KeyEvent.keyCodeFromString("") + 47;
                    int rotation = TextUtils.indexOf("", '0', 0) + 8;
                    int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 249;
                    Object[] out = new Object[1];
                    decodeCipher(length, rotation, false, offset, "", out);
                    if (name.equals(((String) out[0]).intern())) {
                        sequenceD = (sequenceA + 79) % 128;
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2128976055:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeString(true, params, "", out);
                    if (!name.equals(((String) out[0]).intern())) {
                        index = -1;
                        break;
                    }
                    int counter = sequenceA + 81;
                    sequenceD = counter % 128;
                    index = counter % 2 != 0 ? 54 : 10;
                    break;
                }
            default:
                index = -1;
                break;
        }
        // Maps each index to a class; two pairs of indexes return the same class, and -1 or any
        // unlisted index returns null.
        switch (index) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Ogury.class;
            case 5:
                return Presage.class;
            case 6:
                return PresageSdk.class;
            case 7:
                return PresageInterstitial.class;
            case 8:
                {
                    Class<PresageInterstitialCallback> callbackClass = PresageInterstitialCallback.class;
                    sequenceA = (sequenceD + 67) % 128;
                    return callbackClass;
                }
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11:
                return RewardItem.class;
            case 12:
                return AdConfig.class;
            default:
                return null;
        }
    }

    @Override
    public final String getShortSdkVersion() {
        // Returns the part of getSdkVersion's result before the first separator match, or null
        // when no version is available.
        int counter = sequenceA + 111;
        sequenceD = counter % 128;
        if (counter % 2 != 0) {
            getSdkVersion();
            throw null;
        }
        String version = getSdkVersion();
        if (version != null) {
            int length = 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int rotation = 1 - Color.alpha(0);
            int offset = TextUtils.getTrimmedLength("") + 192;
            Object[] separator = new Object[1];
            decodeCipher(length, rotation, true, offset, "", separator);
            // String.split reads the decoded separator as a regular expression. Element 0 is the
            // text before the first match, or the whole version when there is no match.
            return version.split(((String) separator[0]).intern())[0];
        }
        sequenceA = (sequenceD + 3) % 128;
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static Object instance;
}
