/*
 * Supplies a KeySource for the IronSourceAdQuality class, with each string produced by
 * decodeString from an encoded input and a length. decodeString has DecodeState3.prepare build a
 * char array whose first four entries act as a repeating key for the rest. Each later char is
 * XORed with the key entry at its position mod 4, mapped to a Character through a reflected method
 * and written back, and the key prefix is dropped from the output. Reflected methods are cached in
 * ReflectionCache.methodCache, and the four static counters are stepped mod 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.Method;
import java.util.Map;

public final class SdkKeyProvider implements KeySource {

    @Override
    public final Class getTargetClass() {
        // Worked example from the initial methodIndex 1: i2 is 86, which is even, so the division
        // is skipped and taskIndex becomes 88. An odd i2 would end the call with an
        // ArithmeticException.
        int i = methodIndex;
        int i2 = i + 85;
        taskIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 0 / 0;
        }
        taskIndex = (i + 87) % 128;
        return IronSourceAdQuality.class;
    }

    @Override
    public final String getKey() {
        Object value;
        // The parity of the stepped counter picks one of two length expressions, so the length
        // used depends on earlier calls.
        int i = taskIndex;
        int i2 = (i + 75) % 128;
        methodIndex = i2;
        if (i2 % 2 == 0) {
            Object[] args = new Object[1];
            decodeString((ViewConfiguration.getScrollBarSize() - 48), "", args);
            value = args[0];
        } else {
            Object[] args2 = new Object[1];
            decodeString((ViewConfiguration.getScrollBarSize() >> 8), "", args2);
            value = args2[0];
        }
        String key = ((String) value).intern();
        methodIndex = (taskIndex + 35) % 128;
        return key;
    }

    @Override
    public final String getName() {
        methodIndex = (taskIndex + 27) % 128;
        Object[] args = new Object[1];
        decodeString(TextUtils.getOffsetAfter("", 0), "", args);
        String key = ((String) args[0]).intern();
        int i = (taskIndex + 107) % 128;
        methodIndex = i;
        // An odd counter returns the key, while an even one throws a NullPointerException after
        // decoding.
        if (i % 2 == 0) {
            throw null;
        }
        return key;
    }

    @Override
    public final AdapterBase getAdapter() {
        // Reading StringDecoder2.turn initialises that class before the adapter string is decoded.
        int i = StringDecoder2.turn;
        Object[] args = new Object[1];
        // axisFromString returns -1 for an unknown name such as the empty string, so the length
        // passed here is 0.
        decodeString(MotionEvent.axisFromString("") + 1, "", args);
        String key = ((String) args[0]).intern();
        StringDecoder2 stringDecoder2 = new StringDecoder2(key);
        methodIndex = (taskIndex + 27) % 128;
        return stringDecoder2;
    }

    @Override
    public final StringPairs.Credentials getCredentials() {
        Object[] args = {this};
        try {
            return (StringPairs.Credentials) createKeyPair(args, -53899927, 53899927, ((Integer) System.class.getMethod("", new Class[]{Object.class}).invoke(null, new Object[]{this})).intValue());
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Decodes two strings that become the two constructor arguments of StringPairs.Credentials.
     * The counters' parity then decides between returning the pair and throwing a
     * NullPointerException.
     */
    public static Object createKeyPair(Object[] params, int encodedTypeHash, int typeHashMask, int pitch) {
        SdkKeyProvider provider = (SdkKeyProvider) params[0];

        Object[] args = new Object[1];
        decodeString(TextUtils.getTrimmedLength(""), "", args);
        String key = ((String) args[0]).intern();

        Object[] args2 = new Object[1];
        decodeString(ViewConfiguration.getScrollBarSize() >> 8, "", args2);
        StringPairs.Credentials pair = new StringPairs.Credentials(key, ((String) args2[0]).intern());
        int i = methodIndex + 75;
        taskIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return pair;
    }

    public static void decodeString(int length, String encoded, Object[] result) {
        try {
            // This counter step happens before any decoding, so it still takes effect if decoding
            // later throws.
            nextIndex = (lastIndex + 7) % 128;
            char[] chars = encoded.toCharArray();
            DecodeState3 decodeState3 = new DecodeState3();
            // prepare must return at least four chars. With fewer, the loop is skipped and the
            // final String constructor throws because its count would be negative.
            char[] decoded = DecodeState3.prepare(700497429663934018L, chars, length);
            decodeState3.position = 4;
            while (true) {
                int pos = decodeState3.position;
                if (pos < decoded.length) {
                    // offset is the zero-based place in the output. For example, position 6 has
                    // offset 2 and is mixed with key entry decoded[2].
                    int offset = decodeState3.offset = pos - 4;
                    long mixed = decoded[pos] ^ decoded[pos % 4];
                    long offsetValue = offset;
                    Map map;
                    char character;
                    // Resolved methods are cached by id.
                    try {
                        Object[] args = new Object[]{mixed, offsetValue, -7963151916158880003L};
                        map = ReflectionCache.methodCache;
                        Object method = map.get(983860882);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    41 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            method = cls.getMethod("", long.class, long.class, long.class);
                            map.put(983860882, method);
                        }
                        character = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // Positions below 4 are never overwritten, so every later char is mixed with
                    // the original key.
                    decoded[pos] = character;
                    try {
                        // This reflected call must advance decodeState3.position, because the loop
                        // has no other step.
                        Object[] args = new Object[]{decodeState3, decodeState3};
                        Object method = map.get(-2082235053);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(-1 - android.os.Process.getGidForName(""),
                                    (char) View.resolveSize(0, 0), 41 - Color.red(0)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-2082235053, method);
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
                    // Dropping the four-char key means a prepared array of length 7 yields a
                    // three-char string.
                    String str = new String(decoded, 4, decoded.length - 4);
                    lastIndex = (nextIndex + 79) % 128;
                    result[0] = str;
                    return;
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Erasure makes the cast a no-op, so checked throwables pass through unchanged behind a
     * RuntimeException return type.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The methods above step this counter and the other three by fixed amounts mod 128, so each
     * stays within 0 to 127 after its first update.
     */
    public static int lastIndex = 0;

    public static int taskIndex = 0;

    public static int nextIndex = 1;

    public static int methodIndex = 1;
}
