/*
 * Holds a static string decoder and a completion listener that uses it. decryptString unscrambles
 * the input, then replaces each character from index 4 on with a value from a static method looked
 * up through reflection. Between characters it advances a shared DecodeState3, and it writes the
 * result, without its first four characters, into args[0]. onComplete first dispatches the
 * holder's bridge and the adapters through AdQualityController, then logs two decoded strings,
 * then dispatches the bridge alone. Looked-up methods are cached in ReflectionCache.methods under
 * fixed integer keys and reused on later calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveStringDecoder implements Listener {
    /**
     * Static counters stepped modulo 128 while decoding; no decoded character is computed from
     * them.
     */
    public static int lastState;
    public static int index = 1;
    /**
     * Must be set before onComplete runs; its bridge is read for both dispatch calls.
     */
    public ConfigLoadTask2 holder;

    public static void decryptString(int len, String str, Object[] args) {
        try {
            lastState = (ReflectiveStringDecoder.index + 99) % 128;
            char[] array = str.toCharArray();
            DecodeState3 state = new DecodeState3();
            // Decoding starts at index 4 because indexes 0 to 3 of the unscrambled array are seed
            // characters mixed into every later one.
            char[] decodedText = DecodeState3.unscramble(-8139201501773887109L, array, len);
            state.position = 4;
            while (state.position < decodedText.length) {
                int position = state.position;
                ReflectiveStringDecoder.index = (lastState + 73) % 128;
                // offset counts decoded characters from zero: position 4 gives offset 0 and
                // position 9 gives offset 5.
                int offset = state.offset = position - 4;
                char current = decodedText[position];
                // position % 4 cycles through the four seeds: positions 4, 5, 6, 7, 8 use seeds 0,
                // 1, 2, 3, 0.
                char seed = decodedText[position % 4];
                Map map;
                char decoded;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = 1715350758584523204L;
                    callArgs[1] = (long) offset;
                    // The character XOR its seed, the offset and a fixed constant are boxed as
                    // longs to match the method's three long parameters.
                    callArgs[0] = (long) (current ^ seed);
                    map = ReflectionCache.methods;
                    Object method = map.get(983860882);
                    // The method is looked up only when the cache has no entry for this key, then
                    // stored so later characters and calls skip the lookup.
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') - 48,
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                41 - (ViewConfiguration.getTapTimeout() >> 16));
                        method = owner.getMethod("", long.class, long.class, long.class);
                        map.put(983860882, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown by the invoked method in
                    // InvocationTargetException; rethrowing the cause surfaces the original error,
                    // and the outer handler passes it on unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decodedText[position] = decoded;
                // Advances the decode state to the next character.
                try {
                    Object[] stateArgs = new Object[2];
                    stateArgs[1] = state;
                    stateArgs[0] = state;
                    // Reuses the map fetched for the character step. The loop relies on this call
                    // to change state.position, since nothing else in the loop body raises it.
                    Object method = map.get(-2082235053);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Process.getThreadPriority(0) + 20 >> 6,
                                (char) (TextUtils.lastIndexOf("", '0') + 1), 40 - TextUtils.indexOf("", '0', 0, 0)))
                                .getMethod("", Object.class, Object.class);
                        map.put(-2082235053, method);
                    }
                    ((Method) method).invoke(null, stateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ReflectiveStringDecoder.index = (lastState + 47) % 128;
            }
            // Drops the four seed characters, so an array of 10 decoded characters gives a
            // 6-character string.
            args[0] = new String(decodedText, 4, decodedText.length - 4);
        } catch (Throwable thrown) {
            // Any failure leaves args[0] unset and propagates as the original throwable, checked
            // or not.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onComplete() {
        Object[] args = new Object[1];
        Object[] dispatchArgs = new Object[2];
        ConfigLoadTask2 nextTask = this.holder;
        dispatchArgs[0] = nextTask.bridge;
        // The adapters come from the controller singleton and go into the first dispatch alongside
        // the bridge.
        dispatchArgs[1] = AbstractSdkController.getInstance().getAdapters();

        Map result = (Map) AdQualityController.dispatch(dispatchArgs, 1659632832, -1659632829, (int) System.currentTimeMillis());

        int firstLength = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] firstOutput = new Object[1];
        decryptString(firstLength, "", firstOutput);
        String firstPart = ((String) firstOutput[0]).intern();
        int secondLength = -TextUtils.indexOf("", '0');
        Object[] secondOutput = new Object[1];
        decryptString(secondLength, "", secondOutput);
        // Both decoded strings are interned and passed as the two arguments of DebugLogger.log,
        // between the two dispatch calls.
        DebugLogger.log(firstPart, ((String) secondOutput[0]).intern());

        // args is filled only now, so the second dispatch gets just the bridge.
        args[0] = nextTask.bridge;

        AdQualityController.dispatch(args, -1865724157, 1865724158, (int) System.currentTimeMillis());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
