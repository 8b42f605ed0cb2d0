/*
 * Builds strings from the shared char table keyChars. decodeChars takes length chars starting at
 * offset and runs each one through a lookup step and a mix step resolved from CipherRegistry,
 * mixing in keySeed, the char's position and a salt. Each instance decodes its head, middle and
 * tail strings once, in the constructor. The concat helpers join one of those strings or a
 * caller's first part with a one-char separator and a caller-supplied value, treating null parts
 * as empty. stateA and stateB are static counters kept below 128 and updated by many of the
 * methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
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

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class StringDecoder {
    /**
     * Source table for decodeChars, read at keyChars[offset + position]. Each call therefore needs
     * offset + length chars to be present, or the read throws ArrayIndexOutOfBoundsException.
     */
    public static char[] keyChars;
    /**
     * Passed unchanged into the mix step for every decoded char.
     */
    public static long keySeed;
    public static int stateA;
    public static int stateB;
    /**
     * head, middle and tail are decoded and interned once per instance, in the constructor.
     */
    public final String head;
    public final String middle;
    public final String tail;

    static {
        stateB = 1;
        initKeys();
        MotionEvent.axisFromString("");
        ViewConfiguration.getMaximumDrawingCacheSize();
        AudioTrack.getMinVolume();
        // stateA is still its default of 0 here, so stateB ends at 77.
        int next = stateA + 77;
        stateB = next % 128;
        if (next % 2 == 0) {
            int unused = 5 / 0;
        }
    }

    public static void initKeys() {
        keyChars = new char[]{};
        keySeed = -4072889256939992390L;
    }

    /**
     * Returns part1, then a decoded separator, then part2, with each null part replaced by an
     * empty string.
     */
    public static String concatDecoded(String part1, String part2) {
        StringBuilder sb = new StringBuilder();
        if (part1 != null) {
            stateB = (stateA + 73) % 128;
        } else {
            part1 = "";
        }
        StringBuilder withFirst = sb.append(part1);
        // Color.red(0) is 0, so the separator is exactly one char long.
        int length = Color.red(0) + 1;
        int offset = 120 - (android.os.Process.myTid() >> 22);
        char salt = (char) (AndroidCharacter.getMirror('0') + 15841);
        Object[] buf = new Object[1];
        decodeChars(length, offset, salt, buf);
        StringBuilder withSeparator = withFirst.append(((String) buf[0]).intern());
        // The counter read from stateB decides the update for part2, and a null part2 takes the
        // +41 branch.
        int state = stateB;
        if (part2 != null) {
            state += 101;
            stateA = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
        } else {
            state += 41;
            stateA = state % 128;
            part2 = "";
        }
        return withSeparator.append(part2).toString();
    }

    public static String decodeLiteral() {
        int next = stateA + 49;
        stateB = next % 128;
        Object decoded;
        if (next % 2 == 0) {
            // Java masks int shift distances to five bits, so << 114 acts as << 18 and >> 70 acts
            // as >> 6.
            int length = 81 >>> (android.os.Process.myPid() << 114);
            int offset = 91 >> (ViewConfiguration.getTapTimeout() >> 70);
            long packed = ExpandableListView.getPackedPositionForGroup(0);
            // The salt is the sign of the packed value, so after the char cast it is 0, 1 or
            // 0xFFFF.
            char salt = (char) (packed < 0L ? -1 : packed == 0L ? 0 : 1);
            Object[] buf = new Object[1];
            decodeChars(length, offset, salt, buf);
            decoded = buf[0];
        } else {
            int length = 15 - (android.os.Process.myPid() >> 22);
            int offset = (ViewConfiguration.getTapTimeout() >> 16) + 105;
            long packed = ExpandableListView.getPackedPositionForGroup(0);
            char salt = (char) (packed < 0L ? -1 : packed == 0L ? 0 : 1);
            Object[] buf = new Object[1];
            decodeChars(length, offset, salt, buf);
            decoded = buf[0];
        }
        return ((String) decoded).intern();
    }

    public static Object concatWithMiddle(Object[] args, int ignoredKey, int ignoredMask, int identityHash) {
        // args[0] must be a StringDecoder and args[1] a String. The result is middle, then the
        // separator, then the value.
        StringDecoder decoder = (StringDecoder) args[0];
        String value = (String) args[1];
        int next = stateB + 25;
        stateA = next % 128;
        int parity = next % 2;
        String result = concatDecoded(decoder.middle, value);
        if (parity != 0) {
            int unused = 94 / 0;
        }
        int after = stateB + 121;
        stateA = after % 128;
        if (after % 2 != 0) {
            int unused = 47 / 0;
        }
        return result;
    }

    public final String decodeWithHash(String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] params = {this, value};
        Class<?>[] paramTypes = {Object.class};
        // Calls System.identityHashCode on this through reflection and hands the result to
        // concatWithMiddle as its last argument.
        Method randomMethod = System.class.getMethod("identityHashCode", paramTypes);
        Integer randomResult = (Integer) randomMethod.invoke(null, this);
        return (String) concatWithMiddle(params, -1597099333, 1597099333, randomResult.intValue());
    }

    public final String getHead() {
        int next = stateB + 35;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return head;
    }

    public StringDecoder() {
        // complexToFloat(0) is 0.0, so headLength is 35. With getMode(0) and Color.blue(0) both 0,
        // head is keyChars[0..34] decoded with salt 0.
        float complex = TypedValue.complexToFloat(0);
        int headLength = (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 35;
        int headOffset = View.MeasureSpec.getMode(0);
        char headSalt = (char) Color.blue(0);
        Object[] headBuf = new Object[1];
        decodeChars(headLength, headOffset, headSalt, headBuf);
        head = ((String) headBuf[0]).intern();
        int middleLength = View.MeasureSpec.getMode(0) + 35;
        int middleOffset = TextUtils.getTrimmedLength("") + 35;
        char middleSalt = (char) (KeyEvent.getMaxKeyCode() >> 16);
        Object[] middleBuf = new Object[1];
        decodeChars(middleLength, middleOffset, middleSalt, middleBuf);
        middle = ((String) middleBuf[0]).intern();
        int tailLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 35;
        // Color.red(0) is 0, so the tail starts at keyChars[70].
        int tailOffset = 70 - Color.red(0);
        char tailSalt = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] tailBuf = new Object[1];
        decodeChars(tailLength, tailOffset, tailSalt, tailBuf);
        this.tail = ((String) tailBuf[0]).intern();
        // resolveOpacity(0, 0) is 0 and combineMeasuredStates(0, 0) is 0, so this decodes the 15
        // chars keyChars[105..119].
        int extraLength = 15 - Drawable.resolveOpacity(0, 0);
        int extraOffset = View.combineMeasuredStates(0, 0) + 105;
        char extraSalt = (char) Color.blue(0);
        Object[] extraBuf = new Object[1];
        decodeChars(extraLength, extraOffset, extraSalt, extraBuf);
        ((String) extraBuf[0]).intern();
    }

    // The cipher steps are looked up reflectively and cached by id; failures rethrow the underlying cause.
    public static void decodeChars(int length, int offset, char salt, Object[] out) {
        // Same two-pass shape as decode in ReceiverHelper, except that the input chars come from
        // keyChars instead of a String argument.
        try {
            DecodeState cursor = new DecodeState();
            // Holds one long per output char. A length of 0 yields an empty String without
            // touching keyChars.
            long[] acc = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                int position = cursor.index;
                if (position >= length) {
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int charPosition = cursor.index;
                        if (charPosition >= length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        decoded[charPosition] = (char) (int) acc[charPosition];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            Map methodCache = CipherRegistry.methodCache;
                            Object advance = methodCache.get(518145355);
                            if (advance == null) {
                                int type = android.os.Process.myPid() >> 22;
                                char flag = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                long uptime = SystemClock.uptimeMillis();
                                advance = ((Class) CipherRegistry.resolveClass(type, flag,
                                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 40))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(518145355, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                // Read outside the inner try blocks, so an out-of-range index propagates directly
                // through sneakyThrow instead of being recorded as failure.
                char encodedChar = keyChars[offset + position];
                Map methodCache;
                Long encoded;
                try {
                    Object[] lookupArgs = {(int) encodedChar};
                    methodCache = CipherRegistry.methodCache;
                    Object lookup = methodCache.get(122535423);
                    if (lookup == null) {
                        lookup = ((Class) CipherRegistry.resolveClass(Color.argb(0, 0, 0, 0), (char) Color.blue(0),
                                ImageFormat.getBitsPerPixel(0) + 42)).getMethod("", int.class);
                        methodCache.put(122535423, lookup);
                    }
                    encoded = (Long) ((Method) lookup).invoke(null, lookupArgs);
                    // A null lookup result throws NullPointerException here, which is recorded as
                    // the failure.
                    encoded.getClass();
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The current position feeds the mix step, so the same table char decodes
                // differently at different positions.
                long step = cursor.index;
                long seed = keySeed;
                long mixed;
                try {
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) salt;
                    mixArgs[2] = seed;
                    mixArgs[1] = step;
                    mixArgs[0] = encoded;
                    // Reuses the cache map read for the lookup step in this iteration. Id
                    // 860552902 names the four-argument mix step.
                    Object mix = methodCache.get(860552902);
                    if (mix == null) {
                        Class mixClass = (Class) CipherRegistry.resolveClass(Color.red(0),
                                (char) (ViewConfiguration.getTouchSlop() >> 8),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41);
                        Class[] mixTypes = new Class[4];
                        Class<Long> longType = long.class;
                        mixTypes[0] = longType;
                        mixTypes[1] = longType;
                        mixTypes[2] = longType;
                        mixTypes[3] = int.class;
                        mix = mixClass.getMethod("", mixTypes);
                        methodCache.put(860552902, mix);
                    }
                    mixed = (Long) ((Method) mix).invoke(null, mixArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The full long is kept until the second pass narrows it to a char.
                acc[position] = mixed;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Object advance = methodCache.get(518145355);
                    if (advance == null) {
                        int packedType = ExpandableListView.getPackedPositionType(0L);
                        long uptime = SystemClock.uptimeMillis();
                        advance = ((Class) CipherRegistry.resolveClass(packedType,
                                (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)), Color.red(0) + 41))
                                .getMethod("", Object.class, Object.class);
                        methodCache.put(518145355, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Every path that reaches this line has assigned failure.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final String getTail() {
        stateA = (stateB + 91) % 128;
        int next = stateA + 113;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return tail;
    }

    /**
     * Returns head, then the separator, then value, with a null value treated as empty.
     */
    public final String decodeWithHead(String value) {
        stateB = (stateA + 125) % 128;
        String result = concatDecoded(head, value);
        int next = stateA + 75;
        stateB = next % 128;
        if (next % 2 == 0) {
            int unused = 88 / 0;
        }
        return result;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
