/*
 * Supplies the strings and the class for another KeySource, with each string produced at run time
 * by a static decode routine that reads a slice of TABLE. decode turns each TABLE entry at offset
 * + position into a long through one cached reflective helper. A second helper combines that long
 * with the position, a fixed long and the char key, and a third moves a shared DecodeByteCursor
 * forward. Once all length values exist, their low 16 bits become the characters. The getters
 * differ in the length, offset and key they pass and in what they wrap the interned result in, and
 * they rewrite the public counters mod 128 so that branch choices depend on call order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.comm.managers.GDTAdSdk;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveTextDecoder2 implements KeySource {
    /**
     * primaryCounter and secondaryCounter are set from each other plus a constant, mod 128, and
     * some getters branch on the parity of that sum.
     */
    public static int primaryCounter;
    public static int secondaryCounter = 1;
    /**
     * decodeCounter and decodeSeed are updated inside decode, each from the other.
     */
    public static int decodeCounter;
    public static int decodeSeed = 1;
    /**
     * decode reads the characters of each string from here, starting at the caller's offset.
     */
    public static final char[] TABLE = {};

    /**
     * Color.blue(0) is 0, so the slice starts at offset 52, and the interned text becomes the name
     * of a new GdtConfigRecord.
     */
    @Override
    public final AdapterBase getAdapter() {
        int counter = GdtConfigRecord.counter;
        int length = 7 - KeyEvent.keyCodeFromString("");
        int offset = Color.blue(0) + 52;
        char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        Object[] out = new Object[1];
        decode(length, offset, key, out);
        String name = ((String) out[0]).intern();
        GdtConfigRecord configRecord = new GdtConfigRecord(name);
        secondaryCounter = (primaryCounter + 79) % 128;
        return configRecord;
    }

    /**
     * args[0] must be a ReflectiveTextDecoder2, because it is cast first. The first string uses
     * length getPackedPositionGroup(0L) + 18 = 18, offset 30 - getPackedPositionChild(0L) = 31 (a
     * group position reports child -1) and key resolveSize(0, 0) = 0. The second string uses a key
     * derived from 29867. The two are returned as Credentials(first, second).
     */
    public static Object createCredentials(Object[] args, int lowKey, int highKey, int identityHash) {
        ReflectiveTextDecoder2 instance = (ReflectiveTextDecoder2) args[0];
        int firstLength = ExpandableListView.getPackedPositionGroup(0L) + 18;
        int firstOffset = 30 - ExpandableListView.getPackedPositionChild(0L);
        char firstKey = (char) View.resolveSize(0, 0);
        Object[] firstOut = new Object[1];
        decode(firstLength, firstOffset, firstKey, firstOut);
        String first = ((String) firstOut[0]).intern();
        int secondLength = 3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int secondOffset = (ViewConfiguration.getTapTimeout() >> 16) + 49;
        char secondKey = (char) (29867 - TextUtils.getCapsMode("", 0, 0));
        Object[] secondOut = new Object[1];
        decode(secondLength, secondOffset, secondKey, secondOut);
        String second = ((String) secondOut[0]).intern();
        StringPairs.Credentials reversedString = new StringPairs.Credentials(first, second);
        int next = secondaryCounter + 23;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return reversedString;
    }

    /**
     * Decodes an obfuscated string from the table into dst[0], resolving its helper methods reflectively.
     */
    public static void decode(int length, int offset, char key, Object[] dst) {
        // dst needs at least one slot, and TABLE must reach offset + length - 1, since one entry
        // is read per position. A length of 0 skips the work of both loops and stores a
        // zero-length String.
        try {
            DecodeByteCursor cursor = new DecodeByteCursor();
            long[] values = new long[length];
            cursor.index = 0;
            decodeCounter = (decodeSeed + 99) % 128;
            Throwable failure;
            while (true) {
                int position = cursor.index;
                // The second phase starts once every value exists. The cursor is reset to 0
                // because the first phase left it at length.
                if (position >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int charIndex = cursor.index;
                        if (charIndex >= length) {
                            dst[0] = new String(chars);
                            return;
                        }
                        // Narrowing to char keeps only the low 16 bits, so a value of 0x10041
                        // becomes the char 0x0041.
                        chars[charIndex] = (char) (int) values[charIndex];
                        // This loop reads cursor.index but never assigns it, so the helper under
                        // key 518145355 is what moves it forward. That key is shared with the
                        // first phase, so a Method resolved there is reused here.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map map = ReflectionCache.cache;
                            Object method = map.get(518145355);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(android.os.Process.myPid() >> 22,
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        Gravity.getAbsoluteGravity(0, 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                map.put(518145355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                decodeSeed = (decodeCounter + 49) % 128;
                // The table slot is offset + position, so offset chooses where this string's
                // source characters begin.
                char raw = TABLE[offset + position];
                Map map;
                Long mapped;
                // The first helper, cached under 122535423, maps one table character to a Long.
                try {
                    Object[] args = {(int) raw};
                    map = ReflectionCache.cache;
                    Object method = map.get(122535423);
                    if (method == null) {
                        int bitsShift = ImageFormat.getBitsPerPixel(0) + 1;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.resolveClass(bitsShift,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                ExpandableListView.getPackedPositionType(0L) + 41)).getMethod("", int.class);
                        map.put(122535423, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                int currentIndex = cursor.index;
                long decodedValue;
                // The second helper, cached under 860552902, takes the mapped value, the current
                // cursor index widened to long, a fixed 64-bit constant and the key. Its Long
                // result is stored for this position.
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = -3780823989807671384L;
                    args[1] = (long) currentIndex;
                    args[0] = mapped;
                    Object method = map.get(860552902);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass(Color.blue(0), (char) TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41);
                        Class[] paramTypes = new Class[4];
                        Class<Long> longType = long.class;
                        paramTypes[0] = longType;
                        paramTypes[1] = longType;
                        paramTypes[2] = longType;
                        paramTypes[3] = int.class;
                        method = owner.getMethod("", paramTypes);
                        map.put(860552902, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                values[position] = decodedValue;
                // continue follows only a successful cursor call, and a failure falls through to
                // the break with failure set.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = map.get(518145355);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(android.os.Process.myTid() >> 22,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                TextUtils.lastIndexOf("", '0') + 42)).getMethod("", Object.class, Object.class);
                        map.put(518145355, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Reflective calls report a helper's exception as the cause, which is rethrown in
            // preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Checked throwables leave through sneakyThrow, so decode declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The parity of secondaryCounter + 11 chooses the decode arguments. On the even branch the
     * length is 32 minus the sign of elapsedRealtime, which is 31 for any positive uptime, and the
     * key is 34894 minus a shifted delay.
     */
    @Override
    public final String getName() {
        int next = secondaryCounter + 11;
        primaryCounter = next % 128;
        int parity = next % 2;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object decoded;
        if (parity != 0) {
            int length = 34 / (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1);
            int offset = KeyEvent.getMaxKeyCode() >>> 70;
            char key = (char) (ViewConfiguration.getScrollDefaultDelay() * 3908128);
            Object[] out = new Object[1];
            decode(length, offset, key, out);
            decoded = out[0];
        } else {
            int offset = KeyEvent.getMaxKeyCode() >> 16;
            char key = (char) (34894 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
            Object[] out = new Object[1];
            decode(32 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), offset, key, out);
            decoded = out[0];
        }
        return ((String) decoded).intern();
    }

    /**
     * Passes this as args[0], along with its System.identityHashCode, to createCredentials. Any
     * exception from the reflective call or from decoding is rethrown unchecked.
     */
    @Override
    public final StringPairs.Credentials getCredentials() {
        try {
            Object[] args = {this};
            Class[] paramTypes = {Object.class};
            return (StringPairs.Credentials) createCredentials(args, -290217519, 290217519,
                    ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An odd primaryCounter + 67 gives length getPackedPositionChild(0L) + 8 = 7 and key
     * makeMeasureSpec(0, 0) = 0, while the even branch computes its own arguments. The interned
     * result is returned after primaryCounter is updated.
     */
    @Override
    public final String getKey() {
        int next = primaryCounter + 67;
        secondaryCounter = next % 128;
        Object decoded;
        if (next % 2 == 0) {
            int length = 113 % ExpandableListView.getPackedPositionChild(1L);
            int offset = TextUtils.indexOf("", 'H', 1, 0) * 3;
            char key = (char) View.MeasureSpec.makeMeasureSpec(1, 0);
            Object[] out = new Object[1];
            decode(length, offset, key, out);
            decoded = out[0];
        } else {
            int length = ExpandableListView.getPackedPositionChild(0L) + 8;
            int offset = TextUtils.indexOf("", '0', 0, 0) + 53;
            char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] out = new Object[1];
            decode(length, offset, key, out);
            decoded = out[0];
        }
        String value = ((String) decoded).intern();
        int after = secondaryCounter + 115;
        primaryCounter = after % 128;
        if (after % 2 != 0) {
            int unused = 73 / 0;
        }
        return value;
    }

    /**
     * Returns the SDK class imported at the top of the file, after setting secondaryCounter from
     * primaryCounter + 49.
     */
    @Override
    public final Class getTargetClass() {
        int next = primaryCounter + 49;
        secondaryCounter = next % 128;
        if (next % 2 == 0) {
            Class<GDTAdSdk> sdkClass = GDTAdSdk.class;
            throw null;
        }
        return GDTAdSdk.class;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
