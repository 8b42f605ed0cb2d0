/*
 * Implements KeySource by handing out interned strings, an AmazonBidMapper, a Credentials pair and
 * a class, with every string coming from the shared decode routine. decode walks its input two
 * chars at a time. Each pair goes through 16 rounds in which both halves are replaced by results
 * of a reflected static method, and the pair is then written back at the cursor position.
 * Reflected methods are found once through ReflectionCache.loadClass and are stored in
 * ReflectionCache.methodCache under fixed int keys, so later calls reuse them. The public static
 * state, nextState and decodeState counters are shared by all methods and are stepped modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.device.ads.DTBAdRequest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class ObfuscatedStrings implements KeySource {
    /**
     * Counters each method advances by a fixed step modulo 128; their values only drive parity
     * checks in the getters.
     */
    public static int state;
    public static int nextState = 1;
    public static int decodeState;

    /**
     * Decodes the given data two chars at a time in 16 rounds and keeps the first {@code length} chars.
     */
    public static void decode(int length, String data, Object[] out) {
        try {
            // Two steps modulo 128, so starting from 0 the value becomes 39 and then 122.
            decodeState = ((decodeState + 39) % 128 + 83) % 128;
            char[] input = data.toCharArray();
            CharBuffer cursor = new CharBuffer();
            // Sized like the input; only the first length chars survive at the end, and a length
            // longer than the input makes the String constructor throw.
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] pair = new char[2];
            blocks: while (true) {
                int index = cursor.position;
                if (index >= input.length) {
                    break;
                }
                pair[0] = input[index];
                index++;
                // An odd-length input reads past the array here, and that exception leaves through
                // sneakyThrow.
                pair[1] = input[index];
                // The running sum starts at 58224 and drops by 40503 per round, giving 58224,
                // 17721 and -22782 for the first three rounds.
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        char right = pair[1];
                        char left = pair[0];
                        Map cache;
                        char mixedRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 61081;
                            args[2] = left >>> 5;
                            // Because + binds tighter than ^, this is (left + sum) XOR ((left <<
                            // 4) + a 16-bit constant), and the cast keeps only the low 16 bits of
                            // the long.
                            args[1] = left + sum ^ (left << 4) + (char) (int) (65084 ^ 0x77233348d27aa80cL);
                            args[0] = (int) right;
                            cache = ReflectionCache.methodCache;
                            // Both halves use key -952725446, so the method cached here is also
                            // found at the second lookup.
                            Object method = cache.get(-952725446);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int volumeSign = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
                                char emptyIndex = (char) TextUtils.indexOf("", "", 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class target = (Class) ReflectionCache.loadClass(volumeSign, emptyIndex,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40);
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                // Looks up a four-int method; its result is cast to Character, so
                                // it must return a char.
                                method = target.getMethod("", types);
                                cache.put(-952725446, method);
                            }
                            mixedRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Any lookup or invoke failure leaves the round loop and is rethrown
                            // below.
                            failure = t;
                            break;
                        }
                        // The right half is updated first, and the left half is then mixed from
                        // that new value, so swapping the two steps changes every result.
                        pair[1] = mixedRight;
                        char currentLeft = pair[0];
                        char mixedLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 24172;
                            args[2] = mixedRight >>> 5;
                            args[1] = mixedRight + sum ^ (mixedRight << 4) + (char) (int) (43873 ^ 0x77233348d27aa80cL);
                            args[0] = (int) currentLeft;
                            Object method = cache.get(-952725446);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() >> 16,
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        41 - TextUtils.getCapsMode("", 0, 0));
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = target.getMethod("", types);
                                cache.put(-952725446, method);
                            }
                            mixedLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        pair[0] = mixedLeft;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // After the 16 rounds the mixed pair goes back at the same position it was
                    // read from.
                    int position = cursor.position;
                    output[position] = pair[0];
                    output[position + 1] = pair[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1234941609);
                        if (method == null) {
                            int charIndex = -1 - TextUtils.indexOf("", '0', 0);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(charIndex,
                                    (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1),
                                    41 - Color.blue(0))).getMethod("", Object.class, Object.class);
                            cache.put(-1234941609, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Nothing in this method changes cursor.position, so the outer loop moves
                        // on only through the call above, which receives the cursor.
                        continue blocks;
                    } catch (Throwable t) {
                        failure = t;
                    }
                    break;
                }
                // A reflected call wraps what it throws in InvocationTargetException, so the cause
                // is rethrown where present and the wrapper otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Trims the output to the requested length.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public static Class getDtbRequestClass(Object[] args) {
        ObfuscatedStrings self = (ObfuscatedStrings) args[0];
        int step = state + 93;
        nextState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return DTBAdRequest.class;
    }

    @Override
    public final AdapterBase getAdapter() {
        Object marker = AmazonBidMapper.marker;
        // The decoded length is 9 minus the key code the platform returns for an empty name.
        int length = 9 - KeyEvent.keyCodeFromString("");
        Object[] out = new Object[1];
        decode(length, "", out);
        // Interning makes equal keys share one String instance.
        String pairKey = ((String) out[0]).intern();
        AmazonBidMapper adLoader = new AmazonBidMapper(pairKey);
        int step = state + 27;
        nextState = step % 128;
        if (step % 2 == 0) {
            int ignored = 4 / 0;
        }
        return adLoader;
    }

    /**
     * The three int parameters are ignored; the result always comes from getDtbRequestClass.
     */
    public static Object lookupClass(Object[] args, int first, int second, int hash) {
        return getDtbRequestClass(args);
    }

    @Override
    public final String getKey() {
        // The parity of the step picks which of the two decode lengths is used.
        int step = state + 107;
        nextState = step % 128;
        Object obj;
        if (step % 2 == 0) {
            int length = 61 >> TextUtils.indexOf("", "");
            Object[] out = new Object[1];
            decode(length, "",
                    out);
            obj = out[0];
        } else {
            int length = 34 - TextUtils.indexOf("", "");
            Object[] out = new Object[1];
            decode(length, "",
                    out);
            obj = out[0];
        }
        return ((String) obj).intern();
    }

    @Override
    public final StringPairs.Credentials getCredentials() {
        // Any pid below 2^22 shifts to 0, which gives a length of 20.
        int firstLength = 20 - (android.os.Process.myPid() >> 22);
        Object[] out = new Object[1];
        decode(firstLength, "",
                out);
        String first = ((String) out[0]).intern();
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom-controls timeout gives 3, zero gives 2 and a negative one gives 1.
        int secondLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 2;
        Object[] secondOut = new Object[1];
        decode(secondLength, "", secondOut);
        String second = ((String) secondOut[0]).intern();
        StringPairs.Credentials credentials = new StringPairs.Credentials(first, second);
        // Unlike the other getters, this writes state from nextState.
        int step = nextState + 21;
        state = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return credentials;
    }

    @Override
    public final String getName() {
        state = (nextState + 57) % 128;
        // Color.argb of all zeros is 0, so the decoded length is 9.
        int length = 9 - Color.argb(0, 0, 0, 0);
        Object[] out = new Object[1];
        decode(length, "", out);
        String secret = ((String) out[0]).intern();
        nextState = (state + 113) % 128;
        return secret;
    }

    @Override
    public final Class getTargetClass() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // this is the only argument of the reflected System call, whose int result becomes the
        // hash argument that lookupClass then ignores.
        Object[] args = {this};
        Class[] types = {Object.class};
        return (Class) lookupClass(args, -132669630, 132669630,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
    }

    /**
     * The unchecked cast to T lets a checked throwable pass a method that declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
