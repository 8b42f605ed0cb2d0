/*
 * Produces per-network strings (a name, an adapter built from a decoded name, a credential pair
 * and a key) by decoding character data at call time through helper methods found by reflection.
 * AbstractStringProvider holds the shared decode routine behind getCredentials and getKey, while
 * each nested provider adds its own decoder for getName and getAdapter and returns a Vungle API
 * client class as its target. Every decoder resolves its helpers with ReflectionCache.findClass
 * and an empty method name, stores each Method in ReflectionCache.methodCache under an integer
 * key, and invokes it statically. Results come back through a one-element out array and callers
 * intern them. Static counters are shared by all calls without synchronization, and helper
 * failures are unwrapped and rethrown unchecked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.vungle.ads.internal.network.VungleApiClient;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Base for the string providers: getCredentials and getKey are final and built on decode, while
 * getName, getAdapter and getTargetClass are left to each subclass.
 */
public abstract class AbstractStringProvider implements KeySource {
    /**
     * Written by decode as (counter + 117) % 128 and (counter + 103) % 128, so once set it stays
     * in 0..127.
     */
    public static int sequence;
    /**
     * Read at the start of decode and rewritten once per output character as (sequence + 19) %
     * 128.
     */
    public static int counter = 1;
    public static final char[] EMPTY_CHARS = {};

