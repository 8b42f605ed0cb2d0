/*
 * An inequality comparison: each of its three hooks returns true exactly when its inputs differ.
 * `compareStrings` compares by value, `compareObjects` by reference, and `compareResult` takes a
 * nonzero result as a difference. `operator` gets a char array from `DecodeState3.prepare` and
 * uses its first four chars to mix each later char. Each mixed char passes through reflective
 * helper `p`, and helper `q` advances a `DecodeState3` cursor. The result is the text after those
 * four chars. Static counters, shared by every instance, are rewritten modulo 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class StringDecoderC extends ComparisonExpression {
    public static int callCount;
    public static int callParity = 1;
    public static int decodeCount;
    public static int decodeParity = 1;

    public StringDecoderC(AbstractStep fallbackA, AbstractStep fallbackB, Source source) {
        super(fallbackA, fallbackB, source);
    }

    @Override
    public final boolean compareStrings(String str1, String str2) {
        callCount = (callParity + 105) % 128;
        // A null `str1` throws `NullPointerException`; a null `str2` makes `equals` false, so the
        // method returns true.
        if (!str1.equals(str2)) {
            callCount = (callParity + 23) % 128;
            return true;
        }
        return false;
    }

    @Override
    public final boolean compareObjects(Object object1, Object object2) {
        int parity = callParity;
        callCount = (parity + 33) % 128;
        boolean differ = false;
        // Reference identity, not `equals`: two distinct objects with equal contents count as
        // differing.
        if (object1 != object2) {
            parity += 123;
            int i = parity % 128;
            callCount = i;
            differ = true;
            i += 85;
            callParity = i % 128;
        }
        return differ;
    }

    @Override
    public final boolean compareResult(int comparisonResult) {
        int i = (callCount + 31) % 128;
        callParity = i;
        // Example: compareTo results of 3 or -3 return true, and 0 returns false.
        if (comparisonResult != 0) {
            i += 79;
            callCount = i % 128;
            return true;
        }
        return false;
    }

    @Override
    public final String operator() {
        try {
            callParity = (callCount + 25) % 128;
            int offset = 1 - KeyEvent.normalizeMetaState(0);
            int i = decodeParity + 93;
            decodeCount = i % 128;
            if (i % 2 != 0) {
                "\u6ea4\u6e85\u82b0\u58dc\uadc5\ueca4".toCharArray();
                throw null;
            }
            char[] chars = "\u6ea4\u6e85\u82b0\u58dc\uadc5\ueca4".toCharArray();
            DecodeState3 cursor = new DecodeState3();
            // The loop reads `cArr[i2 % 4]` only for `i2` ≥ 4, so the first four chars act as a
            // mixing key and are left out of the output.
            char[] cArr = DecodeState3.prepare(1969550326341818961L, chars, offset);
            cursor.index = 4;
            decodeParity = (decodeCount + 71) % 128;
            while (true) {
                int i2 = cursor.index;
                if (i2 >= cArr.length) {
                    break;
                }
                // `position` is the char's place in the output; for `i2` = 6 it is 2, and the char
                // is mixed with `cArr[2]`.
                int i3 = cursor.position = i2 - 4;
                long mixed = cArr[i2] ^ cArr[i2 % 4];
                long step = i3;
                Throwable error;
                attempt: {
                    Map map;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = -8966483649737635090L;
                        args[1] = step;
                        // `p` receives the mixed char, its output position and a fixed long, and
                        // returns the decoded char.
                        args[0] = mixed;
                        map = ReflectionCache.methodCache;
                        Object method = map.get(983860882);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.loadClass(-1 - android.os.Process.getGidForName(""),
                                    (char) (android.os.Process.getGidForName("") + 1), 41 - TextUtils.indexOf("", ""));
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = helperClass.getMethod("p", types);
                            map.put(983860882, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break attempt;
                    }
                    // Writes in place; since `i2` % 4 < 4 ≤ `i2`, a key char is never overwritten.
                    cArr[i2] = charValue;
                    try {
                        Object[] args = new Object[2];
                        // `q` gets the cursor twice; the loop ends only if `q` advances
                        // `cursor.index`.
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = map.get(-2082235053);
                        if (method == null) {
                            int blue = Color.blue(0);
                            char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(blue, c,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40))
                                    .getMethod("q", Object.class, Object.class);
                            map.put(-2082235053, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Unwraps the reflection wrapper and rethrows the helper's own exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Skips the four key chars; an array of exactly four chars yields an empty string.
            String str = new String(cArr, 4, cArr.length - 4).intern();
            callParity = (callCount + 63) % 128;
            return str;
        } catch (Throwable t) {
            // Rethrows failures unchecked so `operator` needs no throws clause.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
