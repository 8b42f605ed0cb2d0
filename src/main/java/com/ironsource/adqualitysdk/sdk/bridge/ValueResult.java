/*
 * Resolves a class by name when evaluated. apply builds a suffix string from the key bytes using
 * reflective lookups and a running per-character sum, appends it to className, and asks the
 * session's ad loader to resolve the combined name; the resulting Class is wrapped in a
 * ValueWrapper. equals, hashCode and toString use className alone. The static cursor fields are
 * shared by every instance and kept in 0 to 127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class ValueResult extends AbstractStep {
    /**
     * Passed through StringUtils.intern in the constructor; it is the base of the resolved name,
     * and toString returns it without the suffix.
     */
    public final String className;
    /**
     * Six bytes read by apply both to compute the suffix length and, backwards from a start index,
     * to build its characters.
     */
    public static final byte[] key = {-59, 86, 68, -93, 95, 99};
    public static int cursorA;
    public static int cursorB = 1;
    public static int cursorC;
    public static int cursorD = 1;

    public ValueResult(String className, Source source) {
        super(source);
        this.className = StringUtils.intern(className);
    }

    // Decodes the obfuscated suffix, appends it to the class name and resolves the class
    @Override
    public final ValueWrapper apply(Context2 request, CoreTracker session) {
        try {
            // session is dereferenced first, so a null session fails here before any decoding.
            AdapterBase resolver = session.getAdLoader();
            short offset = (short) TextUtils.indexOf("", "", 0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // mask and offset feed the per-character formula in the loop below, where each new
            // char is previous + ((byte)(keyByte + offset) ^ mask).
            byte mask = (byte) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            int seed = 1147695489 - TextUtils.indexOf("", '0', 0);
            int lengthKey = TextUtils.lastIndexOf("", '0', 0, 0) - 115;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int indexKey = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 952413916;
            ByteDecodeState state = new ByteDecodeState();
            StringBuilder builder = new StringBuilder();
            Throwable error;
            failure: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = 1798721573;
                    args[0] = lengthKey;
                    Map cache = ReflectionCache.lookupCache;
                    Object method = cache.get(-1903297911);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                41 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = cls.getMethod("g", types);
                        cache.put(-1903297911, method);
                    }
                    // The reflective "g" call returns the suffix length. A result of -1 is not
                    // used directly; it switches to the branch that recomputes length from the key
                    // table.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failure;
                }
                int plain;
                if (length == -1) {
                    plain = 1;
                } else {
                    cursorC = (cursorD + 31) % 128;
                    plain = 0;
                }
                int encoded = plain ^ 1;
                byte[] key = ValueResult.key;
                // Entered only when "g" returned -1: length is replaced by a value taken from key
                // at keyIndex, which a second "g" call supplies.
                if (encoded != 1) {
                    byte[] converted = new byte[6];
                    for (int position = 0; position < 6; position++) {
                        byte keyByte = key[position];
                        byte byteValue;
                        try {
                            Object[] args = {(int) keyByte};
                            Map cache = ReflectionCache.lookupCache;
                            Object method = cache.get(122654587);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0'),
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        40 - TextUtils.indexOf("", '0', 0, 0))).getMethod("h", int.class);
                                cache.put(122654587, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failure;
                        }
                        converted[position] = byteValue;
                    }
                    cursorC = (cursorD + 65) % 128;
                    int keyIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1408433802;
                        args[0] = indexKey;
                        Map cache = ReflectionCache.lookupCache;
                        Object method = cache.get(-1903297911);
                        if (method == null) {
                            int cacheShift = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class cls = (Class) ReflectionCache.loadClass(cacheShift,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    TextUtils.getOffsetBefore("", 0) + 41);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = cls.getMethod("g", types);
                            cache.put(-1903297911, method);
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    // The XOR works on a long, and the int and byte casts keep the low 32 and then
                    // 8 bits, so the new length lies in -128 to 127. keyIndex must fall within 0
                    // to 5.
                    length = (byte) ((byte) (int) (key[keyIndex] ^ 0x6fa2494f6b365056L)
                            + (int) (1798721573 ^ 0x6fa2494f6b365056L));
                }
                // With a length of zero or below, nothing is appended, and the suffix is an empty
                // string.
                if (length > 0) {
                    int counter = cursorC;
                    int step = counter + 69;
                    cursorD = step % 128;
                    int start;
                    int adjust;
                    // Parity of the counter chooses one of two formulas for the start index. In
                    // both, adjust adds 1 only when the length first came back as -1.
                    if (step % 2 == 0) {
                        start = indexKey - length + 5 << (int) (1408433802 ^ 0x6fa2494f6b365056L);
                        if (plain == 0) {
                            adjust = 0;
                        } else {
                            counter += 59;
                            cursorD = counter % 128;
                            adjust = 1;
                        }
                    } else {
                        start = (int) (1408433802 ^ 0x6fa2494f6b365056L) + (indexKey + length - 2);
                        if (plain == 0) {
                            adjust = 0;
                        } else {
                            counter += 59;
                            cursorD = counter % 128;
                            adjust = 1;
                        }
                    }
                    // state.index is the key position read next; the loop decrements it after each
                    // read, so characters come from the key in reverse, and the index must stay
                    // within 0 to 5.
                    state.index = start + adjust;
                    Object first;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = -794697990;
                        args[1] = seed;
                        args[0] = state;
                        Map cache = ReflectionCache.lookupCache;
                        Object method = cache.get(-2107390936);
                        if (method == null) {
                            int tapShift = ViewConfiguration.getDoubleTapTimeout() >> 16;
                            long elapsedRealtime1 = SystemClock.elapsedRealtime();
                            Class cls = (Class) ReflectionCache.loadClass(tapShift,
                                    (char) (1 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1)),
                                    View.resolveSize(0, 0) + 41);
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = cls.getMethod("f", types);
                            cache.put(-2107390936, method);
                        }
                        // The reflective "f" call receives the state, seed, a fixed int and
                        // builder, and returns a StringBuilder. The first character is taken from
                        // state.current after the call, since nothing in this method sets it
                        // before.
                        first = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    ((StringBuilder) first).append(state.current);
                    state.previous = state.current;
                    byte[] plainKey = new byte[6];
                    for (int position = 0; position < 6; position++) {
                        plainKey[position] = (byte) (int) (key[position] ^ 0x6fa2494f6b365056L);
                    }
                    cursorC = (cursorD + 125) % 128;
                    int next = 1;
                    // state.count runs from 1 to length - 1, so together with the first char the
                    // suffix has exactly length chars.
                    while (true) {
                        state.count = next;
                        if (state.count >= length) {
                            break;
                        }
                        int parity = cursorD + 43;
                        cursorC = parity % 128;
                        if (parity % 2 != 0) {
                            int trap = 98 / 0;
                        }
                        byte value = (byte) (int) (key[state.index--] ^ 0x6fa2494f6b365056L);
                        // Each char adds to the previous one. For example, with previous 'a' (97),
                        // (byte)(keyByte + offset) equal to 2 and mask 0, the new char is 99, 'c'.
                        // Because mask is a byte, the XOR acts on the sign-extended value.
                        builder.append(state.current = (char) (state.previous + ((byte) (value + offset) ^ mask)));
                        state.previous = state.current;
                        next = state.count + 1;
                    }
                }
                // The suffix is interned before it is joined with className through
                // StringUtils.concat.
                String suffix = ((String) (new Object[]{builder.toString()})[0]).intern();
                // Class lookup is delegated to the ad loader's resolveClass; whatever it returns,
                // null included, is wrapped unchanged.
                Class cls = resolver.resolveClass(StringUtils.concat(className, suffix));
                ValueWrapper result = new ValueWrapper(cls);
                cursorB = (cursorA + 29) % 128;
                return result;
            }
            // Unwraps the InvocationTargetException from Method.invoke as in the other steps.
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
    public final boolean equals(Object o) {
        cursorA = (cursorB + 3) % 128;
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class cls = o.getClass();
            // Requires exactly this runtime class; two instances are then equal when their class
            // names are equal or both null.
            if (ValueResult.class == cls) {
                String otherName = ((ValueResult) o).className;
                String ownName = this.className;
                if (ownName != null) {
                    boolean equals = ownName.equals(otherName);
                    cursorA = (cursorB + 11) % 128;
                    return equals;
                }
                if (otherName == null) {
                    cursorA = (cursorB + 27) % 128;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = cursorA + 21;
        int next = step % 128;
        cursorB = next;
        if (step % 2 == 0) {
            throw null;
        }
        // Matches equals: a null className hashes to 0, otherwise to the String hash.
        String className = this.className;
        if (className != null) {
            return className.hashCode();
        }
        next += 47;
        cursorA = next % 128;
        return 0;
    }

    @Override
    public final String toString() {
        int step = cursorB + 25;
        cursorA = step % 128;
        int parity = step % 2;
        String className = this.className;
        if (parity != 0) {
            int trap = 97 / 0;
        }
        // Returns only the stored name; the suffix built in apply is not part of the text.
        return className;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the original throwable is thrown as is; the return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