    /**
     * Builds a 15-entry char table by passing each source char through a reflective
     * int-to-Character helper, then gets a multiplier from an int-to-Integer helper. It then
     * writes one output char per input byte, and each write is followed by a helper call that
     * moves buffer.position forward. The finished string is placed in out[0].
     */
    public static void decode(int shift, String input, Object[] out) {
        try {
            // Example: with counter at 1, next is 118 and sequence becomes 118.
            int next = counter + 117;
            sequence = next % 128;
            if (next % 2 != 0) {
                int unused = 36 / 0;
            }
            byte[] bytes = input.getBytes("");
            CharBuffer2 buffer = new CharBuffer2();
            char[] source = EMPTY_CHARS;
            char[] table = new char[15];
            int index = 0;
            Throwable failure;
            while (true) {
                if (index < 15) {
                    char c = source[index];
                    char mapped;
                    try {
                        Object[] args = {(int) c};
                        // The Method is cached under 122475841, so findClass and getMethod run
                        // only while the cache has no entry for that key; later calls reuse the
                        // stored Method.
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(122475841);
                        if (method == null) {
                            method = ((Class) ReflectionCache.findClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                    (char) (android.os.Process.myPid() >> 22), TextUtils.indexOf("", '0') + 42))
                                    .getMethod("", int.class);
                            cache.put(122475841, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    table[index] = mapped;
                    index++;
                    continue;
                }
                int factor;
                try {
                    // This fixed argument goes to the helper whose Integer result becomes factor,
                    // and both per-character formulas use factor.
                    Object[] args = {343349687};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(122565214);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass(-1 - TextUtils.indexOf("", '0'), (char) Color.red(0),
                                View.MeasureSpec.getMode(0) + 41)).getMethod("", int.class);
                        cache.put(122565214, method);
                    }
                    factor = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The output array and buffer.length both take the byte count, so a zero-length
                // input skips the loop and returns an empty string.
                char[] decoded = new char[buffer.length = bytes.length];
                buffer.position = 0;
                while (true) {
                    // Locals are snapshots; the increment and decrement below change only the
                    // local length, never buffer.length.
                    int position = buffer.position;
                    int length = buffer.length;
                    if (position >= length) {
                        String result = new String(decoded);
                        // sequence is updated one last time before the result is published.
                        sequence = (counter + 103) % 128;
                        out[0] = result;
                        return;
                    }
                    // sequence is not written inside this loop, so step has the same parity for
                    // every character and one call takes the same branch throughout. Example:
                    // sequence 118 gives step 137, which is odd, so every character takes the else
                    // branch.
                    int step = sequence + 19;
                    counter = step % 128;
                    if (step % 2 == 0) {
                        length++;
                        // This branch picks the table entry by the byte value shifted right by
                        // shift and multiplies it by factor, narrowing the product to char.
                        decoded[position] = (char) (table[bytes[length + position] >> shift] * factor);
                        try {
                            Object[] args = new Object[2];
                            args[1] = buffer;
                            args[0] = buffer;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1176441533);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass(Drawable.resolveOpacity(0, 0),
                                        (char) (ViewConfiguration.getTouchSlop() >> 8),
                                        TextUtils.getCapsMode("", 0, 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1176441533, method);
                            }
                            // advances the buffer position
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    } else {
                        length--;
                        // Because length was decremented to buffer.length - 1, the byte index runs
                        // backwards: with 3 bytes, position 0 reads bytes[2] and position 2 reads
                        // bytes[0]. The byte plus shift selects the table entry, and factor is
                        // then subtracted from it.
                        decoded[position] = (char) (table[bytes[length - position] + shift] - factor);
                        try {
                            Object[] args = new Object[2];
                            args[1] = buffer;
                            args[0] = buffer;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1176441533);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass(TextUtils.getTrimmedLength(""),
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                        41 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1176441533, method);
                            }
                            // advances the buffer position
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                }
                // Reached only when the inner loop breaks on a helper failure.
                break;
            }
            // Method.invoke wraps an exception thrown by the helper in InvocationTargetException,
            // so the helper's own exception is rethrown when there is one; otherwise the
            // reflective throwable itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows any throwable, including checked ones, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public abstract String getName();

    @Override
    public abstract AdapterBase getAdapter();

    @Override
    public final StringPairs.Credentials getCredentials() {
        // MeasureSpec.getMode(0) is 0, so the first shift is 127.
        int firstKey = View.MeasureSpec.getMode(0) + 127;
        Object[] firstOut = new Object[1];
        decode(firstKey, "",
                firstOut);
        // Interning makes repeated calls return one shared String instance for equal decoded text.
        String first = ((String) firstOut[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of AudioTrack.getMaxVolume(), which is 1.0, gives +1, so the second shift is
        // 127.
        int secondKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
        Object[] secondOut = new Object[1];
        decode(secondKey, "", secondOut);
        String second = ((String) secondOut[0]).intern();
        // Pairs the two decoded strings, first then second.
        return new StringPairs.Credentials(first, second);
    }

    @Override
    public final String getKey() {
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Any thread CPU time above -1 yields 1, so the shift is 127 for every non-negative time.
        int key = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 126;
        Object[] out = new Object[1];
        decode(key, "", out);
        return ((String) out[0]).intern();
    }

    @Override
    public abstract Class getTargetClass();

    /**
     * The cast to the erased type T performs no check, so the original throwable escapes
     * unchanged; the RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Provider whose name and adapter name come from decode2 and whose target is
     * com.vungle.ads.internal.network.VungleApiClient.
     */
    public static final class VungleStringProvider extends AbstractStringProvider {
        /**
         * seed and step are rotated by the instance methods; decodeSeed and decodeStep are rotated
         * by decode2. All four are kept modulo 128.
         */
        public static int seed;
        public static int step = 1;
        public static int decodeSeed;
        public static int decodeStep = 1;

        /**
         * Decodes in two passes over a KeyedCursor whose key is the given int. The first pass
         * sends each char, together with the cursor, to a helper that returns a long, XORs that
         * long with a fixed mask and stores it. The second pass narrows each stored long to a
         * char. Between helper calls, a second helper moves cursor.index forward.
         */
        public static void decode2(int key, String input, Object[] out) {
            try {
                int next = decodeSeed + 85;
                decodeStep = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                char[] chars = input.toCharArray();
                decodeSeed = (decodeStep + 57) % 128;
                KeyedCursor cursor = new KeyedCursor();
                cursor.key = key;
                int length = chars.length;
                // Holds one long per input char between the two passes.
                long[] values = new long[length];
                cursor.index = 0;
                Throwable failure;
                while (true) {
                    int position = cursor.index;
                    if (position >= chars.length) {
                        char[] decoded = new char[length];
                        // The index is reset so the second pass starts again at the first stored
                        // value.
                        cursor.index = 0;
                        while (true) {
                            int outPosition = cursor.index;
                            if (outPosition >= chars.length) {
                                String result = new String(decoded);
                                int last = decodeStep + 105;
                                decodeSeed = last % 128;
                                if (last % 2 != 0) {
                                    throw null;
                                }
                                out[0] = result;
                                return;
                            }
                            // Narrowing to char keeps only the low 16 bits of the stored long.
                            decoded[outPosition] = (char) (int) values[outPosition];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-453221336);
                                if (method == null) {
                                    // These platform values become the findClass arguments used
                                    // the first time the cursor-advancing helper is looked up.
                                    int tapShift = ViewConfiguration.getTapTimeout() >> 16;
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    float complexValue = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.findClass(tapShift,
                                            (char) ((packedPosition < 0L ? -1
                                            : packedPosition == 0L ? 0 : 1) + 1),
                                            (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-453221336, method);
                                }
                                // advances the cursor index
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                        break;
                    }
                    char current = chars[position];
                    Map cache;
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        // The char is widened to int to match the helper's int parameter; the
                        // cursor is passed twice to fill both Object parameters.
                        args[0] = (int) current;
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(-897560928);
                        if (method == null) {
                            method = ((Class) ReflectionCache.findClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                    (char) (48 - AndroidCharacter.getMirror('0')), View.MeasureSpec.getMode(0) + 41))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(-897560928, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // The XOR with the fixed 64-bit mask is applied before storing, so the second
                    // pass only needs to narrow the value.
                    values[position] = mixed ^ 0x5d3e214f30440f22L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = cache.get(-453221336);
                        if (method == null) {
                            method = ((Class) ReflectionCache.findClass(ExpandableListView.getPackedPositionChild(0L) + 1,
                                    (char) View.MeasureSpec.getSize(0), TextUtils.indexOf("", '0', 0, 0) + 42))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, args);
                        // On success the loop continues to the next char; a failure falls through
                        // to the break and then to the cause unwrapping.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                    break;
                }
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
        public final String getName() {
            step = (seed + 71) % 128;
            // The window touch slop shifted right by 8 is added to 7001 to form the key for the
            // name.
            int key = (ViewConfiguration.getWindowTouchSlop() >> 8) + 7001;
            Object[] out = new Object[1];
            decode2(key, "",
                    out);
            String result = ((String) out[0]).intern();
            int next = seed + 63;
            step = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return result;
        }

        @Override
        public final AdapterBase getAdapter() {
            long stamp = VungleAdTypeResolver.typeStamp;
            int key = 4409 - TextUtils.getTrimmedLength("");
            Object[] out = new Object[1];
            decode2(key, "", out);
            String name = ((String) out[0]).intern();
            // The decoded, interned name is the only constructor argument of the returned
            // resolver.
            VungleAdTypeResolver resolver = new VungleAdTypeResolver(name);
            // seed is updated after the resolver is built, so a failed decode leaves it unchanged.
            seed = (step + 33) % 128;
            return resolver;
        }

        @Override
        public final Class getTargetClass() {
            // Both branches pick the same class, so the result does not depend on the parity of
            // next.
            int next = seed + 95;
            step = next % 128;
            Class<VungleApiClient> target;
            if (next % 2 == 0) {
                target = VungleApiClient.class;
                int unused = 76 / 0;
            } else {
                target = VungleApiClient.class;
            }
            return target;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Provider for the com.vungle.warren client. Its strings come from decodeChars, a decoder that
     * feeds each output char back into its working key.
     */
    public static final class WarrenStringProvider extends AbstractStringProvider {
        public static int mixSeed;
        public static int mixStep = 1;

        /**
         * Copies the key text and an extra char array, then alters key[0] by XOR with keyChar and
         * extra[2] by adding offset. For each input char, two helpers read indices from
         * decodeState and a third updates decodeState from a scaled key entry and an extra char. A
         * fourth helper mixes values into a char that is written back into extra.
         * decodeState.current is then stored into the key and XORed with the input char to produce
         * the output char.
         */
        public static void decodeChars(char keyChar, int offset, String keyText, String input, Object[] out) {
            try {
                int next = mixStep + 109;
                int state = next % 128;
                mixSeed = state;
                if (next % 2 != 0) {
                    throw null;
                }
                state += 45;
                mixStep = state % 128;
                char[] inputChars = input.toCharArray();
                char[] keyChars = keyText.toCharArray();
                mixSeed = (mixStep + 79) % 128;
                char[] extraChars = "".toCharArray();
                DecodeState decodeState = new DecodeState();
                int keyLength = keyChars.length;
                char[] key = new char[keyLength];
                int extraLength = extraChars.length;
                char[] extra = new char[extraLength];
                // Writes at later steps of the method change only these copies, not the arrays
                // from which they were made.
                System.arraycopy(keyChars, 0, key, 0, keyLength);
                System.arraycopy(extraChars, 0, extra, 0, extraLength);
                // keyChar and offset make the same key text yield a different stream for each
                // caller.
                key[0] ^= keyChar;
                extra[2] += (char) offset;
                int length = inputChars.length;
                char[] decoded = new char[length];
                decodeState.charAt = 0;
                // decodeState.charAt is both the loop counter and the output position, and it is
                // advanced only after a char has been written.
                while (decodeState.charAt < length) {
                    Throwable failure;
                    // Any helper failure breaks out of this labeled block to the
                    // unwrap-and-rethrow code that follows it.
                    step: {
                        Map cache;
                        int firstIndex;
                        int secondIndex;
                        try {
                            Object[] args = {decodeState};
                            cache = ReflectionCache.methodCache;
                            Object method = cache.get(844572084);
                            if (method == null) {
                                int priorityShift = android.os.Process.getThreadPriority(0) + 20 >> 6;
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.findClass(priorityShift,
                                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        41 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("", Object.class);
                                cache.put(844572084, method);
                            }
                            firstIndex = (Integer) ((Method) method).invoke(null, args);
                            Object[] secondArgs = {decodeState};
                            Object secondMethod = cache.get(-204678676);
                            if (secondMethod == null) {
                                secondMethod = ((Class) ReflectionCache.findClass(ViewConfiguration.getScrollBarSize() >> 8,
                                        (char) TextUtils.indexOf("", ""), -16777175 - Color.rgb(0, 0, 0)))
                                        .getMethod("", Object.class);
                                cache.put(-204678676, secondMethod);
                            }
                            secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        // Only the first four key entries are used here, picked by charAt % 4.
                        // Example: at charAt 5, key[1] * 32718 is passed to the state-update
                        // helper.
                        int scaledKey = key[decodeState.charAt % 4] * 32718;
                        char extraChar = extra[firstIndex];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) extraChar;
                            args[1] = scaledKey;
                            args[0] = decodeState;
                            Object method = cache.get(786100179);
                            if (method == null) {
                                int fadeShift = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                                char flingChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class owner = (Class) ReflectionCache.findClass(fadeShift, flingChar,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40);
                                Class[] parameterTypes = new Class[3];
                                parameterTypes[0] = Object.class;
                                parameterTypes[2] = parameterTypes[1] = int.class;
                                method = owner.getMethod("", parameterTypes);
                                cache.put(786100179, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        // secondIndex chooses both the key entry scaled here and the slots
                        // overwritten below, while extra[firstIndex] supplies the second argument.
                        int scaledSecond = key[secondIndex] * 32718;
                        char secondExtra = extra[firstIndex];
                        char mixedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) secondExtra;
                            args[0] = scaledSecond;
                            Object method = cache.get(1393811622);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.findClass(android.os.Process.getThreadPriority(0) + 20 >> 6,
                                        (char) (AndroidCharacter.getMirror('0') - 48),
                                        41 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = owner.getMethod("", parameterTypes);
                                cache.put(1393811622, method);
                            }
                            mixedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        // Feedback step: the mixed char replaces extra[secondIndex] and
                        // decodeState.current replaces key[secondIndex], so every later char
                        // depends on the earlier ones.
                        extra[secondIndex] = mixedChar;
                        char current = key[secondIndex] = decodeState.current;
                        int position = decodeState.charAt;
                        // The output char is the state char XORed with the input char and with two
                        // constant expressions folded in at this point.
                        decoded[position] = (char) (int) ((long) (current ^ inputChars[position]) ^ (int) (-919218910 ^ 0xa5335e13c935d522L)
                                ^ (char) (int) (49687 ^ 0xa5335e13c935d522L));
                        decodeState.charAt = position + 1;
                        continue;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                String result = new String(decoded);
                // mixStep is rotated once more before the decoded string is published in out[0].
                mixStep = (mixSeed + 93) % 128;
                out[0] = result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final String getName() {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // A positive zoom-controls timeout gives a sign of 1, so keyChar is 0 and leaves
            // key[0] unchanged.
            char keyChar = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 35738756;
            Object[] out = new Object[1];
            decodeChars(keyChar, offset, "",
                    "",
                    out);
            return ((String) out[0]).intern();
        }

        @Override
        public final AdapterBase getAdapter() {
            long stamp = ClassResolver.resolverStamp;
            float minVolume = AudioTrack.getMinVolume();
            // AudioTrack.getMinVolume() is 0.0, so its sign is 0 and keyChar is 42936.
            char keyChar = (char) (42936 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            float complexValue = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0, so offset is 0 and extra[2] is not shifted.
            int offset = complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1;
            Object[] out = new Object[1];
            decodeChars(keyChar, offset, "", "", out);
            String name = ((String) out[0]).intern();
            // The adapter is constructed from the decoded, interned name.
            return new VungleWarrenAdapter(name);
        }

        @Override
        public final Class getTargetClass() {
            // Returns the com.vungle.warren client class rather than the com.vungle.ads client
            // imported at the top.
            return com.vungle.warren.VungleApiClient.class;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
