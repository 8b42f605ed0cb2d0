/*
 * Holds a set of client and device description strings and exposes them through the single invoke
 * entry point of Invokable, which turns a method name into an action number and then reads or
 * writes one field or builds a JSON summary. Name matching takes two steps: the name's hashCode
 * selects a case, and that case rebuilds a comparison string with decodeString or decodeChars and
 * confirms with equals, so a hash match alone never picks an action. Some reads and writes go
 * through accessField, whose selector depends only on its first two int arguments. Four static
 * counters are stepped modulo 128 throughout and are shared by every instance and every call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All twelve String fields start null, and invoke's getters return them exactly as stored, so a
 * getter called before its setter returns null.
 */
public class ClientInfo extends ArgumentReader implements Invokable {
    /**
     * Per-position key characters that decodeString reads at offset plus index; assigned by
     * initKeys during class initialization.
     */
    public static char[] keyChars;
    /**
     * Passed unchanged as the third argument to the second per-position method in decodeString, so
     * every decoded string depends on it.
     */
    public static long keySeed;
    /**
     * Source table for decodeChars; when non-null, every entry is mapped through a cached method
     * before params[1] characters are copied starting at params[0].
     */
    public static char[] tableChars;
    /**
     * accessorCounter and accessorToggle are stepped by invoke and accessField; each new value is
     * an old value plus a positive constant, modulo 128, so both stay within 0 to 127.
     */
    public static int accessorCounter;
    /**
     * decodeCounter and decodeToggle are stepped the same way by decodeString and decodeChars,
     * also staying within 0 to 127.
     */
    public static int decodeCounter;
    public static int decodeToggle;
    public static int accessorToggle;
    /**
     * Written by action 0 through accessField selector 2, read directly by action 1, and included
     * in the action 24 JSON.
     */
    public String appName;
    /**
     * Written directly by action 6 and read by action 7; included in the JSON.
     */
    public String bundleId;
    /**
     * Written by action 2, read by action 3, included in the JSON.
     */
    public String deviceModel;
    /**
     * Written by action 4 and read by action 5; action 24 leaves it out of the JSON.
     */
    public String osVersion;
    /**
     * Written directly by action 8 but read through accessField selector 3 in action 9.
     */
    public String countryCode;
    /**
     * Written by action 10, read by action 11, included in the JSON.
     */
    public String networkType;
    /**
     * Written through accessField selector 4 in action 12 and read directly by action 13.
     */
    public String carrierName;
    /**
     * Written by action 14, read by action 15, included in the JSON.
     */
    public String language;
    /**
     * Written directly by action 16 and read in action 17 through the fallback branch of
     * accessField.
     */
    public String timeZone;
    /**
     * Written through accessField selector 1 in action 18 and read directly by action 19.
     */
    public String screenSize;
    /**
     * Written by action 20 and read by action 21; not part of the JSON.
     */
    public String advertisingId;
    /**
     * Written by action 22 and read by action 23; not part of the JSON.
     */
    public String installReferrer;

