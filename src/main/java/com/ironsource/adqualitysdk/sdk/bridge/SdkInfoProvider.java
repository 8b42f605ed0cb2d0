/*
 * Supplies the StringSource values for an integration whose target class is the imported
 * MobileAds: a key, a name, a credentials pair, an adapter object and the class itself. Each
 * string is produced on demand by decodeString, which runs a 16-round pairwise mix over the input
 * chars through a reflectively resolved method and keeps only the requested number of leading
 * chars. getAdapter routes through buildConfigValue, which decodes a name and wraps it in a new
 * AdBridge. The static stateIndex and stateSeed are stepped modulo 128 by the accessors, directly
 * or through buildConfigValue, and are shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.yandex.mobile.ads.common.MobileAds;

import java.lang.reflect.Method;
import java.util.Map;

public final class SdkInfoProvider implements StringSource {
    public static int stateIndex;
    /**
     * Starts at 1, and stateIndex is derived from it by the accessors.
     */
    public static int stateSeed = 1;

    // Decodes the given string pair by pair in 16 reflective rounds; the first length chars are stored in out[0].
    public static void decodeString(int length, String str, Object[] out) {
        // Chars are processed two at a time: pair[0] and pair[1] go through 16 rounds, and each
        // round replaces pair[1] with a reflective mix of pair[0], a running sum and a fixed
        // constant, then pair[0] with a mix of the new pair[1]. The finished pair is written back
        // at the same two positions. Because the loop reads chars[position + 1], the input length
        // must be even, and length must not exceed it.
        try {
            char[] chars = str.toCharArray();
            CharBuffer cb = new CharBuffer();
            char[] decoded = new char[chars.length];
            cb.position = 0;
            char[] pair = new char[2];
            pairs:
            while (true) {
                int position = cb.position;
                if (position >= chars.length) {
                    break;
                }
                pair[0] = chars[position];
                position++;
                pair[1] = chars[position];
                // The running sum starts at 58224 and drops by 40503 each round. After round one
                // it is 17721, and after round two it is -22782, so it is an ordinary int that
                // goes negative.
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        char high = pair[1];
                        char low = pair[0];
                        Map map;
                        char mixedHigh;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 61509;
                            args[2] = low >>> 5;
                            // Java gives + higher precedence than ^, so this is (low + sum) XOR
                            // ((low << 4) + c). The constant c is cut to its low 16 bits by the
                            // char cast.
                            args[1] = low + sum ^ (low << 4) + (char) (int) (62911 ^ 0x77233348d27aa80cL);
                            args[0] = (int) high;
                            map = ReflectionCache.cache;
                            Object method = map.get(-952725446);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class cls = (Class) ReflectionCache.getClassFromCacheOrIntrospect((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 1,
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        41 - (ViewConfiguration.getScrollBarSize() >> 8));
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = cls.getMethod("", types);
                                map.put(-952725446, method);
                            }
                            // The mixed result comes back boxed as a Character and replaces the
                            // high half before the low half is mixed, so the second step sees the
                            // updated value.
                            mixedHigh = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        pair[1] = mixedHigh;
                        char current = pair[0];
                        char mixedLow;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 33304;
                            args[2] = mixedHigh >>> 5;
                            // Mirrors the first step with the roles swapped, using the freshly
                            // mixed high char, a different final argument and a different
                            // constant.
                            args[1] = mixedHigh + sum ^ (mixedHigh << 4) + (char) (int) (24474 ^ 0x77233348d27aa80cL);
                            args[0] = (int) current;
                            Object method = map.get(-952725446);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.getClassFromCacheOrIntrospect(ViewConfiguration.getPressedStateDuration() >> 16,
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        KeyEvent.getDeadChar(0, 0) + 41);
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = cls.getMethod("", types);
                                map.put(-952725446, method);
                            }
                            mixedLow = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        pair[0] = mixedLow;
                        // The sum is updated only after both halves are mixed, so both steps of a
                        // round use the same value.
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // cb.position still points at the start of the pair here; the reflective call
                    // below is what moves it on to the next pair.
                    int stored = cb.position;
                    decoded[stored] = pair[0];
                    decoded[stored + 1] = pair[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cb;
                        args[0] = cb;
                        Map map = ReflectionCache.cache;
                        Object method = map.get(-1234941609);
                        if (method == null) {
                            int first = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                            char second = (char) KeyEvent.keyCodeFromString("");
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.getClassFromCacheOrIntrospect(first, second,
                                    42 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-1234941609, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue pairs;
                    } catch (Throwable e) {
                        error = e;
                    }
                    break;
                }
                // Reached only after a reflective failure; a wrapped cause is rethrown in
                // preference to the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only the first length chars are kept, so trailing chars that fill out the last pair
            // are dropped. A length larger than the input would throw here.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called only from getAdapter. Decodes a name and returns a new AdBridge built from it, which
     * getAdapter then casts to AdapterBase.
     */
    public static Object buildConfigValue(Object[] args, int offset, int negatedOffset, int hash) {
        SdkInfoProvider provider = (SdkInfoProvider) args[0];
        Object keyChars = AdBridge.keyChars;
        float maxVolume = AudioTrack.getMaxVolume();
        int length = 7 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decodeString(length, "", out);
        String name = ((String) out[0]).intern();
        AdBridge adBridge = new AdBridge(name);
        // stateIndex is advanced from stateSeed, modulo 128, on every call.
        int next = stateSeed + 103;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return adBridge;
    }

    @Override
    public final String getKey() {
        stateIndex = (stateSeed + 17) % 128;
        // The key is decoded again on every call; intern() returns the same String instance for
        // equal results.
        int length = TextUtils.indexOf("", "") + 38;
        Object[] out = new Object[1];
        decodeString(length, "", out);
        String name = ((String) out[0]).intern();
        stateIndex = (stateSeed + 111) % 128;
        return name;
    }

    @Override
    public final AdapterBase getAdapter() {
        try {
            // The hash argument is the int returned by a reflective call on System with this as
            // its only argument. The two offsets passed with it are negations of each other.
            Object[] args = {this};
            Class[] types = {Object.class};
            return (AdapterBase) buildConfigValue(args, -247284447, 247284447,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final StringPairs.Credentials getCredentials() {
        // Two separate decodes produce the first and second members of the credentials, in that
        // order.
        int length = TextUtils.getTrimmedLength("") + 17;
        Object[] out = new Object[1];
        decodeString(length, "", out);
        String first = ((String) out[0]).intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int secondLength = 4 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] secondOut = new Object[1];
        decodeString(secondLength, "", secondOut);
        String second = ((String) secondOut[0]).intern();
        StringPairs.Credentials credentials = new StringPairs.Credentials(first, second);
        stateIndex = (stateSeed + 71) % 128;
        return credentials;
    }

    @Override
    public final String getName() {
        // The parity of stateSeed + 101 picks which of two length expressions is used for the
        // decoded name.
        int next = stateSeed + 101;
        stateIndex = next % 128;
        Object name;
        if (next % 2 != 0) {
            int length = Drawable.resolveOpacity(0, 1) * 18;
            Object[] out = new Object[1];
            decodeString(length, "", out);
            name = out[0];
        } else {
            int length = Drawable.resolveOpacity(0, 0) + 6;
            Object[] out = new Object[1];
            decodeString(length, "", out);
            name = out[0];
        }
        return ((String) name).intern();
    }

    @Override
    public final Class getTargetClass() {
        // stateSeed is stepped twice from the same starting index, first by 57 and then by a
        // further 9, each taken modulo 128.
        int index = stateIndex;
        int next = index + 57;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            Class<MobileAds> cls = MobileAds.class;
            throw null;
        }
        // The returned class is a fixed compile-time reference and does not depend on the
        // counters.
        Class<MobileAds> cls = MobileAds.class;
        index += 9;
        stateSeed = index % 128;
        return cls;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked at runtime, so checked throwables pass through
        // without being declared.
        throw (T) thrown;
    }
}
