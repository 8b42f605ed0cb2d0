/*
 * Supplies a KeySource for the BidMachine class. Each string accessor calls decodeChars with a
 * length, a start offset into charTable and a seed, then interns the result. decodeChars turns
 * each table entry into a Long through one reflected method, combines it with its position, a
 * fixed constant and the seed through a second, and advances a shared IndexHolder2 through a
 * third. The Method objects are cached in ReflectionCache.methodCache under integer ids.
 * getCredentials goes through createKeyPair, which decodes two strings into a
 * StringPairs.Credentials. Every method that is not a plain decode step moves the static counters
 * tokenIndex and cacheIndex.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.bidmachine.BidMachine;

import java.lang.reflect.Method;
import java.util.Map;

public final class BidKeyProvider implements KeySource {

    @Override
    public final Class getTargetClass() {
        // Worked example from cacheIndex 0: i is 85 and tokenIndex becomes 85. 85 is odd, so the
        // first throw is skipped. i4 is 164 and cacheIndex becomes 36, and because 164 is even the
        // method returns BidMachine.class. Other counter values can make either parity check end
        // in a NullPointerException instead.
        int i = cacheIndex + 85;
        int i2 = i % 128;
        tokenIndex = i2;
        if (i % 2 == 0) {
            Object cls = BidMachine.class;
            throw null;
        }
        Object cls = BidMachine.class;
        int i4 = i2 + 79;
        cacheIndex = i4 % 128;
        if (i4 % 2 == 0) {
            return (Class) cls;
        }
        throw null;
    }

    @Override
    public final String getKey() {
        tokenIndex = (cacheIndex + 87) % 128;
        Object[] args = new Object[1];
        // getMaxKeyCode is far below 65536, so the shift gives 0 and the length is 8.
        // getPackedPositionType(0) and makeMeasureSpec(0, 0) both give 0, so eight chars from
        // charTable index 58 are decoded with seed 0.
        decodeChars((8 - (KeyEvent.getMaxKeyCode() >> 16)), (58 + ExpandableListView.getPackedPositionType(0)), (char) View.MeasureSpec.makeMeasureSpec(0, 0), args);
        String key = ((String) args[0]).intern();
        cacheIndex = (tokenIndex + 121) % 128;
        return key;
    }

    @Override
    public final String getName() {
        cacheIndex = (tokenIndex + 41) % 128;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] args = new Object[1];
        // The seed is the sign of the global-action timeout minus one, so a positive timeout gives
        // seed 0. resolveSize(0, 0) adds nothing, so 24 chars are read from the table start.
        decodeChars((24 + View.resolveSize(0, 0)), View.MeasureSpec.makeMeasureSpec(0, 0), (char) ((globalActionKeyTimeout > 0 ? 1 : (globalActionKeyTimeout == 0 ? 0 : -1)) - 1), args);
        String key = ((String) args[0]).intern();
        int i = (tokenIndex + 99) % 128;
        cacheIndex = i;
        if (i % 2 != 0) {
            throw null;
        }
        return key;
    }

    @Override
    public final AdapterBase getAdapter() {
        // Reading AdMapper2.state initialises that class before the adapter's string is decoded.
        Object state = AdMapper2.state;
        Object[] args = new Object[1];
        decodeChars((11 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1))), (48 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), (char) (ViewConfiguration.getJumpTapTimeout() >> 16), args);
        String key = ((String) args[0]).intern();
        AdMapper2 adMapper2 = new AdMapper2(key);
        int i = (tokenIndex + 57) % 128;
        cacheIndex = i;
        if (i % 2 != 0) {
            throw null;
        }
        return adMapper2;
    }

    @Override
    public final StringPairs.Credentials getCredentials() {
        try {
            // The identity hash of this object is looked up and invoked reflectively and passed as
            // the last argument. Any failure leaves through rethrow unchanged.
            return (StringPairs.Credentials) createKeyPair(new Object[]{this}, 1815060073, -1815060073, ((Integer) System.class.getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, new Object[]{this})).intValue());
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Decodes two strings and passes them, in order, as the two constructor arguments of
     * StringPairs.Credentials. The counters are stepped once, and their parity decides between
     * returning the pair and throwing.
     */
    public static Object createKeyPair(Object[] params, int encodedTypeHash, int typeHashMask, int pitch) {
        BidKeyProvider provider = (BidKeyProvider) params[0];

        Object[] args = new Object[1];
        decodeChars((21 + Color.argb(0, 0, 0, 0)), (24 + View.resolveSize(0, 0)), (char) Color.argb(0, 0, 0, 0), args);
        String key = ((String) args[0]).intern();

        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] args2 = new Object[1];
        decodeChars((4 + (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), (44 - MotionEvent.axisFromString("")), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), args2);
        StringPairs.Credentials pair = new StringPairs.Credentials(key, ((String) args2[0]).intern());
        int i = cacheIndex + 1;
        tokenIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return pair;
    }

    /**
     * Writes the decoded text to result[0]. index + length must stay within charTable, or the read
     * throws ArrayIndexOutOfBoundsException. Each entry becomes a Long code, which is then
     * transformed with its position, the fixed constant and the seed. Only the low 16 bits of each
     * result become the output char.
     */
    public static void decodeChars(int length, int index, char seed, Object[] result) {
        try {
            // The counter lives in an object so that the reflected step call can advance it. Both
            // loops end only when that call moves index forward.
            IndexHolder2 indexHolder2 = new IndexHolder2();
            long[] values = new long[length];
            indexHolder2.index = 0;
            while (true) {
                int pos = indexHolder2.index;
                if (pos < length) {
                    char encoded = charTable[index + pos];
                    Map map;
                    Long code;
                    // Resolved methods are cached by id.
                    try {
                        Object[] args = new Object[]{(int) encoded};
                        map = ReflectionCache.methodCache;
                        Object method = map.get(122535423);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (android.os.Process.myTid() >> 22), 41 - Color.red(0))).getMethod("", int.class);
                            map.put(122535423, method);
                        }
                        code = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // Method.invoke wraps a target's exception in InvocationTargetException,
                        // so throwing the cause surfaces the original exception. A failure with no
                        // cause, such as a failed lookup, is thrown as it is.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    long position = indexHolder2.index;
                    long decoded;
                    try {
                        Object[] args = new Object[]{code, position, 3882996032749406656L, (int) seed};
                        Object method = map.get(860552902);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", ""),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 41);
                            method = cls.getMethod("", long.class, long.class, long.class, int.class);
                            map.put(860552902, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    values[pos] = decoded;
                    try {
                        Object[] args = new Object[]{indexHolder2, indexHolder2};
                        Object method = map.get(518145355);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.alpha(0), (char) Color.alpha(0), 40 - TextUtils.lastIndexOf("", '0')))
                                    .getMethod("", Object.class, Object.class);
                            map.put(518145355, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                } else {
                    char[] chars = new char[length];
                    indexHolder2.index = 0;
                    while (true) {
                        int pos2 = indexHolder2.index;
                        if (pos2 < length) {
                            // The narrowing cast keeps the low 16 bits, so a decoded value of
                            // 65601 becomes char 65.
                            chars[pos2] = (char) (int) values[pos2];
                            try {
                                Object[] args = new Object[]{indexHolder2, indexHolder2};
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(518145355);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                            (char) TextUtils.getTrimmedLength(""),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(518145355, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                        } else {
                            // With length zero both loops are skipped, and result[0] becomes the
                            // empty string.
                            result[0] = new String(chars);
                            return;
                        }
                    }
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * T is erased, so the cast does nothing at run time and even a checked throwable leaves
     * unchanged. The RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Every update to this counter and to cacheIndex is taken mod 128, so after the first update
     * each stays within 0 to 127.
     */
    public static int tokenIndex = 1;

    public static final char[] charTable = {};

    public static int cacheIndex = 0;
}
