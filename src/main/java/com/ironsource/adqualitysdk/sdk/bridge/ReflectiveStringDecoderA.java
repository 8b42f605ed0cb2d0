/*
 * A comparison step whose test passes only for a negative comparison result, with an operator
 * symbol produced at run time by `decode`. `compareResult`, `operator` and `decode` rewrite four
 * static counters modulo 128 that every instance shares, and the counters' parity picks between
 * branches, so the order of calls affects which path runs. `decode` mixes its char and int
 * arguments into working copies of a fixed key and state. For each input char it calls reflective
 * helpers `B`, `z`, `A` and `D`, each cached in `ReflectionCache.methodCache` by an integer key,
 * and then XORs a key char into the output. Reflection failures are unwrapped to their cause and
 * rethrown unchecked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveStringDecoderA extends ComparisonFallback {
    /**
     * Static and shared by every instance; each update stores a value reduced modulo 128.
     */
    public static int callCount;
    public static int callParity = 1;
    public static int decodeCount;
    public static int decodeParity = 1;

    public ReflectiveStringDecoderA(AbstractStep fallbackA, AbstractStep fallbackB, Source source) {
        super(fallbackA, fallbackB, source);
    }

    @Override
    public final boolean compareResult(int comparisonResult) {
        // Example: with `callCount` 0, `i` is 15, so `callParity` becomes 15 and the odd value
        // lets the call continue; a result of -1 then sets `callCount` to (15 + 111) % 128 = 126
        // and returns true.
        int count = callCount;
        int i = count + 15;
        int i2 = i % 128;
        callParity = i2;
        if (i % 2 == 0) {
            throw null;
        }
        // Only negative results pass; zero and positive results return false.
        if (comparisonResult < 0) {
            i2 += 111;
            callCount = i2 % 128;
            return true;
        }
        count += 31;
        callParity = count % 128;
        return false;
    }

    @Override
    public final String operator() {
        // The parity of `callParity` + 11 picks one of two branches; each builds a char and an int
        // from platform values, calls `decode`, and interns the string it produces.
        int i = callParity + 11;
        callCount = i % 128;
        if (i % 2 != 0) {
            char chars = (char) (64515 % ImageFormat.getBitsPerPixel(0));
            int i2 = 1697183371 / (ViewConfiguration.getMaximumDrawingCacheSize() << 111);
            Object[] objArr = new Object[1];
            // `decode` hands back its string through `objArr[0]` instead of a return value.
            decode(chars, i2, objArr);
            return ((String) objArr[0]).intern();
        }
        char chars2 = (char) (ImageFormat.getBitsPerPixel(0) + 64515);
        int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1697183371;
        Object[] objArr2 = new Object[1];
        decode(chars2, offset, objArr2);
        return ((String) objArr2[0]).intern();
    }

    // Decodes the operator symbol into out[0] using reflectively resolved helper methods.
    public static void decode(char chars, int offset, Object[] out) {
        try {
            int parity = decodeParity;
            int i = parity + 7;
            decodeCount = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            parity += 115;
            decodeCount = parity % 128;
            // `chars2` is the encoded input (one char), `chars3` a four-char key, and `chars4` a
            // four-char state that starts at all zeros.
            char[] chars2 = "\uee39".toCharArray();
            char[] chars3 = "\u8b4f\u28f6\u0265\u8dfc".toCharArray();
            decodeCount = (decodeParity + 65) % 128;
            char[] chars4 = "\0\0\0\0".toCharArray();
            DecodeState decodeState = new DecodeState();
            int keyLength = chars3.length;
            char[] chars5 = new char[keyLength];
            int stateLength = chars4.length;
            char[] chars6 = new char[stateLength];
            // `chars5` and `chars6` are working copies that the loop rewrites as it goes.
            System.arraycopy(chars3, 0, chars5, 0, keyLength);
            System.arraycopy(chars4, 0, chars6, 0, stateLength);
            // The caller's char is XORed into key slot 0 and its offset is added to state slot 2,
            // so different arguments give different output from the same fixed input.
            chars5[0] ^= chars;
            chars6[2] += (char) offset;
            int length = chars2.length;
            char[] chars7 = new char[length];
            decodeState.index = 0;
            // One iteration per input char; `decodeState.index` is both the loop counter and part
            // of the state object passed to every helper.
            while (decodeState.index < length) {
                Throwable error;
                attempt: {
                    Map map;
                    int stateIndex;
                    int keyIndex;
                    try {
                        Object[] args = {decodeState};
                        map = ReflectionCache.methodCache;
                        Object method = map.get(844572084);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 41)).getMethod("B", Object.class);
                            map.put(844572084, method);
                        }
                        // `B` returns an index into the state array `chars6`, and `z` returns an
                        // index into the key array `chars5`; both are computed from `decodeState`.
                        stateIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {decodeState};
                        Object method2 = map.get(-204678676);
                        if (method2 == null) {
                            method2 = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    41 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("z", Object.class);
                            map.put(-204678676, method2);
                        }
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        error = e;
                        break attempt;
                    }
                    // The key char at `index` % 4, scaled by 32718, and the current state char go
                    // to helper `A` together with `decodeState`; nothing is read from `A`'s return
                    // value.
                    int product = chars5[decodeState.index % 4] * 32718;
                    char stateChar = chars6[stateIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) stateChar;
                        args[1] = product;
                        args[0] = decodeState;
                        Object method = map.get(786100179);
                        if (method == null) {
                            int blue = Color.blue(0);
                            char c = (char) (android.os.Process.myTid() >> 22);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class helperClass = (Class) ReflectionCache.loadClass(blue, c,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 42);
                            Class[] types = new Class[3];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            method = helperClass.getMethod("A", types);
                            map.put(786100179, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break attempt;
                    }
                    // `D` combines the scaled key char at `keyIndex` with the state char, and its
                    // result becomes the new state char at `chars6[keyIndex]`.
                    int product2 = chars5[keyIndex] * 32718;
                    char stateChar2 = chars6[stateIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) stateChar2;
                        args[0] = product2;
                        Object method = map.get(1393811622);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class helperClass = (Class) ReflectionCache.loadClass(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16), View.combineMeasuredStates(0, 0) + 41);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = helperClass.getMethod("D", types);
                            map.put(1393811622, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break attempt;
                    }
                    chars6[keyIndex] = charValue;
                    // `decodeState.keyChar`, read after the helper calls, replaces the key slot
                    // and is XORed with the input char and two fixed constants to produce the
                    // output char.
                    char keyChar = chars5[keyIndex] = decodeState.keyChar;
                    int index = decodeState.index;
                    chars7[index] = (char) (int) ((long) (keyChar ^ chars2[index]) ^ (int) (549019190 ^ 0xa5335e13c935d522L)
                            ^ (char) (int) (54562 ^ 0xa5335e13c935d522L));
                    // The index advances only after all four helpers succeed; a failure leaves the
                    // loop through the error path below.
                    decodeState.index = index + 1;
                    continue;
                }
                // Unwraps the reflection wrapper so the helper's own exception is what propagates.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The output has exactly as many chars as the encoded input.
            String str = new String(chars7);
            int i2 = decodeCount + 23;
            decodeParity = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 87 / 0;
                out[0] = str;
                return;
            }
            out[0] = str;
        } catch (Throwable t) {
            // Rethrows any failure unchecked, since `decode` declares no exceptions.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
