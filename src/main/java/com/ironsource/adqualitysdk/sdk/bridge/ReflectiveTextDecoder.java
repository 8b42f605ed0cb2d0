/*
 * Supplies the same KeySource values through decodeChars, which takes a numeric seed and a
 * character string and writes its result into out[0]. decodeChars walks the characters twice with
 * a DecodeState2 cursor that only reflective helpers advance. The first pass maps each character
 * to a long, XOR-masks it and stores it in constants. The second pass narrows each constant to a
 * char. The accessors update AdsRequest2 and ANALYTICS_EVENT_META_DATA_KEY modulo 128, so their
 * values depend on the order of calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.smaato.sdk.core.SmaatoSdk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveTextDecoder implements KeySource {

    /**
     * Step counter written by getName and getAdapter and read by the other accessors and
     * getDelegates. Every write is reduced modulo 128.
     */
    public static int AdsRequest2;
    public static int ANALYTICS_EVENT_META_DATA_KEY = 1;

    @Override
    public final String getKey() {
        // The parity of the step picks the seed expression. For example, AdsRequest2 1 gives step
        // 106, which is even, so the first branch runs.
        int step = AdsRequest2 + 105;
        ANALYTICS_EVENT_META_DATA_KEY = step % 128;
        Object result;
        if ((step % 2) == 0) {
            int seed = 17334 / View.MeasureSpec.getSize(1);
            Object[] out = new Object[1];
            decodeChars(seed, "",
                    out);
            result = out[0];
        } else {
            int seed = View.MeasureSpec.getSize(0) + 11027;
            Object[] out = new Object[1];
            decodeChars(seed, "",
                    out);
            result = out[0];
        }
        // Both branches leave their String in result, and it is interned before it is returned.
        return ((String) result).intern();
    }

    @Override
    public final StringPairs.Credentials getCredentials() {

        final String value;

        Object[] out = new Object[1];
        // Two separate decodes, each with its own seed, give the first and second credential
        // strings.
        final int seed = 3119 - View.MeasureSpec.getSize(0);
        decodeChars(seed, "",
                out);
        value = ((String) out[0]).intern();

        final String v2;

        Object[] out2 = new Object[1];
        final int seed2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 31627;
        decodeChars(seed2, "", out2);
        v2 = ((String) out2[0]).intern();

        final StringPairs.Credentials reversedString = new StringPairs.Credentials(value, v2);
        ANALYTICS_EVENT_META_DATA_KEY = ((AdsRequest2 + 73) % 128);
        return reversedString;
    }

    @Override
    public final String getName() {

        AdsRequest2 = ((ANALYTICS_EVENT_META_DATA_KEY + 71) % 128);
        // The seed comes from a fixed base less a key-code lookup. The counter is advanced before
        // and after the decode.
        int seed = 35993 - KeyEvent.keyCodeFromString("");
        Object[] out = new Object[1];
        decodeChars(seed, "", out);
        String name = ((String) out[0]).intern();
        AdsRequest2 = ((ANALYTICS_EVENT_META_DATA_KEY + 59) % 128);

        return name;
    }

    /**
     * Updates ANALYTICS_EVENT_META_DATA_KEY twice from AdsRequest2 and returns the Smaato class.
     * For example, AdsRequest2 0 gives 31, then step 113, which is odd, so the class is returned.
     */
    public static Class getDelegates(Object[] objects) {
        ReflectiveTextDecoder ref1 = (ReflectiveTextDecoder) objects[0];
        int current = AdsRequest2;
        ANALYTICS_EVENT_META_DATA_KEY = (current + 31) % 128;
        Class<SmaatoSdk> delegate = SmaatoSdk.class;

        int step = current + 113;
        ANALYTICS_EVENT_META_DATA_KEY = (step % 128);
        if ((step % 2) == 0) {
            throw null;
        }
        return delegate;
    }

    @Override
    public final AdapterBase getAdapter() {

        // Reading this static field initializes the BannerViewHelper class before its constructor
        // runs below.
        final Object instance = (BannerViewHelper.instance);

        final int seed = 35992 - TextUtils.indexOf("", '0', 0);
        Object[] out = new Object[1];
        decodeChars(seed, "", out);
        String value = ((String) out[0]).intern();
        final AdapterBase setImageDrawable = new BannerViewHelper(value);
        int step = ANALYTICS_EVENT_META_DATA_KEY + 105;
        AdsRequest2 = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return setImageDrawable;
    }

    // Decodes the given characters through reflectively resolved helpers that also advance key.index;
    // the result is stored in out[0].
    public static void decodeChars(int locale, String layout, Object[] out) {
        try {
            char[] chars = layout.toCharArray();
            // The seed becomes key.key, so the helpers can read it along with the cursor.
            DecodeState2 key = new DecodeState2();
            key.key = locale;
            // constants holds one slot per input character, filled in the first pass and read in
            // the second.
            final int length = chars.length;
            long[] constants = new long[length];
            key.index = 0;
            Throwable failure;
            while (true) {
                int index = key.index;
                // The loop re-reads key.index on each turn, so the helper call is what moves the
                // cursor forward. Once the cursor passes the last character, the second pass
                // starts with the cursor reset to 0.
                if (index >= chars.length) {
                    char[] decoded = new char[length];
                    key.index = 0;
                    while (true) {
                        int position = key.index;
                        if (position >= chars.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        // Narrowing to char keeps only the low 16 bits of each stored constant.
                        decoded[position] = (char) (int) constants[position];
                        try {
                            Object[] params = new Object[2];
                            params[1] = key;
                            params[0] = key;
                            Map cacheMap = ReflectionCache.cache;
                            Object val = cacheMap.get(-453221336);
                            if (val == null) {
                                int classIndex = AndroidCharacter.getMirror('0') - 48;
                                char marker = (char) Drawable.resolveOpacity(0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                val = ((Class) ReflectionCache.lookupClass(classIndex, marker,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cacheMap.put(-453221336, val);
                            }
                            ((Method) val).invoke(null, params);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break;
                        }
                    }
                    // Reached only after a helper failure in the second pass. Breaking the outer
                    // loop leads to the rethrow.
                    break;
                }
                char c = chars[index];
                Map cacheMap;
                long mixed;
                try {
                    Object[] params = new Object[3];
                    params[2] = key;
                    params[1] = key;
                    params[0] = (int) c;
                    cacheMap = ReflectionCache.cache;
                    Object val = cacheMap.get(-897560928);
                    if (val == null) {
                        int classIndex = Color.rgb(0, 0, 0) + 16777216;
                        char marker = (char) View.MeasureSpec.getSize(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        val = ((Class) ReflectionCache.lookupClass(classIndex, marker, 41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("", int.class, Object.class, Object.class);
                        cacheMap.put(-897560928, val);
                    }
                    // The helper receives the character code and the cursor twice, and returns a
                    // long.
                    mixed = (Long) ((Method) val).invoke(null, params);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break;
                }
                // The long is stored after XOR with a fixed mask. The second pass narrows the
                // stored value as it is.
                constants[index] = mixed ^ 0xfd9d5077aafbd862L;
                try {
                    Object[] params = new Object[2];
                    params[1] = key;
                    params[0] = key;
                    // Reuses the map fetched above. The cache key is shared with the second pass,
                    // so one cached Method advances the cursor in both passes.
                    Object val2 = cacheMap.get(-453221336);
                    if (val2 == null) {
                        val2 = ((Class) ReflectionCache.lookupClass(-16777216 - Color.rgb(0, 0, 0), (char) TextUtils.getTrimmedLength(""),
                                TextUtils.indexOf("", "", 0, 0) + 41)).getMethod("", Object.class, Object.class);
                        cacheMap.put(-453221336, val2);
                    }
                    ((Method) val2).invoke(null, params);
                    // On success the loop restarts at the new key.index. Falling through to the
                    // break means the helper threw.
                    continue;
                } catch (Throwable throwable) {
                    failure = throwable;
                }
                break;
            }
            // When the failure has a cause, such as the target exception of a failed invoke, the
            // cause is rethrown instead.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    @Override
    public final Class getTargetClass() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final Class[] cls = new Class[1];
        cls[0] = Object.class;
        final Object[] args = new Object[1];
        args[0] = this;
        // A System method is looked up reflectively by the given name and invoked on this. Its
        // Integer result and the two constants go to an overload that ignores them.
        return (Class<?>) getDelegates(args, -1581235958, 1581235958, ((Integer) System.class.getMethod("", cls).invoke(null, this)).intValue());
    }

    /**
     * Ignores the three ints and forwards to the single-argument variant.
     */
    public static Object getDelegates(Object[] objects, int i, int i1, int i2) {
        return getDelegates(objects);
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, propagate from decodeChars.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
