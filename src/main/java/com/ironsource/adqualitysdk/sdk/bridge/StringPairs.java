/*
 * Assembles one delimited text from four stored string parts, with separator and prefix texts
 * decoded at run time rather than stored as literals. buildString concatenates the parts between
 * decoded separators and, while the entry is active, inserts the key returned by
 * AbstractSdkController. obtainData post-processes that result with a decoded search-and-replace.
 * The decoders share ReflectionCache.methods, filling each integer-keyed slot on first use and
 * reusing the cached Method afterwards. The subclasses fix the second and fourth parts at
 * construction, and almost every method advances the shared static counters flowState and flowSeed
 * modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.ads.OutlinedCalls;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;


/**
 * Holds four parts plus an active flag. The parts are final, so only the flag changes after
 * construction, and it only ever goes from true to false through deactivate.
 */
public class StringPairs {
    /**
     * Read only by getValueArray's final XOR step, folded with a fixed mask; set once by initKeys
     * from the static initializer.
     */
    public static long cipherLongKey;
    public static int cipherIntKey;
    public static char cipherCharKey;
    /**
     * Shared step counter, rewritten modulo 128 by most methods. Its parity selects branches in
     * buildString; loadKey and deactivate branch on values derived from the counters.
     */
    public static int flowState;
    /**
     * Companion to flowState, updated alternately with it; being static, it is shared by every
     * instance and subclass.
     */
    public static int flowSeed;
    public final String firstPart;
    public final String secondPart;
    public final String thirdPart;
    public final String fourthPart;
    /**
     * Gates whether buildString inserts the controller key; starts true and is cleared by
     * deactivate.
     */
    public boolean active;

    static {
        // flowState is still at its default of 0 here, so the last statement of this block leaves
        // flowSeed at 37. The keys must be set before any decode, because getValueArray XORs every
        // output character with them.
        flowSeed = 1;
        initKeys();
        // The results of this call and the next are discarded; they affect nothing in this class.
        AudioTrack.getMinVolume();
        Color.argb(0, 0, 0, 0);
        flowSeed = (flowState + 37) % 128;
    }

