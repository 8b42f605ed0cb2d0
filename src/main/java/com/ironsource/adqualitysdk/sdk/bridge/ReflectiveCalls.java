/*
 * Creates objects, array classes and characters from argument lists for a reflective call layer,
 * and builds message strings from key-derived bytes. invokeMethod reads a Class, optional values
 * and optional parameter types from its list and asks ReflectionUtils for a new instance. If that
 * throws, it joins three strings from decodeBytes with the class name, values and types, passes
 * the result to LogHelper.logErrorChecked, and returns null. decodeBytes reads only the static
 * keyA, keyB, keyC and payload set by initKeys. It resolves its helper methods through
 * StringFog.methodCache, so each cache id is looked up once. The state counters are static, so
 * every caller shares them, and most methods step them mod 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ReflectiveCalls extends ArgumentReader {
    /**
     * Keys read by decodeBytes: keyA and keyB are XORed with a long constant and narrowed to int
     * before their arithmetic use, while keyA, keyB and keyC are also passed raw to reflective
     * helpers.
     */
    public static int keyA;
    public static int keyB;
    public static int keyC;
    /**
     * Source bytes for decodeBytes, read backwards from a computed index, so that index has to
     * stay within the array or an ArrayIndexOutOfBoundsException escapes.
     */
    public static byte[] payload;
    /**
     * Each update sets one counter to another plus a constant, mod 128, so every value stays in
     * 0..127; in some methods the parity of the intermediate sum picks a branch.
     */
    public static int stateK = 1;
    public static int stateL;
    public static int stateM = 1;
    public static int stateJ;

    static {
        // Runs first, so the keys and payload are set before any static method here can read them.
        initKeys();
        // The results of the platform calls below are discarded.
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getTapTimeout();
        View.resolveSizeAndState(0, 0, 0);
        TypedValue.complexToFloat(0);
        Color.argb(0, 0, 0, 0);
        View.MeasureSpec.getMode(0);
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getScrollBarSize();
        Color.green(0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.getTrimmedLength("");
        SystemClock.currentThreadTimeMillis();
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getDoubleTapTimeout();
        Gravity.getAbsoluteGravity(0, 0);
        KeyEvent.normalizeMetaState(0);
        // With stateK starting at 1, this leaves stateJ at 56.
        stateJ = (stateK + 55) % 128;
    }

    /**
     * Writes a String into out[0], so out needs at least one slot. backStep and keyB give head,
     * the number of characters to produce; seed positions reads in payload; offset and keyC go to
     * the helper that supplies the first character. Any failure is unwrapped to its cause and
     * rethrown unchecked.
     */
    public static void decodeBytes(short maskA, byte maskB, int offset, int backStep, int seed, Object[] out) {
        try {
            // Holds index, counter, current and previous across the helper calls and the loop
            // below, so the helpers and this method move one shared cursor.
            DecodeState4 decodeState4 = new DecodeState4();
            StringBuilder sb = new StringBuilder();
            int local = keyB;
            Throwable failure;
            decode: {
                int head;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = local;
                    callArgs[0] = backStep;
                    // Reflective lookups are cached by id
                    Map cache = StringFog.methodCache;
                    // The same id is used for the second lookup below, so both calls reuse one
                    // cached Method once it is stored.
                    Object method = cache.get(-1903297911);
                    if (method == null) {
                        Class owner = (Class) StringFog.loadClass(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                (char) TextUtils.indexOf("", "", 0), 41 - KeyEvent.normalizeMetaState(0));
                        Class[] paramTypes = new Class[2];
                        paramTypes[1] = paramTypes[0] = int.class;
                        method = owner.getMethod("", paramTypes);
                        cache.put(-1903297911, method);
                    }
                    head = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int length;
                // A head of -1 means the count must come from payload instead; length then becomes
                // 1 and is also added into the start index below.
                if (head == -1) {
                    length = 1;
                } else {
                    stateL = (stateM + 51) % 128;
                    length = 0;
                }
                if (length != 0) {
                    // When payload is present, every byte first goes through a one-int helper into
                    // a fresh array; the only later use is getClass, which throws
                    // NullPointerException if payload is null.
                    byte[] table = payload;
                    if (table != null) {
                        int size = table.length;
                        byte[] decoded = new byte[size];
                        for (int i = 0; i < size; i++) {
                            byte encoded = table[i];
                            byte value;
                            try {
                                Object[] callArgs = {(int) encoded};
                                Map cache = StringFog.methodCache;
                                Object method = cache.get(122654587);
                                if (method == null) {
                                    method = ((Class) StringFog.loadClass(android.os.Process.myTid() >> 22,
                                            (char) Drawable.resolveOpacity(0, 0),
                                            ExpandableListView.getPackedPositionType(0L) + 41))
                                            .getMethod("", int.class);
                                    cache.put(122654587, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[i] = value;
                        }
                        table = decoded;
                    }
                    table.getClass();
                    stateM = (stateL + 79) % 128;
                    // The count byte is read from the untransformed payload at the position the
                    // helper derives from seed and keyA.
                    byte[] rawTable = payload;
                    int idx = keyA;
                    int pos;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = idx;
                        callArgs[0] = seed;
                        Map cache = StringFog.methodCache;
                        Object method = cache.get(-1903297911);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class owner = (Class) StringFog.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16), Color.blue(0) + 41);
                            Class[] paramTypes = new Class[2];
                            paramTypes[1] = paramTypes[0] = int.class;
                            method = owner.getMethod("", paramTypes);
                            cache.put(-1903297911, method);
                        }
                        pos = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    // The outer byte cast keeps head in -128..127; a head of zero or less skips
                    // decoding, and out[0] becomes an empty string.
                    head = (byte) ((byte) (int) (rawTable[pos] ^ 0x6fa2494f6b365056L)
                            + (int) (keyB ^ 0x6fa2494f6b365056L));
                }
                if (head > 0) {
                    // Start index of the backward read; for example, seed 10, head 5 and length 1
                    // give 10 + 5 - 2 + (int)(keyA ^ constant) + 1.
                    decodeState4.index = seed + head - 2 + (int) (keyA ^ 0x6fa2494f6b365056L) + length;
                    int keyCValue = keyC;
                    Object result;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = sb;
                        callArgs[2] = keyCValue;
                        callArgs[1] = offset;
                        callArgs[0] = decodeState4;
                        Map cache = StringFog.methodCache;
                        Object method = cache.get(-2107390936);
                        if (method == null) {
                            Class owner = (Class) StringFog.loadClass(MotionEvent.axisFromString("") + 1,
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    41 - ExpandableListView.getPackedPositionGroup(0L));
                            Class[] paramTypes = new Class[4];
                            paramTypes[0] = Object.class;
                            paramTypes[2] = paramTypes[1] = int.class;
                            paramTypes[3] = Object.class;
                            method = owner.getMethod("", paramTypes);
                            cache.put(-2107390936, method);
                        }
                        // The helper receives the shared state, offset, keyC and sb and returns a
                        // StringBuilder, to which the current character it leaves in decodeState4
                        // is appended as the first character.
                        result = ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) result).append(decodeState4.current);
                    // Seeds the chaining: each later character is built on the one before it.
                    decodeState4.previous = decodeState4.current;
                    byte[] table2 = payload;
                    if (table2 != null) {
                        int size = table2.length;
                        byte[] decoded = new byte[size];
                        int i = 0;
                        while (i < size) {
                            int step = stateM + 5;
                            stateL = step % 128;
                            if (step % 2 != 0) {
                                decoded[i] = (byte) (int) (table2[i] & 0x6fa2494f6b365056L);
                                continue;
                            }
                            decoded[i] = (byte) (int) (table2[i] ^ 0x6fa2494f6b365056L);
                            i++;
                        }
                        table2 = decoded;
                    }
                    int hasTable = table2 != null ? 1 : 0;
                    int next = 1;
                    // Produces head - 1 more characters: counter runs from 1 up to head - 1, and
                    // index walks payload backwards by one for each character.
                    while (true) {
                        decodeState4.counter = next;
                        if (decodeState4.counter >= head) {
                            break;
                        }
                        if (hasTable == 0) {
                            decodeState4.index--;
                            throw null;
                        }
                        byte value = (byte) (int) (payload[decodeState4.index--] ^ 0x6fa2494f6b365056L);
                        // The next character is the previous one plus the payload byte shifted by
                        // maskA and XORed with maskB, narrowed to byte in between; for example,
                        // previous 'a' (97) and a byte result of 2 give 'c'.
                        char c = decodeState4.current = (char) (decodeState4.previous + ((byte) (value + maskA) ^ maskB));
                        stateL = (stateM + 83) % 128;
                        sb.append(c);
                        decodeState4.previous = decodeState4.current;
                        next = decodeState4.counter + 1;
                    }
                }
                out[0] = sb.toString();
                return;
            }
            // Reflection wraps helper failures, so the cause is rethrown when present and the
            // throwable itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets fixed key values and an empty payload; called from the static initializer.
     */
    public static void initKeys() {
        keyA = -564736472;
        keyB = 1798721643;
        keyC = 155749984;
        payload = new byte[]{};
    }

    /**
     * Returns the Class of a zero-length array whose component type is args[0]; for example,
     * String.class gives String[].class.
     */
    public static Class makeArrayClass(List<Object> args) {
        int step = stateJ + 19;
        stateK = step % 128;
        int parity = step % 2;
        Class arrayClass = Array.newInstance(ArgumentReader.getTypedArg(args, 0, Class.class), 0).getClass();
        stateJ = (stateK + 29) % 128;
        return arrayClass;
    }

    /**
     * Creates an instance of the Class in args[0], passing the List in args[1] (empty when absent)
     * and, when args[2] exists, its classes as the parameter types. On failure it logs the details
     * and returns null.
     */
    public static Object invokeMethod(CoreTracker tracker, List<Object> args) {
        Class type = ArgumentReader.getTypedArg(args, 0, Class.class);
        List values = new ArrayList<>();
        // Elements after the first are optional; a one-element list gives no values and no types,
        // so ReflectionUtils.newInstance is used.
        if (args.size() > 1) {
            stateJ = (stateK + 101) % 128;
            values = ArgumentReader.getTypedArg(args, 1, List.class);
        }
        List types;
        if (args.size() > 2) {
            stateK = (stateJ + 41) % 128;
            types = ArgumentReader.getTypedArg(args, 2, List.class);
        } else {
            types = null;
        }
        Exception failure;
        create: {
            if (types != null) {
                int micros = stateK + 79;
                stateJ = micros % 128;
                int parity = micros % 2;
                try {
                    // When the step sum is even, the instance built with the explicit parameter
                    // types is returned.
                    if (parity == 0) {
                        Class[] paramTypes = new Class[types.size()];
                        types.toArray(paramTypes);
                        return ReflectionUtils.newInstanceOf(type, values, paramTypes);
                    }
                    Class[] paramTypes = new Class[types.size()];
                    types.toArray(paramTypes);
                    ReflectionUtils.newInstanceOf(type, values, paramTypes);
                } catch (Exception e) {
                    failure = e;
                    break create;
                }
                try {
                    throw null;
                } catch (Exception e) {
                    failure = e;
                }
            } else {
                try {
                    return ReflectionUtils.newInstance(type, values);
                } catch (Exception e) {
                    failure = e;
                }
            }
        }
        // The dispatcher name becomes the log message; the decoded labels, class name, values and
        // any types form the payload; the caught exception goes along as the throwable.
        String trackerName = tracker.getDispatcher().getName();
        StringBuilder sb = new StringBuilder();
        // Each decodeBytes call gets masks, offset, back step and seed built from constants
        // adjusted by platform call results.
        short maskA = (short) (ViewConfiguration.getEdgeSlop() >> 16);
        String typesText = "";
        byte maskB = (byte) (-69 - TextUtils.indexOf("", ""));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] out;
        decodeBytes(maskA, maskB, -1652481520 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                -43 - TextUtils.lastIndexOf("", '0', 0, 0), 1251959170 + TextUtils.indexOf("", "", 0, 0),
                out = new Object[1]);
        StringBuilder withType = sb.append(((String) out[0]).intern()).append(type.getName());
        short maskA1 = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        byte maskB1 = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 123);
        int offset1 = -1652481558 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int backStep1 = -51 - android.os.Process.getGidForName("");
        int seed1 = 1251959188 - TextUtils.getCapsMode("", 0, 0);
        Object[] out1 = new Object[1];
        decodeBytes(maskA1, maskB1, offset1, backStep1, seed1, out1);
        StringBuilder withValues = withType.append(((String) out1[0]).intern()).append(values);
        // The types text stays empty unless parameter types were given.
        if (types != null) {
            StringBuilder typesBuilder = new StringBuilder();
            short maskA2 = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
            byte maskB2 = (byte) (View.getDefaultSize(0, 0) - 101);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int offset2 = -1652481557 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            int backStep2 = -48 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int seed2 = 1251959198 + (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] out2 = new Object[1];
            decodeBytes(maskA2, maskB2, offset2, backStep2, seed2, out2);
            typesText = typesBuilder.append(((String) out2[0]).intern()).append(types).toString();
            stateK = (stateJ + 79) % 128;
        }
        // logErrorChecked steps LogHelper's own counters and calls logError; this method then
        // returns null instead of rethrowing.
        LogHelper.logErrorChecked(trackerName, withValues.append(typesText).toString(), failure);
        return null;
    }

    /**
     * Returns true when ReflectionUtils.dispatch, given the object, the String and the List from
     * args, yields a non-null Method, and false otherwise.
     */
    public static boolean hasMethod(List<Object> args) {
        stateJ = (stateK + 49) % 128;
        // The current time in milliseconds is narrowed to int before it is passed.
        if ((Method) ReflectionUtils.dispatch(new Object[]{ArgumentReader.getTypedArg(args, 0, Object.class),
                ArgumentReader.getTypedArg(args, 1, String.class),
                ArgumentReader.getTypedArg(args, 2, List.class)}, 1693927874, -1693927874,
                (int) System.currentTimeMillis()) != null) {
            int step = stateJ + 69;
            stateK = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return true;
        }
        return false;
    }

    /**
     * Converts the Number in args[0] to char through intValue, which keeps the low 16 bits; for
     * example, 65 and 65601 both give 'A'.
     */
    public static char asChar(List<Object> args) {
        int step = stateK + 3;
        stateJ = step % 128;
        int parity = step % 2;
        return (char) ArgumentReader.getTypedArg(args, 0, Number.class).intValue();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable reaches the caller unchanged; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
