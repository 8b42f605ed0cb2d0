/*
 * Answers a named request with SDK information. handle compares the request name with a string
 * from decode and on a match returns the controller's SDK info JSON; any other name gives null.
 * decode builds a char buffer from a fixed key and a sign value. It rewrites every char after the
 * first four through methods loaded by reflection and cached in ReflectionLoader.methodCache, then
 * returns the rest as a String. The static state/seed pairs are counters shared across calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public final class ConfigLoader implements EventHandler {
    /**
     * Counter pair advanced by handle; seed starts at 1.
     */
    public static int state;
    public static int seed = 1;
    /**
     * Counter pair advanced by decode; seed2 starts at 1.
     */
    public static int state2;
    public static int seed2 = 1;
    /**
     * Must be set before handle gets the matching name, or the info lookup throws
     * NullPointerException.
     */
    public AdQualityController adManager;

    @Override
    public final JSONObject handle(String str, JSONObject data) {
        // The parity of seed + 23 picks one of two branches with identical bodies, so the result
        // does not depend on it.
        int i = seed + 23;
        state = i % 128;
        JSONObject result;
        if (i % 2 != 0) {
            // The sign of AudioTrack.getMaxVolume (1, 0 or -1) is the input to decode. For
            // example, a maximum volume of 1.0 gives 1.
            float maxVolume = AudioTrack.getMaxVolume();
            int sign = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
            Object[] objArr = new Object[1];
            decode(sign, objArr);
            // The comparison uses equals, so intern does not change whether it matches. A null str
            // throws NullPointerException.
            if (str.equals(((String) objArr[0]).intern())) {
                seed = (state + 47) % 128;
                result = this.adManager.getSdkInfoJson();
                state = (seed + 121) % 128;
                return result;
            }
        } else {
            float maxVolume = AudioTrack.getMaxVolume();
            int sign = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
            Object[] objArr = new Object[1];
            decode(sign, objArr);
            if (str.equals(((String) objArr[0]).intern())) {
                seed = (state + 47) % 128;
                result = this.adManager.getSdkInfoJson();
                state = (seed + 121) % 128;
                return result;
            }
        }
        int i1 = state + 117;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        // A request name that does not match the string from decode yields null.
        return null;
    }

    // Decodes an obfuscated string; the result is stored in objArr[0].
    public static void decode(int i, Object[] objArr) {
        try {
            state2 = (seed2 + 109) % 128;
            char[] source = "".toCharArray();
            DecodeState3 tmp = new DecodeState3();
            // createBuffer fills the working buffer. Its first four chars act as a repeating key
            // and are left out of the result.
            char[] b = DecodeState3.createBuffer(9107633342789885937L, source, i);
            // Work starts at index 4 because indices 0 to 3 hold the key.
            tmp.index = 4;
            while (true) {
                // The loop never increments tmp.index itself. It ends only when the reflective
                // call at the bottom of each pass moves the index forward.
                int index = tmp.index;
                if (index >= b.length) {
                    break;
                }
                seed2 = (state2 + 31) % 128;
                // position is the offset in the output. For example, index 6 gives position 2.
                int position = tmp.position = index - 4;
                // Each char is XORed with the key char at index % 4 before the transform, so index
                // 6 pairs with b[2].
                long mixed = b[index] ^ b[index % 4];
                long offset = position;
                try {
                    Map methodCache = ReflectionLoader.methodCache;
                    // The transform method is resolved once and cached under a fixed key, so later
                    // passes and calls skip class loading.
                    Object method = methodCache.get(983860882);
                    if (method == null) {
                        Class loaded = (Class) ReflectionLoader.loadClass(View.combineMeasuredStates(0, 0),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                Gravity.getAbsoluteGravity(0, 0) + 41);
                        method = loaded.getMethod("", long.class, long.class, long.class);
                        methodCache.put(983860882, method);
                    }
                    // A static call (null receiver) with the mixed char, its position and a fixed
                    // long. The returned Character replaces b[index].
                    char charValue = (Character) ((Method) method).invoke(null,
                            new Object[]{mixed, offset, -1828099211561857202L});
                    b[index] = charValue;
                    Object advanceMethod = methodCache.get(-2082235053);
                    if (advanceMethod == null) {
                        int resolveSize = View.resolveSize(0, 0);
                        char classChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        advanceMethod = ((Class) ReflectionLoader.loadClass(resolveSize, classChar,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40))
                                .getMethod("", Object.class, Object.class);
                        methodCache.put(-2082235053, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, new Object[]{tmp, tmp});
                } catch (Throwable e) {
                    // Reflective calls wrap failures in InvocationTargetException. Rethrowing the
                    // cause brings up the underlying exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The four key chars are skipped, so a buffer of length n gives a string of n - 4
            // chars.
            String result = new String(b, 4, b.length - 4);
            seed2 = (state2 + 33) % 128;
            // The result is returned through objArr[0], so callers must pass an array with at
            // least one element.
            objArr[0] = result;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow without
            // being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the generic T lets a checked Throwable leave a method without a throws clause.
     * The method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
