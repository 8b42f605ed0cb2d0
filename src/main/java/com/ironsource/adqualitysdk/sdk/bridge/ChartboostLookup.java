/*
 * Supplies Chartboost lookup data through the KeySource interface, building each string by running
 * decodeString over an encoded literal and interning the result. getAdapter and getCredentials
 * wrap decoded strings in a ChartboostAdapter and a StringPairs.Credentials pair, and
 * getTargetClass goes through resolveClass to getChartboostClass, which returns the Chartboost
 * class object. decodeString resolves its per-character helpers reflectively and stores each
 * Method in the shared MethodCache.methods map under an integer key, so later calls reuse it. Most
 * methods read and rewrite the static flowCounter and flowStep, so their values depend on the
 * order in which the methods run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.chartboost.sdk.Chartboost;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class ChartboostLookup implements KeySource {
    // Counters that drive the opaque branch checks below.
    public static int flowCounter;
    /**
     * Both counters start below 128 and every update takes a nonnegative sum modulo 128, so they
     * always stay in 0..127.
     */
    public static int flowStep = 1;

    // Decodes the encoded string into currentString[0], resolving the helper methods reflectively.
    public static void decodeString(int length, String name, Object[] currentString) {
        try {
            char[] chars = name.toCharArray();
            DecodeState3 decodeState3 = new DecodeState3();
            // The loop starts at index 4, and each later entry is XORed with decoded[cursor % 4],
            // so the first four entries act as a repeating key block; for example, cursor 9 is
            // mixed with decoded[1] and gets position 5.
            char[] decoded = DecodeState3.prepare(-3065142181272557095L, chars, length);
            decodeState3.cursor = 4;
            while (true) {
                int cursor = decodeState3.cursor;
                if (cursor >= decoded.length) {
                    break;
                }
                // The position counts from the start of the payload, so cursor 4 maps to position
                // 0.
                int position = decodeState3.current = cursor - 4;
                long mixed = decoded[cursor] ^ decoded[cursor % 4];
                long positionValue = position;
                Throwable error;
                failed: {
                    Map methods;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        // The argument order (mixed value, position, fixed constant) matches the
                        // three long parameters the helper is looked up with.
                        args[2] = 5599087436635273574L;
                        args[1] = positionValue;
                        args[0] = mixed;
                        methods = MethodCache.methods;
                        Object method = methods.get(983860882);
                        // The helper is resolved only when the shared cache has no entry for this
                        // key, and it is stored so that later characters and later calls skip the
                        // reflective lookup.
                        if (method == null) {
                            Class cls = (Class) MethodCache.loadClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.alpha(0) + 41);
                            Class[] paramTypes = new Class[3];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            method = cls.getMethod("", paramTypes);
                            methods.put(983860882, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // The character returned by the helper replaces the payload entry in place, so
                    // the final string is read straight from this array.
                    decoded[cursor] = charValue;
                    // The loop body never advances cursor itself, so progress through the array
                    // depends on this helper updating decodeState3 before the continue re-reads
                    // the cursor.
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState3;
                        args[0] = decodeState3;
                        Object method = methods.get(-2082235053);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(-1 - TextUtils.indexOf("", '0', 0),
                                    (char) (KeyEvent.getMaxKeyCode() >> 16), Gravity.getAbsoluteGravity(0, 0) + 41))
                                    .getMethod("", Object.class, Object.class);
                            methods.put(-2082235053, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Exceptions thrown inside a reflectively invoked method arrive wrapped, so the
                // underlying cause is rethrown when present; lookup failures that carry no cause
                // are rethrown as they are.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The four key-block entries are left out of the result, so an array of exactly four
            // entries yields an empty string and a shorter one makes the String constructor throw.
            currentString[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            // Writing this as a throw statement satisfies the compiler's flow analysis, while
            // sneakyThrow lets checked throwables escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static Class getChartboostClass(Object[] args) {
        // The cast fails with ClassCastException unless the caller puts a ChartboostLookup in
        // args[0]; getTargetClass passes this for that reason.
        ChartboostLookup chartboostLookup = (ChartboostLookup) args[0];
        // Starting from flowCounter 0, flowStep becomes 53 and flowCounter becomes 56.
        int step = flowStep = (flowCounter + 53) % 128;
        Class<Chartboost> cls = Chartboost.class;
        int next = step + 3;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return cls;
    }

    /**
     * The three int parameters are not read here; only args is forwarded.
     */
    public static Object resolveClass(Object[] args, int origLength, int updatedGetIndex, int updatedType) {
        return getChartboostClass(args);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.KeySource
    public final String getKey() {
        // The parity of flowStep + 31 picks which length expression is passed to decodeString;
        // with flowStep 1 the sum is 32, which is even, so the else branch runs.
        int i = flowStep + 31;
        flowCounter = i % 128;
        Object decoded;
        if (i % 2 != 0) {
            int length = ViewConfiguration.getWindowTouchSlop() * 18 + 1;
            Object[] result = new Object[1];
            decodeString(length, "",
                    result);
            decoded = result[0];
        } else {
            int length = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] result = new Object[1];
            decodeString(length, "",
                    result);
            decoded = result[0];
        }
        // Interning makes equal keys share one String instance.
        String key = ((String) decoded).intern();
        flowStep = (flowCounter + 49) % 128;
        return key;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.KeySource
    public final AdapterBase getAdapter() {
        long cipherKey = ChartboostAdapter.cipherKey;
        int length = 1 - TextUtils.getOffsetBefore("", 0);
        Object[] result = new Object[1];
        decodeString(length, "", result);
        String decoded = ((String) result[0]).intern();
        // The adapter is built from the decoded string, which is produced before the counter
        // update below.
        ChartboostAdapter chartboostAdapter = new ChartboostAdapter(decoded);
        int i = flowStep + 59;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int unused = 66 / 0;
        }
        return chartboostAdapter;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.KeySource
    public final StringPairs.Credentials getCredentials() {
        int length = 1 - Color.red(0);
        Object[] result = new Object[1];
        decodeString(length, "",
                result);
        String first = ((String) result[0]).intern();
        int length2 = 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] result2 = new Object[1];
        decodeString(length2, "", result2);
        String second = ((String) result2[0]).intern();
        // The first decoded string becomes the pair's first element and the second decoded string
        // its second, so swapping the two decode calls would swap the credentials.
        StringPairs.Credentials pair = new StringPairs.Credentials(first, second);
        int i = flowStep + 13;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return pair;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.KeySource
    public final String getName() {
        flowCounter = (flowStep + 99) % 128;
        int length = -TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] result = new Object[1];
        decodeString(length, "", result);
        String label = ((String) result[0]).intern();
        flowCounter = (flowStep + 77) % 128;
        return label;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.KeySource
    public final Class getTargetClass() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Wrapping this in args lets the cast in getChartboostClass succeed; failures of the
        // reflective call surface as the checked exceptions this method declares.
        Object[] args = {this};
        Class[] paramTypes = {Object.class};
        return (Class) resolveClass(args, 1723456920, -1723456920,
                ((Integer) System.class.getMethod("", paramTypes).invoke(null, this)).intValue());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
