/*
 * Provides a comparison step whose operator string comes from decryptLabel. decryptLabel first
 * expands an encoded char array with DecodeState3.decodeChars. It then treats the first four chars
 * as a key block: each later char is XORed with a key char before a reflectively cached method
 * finishes it. compareResult turns a comparison result into a boolean while advancing the static
 * stateA counter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class LabelDecoderZ extends ComparisonFallback {
    public static int stateA;

    /**
     * Zero and negative results return true on either parity branch; positive results fall
     * through, update stateA and return false.
     */
    @Override
    public final boolean compareResult(int result) {
        int counter = stateA + 11;
        int next = counter % 128;
        if (counter % 2 == 0) {
            int trap = 69 / 0;
            if (result <= 0) {
                return true;
            }
        } else if (result <= 0) {
            return true;
        }
        next += 93;
        stateA = next % 128;
        if (next % 2 != 0) {
            int trap = 50 / 0;
        }
        return false;
    }

    public LabelDecoderZ(AbstractStep abstractStep, AbstractStep abstractStep2, Source adValues) {
        super(abstractStep, abstractStep2, adValues);
    }

    @Override
    public final String operator() {
        Object decodeLabel;
        // The parity of stateA plus 15 chooses which pixel-format query supplies the seed that is
        // passed on to decodeChars.
        if ((stateA + 15) % 2 == 0) {
            Object[] objArr = new Object[1];
            decryptLabel(-ImageFormat.getBitsPerPixel(1), objArr);
            decodeLabel = objArr[0];
        } else {
            Object[] objArr2 = new Object[1];
            decryptLabel(-ImageFormat.getBitsPerPixel(0), objArr2);
            decodeLabel = objArr2[0];
        }
        return ((String) decodeLabel).intern();
    }

    /**
     * Writes the decoded string to result[0]. seed is handed straight to DecodeState3.decodeChars
     * along with a fixed key.
     */
    public static void decryptLabel(int seed, Object[] result) {
        try {
            char[] encoded = "\u4aea\ud44a\u4752\uf753\u4ad6\uaf78".toCharArray();
            DecodeState3 decodeState = new DecodeState3();
            char[] decodeChars = DecodeState3.decodeChars(-6425597328600040689L, encoded, seed);
            // Decoding starts at index 4 because chars 0 to 3 form the key block. The output keeps
            // only chars from index 4 on, so decodeChars must return at least four chars or the
            // String constructor throws.
            decodeState.index = 4;
            while (decodeState.index < decodeChars.length) {
                int position = decodeState.index;
                int keyIndex = decodeState.current = position - 4;
                char char1 = decodeChars[position];
                // Each char is XORed with the key char at position mod 4, so positions 4, 5, 6, 7
                // and 8 pair with key chars 0, 1, 2, 3 and 0. current is set to position minus 4
                // and passed to p as the second argument.
                char char2 = decodeChars[position % 4];
                try {
                    Map methodCache = ReflectionCache.methodCache;
                    // The p and q methods are resolved through ReflectionCache once and stored
                    // under their own keys, so later passes skip the class lookup.
                    Object method = methodCache.get(983860882);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class decoderClass = (Class) ReflectionCache.resolveClass((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1, (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), 40 - android.os.Process.getGidForName(""));
                        method = decoderClass.getMethod("p", long.class, long.class, long.class);
                        methodCache.put(983860882, method);
                    }
                    decodeChars[position] = (Character) ((Method) method).invoke(null, (long) (char1 ^ char2), (long) keyIndex, 4473807744205974448L);
                    // The body never increments index, so the loop ends only through the state
                    // object handed to q on each pass.
                    method = methodCache.get(-2082235053);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(KeyEvent.keyCodeFromString(""), (char) (KeyEvent.getMaxKeyCode() >> 16), 41 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("q", Object.class, Object.class);
                        methodCache.put(-2082235053, method);
                    }
                    ((Method) method).invoke(null, decodeState, decodeState);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // For an 8-char array, chars 4 to 7 become the 4-char result.
            result[0] = new String(decodeChars, 4, decodeChars.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