    static {
        // decodeToggle keeps this 1, but accessorToggle is overwritten again at the end of this
        // block.
        accessorToggle = 1;
        decodeToggle = 1;
        // Runs before any invoke call can reach decodeString, which reads keyChars and keySeed
        // without a null check.
        initKeys();
        // These framework calls discard their results; their only effect is whatever the framework
        // does when they run, such as initializing those classes on first use.
        PointF.length(0.0F, 0.0F);
        TextUtils.indexOf("", "", 0);
        Color.alpha(0);
        AudioTrack.getMinVolume();
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getMinimumFlingVelocity();
        View.resolveSizeAndState(0, 0, 0);
        Color.red(0);
        KeyEvent.getModifierMetaStateMask();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getScrollFriction();
        TextUtils.indexOf("", '0');
        TextUtils.indexOf("", '0');
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getMaximumFlingVelocity();
        android.os.Process.getElapsedCpuTime();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getDoubleTapTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.indexOf("", '0');
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getScrollBarSize();
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getDoubleTapTimeout();
        android.os.Process.getGidForName("");
        TextUtils.indexOf("", "", 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        View.MeasureSpec.getSize(0);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getEdgeSlop();
        ExpandableListView.getPackedPositionChild(0L);
        // accessorCounter still holds its default 0 at this point, so accessorToggle becomes 117.
        accessorToggle = (accessorCounter + 117) % 128;
    }

    /**
     * Builds a string of length characters in two passes and stores it in output[0] rather than
     * returning it, so output needs at least one slot. The first pass turns each keyChars[offset +
     * i] into a long with one cached reflective method and combines that long with the position,
     * keySeed and key through a second; the second pass narrows each long to a char. Any failure
     * leaves output untouched and is rethrown through sneakyThrow.
     */
    public static void decodeString(int length, int offset, char key, Object[] output) {
        try {
            // cursor.position is the loop index for both passes; it lives in an object so it can
            // be handed to the reflective call that ends each iteration.
            DecodeByteCursor cursor = new DecodeByteCursor();
            // Intermediate longs are kept until the first pass completes, so a failure at any
            // position stops before output is written.
            long[] values = new long[length];
            // Set by whichever reflective step fails; the labelled break then jumps past the rest
            // of the block straight to the rethrow.
            Throwable failure;
            decode:
            {
                cursor.position = 0;
                while (cursor.position < length) {
                    int index = cursor.position;
                    decodeToggle = (decodeCounter + 63) % 128;
                    // keyChars must hold at least offset + length entries, otherwise this read
                    // throws ArrayIndexOutOfBoundsException, which the outer catch rethrows.
                    char keyChar = keyChars[offset + index];
                    Map cache;
                    long mixed;
                    try {
                        Object[] args = {(int) keyChar};
                        cache = MethodCache.cache;
                        // Methods are resolved reflectively once and cached by id.
                        Object method = cache.get(122535423);
                        // On a miss the owning class is located through MethodCache.loadClass and
                        // the Method is stored under the same id, so later calls, in this method
                        // or any other using that id, skip the lookup.
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) MethodCache.loadClass(
                                    1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 41)).getMethod("", int.class);
                            cache.put(122535423, method);
                        }
                        // The target is static, so the receiver is null; unboxing the Long happens
                        // inside the try, so a null result becomes a NullPointerException on the
                        // failure path.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // The position is widened to long to match the four-parameter signature long,
                    // long, long, int looked up on a miss.
                    long position = cursor.position;
                    long seed = keySeed;
                    long value;
                    try {
                        // Argument order must match the types array built below: the first
                        // method's result, the position, keySeed, then the key char as an int.
                        Object[] args = {mixed, position, seed, (int) key};
                        Object method = cache.get(860552902);
                        if (method == null) {
                            int trimmedLength = TextUtils.getTrimmedLength("");
                            char measuredState = (char) View.combineMeasuredStates(0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class owner = (Class) MethodCache.loadClass(trimmedLength, measuredState,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40);
                            Class[] types = new Class[4];
                            types[0] = long.class;
                            types[1] = long.class;
                            types[2] = long.class;
                            types[3] = int.class;
                            method = owner.getMethod("", types);
                            cache.put(860552902, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // Stored by position, so the second pass can read values[i] in the same order.
                    values[index] = value;
                    try {
                        // The cursor is passed as both arguments; nothing else in this loop
                        // changes cursor.position, so the loop ends only if this call moves it
                        // forward.
                        Object[] args = {cursor, cursor};
                        Object method = cache.get(518145355);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                    (char) View.MeasureSpec.getMode(0),
                                    ExpandableListView.getPackedPositionChild(0L) + 42))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(518145355, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                }
                // The second pass keeps only the low 16 bits of each long; for example a stored
                // value of 65601 becomes char 65, since 65601 minus 65536 is 65.
                char[] chars = new char[length];
                // Reset so the second pass walks the same positions from zero.
                cursor.position = 0;
                while (cursor.position < length) {
                    int index = cursor.position;
                    chars[index] = (char) values[index];
                    try {
                        Object[] args = {cursor, cursor};
                        // Uses the same id as the advance step of the first pass, so once the
                        // first pass has run an iteration the cached Method is reused here.
                        Map cache = MethodCache.cache;
                        Object method = cache.get(518145355);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) MethodCache.loadClass(
                                    complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 42))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(518145355, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    decodeToggle = (decodeCounter + 25) % 128;
                }
                // The string is built only after both passes finish without failure.
                String result = new String(chars);
                int toggle = decodeToggle + 119;
                decodeCounter = toggle % 128;
                if (toggle % 2 != 0) {
                    throw null;
                }
                output[0] = result;
                return;
            }
            // Reflection failures are rethrown as their underlying cause when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Everything thrown above, checked or not, leaves through sneakyThrow without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces a string from tableChars through stages applied in a fixed order: mapping every
     * table entry, copying params[1] characters from params[0], a chained per-character
     * substitution steered by the key's bytes, a left rotation by params[3], a reversal when
     * decodeShaper is true, and subtraction of params[2] from every character. params needs at
     * least four entries and output at least one slot. Reordering the stages would change the
     * result, since for example rotation and reversal do not commute.
     */
    public static void decodeChars(boolean decodeShaper, int[] params, String key, Object[] output) {
        try {
            // The key's bytes serve as per-position flags for the substitution stage; a byte equal
            // to 1 picks one cached method and any other value picks the other.
            byte[] flags = key.getBytes("");
            decodeToggle = (decodeCounter + 77) % 128;
            // localPos is the loop index for the substitution, reversal and shift loops and is set
            // afresh before each of them.
            IntHolder localPos = new IntHolder();
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            // table starts as the shared tableChars and is replaced by a mapped copy, so this
            // method never writes the static array.
            char[] table = tableChars;
            Throwable failure;
            decode:
            {
                // Mapping covers the whole table, not only the range copied below, so its cost
                // grows with tableChars.length.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int toggle = decodeCounter + 69;
                        decodeToggle = toggle % 128;
                        if (toggle % 2 == 0) {
                            char item = table[index];
                            char value;
                            try {
                                Object[] args = {(int) item};
                                Map cache = MethodCache.cache;
                                Object method = cache.get(123012079);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass(ViewConfiguration.getFadingEdgeLength() >> 16,
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            41 - TextUtils.getOffsetAfter("", 0))).getMethod("", int.class);
                                    cache.put(123012079, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[index] = value;
                            index %= 0;
                        } else {
                            // Each entry is passed as an int to the one-argument method cached
                            // under 123012079, and the returned Character takes its place in
                            // mapped.
                            char item = table[index];
                            char value;
                            try {
                                Object[] args = {(int) item};
                                Map cache = MethodCache.cache;
                                Object method = cache.get(123012079);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass(KeyEvent.keyCodeFromString(""),
                                            (char) (TextUtils.lastIndexOf("", '0') + 1), 41 - View.getDefaultSize(0, 0)))
                                            .getMethod("", int.class);
                                    cache.put(123012079, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[index] = value;
                            index++;
                        }
                    }
                    // From here on only the mapped copy is used.
                    table = mapped;
                }
                char[] chars = new char[count];
                // start + count must not exceed the table length or arraycopy throws
                // IndexOutOfBoundsException; for example start 4 and count 3 copies entries 4, 5
                // and 6.
                System.arraycopy(table, start, chars, 0, count);
                // Substitution is chained: each position passes its character and the previous
                // output character, which is the zero char for the first position.
                if (flags != null) {
                    char[] varSub = new char[count];
                    localPos.value = 0;
                    char previous = '\0';
                    while (localPos.value < count) {
                        int index = localPos.value;
                        // flags needs at least count bytes; a 1 routes the character to the method
                        // cached under -1475644584, any other byte to the one under 1186866459,
                        // and both take two ints.
                        if (flags[index] == 1) {
                            decodeCounter = (decodeToggle + 59) % 128;
                            char item = chars[index];
                            char value;
                            try {
                                Object[] args = {(int) item, (int) previous};
                                Map cache = MethodCache.cache;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    int keyCode = KeyEvent.keyCodeFromString("");
                                    char offsetChar = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) MethodCache.loadClass(keyCode, offsetChar,
                                            40 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                    Class[] types = new Class[2];
                                    // Both parameter types are int, matching the two int arguments
                                    // boxed above.
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    cache.put(-1475644584, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            varSub[index] = value;
                        } else {
                            char item = chars[index];
                            char value;
                            try {
                                Object[] args = {(int) item, (int) previous};
                                Map cache = MethodCache.cache;
                                Object method = cache.get(1186866459);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) MethodCache.loadClass(
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1,
                                            (char) KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", '0') + 42);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    cache.put(1186866459, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            varSub[index] = value;
                        }
                        // previous is read back from varSub after the store, so the next position
                        // sees the substituted character, not the input one.
                        previous = varSub[localPos.value];
                        try {
                            // As in decodeString, the holder is passed twice and the loop relies
                            // on this call to advance localPos.value.
                            Object[] args = {localPos, localPos};
                            Map cache = MethodCache.cache;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) MethodCache.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                        (char) TextUtils.getOffsetAfter("", 0), 41 - KeyEvent.keyCodeFromString("")))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    // Later stages work on the substituted characters; with flags null the copied
                    // range passes through unchanged.
                    chars = varSub;
                }

                // Left rotation by rotation places: with count 5 and rotation 2, a,b,c,d,e has
                // split 3, so a,b land at positions 3 and 4 and c,d,e at 0 to 2, giving c,d,e,a,b.
                if (rotation > 0) {
                    char[] varP = new char[count];
                    // A snapshot is needed because both arraycopy calls write into chars while
                    // reading the original order.
                    System.arraycopy(chars, 0, varP, 0, count);
                    int split = count - rotation;
                    System.arraycopy(varP, 0, chars, split, rotation);
                    System.arraycopy(varP, rotation, chars, 0, split);
                    decodeToggle = (decodeCounter + 65) % 128;
                }

                // Reversal builds a new array in which position i takes chars[count - 1 - i]; with
                // count 3, x,y,z becomes z,y,x.
                if (decodeShaper) {
                    int toggle = decodeToggle + 13;
                    decodeCounter = toggle % 128;
                    char[] varT;
                    if (toggle % 2 != 0) {
                        varT = new char[count];
                        localPos.value = 1;
                    } else {
                        varT = new char[count];
                        localPos.value = 0;
                    }
                    while (localPos.value < count) {
                        int index = localPos.value;
                        varT[index] = chars[count - index - 1];
                        localPos.value = index + 1;
                    }
                    chars = varT;
                }

                // Each character drops by params[2]; 'd' (100) with a shift of 3 becomes 'a' (97),
                // and because the compound assignment narrows to char, 1 minus 3 wraps to 65534.
                if (shift > 0) {
                    decodeCounter = (decodeToggle + 81) % 128;
                    localPos.value = 0;
                    while (localPos.value < count) {
                        int index = localPos.value;
                        // params[2] is read again instead of shift; the two are equal because
                        // shift was loaded from it.
                        chars[index] -= params[2];
                        localPos.value = index + 1;
                        decodeCounter = (decodeToggle + 3) % 128;
                    }
                }

                // Written only after every stage has finished.
                output[0] = new String(chars);
                return;
            }
            // Same unwrapping as in decodeString: the target's own exception is exposed when
            // reflection wrapped it.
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
     * Assigns the three key fields used by decodeString and decodeChars; it runs from the static
     * initializer, and calling it again replaces the arrays and seed for all later decodes.
     */
    public static void initKeys() {
        keyChars = new char[]{};
        keySeed = -7404774684212167815L;
        tableChars = new char[]{};
    }

    // The selector computed from the three ints picks which field is read or written.
    public static Object accessField(Object[] args, int first, int second, int third) {
        // The expression reduces to first + second for every input, whatever third is: checking
        // each combination of one bit from first, second and third, the 948, -948, -948, 949 and
        // -947 terms sum to that bit of first plus that bit of second. For example action 0 passes
        // -166546061 and 166546063, giving selector 2.
        int notFirst = ~first;
        int notSecond = ~second;
        int selector = (first | notSecond) * 948 + (~(~third | (notFirst | notSecond)) * -948
                + ((~(notSecond | third) | notFirst) * -948 + (second * 949 + first * -947)));
        // result stays null for the four setter selectors; only selector 3 and the fallback branch
        // return a field.
        String result = null;
        // Selector 1 writes args[1] into screenSize of the ClientInfo in args[0].
        if (selector == 1) {
            // args[0] must be a ClientInfo and args[1] a String or null, otherwise these casts
            // throw ClassCastException.
            ClientInfo info = (ClientInfo) args[0];
            String value = (String) args[1];
            int counter = accessorCounter;
            accessorToggle = (counter + 99) % 128;
            info.screenSize = value;
            int next = counter + 53;
            accessorToggle = next % 128;
            if (next % 2 == 0) {
                int unused = 60 / 0;
            }
        } else if (selector == 2) {
            ClientInfo info = (ClientInfo) args[0];
            String value = (String) args[1];
            int toggle = accessorToggle;
            accessorCounter = (toggle + 65) % 128;
            info.appName = value;
            int next = toggle + 79;
            accessorCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        } else if (selector == 3) {
            ClientInfo info = (ClientInfo) args[0];
            int counter = accessorCounter = (accessorToggle + 105) % 128;
            result = info.countryCode;
            int next = counter + 23;
            accessorToggle = next % 128;
            if (next % 2 == 0) {
                int unused = 70 / 0;
            }
        } else if (selector == 4) {
            ClientInfo info = (ClientInfo) args[0];
            String value = (String) args[1];
            int toggle = accessorToggle;
            accessorCounter = (toggle + 41) % 128;
            info.carrierName = value;
            accessorCounter = (toggle + 55) % 128;
        } else {
            ClientInfo info = (ClientInfo) args[0];
            int counter = accessorCounter;
            int next = counter + 125;
            accessorToggle = next % 128;
            int parity = next % 2;
            result = info.timeZone;
            if (parity == 0) {
                throw null;
            }
            counter += 17;
            accessorToggle = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
        }
        return result;
    }

    @Override
    public final Object invoke(String methodName, List<Object> properties, CallContext callContext) {
        try {
            // A null methodName throws NullPointerException here, which leaves through
            // sneakyThrow.
            int hashCode = methodName.hashCode();
            // Starts at 6 because the case for hash -1207642840 leaves action unchanged on a
            // match, which selects the bundleId setter; every other case assigns action
            // explicitly.
            int action = 6;
            switch (hashCode) {
                case -2118395364: {
                    int[] params = {};
                    Object[] output = new Object[1];
                    decodeChars(false, params, "", output);
                    // intern returns the canonical instance, but equals compares content, so the
                    // match depends only on the characters.
                    if (methodName.equals(((String) output[0]).intern())) {
                        accessorCounter = (accessorToggle + 81) % 128;
                        action = 7;
                        break;
                    }
                    // A hash match with different text sets -1, which reaches the default branch
                    // of the second switch and returns null.
                    action = -1;
                    break;
                }
                case -2061646392: {
                    int[] params = {};
                    Object[] output = new Object[1];
                    decodeChars(false, params, "", output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        accessorToggle = (accessorCounter + 25) % 128;
                        action = 12;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -1670022962: {
                    int[] params = {};
                    Object[] output = new Object[1];
                    decodeChars(true, params, "", output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        accessorToggle = (accessorCounter + 61) % 128;
                        action = 20;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -1616003519: {
                    // TextUtils.indexOf on an empty string gives -1 and resolveSize(0, 0) gives 0,
                    // so this decodes 13 characters from offset 14, with Color.green(0) of 0
                    // making the key 4844.
                    int length = TextUtils.indexOf("", '0', 0, 0) + 14;
                    int offset = View.resolveSize(0, 0) + 14;
                    char key = (char) (Color.green(0) + 4844);
                    Object[] output = new Object[1];
                    decodeString(length, offset, key, output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        action = 3;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -1585083924: {
                    // For any fading edge length below 65536 the shift gives 0, so length is 15,
                    // and indexOf on an empty string makes the offset 27.
                    int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
                    int offset = TextUtils.indexOf("", '0') + 28;
                    char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] output = new Object[1];
                    decodeString(length, offset, key, output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        action = 4;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -1581443134: {
                    int[] params = {};
                    Object[] output = new Object[1];
                    decodeChars(true, params, "", output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        accessorToggle = (accessorCounter + 83) % 128;
                        action = 21;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -1448564938: {
                    int[] params = {};
                    Object[] output = new Object[1];
                    decodeChars(true, params, "", output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        action = 19;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -1295434132: {
                    // Color.green(0) is 0, so length is 14; complexToFloat(0) is 0, so offset is
                    // 104, and once the process has used any CPU time the key is 3293.
                    int length = Color.green(0) + 14;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int offset = 104 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char key = (char) (3294 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    Object[] output = new Object[1];
                    decodeString(length, offset, key, output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        accessorToggle = (accessorCounter + 121) % 128;
                        action = 22;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -1207642840: {
                    int[] params = {};
                    Object[] output = new Object[1];
                    decodeChars(false, params, "", output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        accessorToggle = (accessorCounter + 89) % 128;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -1027873480: {
                    int[] params = {};
                    Object[] output = new Object[1];
                    decodeChars(false, params, "", output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        action = 10;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -869156349: {
                    // getMode(0) and getAbsoluteGravity(0, 0) are both 0, so this decodes 6
                    // characters from offset 132; Color.rgb(0, 0, 0) is -16777216, making the key
                    // 5641.
                    int length = View.MeasureSpec.getMode(0) + 6;
                    int offset = 132 - Gravity.getAbsoluteGravity(0, 0);
                    char key = (char) (-16771575 - Color.rgb(0, 0, 0));
                    Object[] output = new Object[1];
                    decodeString(length, offset, key, output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        action = 24;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -841872307: {
                    int[] params = {};
                    Object[] output = new Object[1];
                    decodeChars(false, params, "", output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        action = 2;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -587837303: {
                    int[] params = {};
                    Object[] output = new Object[1];
                    decodeChars(false, params, "", output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        accessorCounter = (accessorToggle + 69) % 128;
                        action = 16;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -75693804: {
                    // For a fade duration below 65536 ms the shift gives 0, so length is 7, and
                    // Color.alpha(0) of 0 makes the offset 7 as well.
                    int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7;
                    int offset = Color.alpha(0) + 7;
                    char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] output = new Object[1];
                    decodeString(length, offset, key, output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        action = 1;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 476302072: {
                    // getDefaultSize(0, 0) returns the size 0 for an unspecified spec, so length
                    // is 14 and, for a fling velocity below 65536, the offset is 118.
                    int length = View.getDefaultSize(0, 0) + 14;
                    int offset = 118 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] output = new Object[1];
                    decodeString(length, offset, key, output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        action = 23;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 684328276: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // complexToFraction of 0 is 0, so length is 12 and, for a fading edge length
                    // below 65536, the offset is 52.
                    int length = 12 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 52;
                    char key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17260);
                    Object[] output = new Object[1];
                    decodeString(length, offset, key, output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        action = 13;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 1014959530: {
                    // combineMeasuredStates(0, 0) is 0 and PointF.length(0, 0) is 0, so this
                    // decodes 16 characters from offset 88 with key 0.
                    int length = 16 - View.combineMeasuredStates(0, 0);
                    int offset = 88 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    char key = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    Object[] output = new Object[1];
                    decodeString(length, offset, key, output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        int toggle = accessorToggle + 83;
                        accessorCounter = toggle % 128;
                        action = toggle % 2 != 0 ? 51 : 18;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 1076166944: {
                    int[] params = {};
                    Object[] output = new Object[1];
                    decodeChars(false, params, "", output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        action = 9;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 1243605525: {
                    // Color.rgb(0, 0, 0) is -16777216, so length is 16; for a double-tap timeout
                    // below 65536 ms the offset is 72.
                    int length = Color.rgb(0, 0, 0) + 16777232;
                    int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 72;
                    char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] output = new Object[1];
                    decodeString(length, offset, key, output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        accessorToggle = (accessorCounter + 83) % 128;
                        action = 17;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 1330288580: {
                    // getOffsetBefore("", 0) is 0, so length is 10; for a process id below 4194304
                    // the offset is 42, and lastIndexOf on an empty string makes the key 43690.
                    int length = 10 - TextUtils.getOffsetBefore("", 0);
                    int offset = 42 - (android.os.Process.myPid() >> 22);
                    char key = (char) (43689 - TextUtils.lastIndexOf("", '0'));
                    Object[] output = new Object[1];
                    decodeString(length, offset, key, output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        action = 11;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 1390601082: {
                    int[] params = {};
                    Object[] output = new Object[1];
                    decodeChars(true, params, "", output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        action = 14;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 1799130848: {
                    int[] params = {};
                    Object[] output = new Object[1];
                    decodeChars(true, params, "", output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        action = 5;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 1850298156: {
                    int[] params = {};
                    Object[] output = new Object[1];
                    decodeChars(true, params, "", output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        action = 8;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 1951713542: {
                    // Color.rgb(0, 0, 0) is -16777216, so length is -16777208 + 16777216 = 8, and
                    // for a double-tap timeout below 65536 ms the offset is 64.
                    int length = -16777208 - Color.rgb(0, 0, 0);
                    int offset = 64 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] output = new Object[1];
                    decodeString(length, offset, key, output);
                    if (!methodName.equals(((String) output[0]).intern())) {
                        action = -1;
                        break;
                    }
                    int toggle = accessorToggle + 111;
                    accessorCounter = toggle % 128;
                    action = toggle % 2 != 0 ? 53 : 15;
                    break;
                }
                case 1984415776: {
                    // Packed position 0 is a group position, so getPackedPositionChild returns -1
                    // and length is 7, read from offset 0 with key 0.
                    int length = ExpandableListView.getPackedPositionChild(0L) + 8;
                    int offset = Gravity.getAbsoluteGravity(0, 0);
                    char key = (char) View.MeasureSpec.getMode(0);
                    Object[] output = new Object[1];
                    decodeString(length, offset, key, output);
                    if (methodName.equals(((String) output[0]).intern())) {
                        action = 0;
                        break;
                    }
                    action = -1;
                    break;
                }
                default:
                    action = -1;
                    break;
            }
            Object result;
            switch (action) {
                // The value reaches accessField with selector -166546061 + 166546063 = 2, which
                // writes appName; the third argument comes from a reflective call on System and
                // does not affect the selector.
                case 0: {
                    String value = getTypedArg(properties, 0, String.class);
                    Object[] args = {this, value};
                    Class[] types = {Object.class};
                    accessField(args, -166546061, 166546063,
                            (Integer) System.class.getMethod("", types).invoke(null, this));
                    return null;
                }
                // Read directly; the counter update does not touch the returned value.
                case 1: {
                    int toggle = accessorToggle;
                    String value = this.appName;
                    accessorCounter = (toggle + 31) % 128;
                    return value;
                }
                // Writes deviceModel directly from the first property.
                case 2: {
                    String value = getTypedArg(properties, 0, String.class);
                    int toggle = accessorCounter + 15;
                    accessorToggle = toggle % 128;
                    int parity = toggle % 2;
                    this.deviceModel = value;
                    if (parity == 0) {
                        int unused = 58 / 0;
                    }
                    return null;
                }
                // Returns deviceModel as stored, null if action 2 never ran.
                case 3: {
                    int counter = accessorCounter;
                    String value = this.deviceModel;
                    int toggle = counter + 3;
                    accessorToggle = toggle % 128;
                    if (toggle % 2 == 0) {
                        int unused = 49 / 0;
                    }
                    return value;
                }
                // Writes osVersion from the first property.
                case 4: {
                    String value = getTypedArg(properties, 0, String.class);
                    int counter = accessorCounter;
                    int toggle = counter + 73;
                    accessorToggle = toggle % 128;
                    int parity = toggle % 2;
                    this.osVersion = value;
                    if (parity == 0) {
                        throw null;
                    }
                    counter += 29;
                    accessorToggle = counter % 128;
                    if (counter % 2 == 0) {
                        int unused = 77 / 0;
                    }
                    return null;
                }
                // Returns osVersion, which only action 4 writes in this class.
                case 5: {
                    int counter = accessorCounter;
                    int toggle = counter + 123;
                    accessorToggle = toggle % 128;
                    if (toggle % 2 == 0) {
                        throw null;
                    }
                    String value = this.osVersion;
                    counter += 35;
                    accessorToggle = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }
                    return value;
                }
                // Reached when the -1207642840 case matches, because that case keeps the initial
                // action 6.
                case 6: {
                    String value = getTypedArg(properties, 0, String.class);
                    int counter = accessorCounter;
                    bundleId = value;
                    int toggle = counter + 33;
                    accessorToggle = toggle % 128;
                    if (toggle % 2 == 0) {
                        int unused = 23 / 0;
                    }
                    return null;
                }
                // Returns bundleId as written by action 6.
                case 7: {
                    int toggle = accessorCounter + 47;
                    accessorToggle = toggle % 128;
                    if (toggle % 2 == 0) {
                        throw null;
                    }
                    return bundleId;
                }
                // Writes countryCode directly, while reading it goes through accessField.
                case 8: {
                    String value = getTypedArg(properties, 0, String.class);
                    int toggle = accessorCounter + 81;
                    accessorToggle = toggle % 128;
                    int parity = toggle % 2;
                    countryCode = value;
                    if (parity == 0) {
                        throw null;
                    }
                    return null;
                }
                // Selector -1156129431 + 1156129434 = 3 returns countryCode, which the break hands
                // to the String cast at the end.
                case 9: {
                    Object[] args = {this};
                    Class[] types = {Object.class};
                    result = accessField(args, -1156129431, 1156129434,
                            (Integer) System.class.getMethod("", types).invoke(null, this));
                    break;
                }
                // Writes networkType from the first property.
                case 10: {
                    String value = getTypedArg(properties, 0, String.class);
                    int toggle = accessorCounter + 83;
                    int newToggle = accessorToggle = toggle % 128;
                    int parity = toggle % 2;
                    this.networkType = value;
                    if (parity == 0) {
                        int unused = 87 / 0;
                    }
                    accessorCounter = (newToggle + 3) % 128;
                    return null;
                }
                // Returns networkType as stored.
                case 11: {
                    int counter = accessorCounter;
                    int toggle = counter + 81;
                    accessorToggle = toggle % 128;
                    if (toggle % 2 == 0) {
                        throw null;
                    }
                    String value = this.networkType;
                    counter += 55;
                    accessorToggle = counter % 128;
                    if (counter % 2 == 0) {
                        int unused = 77 / 0;
                    }
                    return value;
                }
                // Selector 936596005 - 936596001 = 4 writes carrierName.
                case 12: {
                    String value = getTypedArg(properties, 0, String.class);
                    Object[] args = {this, value};
                    Class[] types = {Object.class};
                    accessField(args, 936596005, -936596001,
                            (Integer) System.class.getMethod("", types).invoke(null, this));
                    return null;
                }
                // Both branches read the same carrierName field, so the returned value does not
                // depend on the counter's parity.
                case 13: {
                    int counter = accessorCounter;
                    int toggle = counter + 93;
                    accessorToggle = toggle % 128;
                    String value;
                    if (toggle % 2 == 0) {
                        value = this.carrierName;
                        int unused = 78 / 0;
                    } else {
                        value = this.carrierName;
                    }
                    counter += 27;
                    accessorToggle = counter % 128;
                    return value;
                }
                // Writes language from the first property.
                case 14: {
                    String value = getTypedArg(properties, 0, String.class);
                    int toggle = accessorCounter + 43;
                    accessorToggle = toggle % 128;
                    int parity = toggle % 2;
                    language = value;
                    if (parity == 0) {
                        throw null;
                    }
                    return null;
                }
                // Returns language as stored.
                case 15: {
                    int toggle = accessorCounter + 73;
                    accessorToggle = toggle % 128;
                    if (toggle % 2 == 0) {
                        throw null;
                    }
                    return language;
                }
                // Writes timeZone from the first property.
                case 16: {
                    String value = getTypedArg(properties, 0, String.class);
                    int base = accessorToggle;
                    int toggle = base + 27;
                    accessorCounter = toggle % 128;
                    int parity = toggle % 2;
                    timeZone = value;
                    if (parity != 0) {
                        throw null;
                    }
                    base += 47;
                    accessorCounter = base % 128;
                    return null;
                }
                // Selector 1098513805 - 1098513805 = 0 matches none of 1 to 4, so accessField's
                // fallback branch returns timeZone.
                case 17: {
                    Object[] args = {this};
                    Class[] types = {Object.class};
                    result = accessField(args, 1098513805, -1098513805,
                            (Integer) System.class.getMethod("", types).invoke(null, this));
                    break;
                }
                // Selector 146780306 - 146780305 = 1 writes screenSize.
                case 18: {
                    String value = getTypedArg(properties, 0, String.class);
                    Object[] args = {this, value};
                    Class[] types = {Object.class};
                    accessField(args, 146780306, -146780305,
                            (Integer) System.class.getMethod("", types).invoke(null, this));
                    return null;
                }
                // Returns screenSize as stored.
                case 19: {
                    int base = accessorToggle;
                    int toggle = base + 103;
                    accessorCounter = toggle % 128;
                    if (toggle % 2 != 0) {
                        throw null;
                    }
                    String value = this.screenSize;
                    base += 55;
                    accessorCounter = base % 128;
                    if (base % 2 != 0) {
                        throw null;
                    }
                    return value;
                }
                // Writes advertisingId from the first property.
                case 20: {
                    String value = getTypedArg(properties, 0, String.class);
                    int toggle = accessorToggle + 109;
                    accessorCounter = toggle % 128;
                    int parity = toggle % 2;
                    this.advertisingId = value;
                    if (parity != 0) {
                        throw null;
                    }
                    return null;
                }
                // Returns advertisingId as stored.
                case 21: {
                    int newToggle = accessorToggle = (accessorCounter + 81) % 128;
                    String value = this.advertisingId;
                    accessorCounter = (newToggle + 79) % 128;
                    return value;
                }
                // Writes installReferrer from the first property.
                case 22: {
                    String value = getTypedArg(properties, 0, String.class);
                    int counter = accessorCounter;
                    this.installReferrer = value;
                    accessorToggle = (counter + 83) % 128;
                    return null;
                }
                // Returns installReferrer as stored.
                case 23: {
                    int base = accessorToggle;
                    String value = this.installReferrer;
                    accessorCounter = (base + 11) % 128;
                    return value;
                }
                // putOpt skips null values, so unset fields are absent rather than mapped to JSON
                // null; osVersion, advertisingId and installReferrer are never included.
                case 24: {
                    JSONObject object = new JSONObject();
                    try {
                        object.putOpt(JsonKeys.APP_NAME, this.appName);
                        object.putOpt(JsonKeys.BUNDLE_ID, bundleId);
                        object.putOpt(JsonKeys.DEVICE_MODEL, this.deviceModel);
                        object.putOpt(JsonKeys.COUNTRY_CODE, countryCode);
                        object.putOpt(JsonKeys.NETWORK_TYPE, this.networkType);
                        object.putOpt(JsonKeys.CARRIER_NAME, this.carrierName);
                        object.putOpt(JsonKeys.LANGUAGE, language);
                        object.putOpt(JsonKeys.TIME_ZONE, timeZone);
                        object.putOpt(JsonKeys.SCREEN_SIZE, this.screenSize);
                    } catch (JSONException e) {
                        return object;
                    }
                    accessorToggle = (accessorCounter + 111) % 128;
                    return object;
                }
                // Action -1 from a failed name check, and any number without a case here, return
                // null.
                default:
                    return null;
            }
            // Only actions 9 and 17 break out to here; accessField returns a String or null for
            // their selectors, so the cast succeeds.
            return (String) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged; at call sites T is
     * inferred as RuntimeException, which lets invoke and the decoders throw checked exceptions
     * without declaring them. The return type lets callers write throw sneakyThrow(...), though
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
