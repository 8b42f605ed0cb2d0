/*
 * Performs the division for a two-operand arithmetic step, and builds the string that operator
 * returns at runtime through decryptInto. divide picks the numeric type of its result from the
 * types of its operands. decryptInto adds an offset to each source char, passes each char through
 * reflectively loaded methods cached in ReflectionCache.methodCache, and then rotates the array.
 * The four static counters are shared by all instances and are advanced on each call, and their
 * parity chooses between branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class ExpressionEvaluator extends ArithmeticOperation {
    /**
     * Each counter is rewritten as a sum taken mod 128, so it stays in 0..127. The parity of that
     * sum picks the branch taken in operator, decryptInto and divide.
     */
    public static int stateB = 1;
    public static int stateD;
    public static int stateA = 1;
    public static int stateC;

    public ExpressionEvaluator(AbstractStep abstractStep, AbstractStep abstractStep2, Source adValues) {
        super(abstractStep, abstractStep2, adValues);
    }

    @Override
    public final String operator() {
        int counter = stateC + 65;
        stateA = counter % 128;
        Object decoded;
        // Both branches fill a one-slot array through decryptInto and differ only in the arguments
        // they build from platform calls.
        if (counter % 2 == 0) {
            Object[] objArr = new Object[1];
            decryptInto(objArr, -TextUtils.lastIndexOf("", 'n', 0), 1 - android.os.Process.myPid() % 26, -16777119 - Color.rgb(0, 0, 0));
            decoded = objArr[0];
        } else {
            Object[] objArr = new Object[1];
            decryptInto(objArr, -TextUtils.lastIndexOf("", '0', 0), (android.os.Process.myPid() >> 22) + 1, -16777119 - Color.rgb(0, 0, 0));
            decoded = objArr[0];
        }
        // Interning makes equal results share one String instance.
        return ((String) decoded).intern();
    }

    /**
     * Writes its result into objArr[0] rather than returning it. length sets the output size,
     * offset is added to each source char, and shift rotates the decoded chars left once the loop
     * ends.
     */
    public static void decryptInto(Object[] objArr, int length, int shift, int offset) {
        try {
            int counter = stateB + 109;
            stateD = counter % 128;
            if (counter % 2 != 0) {
                "\0".toCharArray();
                throw null;
            }
            char[] source = "\0".toCharArray();
            stateB = (stateD + 17) % 128;
            CharCursor charCursor = new CharCursor();
            char[] chars = new char[length];
            charCursor.index = 0;
            stateB = (stateD + 51) % 128;
            // The loop never increments index itself. The cached s method receives the cursor on
            // every pass, and the loop ends only once index reaches length.
            while (charCursor.index < length) {
                int position = charCursor.index;
                char shifted = chars[position] = (char) (offset + (charCursor.current = source[position]));
                try {
                    Map methodCache = ReflectionCache.methodCache;
                    // Each reflective lookup runs once per cache key. On a miss the class is
                    // resolved through ReflectionCache, the method is found by name and parameter
                    // types and then stored, so later calls reuse the cached Method.
                    Object method = methodCache.get(-730692012);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.resolveClass(-1 - ImageFormat.getBitsPerPixel(0), (char) KeyEvent.keyCodeFromString(""), (ViewConfiguration.getPressedStateDuration() >> 16) + 41);
                        method = decoderClass.getMethod("r", int.class, int.class);
                        methodCache.put(-730692012, method);
                    }
                    // The shifted char is replaced by the result of the static r method, which is
                    // called with the char as an int and a fixed second argument.
                    chars[position] = (Character) ((Method) method).invoke(null, (int) shifted, 287397407);
                    method = methodCache.get(-1658588331);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(ImageFormat.getBitsPerPixel(0) + 1, (char) TextUtils.indexOf("", "", 0), Color.blue(0) + 41)).getMethod("s", Object.class, Object.class);
                        methodCache.put(-1658588331, method);
                    }
                    ((Method) method).invoke(null, charCursor, charCursor);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown when present to surface the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by shift: the first shift chars move to the end and the rest move to
            // the front. With length 5 and shift 2, abcde becomes cdeab.
            if (shift > 0) {
                charCursor.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - charCursor.shift, charCursor.shift);
                System.arraycopy(copy, charCursor.shift, chars, 0, length - charCursor.shift);
            }
            objArr[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Number divide(Number number, Number number2) {
        // The result type follows the widest operand. Any Double gives floating division,
        // otherwise any Long gives long division, otherwise int division truncates toward zero.
        // For example, 7 and 2 give 3, 7.0 and 2 give 3.5, and -7 and 2 give -3.
        if ((number instanceof Double) || (number2 instanceof Double)) {
            Double d = number.doubleValue() / number2.doubleValue();
            int i = stateC + 55;
            stateA = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return d;
        } else if ((number instanceof Long) || (number2 instanceof Long)) {
            // Long and int division by zero throw ArithmeticException, while the Double branch
            // yields Infinity or NaN instead.
            return number.longValue() / number2.longValue();
        } else {
            Integer num = number.intValue() / number2.intValue();
            int i2 = stateA + 51;
            stateC = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return num;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(x) so the compiler
        // treats that path as ended.
        throw (T) thrown;
    }
}
