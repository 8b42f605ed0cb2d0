/*
 * Produces the strings that this KeySource reports: the key, the name, the two parts of the
 * credentials and the adapter's value. Each accessor computes five numeric keys from platform
 * calls with fixed arguments, passes them to decodeString and interns the result. decodeString
 * resolves its helper methods by reflection through ReflectionCache and caches each Method in the
 * shared map under an integer key. It then rebuilds characters from the static byte table as a
 * running sum. Static counters, each reduced modulo 128, are advanced by most methods and shared
 * between them, so their values depend on the order of calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import io.presage.Presage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveStringDecoder2 implements KeySource {

    /**
     * Counter shared between decodeString's phases. Every write is (some counter + a positive
     * constant) % 128, so it stays in 0..127.
     */
    public static int showRecursion = 1;
    /**
     * Step counter written by each accessor and by getDelegates. It is always reduced modulo 128
     * from non-negative inputs.
     */
    public static int uncheckedTriesUsername = 1;
    /**
     * Written only by getDelegates, as the step reduced modulo 128. The accessors read it to
     * advance uncheckedTriesUsername.
     */
    public static int BANNER_V_PADDING_DP;
    /**
     * Written inside decodeString's loops. Its value seeds the counter used to pick the start
     * adjustment on a later decode.
     */
    public static int DISABLE_MONITOR_OUTSIDE_WINDOW_TOUCHES_IN_DP;
    /**
     * Byte table read by decodeString. Each entry is XOR-unmasked with a fixed long before it is
     * used as a length or character byte.
     */
    public static final byte[] createOurListener = new byte[]{};

    @Override
    public final String getKey() {
        // Advances the shared counter from BANNER_V_PADDING_DP. For example, 120 gives (120 + 9) %
        // 128 = 1.
        uncheckedTriesUsername = (BANNER_V_PADDING_DP + 9) % 128;
        final short shortKey = (short) (126 - View.MeasureSpec.getMode(0));
        final float minVolume = AudioTrack.getMinVolume();
        // Reduces the volume to its sign, -1, 0 or 1, so the byte key can only take one of those
        // three values.
        final byte byteKey = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        final int layoutKey = -411428600 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        final int inflatableKey = (byte) KeyEvent.getModifierMetaStateMask() - 55;
        final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);

        // The sign of the packed group position, again -1, 0 or 1, offsets a fixed base to form
        // the item key.
        final int itemKey = 865090899 + ((packedPosition < 0) ? -1 : ((packedPosition == 0) ? (0) : 1));

        final String label;
        Object[] out = new Object[1];
        // decodeString returns nothing and writes its string into out[0]. Interning on the next
        // line makes equal decoded strings share one instance.
        decodeString(shortKey, byteKey, layoutKey, inflatableKey, itemKey, out);
        label = ((String) out[0]).intern();
        int step = BANNER_V_PADDING_DP + 1;
        uncheckedTriesUsername = step % 128;
        if (step % 2 == 0) {
            int trap = 68 / 0;
        }
        return label;
    }

    /**
     * Advances both shared counters and returns the Presage class. The cast requires args[0] to be
     * a ReflectiveStringDecoder2 or null, otherwise a ClassCastException is thrown.
     */
    public static Class getDelegates(Object[] args) {
        ReflectiveStringDecoder2 ref1 = (ReflectiveStringDecoder2) args[0];
        int step = uncheckedTriesUsername + 31;
        int next = step % 128;
        BANNER_V_PADDING_DP = next;
        if (step % 2 != 0) {
            Class<Presage> delegate = Presage.class;
            throw null;
        }
        Class<Presage> delegate = Presage.class;
        // Worked example: uncheckedTriesUsername 27 gives step 58, BANNER_V_PADDING_DP 58, then
        // (58 + 101) % 128 = 31.
        next += 101;
        uncheckedTriesUsername = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return delegate;
    }

    // Rebuilds an obfuscated string through reflectively resolved helpers and stores it in out[0].
    public static void decodeString(short locale, byte isRtl, int flagsLayout, int flagsInflatable, int flagsItem, Object[] out) {
        try {
            // key2 carries the read position, the loop counter and the previous and current
            // characters between the reflective helper and the loop below.
            final DecodeState4 key2 = new DecodeState4();
            final StringBuilder builder = new StringBuilder();
            Throwable failure;
            // Breaking out of this labelled block skips the normal return and sends the stored
            // failure to the rethrow at the end.
            decode:
            {
                int length;
                int lookupFailed;
                try {
                    Object[] params = new Object[2];
                    params[1] = 1798721633;
                    params[0] = flagsInflatable;
                    Map map = ReflectionCache.cache;
                    // The resolved Method is cached under a fixed integer key, so reflection runs
                    // only on the first call. The offset lookup below uses the same key and so the
                    // same cached Method.
                    Object o = map.get(-1903297911);
                    if (o == null) {
                        Class cl = (Class) ReflectionCache.lookupClass(ViewConfiguration.getPressedStateDuration() >> 16,
                                (char) (ViewConfiguration.getTapTimeout() >> 16), 41 - Gravity.getAbsoluteGravity(0, 0));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        o = cl.getMethod("", types);
                        map.put(-1903297911, o);
                    }
                    // A return of -1 marks the case where the length must instead be recovered
                    // from the byte table. Any other value is used as the length directly.
                    length = (Integer) ((Method) o).invoke(null, params);
                    if (length == -1) {
                        lookupFailed = 1;
                    } else {
                        lookupFailed = 0;
                    }
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }

                byte[] table = createOurListener;
                if (lookupFailed == 1) {
                    // The counter seeds DISABLE_MONITOR_OUTSIDE_WINDOW_TOUCHES_IN_DP for this
                    // decode, kept below 128.
                    int loopSeed = showRecursion;
                    byte[] mapped = new byte[42];
                    DISABLE_MONITOR_OUTSIDE_WINDOW_TOUCHES_IN_DP = (loopSeed + 83) % 128;

                    // Runs each of the first 42 table bytes through a second cached helper. Any
                    // helper failure aborts the whole decode through the label.
                    for (int index = 0; index < 42; index++) {
                        byte raw = table[index];
                        byte converted;
                        try {
                            Object[] params = {(int) raw};
                            Map map = ReflectionCache.cache;
                            Object o = map.get(122654587);
                            if (o == null) {
                                o = ((Class) ReflectionCache.lookupClass(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                        (char) Drawable.resolveOpacity(0, 0),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 41)).getMethod("", int.class);
                                map.put(122654587, o);
                            }
                            converted = (Byte) ((Method) o).invoke(null, params);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[index] = converted;
                    }

                    showRecursion = (DISABLE_MONITOR_OUTSIDE_WINDOW_TOUCHES_IN_DP + 9) % 128;
                    int offset;
                    try {
                        Object[] params = new Object[2];
                        params[1] = -1487301893;
                        params[0] = flagsItem;
                        Map map = ReflectionCache.cache;
                        Object o = map.get(-1903297911);
                        if (o == null) {
                            Class cl = (Class) ReflectionCache.lookupClass(Color.blue(0),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    41 - ExpandableListView.getPackedPositionType(0L));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            o = cl.getMethod("", types);
                            map.put(-1903297911, o);
                        }
                        // The helper's result indexes the table to recover the length byte.
                        offset = (Integer) ((Method) o).invoke(null, params);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }

                    // The unmasked table byte plus a masked constant is truncated to a byte, so
                    // the length lies in -128..127.
                    length = (byte) ((byte) (int) (table[offset] ^ 0x6fa2494f6b365056L)
                            + (int) (1798721633 ^ 0x6fa2494f6b365056L));
                }

                // A length of zero or less skips decoding, so out[0] receives the builder's empty
                // contents.
                if (length > 0) {
                    int counter = DISABLE_MONITOR_OUTSIDE_WINDOW_TOUCHES_IN_DP;
                    showRecursion = (counter + 103) % 128;
                    // start is the table index of the first character byte. Later bytes are read
                    // at decreasing positions as key2.position is decremented.
                    int start = flagsItem + length - 2 + (int) (-1487301893 ^ 0x6fa2494f6b365056L);
                    int adjust;
                    // Holds only when the length came from the table. In that case an odd counter
                    // step shifts the start by one: counter 10 gives 85, which is odd, so adjust
                    // is 1.
                    if ((lookupFailed ^ 1) == 0) {
                        counter += 75;
                        showRecursion = counter % 128;
                        if (counter % 2 != 0) {
                            adjust = 1;
                        } else {
                            adjust = 0;
                        }
                    } else {
                        adjust = 0;
                    }
                    key2.position = start + adjust;
                    Object target;
                    try {
                        Object[] params = new Object[4];
                        params[3] = builder;
                        params[2] = 1941157687;
                        params[1] = flagsLayout;
                        params[0] = key2;
                        Map map = ReflectionCache.cache;
                        Object o = map.get(-2107390936);
                        if (o == null) {
                            Class cl = (Class) ReflectionCache.lookupClass(ViewConfiguration.getFadingEdgeLength() >> 16,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 42);
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            o = cl.getMethod("", types);
                            map.put(-2107390936, o);
                        }
                        // The first character is read from key2.current after this call, so the
                        // helper must set it. Its return value is cast to StringBuilder.
                        target = ((Method) o).invoke(null, params);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) target).append(key2.current);
                    key2.previous = key2.current;

                    // Fills unmasked with the first 42 unmasked bytes. The character loop below
                    // reads the table directly.
                    byte[] unmasked = new byte[42];
                    for (int index = 0; index < 42; index++) {
                        DISABLE_MONITOR_OUTSIDE_WINDOW_TOUCHES_IN_DP = (showRecursion + 67) % 128;
                        unmasked[index] = (byte) (int) (table[index] ^ 0x6fa2494f6b365056L);
                    }
                    // Each later character is the previous one plus ((byte)(next + locale) ^
                    // isRtl), summed in int and then narrowed to char. For example, previous 97,
                    // next 3, locale 1 and isRtl 0 give 101.
                    for (key2.counter = 1; key2.counter < length; key2.counter++) {
                        DISABLE_MONITOR_OUTSIDE_WINDOW_TOUCHES_IN_DP = (showRecursion + 79) % 128;
                        byte next = (byte) (int) (table[key2.position--] ^ 0x6fa2494f6b365056L);
                        builder.append(key2.current = (char) (key2.previous + ((byte) (next + locale) ^ isRtl)));
                        key2.previous = key2.current;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException. Rethrowing
            // the cause when there is one exposes the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (final Throwable throwable) {
            // sneakyRethrow lets checked throwables leave a method that declares none.
            throw sneakyRethrow(throwable);
        }
    }

    @Override
    public final String getName() {
        uncheckedTriesUsername = (BANNER_V_PADDING_DP + 105) % 128;
        final long uptimeMillis = SystemClock.uptimeMillis();
        // The sign of the uptime, -1, 0 or 1, offsets the base 126.
        final short shortKey = (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126);
        final byte byteKey = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
        final int layoutKey = AndroidCharacter.getMirror('0') - 411428642;
        final int inflatableKey = KeyEvent.getDeadChar(0, 0) - 56;
        final int itemKey = 865090936 - KeyEvent.normalizeMetaState(0);
        final String name;
        Object[] out = new Object[1];
        decodeString(shortKey, byteKey, layoutKey, inflatableKey, itemKey, out);
        name = ((String) out[0]).intern();
        uncheckedTriesUsername = (BANNER_V_PADDING_DP + 29) % 128;
        return name;
    }

    @Override
    public final Class getTargetClass() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final Class[] cls = new Class[1];
        cls[0] = Object.class;
        final Object[] args = new Object[1];
        args[0] = this;
        // identityHashCode is looked up and invoked by reflection. Its value and the two constants
        // go to an overload that ignores them.
        return (Class<?>) getDelegates(args, 72068604, -72068604, ((Integer) System.class.getMethod("identityHashCode", cls).invoke(null, this)).intValue());
    }

    /**
     * Ignores the three ints and forwards to the single-argument variant.
     */
    public static Object getDelegates(Object[] objects, int i, int i1, int i2) {
        return getDelegates(objects);
    }

    /**
     * The cast to T is unchecked at run time, so any Throwable, checked or not, propagates. The
     * return type only lets callers write throw sneakyRethrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final StringPairs.Credentials getCredentials() {
        // Two independent decodes with separate key sets produce the pair's first and second
        // strings, in that order.
        final short shortKey = (short) (42 - (ViewConfiguration.getPressedStateDuration() >> 16));
        final float minVolume = AudioTrack.getMinVolume();
        final byte byteKey = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        final int layoutKey = -411428606 + (ViewConfiguration.getTouchSlop() >> 8);
        final int inflatableKey = View.resolveSize(0, 0) - 56;
        final int itemKey = (ViewConfiguration.getFadingEdgeLength() >> 16) + 865090917;

        final String first;

        Object[] out = new Object[1];
        decodeString(shortKey, byteKey, layoutKey, inflatableKey, itemKey, out);
        first = ((String) out[0]).intern();

        final short shortKey2 = (short) (118 - (ViewConfiguration.getEdgeSlop() >> 16));
        final byte byteKey2 = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);

        final float maxVolume = AudioTrack.getMaxVolume();
        final int layoutKey2 = -411428649 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        final int inflatableKey2 = -56 - ExpandableListView.getPackedPositionType(0L);

        final int itemKey2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 865090933;

        final String second;

        Object[] out2 = new Object[1];
        decodeString(shortKey2, byteKey2, layoutKey2, inflatableKey2, itemKey2, out2);
        second = ((String) out2[0]).intern();
        // The strings are passed to Credentials in decode order, first then second.
        final StringPairs.Credentials pair = new StringPairs.Credentials(first, second);
        int step = BANNER_V_PADDING_DP + 33;
        uncheckedTriesUsername = step % 128;
        if (step % 2 == 0) {
            int trap = 92 / 0;
        }
        return pair;
    }

    @Override
    public final AdapterBase getAdapter() {

        // Reading this static field initializes the PresageAdapterMap class before its constructor
        // runs below.
        final Object instance = (PresageAdapterMap.instance);
        final short shortKey = (short) (127 - TextUtils.indexOf("", "", 0, 0));
        final byte byteKey = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        final int layoutKey = (TextUtils.indexOf("", '0')) - 411428593;
        final float complexToFloat = TypedValue.complexToFloat(0);
        final int inflatableKey = -56 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        final int itemKey = 865090936 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        final String value;
        Object[] out = new Object[1];
        ReflectiveStringDecoder2.decodeString(shortKey, byteKey, layoutKey, inflatableKey, itemKey, out);
        value = ((String) out[0]).intern();
        // The decoded string becomes the adapter's constructor argument.
        final AdapterBase setImageDrawable = new PresageAdapterMap(value);
        int step = BANNER_V_PADDING_DP + 5;
        uncheckedTriesUsername = step % 128;
        if (step % 2 == 0) {
            int trap = 17 / 0;
        }
        return setImageDrawable;
    }
}
