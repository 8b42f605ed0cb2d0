/*
 * Makes an install identifier at construction from a decoded prefix followed by a random UUID with
 * a decoded substring removed, and returns a stored value in place of it when the settings JSON
 * has one. String constants are built at run time by decrypt, a keyed routine whose per-character
 * steps are static helpers found by reflection and cached in ReflectionCache.methodCache. decrypt
 * shares a DecodeState with those helpers. Static counters are moved modulo 128 as the methods
 * run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public final class InstallIdentity extends BaseSettings {

    public static int stateStep = 1;
    public static int stateIndex = 0;
    public static int stateCursor = 0;
    public static int stateBase = 1;


    public final String installId;

    /**
     * keyMask is XORed into the first key character and stateOffset is added to state[2];
     * result[0] receives a String the same length as input.
     */
    public static void decrypt(char keyMask, int stateOffset, String keyText, String input, Object[] result) {
        try {
            int next = stateBase + 3;
            stateCursor = next % 128;
            if (next % 2 != 0) {
                int i = 18 / 0;
            }
            char[] charArray = input.toCharArray();
            stateCursor = (stateBase + 51) % 128;
            char[] inputChars = charArray;
            char[] keySource = keyText.toCharArray();
            char[] charArray2 = "".toCharArray();
            stateBase = (stateCursor + 97) % 128;
            char[] stateSource = charArray2;
            // Carries position and nextKey between this loop and the reflective helpers.
            DecodeState decodeState = new DecodeState();
            int length = keySource.length;
            // Working copies, because key and state are both changed inside the loop.
            char[] key = new char[length];
            int length2 = stateSource.length;
            char[] state = new char[length2];
            System.arraycopy(keySource, 0, key, 0, length);
            System.arraycopy(stateSource, 0, state, 0, length2);
            // The key needs at least four characters, since it is indexed by position % 4, and the
            // state needs at least three because of state[2].
            key[0] ^= keyMask;
            state[2] += (char) stateOffset;
            int length3 = inputChars.length;
            char[] output = new char[length3];
            decodeState.position = 0;
            while (decodeState.position < length3) {
                Throwable error;
                step: {
                    Map cache;
                    int stateSlot;
                    int keySlot;
                    try {
                        Object[] args = {decodeState};
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(844572084);
                        if (method == null) {
                            int alpha = Color.alpha(0);
                            char charArg = (char) (TextUtils.lastIndexOf("", '0') + 1);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.resolveClass(alpha, charArg,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 40))
                                    .getMethod("", Object.class);
                            cache.put(844572084, method);
                        }
                        // The first two helpers read decodeState and return the state slot and key
                        // slot indices used for this character.
                        stateSlot = (Integer) ((Method) method).invoke(null, args);
                        Object[] slotArgs = {decodeState};
                        Object slotMethod = cache.get(-204678676);
                        if (slotMethod == null) {
                            slotMethod = ((Class) ReflectionCache.resolveClass(Color.alpha(0), (char) Color.argb(0, 0, 0, 0),
                                    41 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("", Object.class);
                            cache.put(-204678676, slotMethod);
                        }
                        keySlot = (Integer) ((Method) slotMethod).invoke(null, slotArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // The key repeats every four characters; for example position 5 uses key[1].
                    int weightedKey = key[decodeState.position % 4] * 32718;
                    char stateChar = state[stateSlot];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) stateChar;
                        args[1] = weightedKey;
                        args[0] = decodeState;
                        Object method = cache.get(786100179);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass(View.MeasureSpec.getMode(0),
                                    (char) Drawable.resolveOpacity(0, 0), 41 - View.MeasureSpec.getSize(0));
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = type.getMethod("", parameterTypes);
                            cache.put(786100179, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    int weightedSlot = key[keySlot] * 32718;
                    char slotChar = state[stateSlot];
                    char mixedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) slotChar;
                        args[0] = weightedSlot;
                        Object method = cache.get(1393811622);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.resolveClass(
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 1), TextUtils.indexOf("", '0', 0) + 42);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = type.getMethod("", parameterTypes);
                            cache.put(1393811622, method);
                        }
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // State and key are updated in place, so each later character depends on every
                    // earlier step and the order of steps matters.
                    state[keySlot] = mixedChar;
                    char keyChar = key[keySlot] = decodeState.nextKey;
                    int position = decodeState.position;
                    // The output character is nextKey XOR the input character XOR two constant
                    // masks that are fixed at compile time.
                    output[position] = (char) (int) ((long) (keyChar ^ inputChars[position])
                            ^ (int) (-919218910 ^ 0xa5335e13c935d522L)
                            ^ (char) (int) (59641 ^ 0xa5335e13c935d522L));
                    decodeState.position = position + 1;
                    stateBase = (stateCursor + 65) % 128;
                    continue;
                }
                // Unwraps InvocationTargetException so the helper's own exception is the one
                // rethrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public InstallIdentity(SettingsStore data) {
        StringBuilder builder = new StringBuilder();
        // Both decrypt keys mix platform query results with constants before the call.
        char firstKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 6555);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int firstOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1716035692;
        Object[] firstDecoded = new Object[1];
        decrypt(firstKey, firstOffset, "", "", firstDecoded);
        StringBuilder sb = builder.append(((String) firstDecoded[0]).intern());
        String uuid = UUID.randomUUID().toString();
        char secondKey = (char) (38118 - Color.red(0));
        int secondOffset = 1301184986 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] secondDecoded = new Object[1];
        decrypt(secondKey, secondOffset, "", "", secondDecoded);
        // String.replace removes every occurrence of the decoded substring from the UUID before it
        // is appended to the prefix.
        this.installId = sb.append(uuid.replace(((String) secondDecoded[0]).intern(), "")).toString();
        // installId is final and is assigned before the store is set.
        setStore(data);
    }

    public final String getInstallId() {
        stateIndex = (stateStep + 73) % 128;
        JSONObject json = getJson();
        char c = (char) (36402 - Color.argb(0, 0, 0, 0));
        int i = (android.os.Process.myPid() >> 22) - 484274657;
        Object[] decoded = new Object[1];
        // The lookup key is decoded again on every call rather than cached.
        decrypt(c, i, "", "", decoded);
        // optString returns the stored value for the decoded key, or falls back to the generated
        // installId when the key is absent.
        String optString = json.optString(((String) decoded[0]).intern(), this.installId);
        int next = stateIndex + 65;
        stateStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return optString;
    }

    /**
     * Throws the original throwable unchanged while the compiler treats it as unchecked, so
     * decrypt needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