    public StringPairs(String firstPart, String secondPart, String thirdPart, String fourthPart) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
        this.fourthPart = fourthPart;
        // Every new entry starts active, so buildString inserts the key until deactivate is
        // called.
        this.active = true;
    }

    // Decodes encodedString into resultArray[0]; the per-character steps run through reflectively loaded methods.
    public static void getValueArray(char keyChar, int keyOffset, String decodedString, String encodedString, Object[] resultArray) {
        // Any Throwable, checked or not, is rethrown unchanged through rethrow, so callers see the
        // original failure without this method declaring it.
        try {
            char[] encodedChars = encodedString.toCharArray();
            char[] decodedChars = decodedString.toCharArray();
            char[] headerChars = "".toCharArray();
            ShiftState state = new ShiftState();
            // decodedString acts as the key: it is copied into keyChars so the XOR at the next
            // step does not touch the caller's characters, and its length bounds the indexes that
            // the per-character steps may use.
            int keyLength = decodedChars.length;
            char[] keyChars = new char[keyLength];
            int headerLength = headerChars.length;
            char[] workChars = new char[headerLength];
            System.arraycopy(decodedChars, 0, keyChars, 0, keyLength);
            System.arraycopy(headerChars, 0, workChars, 0, headerLength);
            // The keyChar argument perturbs only the first key character, and keyOffset only
            // workChars[2], so the input must have at least one key character and three header
            // characters for these writes to stay in bounds.
            keyChars[0] ^= keyChar;
            workChars[2] += (char) keyOffset;
            int encodedLength = encodedChars.length;
            char[] finalChars = new char[encodedLength];
            state.index = 0;
            // One output character per encoded character. This loop advances state.index itself at
            // the bottom, unlike the loops in the subclasses.
            while (state.index < encodedLength) {
                Map map;
                int firstIndex;
                int secondIndex;
                try {
                    Object[] args = {state};
                    map = ReflectionCache.methods;
                    // Integer ids select cached Method objects in the shared map. On a miss, the
                    // class is resolved through ReflectionCache.loadClass with arguments computed
                    // from platform calls, and the method is stored, so those arguments matter
                    // only on the first miss.
                    Object method = map.get(844572084);
                    if (method == null) {
                        int start = TextUtils.indexOf("", "");
                        char kind = (char) View.getDefaultSize(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(start, kind,
                                42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("", Object.class);
                        map.put(844572084, method);
                    }
                    // The first cached method maps the current state to an index into workChars;
                    // the second gives an index into keyChars.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] args1 = {state};
                    Object method1 = map.get(-204678676);
                    if (method1 == null) {
                        method1 = ((Class) ReflectionCache.loadClass(Color.blue(0), (char) Color.alpha(0), 41 - Color.blue(0)))
                                .getMethod("", Object.class);
                        map.put(-204678676, method1);
                    }
                    secondIndex = (Integer) ((Method) method1).invoke(null, args1);
                } catch (Throwable e) {
                    // Reflective invoke wraps the target's exception in InvocationTargetException;
                    // unwrapping the cause makes the target's own exception propagate, and the
                    // wrapper itself is thrown only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Key characters are picked cyclically by index % 4, so only the first four key
                // characters feed this product; for example, index 6 reads keyChars[2].
                int mixedKey = keyChars[state.index % 4] * 32718;
                char workChar = workChars[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) workChar;
                    args[1] = mixedKey;
                    args[0] = state;
                    Object method = map.get(786100179);
                    if (method == null) {
                        int mode = View.MeasureSpec.getMode(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class cls = (Class) ReflectionCache.loadClass(mode,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                TextUtils.lastIndexOf("", '0', 0) + 42);
                        Class[] types = new Class[3];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        method = cls.getMethod("", types);
                        map.put(786100179, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // keyChars[secondIndex] is read here before it is overwritten, so the char
                // computed below depends on the old key character.
                int mixedKey1 = keyChars[secondIndex] * 32718;
                char workChar1 = workChars[firstIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) workChar1;
                    args[0] = mixedKey1;
                    Object method = map.get(1393811622);
                    if (method == null) {
                        int start = ViewConfiguration.getScrollDefaultDelay() >> 16;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class cls = (Class) ReflectionCache.loadClass(start,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 42);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = cls.getMethod("", types);
                        map.put(1393811622, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing the result back to workChars and then overwriting keyChars with
                // state.current feeds each step into the next, so output characters cannot be
                // produced out of order or independently.
                workChars[secondIndex] = charValue;
                char current = keyChars[secondIndex] = state.current;
                int position = state.index;
                // Each output character is state.current XOR the encoded character XOR three
                // values derived from the static keys. The long and int terms are narrowed by the
                // cast, so only the low 16 bits of the combined value reach the char.
                finalChars[position] = (char) (int) (current ^ encodedChars[position] ^ (cipherLongKey ^ 0xa5335e13c935d522L)
                        ^ (int) (cipherIntKey ^ 0xa5335e13c935d522L)
                        ^ (char) (int) (cipherCharKey ^ 0xa5335e13c935d522L));
                state.index = position + 1;
            }
            // The result goes into slot 0 of the caller's array rather than being returned;
            // callers allocate a one-element array and intern the string they read back.
            resultArray[0] = new String(finalChars);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static String loadKey() {
        // Advances flowState from flowSeed. The key is fetched from the AbstractSdkController
        // singleton on each call, nothing is cached here, and callers must accept an empty result.
        int counter = flowSeed + 33;
        flowState = counter % 128;
        if (counter % 2 != 0) {
            AbstractSdkController.getInstance().getKey();
            throw null;
        }
        // Usual path: the key is returned unchanged, after flowState is advanced once more from
        // flowSeed.
        String result = AbstractSdkController.getInstance().getKey();
        int next = flowSeed + 115;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 61 / 0;
        }
        return result;
    }

    public static void initKeys() {
        // These three values are combined with a fixed mask in getValueArray; changing any of them
        // changes every string decoded by that method.
        cipherIntKey = -919218910;
        cipherLongKey = -7917098030826708776L;
        cipherCharKey = '\ud522';
    }

    public static Object obtainData(Object[] args, int tag, int negatedTag, int identity) {
        // args[0] must be a StringPairs, otherwise the cast throws ClassCastException;
        // decodeViaReflection supplies it.
        StringPairs pairs = (StringPairs) args[0];
        flowState = (flowSeed + 55) % 128;
        // The built string is produced first; the search text and its replacement are then decoded
        // with their own key and offset pairs, whose base constants also appear among
        // buildString's separator decodes.
        String built = pairs.buildString();
        char searchKey = (char) (30021 - (ViewConfiguration.getScrollBarSize() >> 8));
        int searchOffset = 424565039 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] searchArray = new Object[1];
        getValueArray(searchKey, searchOffset, "", "", searchArray);
        String search = ((String) searchArray[0]).intern();
        char replacementKey = (char) (47053 - AndroidCharacter.getMirror('0'));
        int replacementOffset = TextUtils.lastIndexOf("", '0', 0, 0) - 278220983;
        Object[] replacementArray = new Object[1];
        getValueArray(replacementKey, replacementOffset, "", "", replacementArray);
        // String.replace substitutes every occurrence of the search text, not just the first, and
        // returns the built string unchanged when the text is absent.
        String result = built.replace(search, ((String) replacementArray[0]).intern());
        flowState = (flowSeed + 13) % 128;
        return result;
    }

    public final String buildString() {
        // The parity of flowState + 13 picks the branch; both branches decode the prefix with
        // slightly different key arguments and then fetch the key, so either way the prefix and
        // the key are set before the active check.
        int counter = flowState + 13;
        flowSeed = counter % 128;
        String prefix;
        String key;
        if (counter % 2 == 0) {
            char keyChar = (char) (ViewConfiguration.getMinimumFlingVelocity() / 72);
            int keyOffset = -272738340 >> TextUtils.getCapsMode("", 0, 1);
            Object[] valueArray = new Object[1];
            getValueArray(keyChar, keyOffset, "", "", valueArray);
            prefix = ((String) valueArray[0]).intern();
            key = loadKey();
        } else {
            char keyChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int keyOffset = -272738340 - TextUtils.getCapsMode("", 0, 0);
            Object[] valueArray = new Object[1];
            getValueArray(keyChar, keyOffset, "", "", valueArray);
            prefix = ((String) valueArray[0]).intern();
            key = loadKey();
        }
        // The key is only added while this entry is active.
        if (active && !TextUtils.isEmpty(key)) {
            // While active and the key is non-empty, the prefix is rebuilt as the encoded prefix,
            // a decoded separator, the key, and a second decoded text joined by
            // OutlinedCalls.append; otherwise the decoded prefix is used as is.
            StringBuilder stringBuilder = StringCodec.encode(prefix);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char keyChar = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 41174);
            long uptimeMillis = SystemClock.uptimeMillis();
            int keyOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
            Object[] valueArray = new Object[1];
            getValueArray(keyChar, keyOffset, "", "", valueArray);
            StringBuilder withKey = stringBuilder.append(((String) valueArray[0]).intern()).append(key);
            char keyChar1 = (char) (30021 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            int keyOffset1 = (ViewConfiguration.getTouchSlop() >> 8) + 424565039;
            Object[] valueArray1 = new Object[1];
            getValueArray(keyChar1, keyOffset1, "", "", valueArray1);
            prefix = OutlinedCalls.append(withKey, (String) valueArray1[0]);
        }
        // The prefix, possibly rebuilt above, goes through StringCodec.encode again, and the four
        // parts follow it in fixed order with a decoded separator before each of the last three.
        // StringBuilder.append writes a null part as the four letters null, which is what
        // Credentials produces for its third and fourth parts.
        StringBuilder stringBuilder = StringCodec.encode(prefix).append(firstPart);
        char keyChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30021);
        int keyOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 424565039;
        Object[] valueArray = new Object[1];
        getValueArray(keyChar, keyOffset, "", "", valueArray);
        StringBuilder stringBuilder1 = stringBuilder.append(((String) valueArray[0]).intern()).append(secondPart);
        char keyChar1 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 2360);
        int keyOffset1 = -772274839 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] valueArray1 = new Object[1];
        getValueArray(keyChar1, keyOffset1, "", "", valueArray1);
        StringBuilder stringBuilder2 = stringBuilder1.append(((String) valueArray1[0]).intern()).append(this.thirdPart);
        char keyChar2 = (char) (47005 - View.MeasureSpec.makeMeasureSpec(0, 0));
        long uptimeMillis = SystemClock.uptimeMillis();
        int keyOffset2 = -278220983 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] valueArray2 = new Object[1];
        getValueArray(keyChar2, keyOffset2, "", "", valueArray2);
        String result = stringBuilder2.append(((String) valueArray2[0]).intern()).append(fourthPart).toString();
        // The counter is advanced after the string is complete, so a failure inside a decode
        // leaves flowState as it was set at the start of this method.
        flowState = (flowSeed + 87) % 128;
        return result;
    }

    public final String getThirdPart() {
        // Both counters are advanced before the part is returned; the part itself is never
        // altered.
        flowState = ((flowSeed = (flowState + 77) % 128) + 41) % 128;
        return thirdPart;
    }

    public final String decodeViaReflection() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Wraps this entry as the single element that obtainData casts back to StringPairs. The
        // reflective lookup on System runs first, and any failure there surfaces as one of the
        // declared checked exceptions before obtainData is reached.
        Object[] args = {this};
        Class[] parameterTypes = {Object.class};
        return (String) obtainData(args, -173490334, 173490334,
                ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
    }

    public final String getFirstPart() {
        // Counterpart of getThirdPart: it advances both counters in the other order and returns
        // the stored part.
        flowSeed = ((flowState = (flowSeed + 83) % 128) + 75) % 128;
        return firstPart;
    }

    public final void deactivate() {
        int counter = flowState;
        // Clearing the flag only affects later buildString calls; strings already built keep any
        // key they contain, and nothing in this class sets the flag back to true.
        this.active = false;
        int next = counter + 121;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 44 / 0;
        }
    }

    /**
     * The compiler infers T as an unchecked type at each throw rethrow(...) call site, so checked
     * throwables pass through without a throws clause. The method never returns; the
     * RuntimeException return type only lets callers write it after throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Fills the second and fourth parts with texts decoded by shiftAndReverse at construction; the
     * caller supplies only the first and third.
     */
    public static final class ReversedString extends StringPairs {
        public static void shiftAndReverse(int length, int shiftAmount, boolean reverse, int offset, String encodedString, Object[] result) {
            try {
                // length, not encodedString's own length, drives the loop, so length must not
                // exceed the encoded text's length or the read at encodedChars[position] throws.
                char[] encodedChars = encodedString.toCharArray();
                ShiftState state = new ShiftState();
                char[] decodedChars = new char[length];
                state.index = 0;
                // The body never increments state.index; the loop ends only because the second
                // cached method, called with the state twice, is expected to advance the index.
                while (state.index < length) {
                    int position = state.index;
                    // Each character is first offset by adding offset to the encoded char, and the
                    // raw encoded char is left in state.current; the cached two-int method then
                    // maps the offset character, with a fixed second argument, to the final char.
                    char shifted = decodedChars[position] = (char) (offset + (state.current = encodedChars[position]));
                    Map map;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 287397495;
                        args[0] = (int) shifted;
                        map = ReflectionCache.methods;
                        Object method = map.get(-730692012);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0),
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    TextUtils.indexOf("", "", 0, 0) + 41);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = cls.getMethod("", types);
                            map.put(-730692012, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedChars[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = map.get(-1658588331);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength(""), (char) KeyEvent.keyCodeFromString(""),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 41))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-1658588331, method);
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
                // Rotates left by shiftAmount: the first shift characters move to the end. For
                // example, abcde with shift 2 becomes cdeab. shiftAmount must not exceed length,
                // or arraycopy is given a negative length and throws.
                if (shiftAmount > 0) {
                    state.shift = shiftAmount;
                    char[] copy = new char[length];
                    System.arraycopy(decodedChars, 0, copy, 0, length);
                    int shift = state.shift;
                    System.arraycopy(copy, 0, decodedChars, length - shift, shift);
                    int shift1 = state.shift;
                    System.arraycopy(copy, shift1, decodedChars, 0, length - shift1);
                }
                // Reversal runs after rotation, so with both requested, abcde with shift 2 ends as
                // baedc; this loop also relies on the cached method to advance state.index.
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        int position = state.index;
                        // Reads from the end of the rotated array into a new array, so the source
                        // is never overwritten while it is still being read.
                        reversed[position] = decodedChars[length - position - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map map = ReflectionCache.methods;
                            Object method = map.get(-1658588331);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1,
                                        (char) (TextUtils.indexOf("", '0') + 1),
                                        41 - Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-1658588331, method);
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
                    decodedChars = reversed;
                }
                result[0] = new String(decodedChars);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        public ReversedString(String firstPart, String thirdPart) {
            // The decode helpers run before the superclass constructor, as its arguments, so both
            // decoded parts are fixed for the lifetime of the object.
            super(firstPart, decodeSecondPart(), thirdPart, decodeFourthPart());
        }

        private static String decodeSecondPart() {
            // Length, rotation and offset are each a base constant plus a term taken from a
            // ViewConfiguration value. This part is only rotated, never reversed.
            int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4;
            int shiftAmount = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2;
            int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 197;
            Object[] result = new Object[1];
            shiftAndReverse(length, shiftAmount, false, offset, "", result);
            return ((String) result[0]).intern();
        }

        private static String decodeFourthPart() {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The length is a base constant minus the sign of the process CPU time, computed like
            // Long.signum; unlike the second part, this text is rotated and then reversed.
            int length = 9 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int shiftAmount = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
            int offset = Color.alpha(0) + 189;
            Object[] result = new Object[1];
            shiftAndReverse(length, shiftAmount, true, offset, "", result);
            return ((String) result[0]).intern();
        }

        /**
         * Same unchecked rethrow as in the outer class, declared again so shiftAndReverse can use
         * it.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    /**
     * Fills the second and fourth parts with texts decoded by xorDecode from integer keys at
     * construction.
     */
    public static final class XorString extends StringPairs {
        public static void xorDecode(int key, String encodedString, Object[] result) {
            try {
                char[] encodedChars = encodedString.toCharArray();
                // The cursor carries the key and the index; both are passed into the cached
                // methods, which may read and update them.
                KeyedCursor state = new KeyedCursor();
                state.key = key;
                int length = encodedChars.length;
                long[] values = new long[length];
                state.index = 0;
                // First pass: each encoded char, together with the cursor, is turned into a long
                // by a cached method and XORed with a fixed mask, while the second cached method
                // is expected to advance the index.
                while (state.index < encodedChars.length) {
                    int position = state.index;
                    char encodedChar = encodedChars[position];
                    Map map;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) encodedChar;
                        map = ReflectionCache.methods;
                        Object method = map.get(-897560928);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                    (char) View.resolveSizeAndState(0, 0, 0), 41 - Drawable.resolveOpacity(0, 0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            map.put(-897560928, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The masked long keeps all 64 bits here; the narrowing to char happens only
                    // in the second pass.
                    values[position] = longValue ^ 0xefc0b117cb1d74L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = map.get(-453221336);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                    (char) (android.os.Process.myPid() >> 22),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 42))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-453221336, method);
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
                // Second pass: the (char) (int) cast keeps only the low 16 bits of each value, so
                // 0x10041 becomes 0x0041; the cached method again drives the index forward.
                char[] decodedChars = new char[length];
                state.index = 0;
                while (state.index < encodedChars.length) {
                    int position = state.index;
                    decodedChars[position] = (char) (int) values[position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map map = ReflectionCache.methods;
                        Object method = map.get(-453221336);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0)), Color.argb(0, 0, 0, 0) + 41))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-453221336, method);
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
                // The decoded text goes into slot 0 of the caller's array, as with the other
                // decoders.
                result[0] = new String(decodedChars);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        public XorString(String firstPart, String thirdPart) {
            // As in ReversedString, the decoded parts are computed before the superclass
            // constructor runs.
            super(firstPart, decodeSecondPart(), thirdPart, decodeFourthPart());
        }

        private static String decodeSecondPart() {
            // The key is a base constant minus the touch slop shifted right by 8; a different key
            // yields a different decoded text.
            int key = 37633 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] result = new Object[1];
            xorDecode(key, "", result);
            return ((String) result[0]).intern();
        }

        private static String decodeFourthPart() {
            // Second key, derived from a different base constant with a Drawable.resolveOpacity
            // term subtracted.
            int key = 29137 - Drawable.resolveOpacity(0, 0);
            Object[] result = new Object[1];
            xorDecode(key, "", result);
            return ((String) result[0]).intern();
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    /** A pair of strings, such as a network's name and version. */
    public static final class Credentials extends StringPairs {
        /**
         * Holds the same reference as firstPart; second matches secondPart. The third and fourth
         * parts are null for this subclass.
         */
        public final String first;
        public final String second;

        public Credentials(String first, String second) {
            super(first, second, null, null);
            this.first = first;
            this.second = second;
        }

        /**
         * Returns the field directly, without advancing the shared counters, unlike getFirstPart.
         */
        public final String getFirst() {
            return this.first;
        }

        /**
         * Plain accessor; secondPart holds the same value, but the outer class has no getter for
         * it.
         */
        public final String getSecond() {
            return this.second;
        }
    }
}
