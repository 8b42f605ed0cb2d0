/*
 * Holds the criteria for selecting classes (a target class, an ancestor list, a modifiers value,
 * an enabled flag, a list of classes, a priority, plus the inherited masks, strict flag and limit)
 * and lets callers set them by procedure name. FilterBuilder.invoke takes a procedure name,
 * branches on its hash code, and builds a candidate name with decodeRotated or decodePairs. It
 * then checks the name with equals and maps it to an action number. Each action changes one field
 * of the builder's single ClassFilter and returns the builder, except one action that returns the
 * filter itself. The decoders look up helper methods through ReflectionCache and keep them in its
 * shared methods map under int keys, so later calls reuse them. The static counters flowState,
 * flowStep, cipherState and cipherStep are shared by every builder and change on most calls,
 * always kept in 0..127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Mutable selection criteria; FilterBuilder fills an instance through its named actions. The
 * inherited fields excludeMask, includeMask, strict and limit are also set here by reset and by
 * the builder.
 */
public class ClassFilter extends MethodOptions {
    /**
     * Stored as the caller's list reference, not a copy; null after reset until the ancestor
     * action sets it.
     */
    public List ancestors;
    public Class targetClass;
    /**
     * Replaced outright by the modifiers action, unlike the two masks, which are OR-accumulated.
     */
    public int modifiers;
    public boolean enabled;
    /**
     * Final, so the same list lives for the filter's whole life: reset clears it and the class
     * action appends to it, keeping duplicates.
     */
    public final ArrayList classes = new ArrayList();
    /**
     * -1 after reset; getOffset returns it and the priority action overwrites it.
     */
    public int priority;

    /**
     * Restores every default, inherited fields included. The constructor and the reset branch of
     * applyOperation both call it, so one builder can reuse its filter from a clean state. Note
     * that enabled goes back to true, not false.
     */
    public final void reset() {
        this.excludeMask = 0;
        this.includeMask = 0;
        this.strict = false;
        this.limit = 0;
        this.targetClass = null;
        this.modifiers = 0;
        this.enabled = true;
        this.classes.clear();
        this.ancestors = null;
        this.priority = -1;
    }

    /**
     * Returns the priority field, which is -1 unless the priority action has set it.
     */
    public final int getOffset() {
        return this.priority;
    }

    /**
     * May return null when no ancestor list has been set since the last reset.
     */
    public final List<Class> getAncestors() {
        return this.ancestors;
    }

    public final Class getTargetClass() {
        return this.targetClass;
    }

    public final int getModifiers() {
        return this.modifiers;
    }

