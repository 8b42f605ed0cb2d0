/*
 * Reads typed arguments out of untyped argument lists and builds strings from a byte table.
 * isInstanceAt and getTypedArg check one element against a class, treating null as a match;
 * getListOrEmpty builds on them, and argsFrom copies a tail of the list. getTypedArg's
 * ClassCastException message is built from two decode calls plus both class names. decode resolves
 * helper methods by reflection and keeps them in ReflectionCache.methodCache under integer keys.
 * The static counters are shared by every caller and are updated by isInstanceAt, getTypedArg,
 * getListOrEmpty and decode without locking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ArgumentReader {
    /**
     * Sixteen-entry table that decode reads, both for a length looked up by index and for the
     * character loop, so every index decode computes has to fall within 0..15.
     */
    public static final byte[] encodedBytes = {-90, -6, 87, 68, -88, 21, -6, 83, 87, 86, 91, 72, -66, -25, -83, 2};
    /**
     * readSeed and readState are counters kept in 0..127 by the % 128 updates; isInstanceAt and
     * getTypedArg pick a branch from their parity.
     */
    public static int readSeed;
    public static int readState = 1;
    /**
     * decodeState and decodeSeed play the same role for decode, whose copy loop picks its step
     * from the parity of decodeSeed + 15.
     */
    public static int decodeState;
    public static int decodeSeed = 1;

    /**
     * Returns true when element i is null or its runtime class is cls or a subtype, and false for
     * any other non-null element. i must lie within the list, or list.get throws
     * IndexOutOfBoundsException. Example: for the list ["x"] at index 0, CharSequence.class gives
     * true and Integer.class gives false.
     */
    public static boolean isInstanceAt(List list, int i, Class cls) {
        readState = (readSeed + 37) % 128;
        Object obj = list.get(i);
        if (obj != null) {
            readState = (readSeed + 73) % 128;
            int parity = readState % 2;
            boolean isAssignableFrom = cls.isAssignableFrom(obj.getClass());
            if (parity == 0) {
                int trap = 81 / 0;
                if (isAssignableFrom) {
                    return true;
                }
            } else if (isAssignableFrom) {
                return true;
            }
            return false;
        }
        // A null element counts as a match, so a following getTypedArg for that element returns
        // null instead of throwing.
        return true;
    }

    /**
     * Returns element i when it exists and passes isInstanceAt for List. An index past the end, or
     * a non-list element, gives a new empty ArrayList. A null element passes the check and comes
     * back as null, not as an empty list.
     */
    public static List getListOrEmpty(int i, List list) {
        List arrayList = new ArrayList();
        if (list.size() > i && ArgumentReader.isInstanceAt(list, i, List.class)) {
            readState = (readSeed + 95) % 128;
            arrayList = ArgumentReader.getTypedArg(list, i, List.class);
            readSeed = (readState + 23) % 128;
        }
        return arrayList;
    }

    /**
     * Returns a new list of the elements from index i to the end (empty when i is past the end).
     */
    public static List argsFrom(int i, List list) {
        List rest = new ArrayList();
        // A negative i makes list.get throw IndexOutOfBoundsException. The returned list is a
        // separate ArrayList, but it holds the same element objects.
        for (int index = i; index < list.size(); index++) {
            rest.add(list.get(index));
        }
        return rest;
    }

    /**
     * Returns element i cast to T, and returns null as is without a type check. When the element
     * is not an instance of cls, it throws ClassCastException with the message: decoded prefix,
     * the element's class name, decoded infix, then cls's name. An i outside the list throws
     * IndexOutOfBoundsException from list.get.
     */
    public static <T> T getTypedArg(List<Object> list, int i, Class<T> cls) {
        readState = (readSeed + 13) % 128;
        Object obj = list.get(i);
        if (obj != null) {
            int next = readSeed + 29;
            readState = next % 128;
            if (next % 2 == 0) {
                cls.isAssignableFrom(obj.getClass());
                throw null;
            }
            if (!cls.isAssignableFrom(obj.getClass())) {
                // Both message fragments come from decode, and its five arguments here are
                // computed from platform calls. The two class names are appended between and after
                // the fragments.
                StringBuilder stringBuilder = new StringBuilder();
                float complexToFloat = TypedValue.complexToFloat(0);
                short addend = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                byte xorMask = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                int seed = -929993252 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int lengthKey = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 30;
                int offset = -277488176 - (android.os.Process.myTid() >> 22);
                Object[] prefix = new Object[1];
                decode(addend, xorMask, seed, lengthKey, offset, prefix);
                stringBuilder.append(((String) prefix[0]).intern()).append(obj.getClass().getName());
                short secondAddend = (short) View.getDefaultSize(0, 0);
                float minVolume = AudioTrack.getMinVolume();
                byte secondXorMask = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int secondSeed = TextUtils.getOffsetAfter("", 0) - 929993287;
                int secondLengthKey = Color.red(0) - 29;
                int secondOffset = -277488116 - AndroidCharacter.getMirror('0');
                Object[] infix = new Object[1];
                decode(secondAddend, secondXorMask, secondSeed, secondLengthKey, secondOffset, infix);
                String text = stringBuilder.append(((String) infix[0]).intern()).append(cls.getName()).toString();
                throw new ClassCastException(text);
            }
        }
        // Reached for a null element or a matching one, so the unchecked cast cannot fail here.
        readSeed = (readState + 83) % 128;
        return (T) obj;
    }

    // Decodes an obfuscated string from encodedBytes into out[0].
    public static void decode(short addend, byte xorMask, int seed, int lengthKey, int offset, Object[] out) {
        try {
            CipherCursor cursor = new CipherCursor();
            StringBuilder stringBuilder = new StringBuilder();
            Map cache = ReflectionCache.methodCache;
            // Helper g is looked up once and reused through the shared cache, so later calls from
            // any method skip the reflective lookup.
            Object method = cache.get(-1903297911);
            if (method == null) {
                Class target = (Class) ReflectionCache.resolveClass(Gravity.getAbsoluteGravity(0, 0), (char) TextUtils.indexOf("", ""),
                        40 - TextUtils.indexOf("", '0', 0, 0));
                method = target.getMethod("g", int.class, int.class);
                cache.put(-1903297911, method);
            }
            // length comes from helper g applied to lengthKey. A result of -1 means the length is
            // read from encodedBytes instead, at an index that helper g derives from offset.
            int length = (Integer) ((Method) method).invoke(null, lengthKey, 1798721610);
            boolean fromTable = length == -1;
            byte[] source = encodedBytes;
            if (fromTable) {
                decodeState = (decodeSeed + 3) % 128;
                byte[] scratch = new byte[16];
                for (int index = 0; index < 16; index++) {
                    byte value = source[index];
                    cache = ReflectionCache.methodCache;
                    Object byteMethod = cache.get(122654587);
                    if (byteMethod == null) {
                        int start = -1 - TextUtils.indexOf("", '0', 0);
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        byteMethod = ((Class) ReflectionCache.resolveClass(start,
                                (char) (1 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)),
                                Gravity.getAbsoluteGravity(0, 0) + 41)).getMethod("h", int.class);
                        cache.put(122654587, byteMethod);
                    }
                    scratch[index] = (Byte) ((Method) byteMethod).invoke(null, (int) value);
                }
                cache = ReflectionCache.methodCache;
                method = cache.get(-1903297911);
                if (method == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int start = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    char kind = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class target = (Class) ReflectionCache.resolveClass(start, kind,
                            40 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                    method = target.getMethod("g", int.class, int.class);
                    cache.put(-1903297911, method);
                }
                int tableIndex = (Integer) ((Method) method).invoke(null, offset, 2075947622);
                length = (byte) ((byte) (int) (source[tableIndex] ^ 0x6fa2494f6b365056L)
                        + (int) (1798721610 ^ 0x6fa2494f6b365056L));
            }
            // A length of zero or less skips the loop entirely, and out[0] receives an empty
            // string.
            if (length > 0) {
                int start = offset + length - 2 + (int) (2075947622 ^ 0x6fa2494f6b365056L);
                int adjust;
                if (fromTable) {
                    decodeSeed = (decodeState + 91) % 128;
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                // cursor.index starts at the end of the span and moves backwards; in the table
                // case it starts one place further on.
                cursor.index = start + adjust;
                cache = ReflectionCache.methodCache;
                Object firstMethod = cache.get(-2107390936);
                if (firstMethod == null) {
                    Class target = (Class) ReflectionCache.resolveClass(View.resolveSize(0, 0), (char) Color.red(0),
                            41 - (android.os.Process.myPid() >> 22));
                    firstMethod = target.getMethod("f", Object.class, int.class, int.class, Object.class);
                    cache.put(-2107390936, firstMethod);
                }
                // Helper f gets the cursor, seed and builder and returns the builder. The
                // character it leaves in cursor.current is appended as the first one and also
                // starts the running sum.
                Object appended = ((Method) firstMethod).invoke(null, cursor, seed, 1549320753, stringBuilder);
                ((StringBuilder) appended).append(cursor.current);
                cursor.previous = cursor.current;
                byte[] scratch = new byte[16];
                int index = 0;
                while (index < 16) {
                    int next = decodeSeed + 15;
                    decodeState = next % 128;
                    if (next % 2 != 0) {
                        scratch[index] = (byte) (int) (source[index] - 8044072489887092822L);
                        index %= 0;
                        continue;
                    }
                    scratch[index] = (byte) (int) (source[index] ^ 0x6fa2494f6b365056L);
                    index++;
                }
                decodeSeed = (decodeState + 75) % 128;
                cursor.counter = 1;
                // Each further character is the previous character plus ((entry + addend) ^
                // xorMask), with entries read from the back of the table, so a result of length n
                // reads n - 1 entries. Example: previous 'A' (65) plus a term of 1 gives 'B' (66).
                while (cursor.counter < length) {
                    byte value = (byte) (int) (source[cursor.index--] ^ 0x6fa2494f6b365056L);
                    stringBuilder.append(cursor.current = (char) (cursor.previous + ((byte) (value + addend) ^ xorMask)));
                    cursor.previous = cursor.current;
                    cursor.counter++;
                }
            }
            out[0] = stringBuilder.toString();
        } catch (Throwable thrown) {
            // Reflective calls wrap the real failure, so its cause, when present, is rethrown
            // unchecked in place of the wrapper.
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without a throws clause, because T is inferred as
     * RuntimeException at the call site. It never returns; its return type only lets callers write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