    /**
     * Returns the live list, so changes a caller makes are seen by the filter, and a later reset
     * empties what the caller holds.
     */
    public final List<Class> getClasses() {
        return this.classes;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Takes all initial values from reset, so defaults are defined in one place.
     */
    public ClassFilter() {
        reset();
    }

    /**
     * Owns exactly one ClassFilter, created with the builder. Setter actions change it in place
     * and return the builder for chaining, and the action that hands out the filter returns that
     * same object, so later builder calls keep changing it.
     */
    public static final class FilterBuilder extends MethodOptions.Base implements Invokable {
        /**
         * Passed as the second int argument to the per-character helper in decodeRotated.
         */
        public static int shiftKey;
        /**
         * The four round keys are read only by decodePairs. roundKey0 and roundKey2 are XORed with
         * a long constant and narrowed to char, so only the low 16 bits of that XOR count.
         */
        public static char roundKey2;
        public static char roundKey3;
        public static char roundKey0;
        public static char roundKey1;
        /**
         * flowState and flowStep are updated by applyOperation and by invoke's actions. Each
         * update is taken mod 128, and some actions branch on the parity of the sum.
         */
        public static int flowState;
        /**
         * cipherState and cipherStep are the same kind of counter, advanced only inside the two
         * decoders.
         */
        public static int cipherState;
        public static int cipherStep;
        public static int flowStep;
        public final ClassFilter filter;

        static {
            // Both step counters start at 1 before the keys are set. The decoders use the keys, so
            // initKeys has to run here, before any invoke call.
            flowStep = 1;
            cipherStep = 1;
            initKeys();
            // These platform calls on zero or empty inputs have their results discarded. Only
            // their side effects, if any, remain.
            TextUtils.getOffsetBefore("", 0);
            Color.alpha(0);
            TextUtils.indexOf("", "");
            View.MeasureSpec.getSize(0);
            TextUtils.indexOf("", "");
            ExpandableListView.getPackedPositionChild(0L);
            android.os.Process.getThreadPriority(0);
            android.os.Process.getElapsedCpuTime();
            ViewConfiguration.getScrollFriction();
            android.os.Process.getElapsedCpuTime();
            // flowState still holds its default 0 here, so flowStep becomes 51.
            flowStep = (flowState + 51) % 128;
        }

        public FilterBuilder() {
            // Each builder gets a fresh filter, already reset by ClassFilter's constructor.
            this.filter = new ClassFilter();
        }

        /**
         * Decodes an obfuscated string: shifts every char, transforms it through a
         * reflectively loaded helper, then rotates and optionally reverses the result.
         */
        public static void decodeRotated(int length, int rotation, boolean reverse, int offset, String encoded, Object[] out) {
            try {
                char[] source = encoded.toCharArray();
                // cursor.index is never incremented in this method; the helper invoked with the
                // cursor in each pass must advance it, or the loop would not end.
                ShiftCursor cursor = new ShiftCursor();
                char[] result = new char[length];
                cursor.index = 0;
                Throwable failure;
                decode: while (true) {
                    int index = cursor.index;
                    // Every character has been transformed; post-processing comes next.
                    if (index >= length) {
                        // Rotates left by rotation places: characters from rotation onward move to
                        // the front and the first rotation characters go to the end. Example:
                        // length 5, rotation 2, "abcde" gives "cdeab". A rotation larger than
                        // length makes arraycopy throw IndexOutOfBoundsException.
                        if (rotation > 0) {
                            cursor.shift = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(result, 0, copy, 0, length);
                            int shift = cursor.shift;
                            System.arraycopy(copy, 0, result, length - shift, shift);
                            int remaining = cursor.shift;
                            System.arraycopy(copy, remaining, result, 0, length - remaining);
                            // The counter update does not touch the characters.
                            cipherState = (cipherStep + 63) % 128;
                        }
                        // Reverses the rotated text, so "cdeab" becomes "baedc". The index is
                        // stepped by the same cursor helper as the main loop.
                        if (reverse) {
                            char[] reversed = new char[length];
                            cursor.index = 0;
                            while (true) {
                                int position = cursor.index;
                                if (position >= length) {
                                    break;
                                }
                                reversed[position] = result[length - position - 1];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = cursor;
                                    callArgs[0] = cursor;
                                    Map map = ReflectionCache.methods;
                                    // This key is shared with the main loop, so whichever loop
                                    // first resolves the cursor helper caches it for both.
                                    Object method = map.get(-1658588331);
                                    if (method == null) {
                                        int classIndex = -1 - TextUtils.indexOf("", '0', 0, 0);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                TextUtils.indexOf("", "") + 41))
                                                .getMethod("", Object.class, Object.class);
                                        map.put(-1658588331, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    // A labeled break is needed because a plain break would leave
                                    // only the inner reversal loop; it jumps to the
                                    // unwrap-and-rethrow code after the decode loop.
                                    break decode;
                                }
                                cipherStep = (cipherState + 107) % 128;
                            }
                            result = reversed;
                        }
                        String decoded = new String(result);
                        cipherStep = (cipherState + 121) % 128;
                        // out is the only result channel; callers pass a one-element array and
                        // read element 0.
                        out[0] = decoded;
                        return;
                    }
                    cipherStep = (cipherState + 87) % 128;
                    // Adds offset to the source character, wrapping to 16 bits by the char cast,
                    // and records the raw character in cursor.current. Example: offset 291 and
                    // source 'A' (65) give 356. The source has to hold at least length characters,
                    // or indexing throws.
                    char shifted = result[index] = (char) (offset + (cursor.current = source[index]));
                    int key = shiftKey;
                    Map map;
                    char charValue;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = key;
                        callArgs[0] = (int) shifted;
                        map = ReflectionCache.methods;
                        // The per-character helper takes (shifted char, shiftKey) as ints and
                        // returns a Character, which is unboxed below.
                        Object method = map.get(-730692012);
                        if (method == null) {
                            Class loaded = (Class) ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() >> 16,
                                    (char) TextUtils.getCapsMode("", 0, 0), Gravity.getAbsoluteGravity(0, 0) + 41);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = loaded.getMethod("", types);
                            map.put(-730692012, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The helper's output replaces the shifted value, so only transformed
                    // characters reach rotation and reversal.
                    result[index] = charValue;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = cursor;
                        callArgs[0] = cursor;
                        // Reuses the map reference obtained in the previous try block; it is the
                        // same ReflectionCache.methods map.
                        Object method = map.get(-1658588331);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(android.os.Process.myPid() >> 22,
                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-1658588331, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        // Continues with whatever index the cursor helper left in cursor.index.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                // Reflective calls wrap a helper's exception in InvocationTargetException, so the
                // cause is thrown when there is one, and the caller sees the helper's own
                // exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable th) {
                // Every failure, checked or not, leaves unchecked through sneakyThrow.
                throw sneakyThrow(th);
            }
        }

        /**
         * Decodes an obfuscated string by running 16 cipher rounds over each pair of chars.
         */
        public static void decodePairs(int length, String encoded, Object[] out) {
            try {
                char[] chars = encoded.toCharArray();
                cipherStep = (cipherState + 39) % 128;
                char[] source = chars;
                PairCursor cursor = new PairCursor();
                // Sized to the source, while the returned string is cut to length at the end;
                // length may not exceed the source length.
                char[] result = new char[source.length];
                cursor.index = 0;
                char[] pair = new char[2];
                pairs: while (true) {
                    int index = cursor.index;
                    if (index >= source.length) {
                        break;
                    }
                    int step = cipherStep = (cipherState + 99) % 128;
                    // Reads two characters per pass, so an odd source length makes the second read
                    // go past the end and throw.
                    pair[0] = source[index];
                    // Only the local copy moves; cursor.index is advanced by the helper after the
                    // pair is written back.
                    index++;
                    pair[1] = source[index];
                    cipherState = (step + 101) % 128;
                    // The round constant starts at 58224 and drops by 40503 each round, with no
                    // wrap handling: after round 1 it is 17721, after round 2 -22782, and so on
                    // for all 16 rounds.
                    int sum = 58224;
                    int round = 0;
                    Throwable failure;
                    while (true) {
                        if (round < 16) {
                            char second = pair[1];
                            char first = pair[0];
                            // By Java precedence this is (first + sum) ^ ((first << 4) + k0),
                            // where k0 is the narrowed roundKey0 value.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (roundKey0 ^ 0x77233348d27aa80cL);
                            int shiftedFirst = first >>> 5;
                            char roundKey = roundKey1;
                            char charValue;
                            Map map;
                            try {
                                // The helper receives (second, mixed, first >>> 5, roundKey1) as
                                // ints and returns the new second character.
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) roundKey;
                                callArgs[2] = shiftedFirst;
                                callArgs[1] = mixed;
                                callArgs[0] = (int) second;
                                map = ReflectionCache.methods;
                                Object method = map.get(-952725446);
                                if (method == null) {
                                    int classIndex = ViewConfiguration.getKeyRepeatDelay() >> 16;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class loaded = (Class) ReflectionCache.loadClass(classIndex,
                                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                            41 - TextUtils.getCapsMode("", 0, 0));
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = loaded.getMethod("", types);
                                    map.put(-952725446, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            pair[1] = charValue;
                            char current = pair[0];
                            // The second half-round repeats the mixing on the updated second
                            // character with roundKey2 and roundKey3, and the helper's result
                            // becomes the new first character.
                            int mixedNext = charValue + sum ^ (charValue << 4) + (char) (int) (roundKey2 ^ 0x77233348d27aa80cL);
                            int shiftedNext = charValue >>> 5;
                            char nextKey = roundKey3;
                            char nextValue;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) nextKey;
                                callArgs[2] = shiftedNext;
                                callArgs[1] = mixedNext;
                                callArgs[0] = (int) current;
                                Object method = map.get(-952725446);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                            '0', 0) + 1, (char) (AndroidCharacter.getMirror('0') - 48),
                                            41 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = loaded.getMethod("", types);
                                    map.put(-952725446, method);
                                }
                                nextValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            pair[0] = nextValue;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written back at the cursor position, which
                        // is still the index of the pair's first character.
                        int position = cursor.index;
                        result[position] = pair[0];
                        result[position + 1] = pair[1];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Map map = ReflectionCache.methods;
                            // A different helper key from decodeRotated's cursor helper; it must
                            // move cursor.index past the pair, or the same pair is processed
                            // again.
                            Object method = map.get(-1234941609);
                            if (method == null) {
                                int resolveSize = View.resolveSize(0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(resolveSize,
                                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-1234941609, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue pairs;
                        } catch (Throwable e) {
                            failure = e;
                        }
                        break;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Only the first length characters are returned; a length greater than the source
                // length makes the String constructor throw.
                out[0] = new String(result, 0, length);
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        /**
         * Fixed key values assigned once from the static initializer and read by both decoders.
         */
        public static void initKeys() {
            shiftKey = 287397520;
            roundKey0 = '\uf15e';
            roundKey3 = '\ue4d7';
            roundKey1 = '\u3b1b';
            roundKey2 = '\u9393';
        }

        /**
         * Either sets the target class of the builder's filter or resets the filter,
         * depending on the given operands.
         */
        public static Object applyOperation(Object[] args, int left, int right, int token) {
            // The branch test simplifies, with 32-bit wraparound, to left + right != 1; the token
            // terms cancel. Expanding the bit terms gives 2*(left&right) + (left^right), which is
            // left + right. So the sums callers pass select the branch, and the token never does.
            int notRight = ~right;
            int masked = ~(~token | right);
            int notLeft = ~left;
            FilterBuilder builder;
            if ((~(notLeft | notRight) | masked) * 970 + (~(right | notLeft) * 1940 + ((~(notRight | left) | masked) * -970 + (right * 971 + left * -1939)))
                    != 1) {
                // Taken when the operands sum to anything but 1. invoke's target-class action
                // passes -803644266 and 803644266, which sum to 0, so it lands here with the class
                // in args[1].
                builder = (FilterBuilder) args[0];
                Class targetClass = (Class) args[1];
                int next = flowState + 35;
                int state = next % 128;
                flowStep = state;
                if (next % 2 == 0) {
                    // Both parity branches assign the same target class.
                    builder.filter.targetClass = targetClass;
                    int trap = 76 / 0;
                } else {
                    builder.filter.targetClass = targetClass;
                }
                state += 13;
                flowState = state % 128;
            } else {
                // Taken when the operands sum to exactly 1. invoke's reset action passes
                // -474017258 and 474017259, and args holds only the builder.
                builder = (FilterBuilder) args[0];
                int next = flowStep + 113;
                flowState = next % 128;
                if (next % 2 != 0) {
                    builder.filter.reset();
                    throw null;
                }
                // Clears every filter field; the builder object itself is kept and returned.
                builder.filter.reset();
            }
            return builder;
        }

        @Override
        public final Object invoke(String procName, List<Object> args, CallContext context) {
            try {
                // The body always returns or throws in its first pass, so this loop never repeats.
                while (true) {
                    // The initial 4 is always overwritten, because every path through the hash
                    // switch assigns action.
                    int action = 4;
                    switch (procName.hashCode()) {
                        case -2020212392: {
                            Object[] decoded = new Object[1];
                            // Decoder parameters come from fixed constants adjusted by platform
                            // calls on zero or empty inputs. The decoded name is compared with
                            // equals, so interning has no effect on the result.
                            decodeRotated(TextUtils.getOffsetAfter("", 0) + 21, 16 - (ViewConfiguration.getLongPressTimeout() >> 16), true, 291 - Color.argb(0, 0, 0, 0), "", decoded);
                            if (procName.equals(((String) decoded[0]).intern())) {
                                action = 8;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case -600792781: {
                            Object[] decoded = new Object[1];
                            decodePairs(TextUtils.indexOf("", "", 0) + 11, "", decoded);
                            if (procName.equals(((String) decoded[0]).intern())) {
                                flowState = (flowStep + 125) % 128;
                                action = 3;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case 94094958: {
                            // The length, rotation and offset for this name are computed the same
                            // way before decodeRotated is called without reversal.
                            int length = 4 - ExpandableListView.getPackedPositionChild(0L);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int rotation = 2 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int offset = Color.alpha(0) + 294;
                            Object[] decoded = new Object[1];
                            decodeRotated(length, rotation, false, offset, "", decoded);
                            if (procName.equals(((String) decoded[0]).intern())) {
                                action = 10;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case 108404047: {
                            Object[] decoded = new Object[1];
                            decodeRotated(5 - (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.getOffsetBefore("", 0) + 1, true, View.MeasureSpec.getSize(0) + 298, "", decoded);
                            if (procName.equals(((String) decoded[0]).intern())) {
                                action = 9;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case 132643084: {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int length = 21 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            Object[] decoded = new Object[1];
                            decodePairs(length, "", decoded);
                            if (procName.equals(((String) decoded[0]).intern())) {
                                flowState = (flowStep + 29) % 128;
                                action = 2;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case 200590504: {
                            Object[] decoded = new Object[1];
                            decodePairs(Gravity.getAbsoluteGravity(0, 0) + 24, "", decoded);
                            if (procName.equals(((String) decoded[0]).intern())) {
                                flowState = (flowStep + 93) % 128;
                                action = 4;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case 387034026: {
                            Object[] decoded = new Object[1];
                            decodeRotated(18 - View.MeasureSpec.getSize(0), TextUtils.lastIndexOf("", '0', 0, 0) + 16, true, 293 - TextUtils.indexOf("", ""), "", decoded);
                            if (procName.equals(((String) decoded[0]).intern())) {
                                flowState = (flowStep + 51) % 128;
                                action = 7;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case 391966482: {
                            Object[] decoded = new Object[1];
                            decodePairs(21 - TextUtils.getTrimmedLength(""), "", decoded);
                            if (procName.equals(((String) decoded[0]).intern())) {
                                action = 5;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case 393987200: {
                            int length = TextUtils.getOffsetAfter("", 0) + 19;
                            float maxVolume = AudioTrack.getMaxVolume();
                            int rotation = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 292;
                            Object[] decoded = new Object[1];
                            decodeRotated(length, rotation, true, offset, "", decoded);
                            if (procName.equals(((String) decoded[0]).intern())) {
                                flowState = (flowStep + 107) % 128;
                                action = 0;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case 1423210564: {
                            Object[] decoded = new Object[1];
                            decodeRotated(21 - (ViewConfiguration.getScrollBarSize() >> 8), 2 - Color.alpha(0), false, (byte) KeyEvent.getModifierMetaStateMask() + 291, "", decoded);
                            if (procName.equals(((String) decoded[0]).intern())) {
                                action = 6;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case 1773646829: {
                            float length = PointF.length(0.0F, 0.0F);
                            int decodedLength = 18 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            Object[] decoded = new Object[1];
                            decodePairs(decodedLength, "", decoded);
                            if (procName.equals(((String) decoded[0]).intern())) {
                                flowStep = (flowState + 109) % 128;
                                action = 1;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        default:
                            action = -1;
                            break;
                    }
                    // All field-setting actions write through this reference to the builder's one
                    // filter.
                    ClassFilter filter = this.filter;
                    Object result;
                    switch (action) {
                        case 0: {
                            // Sets the target class through applyOperation's first branch, because
                            // the two operands sum to 0.
                            Object[] operationArgs = {this, ArgumentReader.getTypedArg(args, 0, Class.class)};
                            Class[] types = {Object.class};
                            result = applyOperation(operationArgs, -803644266, 803644266,
                                    (Integer) System.class.getMethod("", types).invoke(null, this));
                            break;
                        }
                        case 1: {
                            // Stores the caller's list itself, so later changes to that list show
                            // through getAncestors.
                            List ancestors = ArgumentReader.getTypedArg(args, 0, List.class);
                            int next = flowStep + 45;
                            int state = next % 128;
                            flowState = state;
                            if (next % 2 != 0) {
                                filter.ancestors = ancestors;
                                int trap = 14 / 0;
                            } else {
                                filter.ancestors = ancestors;
                            }
                            state += 25;
                            flowStep = state % 128;
                            if (state % 2 == 0) {
                                throw null;
                            }
                            return this;
                        }
                        case 2: {
                            // Unboxes with intValue; if the argument reader yields null, this
                            // throws NullPointerException, which leaves through sneakyThrow.
                            int offset = ArgumentReader.getTypedArg(args, 0, Integer.class).intValue();
                            int step = flowStep = (flowState + 3) % 128;
                            filter.priority = offset;
                            flowStep = step;
                            return this;
                        }
                        case 3: {
                            int modifiers = ArgumentReader.getTypedArg(args, 0, Integer.class).intValue();
                            int state = flowState;
                            flowStep = (state + 45) % 128;
                            // Overwrites any earlier modifiers value; there is no merging.
                            filter.modifiers = modifiers;
                            int next = state + 57;
                            flowStep = next % 128;
                            if (next % 2 == 0) {
                                int trap = 12 / 0;
                            }
                            return this;
                        }
                        case 4: {
                            boolean enabled = ArgumentReader.getTypedArg(args, 0, Boolean.class).booleanValue();
                            int next = flowState + 57;
                            flowStep = next % 128;
                            if (next % 2 == 0) {
                                // Either parity path stores the flag.
                                filter.enabled = enabled;
                                throw null;
                            }
                            filter.enabled = enabled;
                            return this;
                        }
                        case 5: {
                            int mask = ArgumentReader.getTypedArg(args, 0, Integer.class).intValue();
                            int next = flowState + 73;
                            int step = flowStep = next % 128;
                            int parity = next % 2;
                            // ORs into the existing mask, so repeated calls accumulate: 0x1 and
                            // then 0x4 leave 0x5. Only reset clears it.
                            filter.excludeMask = mask | filter.excludeMask;
                            flowState = (step + 123) % 128;
                            return this;
                        }
                        case 6: {
                            int mask = ArgumentReader.getTypedArg(args, 0, Integer.class).intValue();
                            int next = flowState + 49;
                            flowStep = next % 128;
                            // Accumulates by OR in the same way as the exclude mask, independently
                            // of it.
                            filter.includeMask = mask | filter.includeMask;
                            return this;
                        }
                        case 7: {
                            boolean strict = ArgumentReader.getTypedArg(args, 0, Boolean.class).booleanValue();
                            int limit;
                            // The limit argument is optional; without it the limit becomes -1,
                            // unlike the 0 that reset sets. Example: (true) gives strict true and
                            // limit -1; (true, 3) gives limit 3.
                            if (args.size() > 1) {
                                limit = ArgumentReader.getTypedArg(args, 1, Integer.class).intValue();
                                flowState = (flowStep + 71) % 128;
                            } else {
                                limit = -1;
                            }
                            int next = flowState + 13;
                            flowStep = next % 128;
                            int parity = next % 2;
                            filter.strict = strict;
                            filter.limit = limit;
                            if (parity == 0) {
                                throw null;
                            }
                            return this;
                        }
                        case 8: {
                            Class targetClass = ArgumentReader.getTypedArg(args, 0, Class.class);
                            int next = flowState + 5;
                            flowStep = next % 128;
                            if (next % 2 == 0) {
                                // Appends without checking for duplicates, so adding a class twice
                                // lists it twice.
                                filter.classes.add(targetClass);
                                int trap = 46 / 0;
                            } else {
                                filter.classes.add(targetClass);
                            }
                            return this;
                        }
                        case 9: {
                            // Resets the filter through applyOperation's second branch, because
                            // the operands sum to exactly 1.
                            Object[] operationArgs = {this};
                            Class[] types = {Object.class};
                            result = applyOperation(operationArgs, -474017258, 474017259,
                                    (Integer) System.class.getMethod("", types).invoke(null, this));
                            break;
                        }
                        case 10: {
                            int next = flowState + 73;
                            flowStep = next % 128;
                            if (next % 2 == 0) {
                                throw null;
                            }
                            // Returns the builder's own filter, not a copy, so later builder
                            // actions keep changing the object the caller holds.
                            return filter;
                        }
                        default:
                            // Reached only for action -1, meaning the name did not match.
                            return null;
                    }
                    // applyOperation returns the builder in both branches, so this cast holds for
                    // actions 0 and 9.
                    return (FilterBuilder) result;
                }
            } catch (Throwable th) {
                // Reflective lookups and invocations can throw checked exceptions; they all leave
                // unchecked.
                throw sneakyThrow(th);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased and unchecked, so the original throwable is thrown
            // unchanged. The RuntimeException return type lets call sites write throw
            // sneakyThrow(th) as a statement that ends the path.
            throw (T) thrown;
        }
    }
}
