/*
 * Builds, once when the class loads, an unmodifiable map from decoded string keys to lists of
 * KeySource objects, and answers whether any or which of a key's sources can be found at runtime.
 * isAvailable looks up a key's list and passes it to anyAvailable, which stops at the first source
 * that probe accepts; filterAvailable instead collects every accepted source into a new list.
 * probe loads the source's class by name or, when Prode.isEnabled() is true, calls the source's
 * verify method, and treats any throwable as not available. The two decoders build the map keys
 * from an encoded string and a numeric argument, reading the key fields that initXorKeys sets, and
 * fetch their helper methods through ReflectionCache, caching each by an integer id. Most methods
 * also rewrite the shared static counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members; callers use the static methods directly.
 */
public final class FeatureChecker {

    /**
     * Key material read by decodeByLookup (xorKey) and decodeByPairs (the four chars); all five
     * are zero until initXorKeys runs.
     */
    public static long xorKey;
    public static char xorCharC;
    public static char xorCharD;
    public static char xorCharE;
    public static char xorCharF;
    /**
     * Set to 1 before the static block runs, because field initializers run in textual order; the
     * block's final parity check depends on that value.
     */
    public static int sequenceCounter = 1;
    public static int tempIndex;
    public static int tempCounter = 1;
    /**
     * Maps each decoded key to the sources checked for it; built in the static block and wrapped
     * read-only, so callers cannot add or remove keys.
     */
    public static final Map<String, List<KeySource>> availabilityMap;
    public static int opCounter;

    static {
        // Must run before any decode call, since both decoders read the key fields it assigns.
        initXorKeys();
        TextUtils.indexOf("", "", 0);
        // LinkedHashMap keeps the insertion order below as the iteration order; a later put with
        // an equal key would replace the earlier list.
        Map<String, List<KeySource>> map = new LinkedHashMap<>();
        Object[] objArr = new Object[1];
        // The first argument is a fixed number adjusted by an Android call on constant input; the
        // decoded text lands in objArr[0].
        decodeByLookup(37561 - ExpandableListView.getPackedPositionType(0L), "", objArr);
        // Interning lets equal key strings share one instance; each entry's list comes from
        // toProbeList.
        map.put(((String) objArr[0]).intern(), toProbeList(new AdsConfigProvider()));
        Object[] objArr2 = new Object[1];
        decodeByPairs(8 - ImageFormat.getBitsPerPixel(0), "", objArr2);
        map.put(((String) objArr2[0]).intern(), toProbeList(new ObfuscatedStrings()));
        Object[] objArr3 = new Object[1];
        decodeByPairs(TextUtils.indexOf("", "", 0, 0) + 8, "", objArr3);
        map.put(((String) objArr3[0]).intern(), toProbeList(new ReflectiveStringsB()));
        Object[] objArr4 = new Object[1];
        decodeByLookup(TextUtils.getCapsMode("", 0, 0) + 40693, "", objArr4);
        // Two sources share this key, so isAvailable returns true if either of them passes probe.
        map.put(((String) objArr4[0]).intern(), toProbeList(new StringTable.TtKeys(), new StringTable.PagKeys()));
        Object[] objArr5 = new Object[1];
        decodeByLookup(65063 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "", objArr5);
        map.put(((String) objArr5[0]).intern(), toProbeList(new BidKeyProvider()));
        Object[] objArr6 = new Object[1];
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        decodeByPairs(11 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)), "", objArr6);
        map.put(((String) objArr6[0]).intern(), toProbeList(new ChartboostLookup()));
        Object[] objArr7 = new Object[1];
        decodeByPairs((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8, "", objArr7);
        map.put(((String) objArr7[0]).intern(), toProbeList(new ReflectiveStringsA()));
        Object[] objArr8 = new Object[1];
        decodeByPairs(7 - KeyEvent.keyCodeFromString(""), "", objArr8);
        map.put(((String) objArr8[0]).intern(), toProbeList(new ClassProbeSource()));
        Object[] objArr9 = new Object[1];
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        decodeByLookup((currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) + 42372, "", objArr9);
        map.put(((String) objArr9[0]).intern(), toProbeList(new DecodeHolderB()));
        Object[] objArr10 = new Object[1];
        decodeByPairs(KeyEvent.normalizeMetaState(0) + 5, "", objArr10);
        map.put(((String) objArr10[0]).intern(), toProbeList(new DecodeHolderA()));
        Object[] objArr11 = new Object[1];
        decodeByPairs(5 - ExpandableListView.getPackedPositionChild(0L), "", objArr11);
        map.put(((String) objArr11[0]).intern(), toProbeList(new PlacementLookup()));
        Object[] objArr12 = new Object[1];
        decodeByPairs(6 - TextUtils.getOffsetBefore("", 0), "", objArr12);
        map.put(((String) objArr12[0]).intern(), toProbeList(new AlternateStringTable()));
        Object[] objArr13 = new Object[1];
        float scrollFriction = ViewConfiguration.getScrollFriction();
        decodeByLookup((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 25252, "", objArr13);
        map.put(((String) objArr13[0]).intern(), toProbeList(new StringDecoder5()));
        Object[] objArr14 = new Object[1];
        decodeByLookup(TextUtils.getTrimmedLength("") + 40993, "", objArr14);
        map.put(((String) objArr14[0]).intern(), toProbeList(new ReflectiveProbeSource()));
        Object[] objArr15 = new Object[1];
        decodeByPairs(TextUtils.getOffsetAfter("", 0) + 4, "", objArr15);
        map.put(((String) objArr15[0]).intern(), toProbeList(new ObfuscatedStringTable()));
        Object[] objArr16 = new Object[1];
        decodeByPairs(9 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "", objArr16);
        map.put(((String) objArr16[0]).intern(), toProbeList(new ProbeSourcePair.PrimarySource(), new ProbeSourcePair.SecondarySource()));
        Object[] objArr17 = new Object[1];
        decodeByPairs(8 - Color.red(0), "", objArr17);
        map.put(((String) objArr17[0]).intern(), toProbeList(new StaticProbeSource()));
        Object[] objArr18 = new Object[1];
        decodeByLookup(12143 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "", objArr18);
        map.put(((String) objArr18[0]).intern(), toProbeList(new ReflectiveStringDecoder2()));
        Object[] objArr19 = new Object[1];
        decodeByPairs(8 - TextUtils.lastIndexOf("", '0', 0), "", objArr19);
        map.put(((String) objArr19[0]).intern(), toProbeList(new LookupProbeSource()));
        Object[] objArr20 = new Object[1];
        decodeByLookup(TextUtils.indexOf("", "") + 21929, "", objArr20);
        map.put(((String) objArr20[0]).intern(), toProbeList(new ReflectiveTextDecoder()));
        Object[] objArr21 = new Object[1];
        float maxVolume = AudioTrack.getMaxVolume();
        decodeByPairs((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 11, "", objArr21);
        map.put(((String) objArr21[0]).intern(), toProbeList(new MethodProbeSource()));
        Object[] objArr22 = new Object[1];
        decodeByPairs(TextUtils.getOffsetAfter("", 0) + 6, "", objArr22);
        map.put(((String) objArr22[0]).intern(), toProbeList(new ReflectiveStringDecoder3()));
        Object[] objArr23 = new Object[1];
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        decodeByPairs((packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)) + 8, "", objArr23);
        map.put(((String) objArr23[0]).intern(), toProbeList(new ReflectiveTextDecoder2()));
        Object[] objArr24 = new Object[1];
        decodeByLookup((ViewConfiguration.getPressedStateDuration() >> 16) + 25169, "", objArr24);
        map.put(((String) objArr24[0]).intern(), toProbeList(new StringDecoder6(), new StringDecoder6.AdUnitSource()));
        Object[] objArr25 = new Object[1];
        decodeByPairs(6 - Color.red(0), "", objArr25);
        map.put(((String) objArr25[0]).intern(), toProbeList(new AbstractStringProvider.WarrenStringProvider(), new AbstractStringProvider.VungleStringProvider()));
        Object[] objArr26 = new Object[1];
        decodeByLookup(Color.rgb(0, 0, 0) + 16841165, "", objArr26);
        map.put(((String) objArr26[0]).intern(), toProbeList(new SdkInfoProvider()));
        // Wraps the filled map so the final field exposes no mutating methods.
        availabilityMap = Collections.unmodifiableMap(map);
        int i = sequenceCounter + 61;
        opCounter = i % 128;
        // On first load sequenceCounter is 1, so i is 62 and opCounter becomes 62; 62 is even, so
        // this branch is skipped.
        if (i % 2 != 0) {
            throw null;
        }
    }

    // Keys used by the string decoders below.
    public static void initXorKeys() {
        xorKey = -3785616533975427541L;
        xorCharE = '\uccfd';
        xorCharD = '\ub6bf';
        xorCharF = '\ub741';
        xorCharC = '\ua639';
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the varargs array, so entries can be
     * replaced but not added or removed; with no arguments the list is empty and anyAvailable
     * returns false for it.
     */
    public static List<KeySource> toProbeList(KeySource... stringSourceArr) {
        int i = sequenceCounter + 99;
        opCounter = i % 128;
        if (i % 2 != 0) {
            Arrays.asList(stringSourceArr);
            throw null;
        }
        return Arrays.asList(stringSourceArr);
    }

    /**
     * An unknown key returns false without probing anything; a known key returns the result of
     * anyAvailable over its list.
     */
    public static boolean isAvailable(String str) {
        List<KeySource> list = availabilityMap.get(str);
        if (list != null) {
            int i = sequenceCounter + 87;
            opCounter = i % 128;
            int i2 = i % 2;
            boolean anyAvailable = anyAvailable(list);
            if (i2 != 0) {
                int trap = 31 / 0;
            }
            int i3 = opCounter + 15;
            sequenceCounter = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return anyAvailable;
        }
        return false;
    }

    /**
     * objArr[0] must hold a String key that is present in the map; otherwise the cast fails or get
     * returns null and iterator() throws NullPointerException.
     */
    public static Object filterAvailable(Object[] objArr, int first, int second, int third) {
        String key = (String) objArr[0];
        // A fresh list each call, so callers may change it without touching availabilityMap.
        ArrayList<KeySource> arrayList = new ArrayList<>();
        Iterator<KeySource> it = availabilityMap.get(key).iterator();
        while (it.hasNext()) {
            int i4 = sequenceCounter + 87;
            opCounter = i4 % 128;
            if (i4 % 2 != 0) {
                probe(it.next());
                throw null;
            }
            // Every source in the list is probed, even after one passes, unlike anyAvailable which
            // stops at the first success.
            KeySource source = it.next();
            if (probe(source)) {
                int i5 = opCounter + 91;
                sequenceCounter = i5 % 128;
                int i6 = i5 % 2;
                // Accepted sources keep the order they have in the map's list.
                arrayList.add(source);
                if (i6 == 0) {
                    int trap = 97 / 0;
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns true at the first source that passes probe and skips the rest; an empty list returns
     * false. Because probe may load classes, the list order decides which classes get loaded.
     */
    public static boolean anyAvailable(List<KeySource> list) {
        opCounter = (sequenceCounter + 67) % 128;
        Iterator<KeySource> iterator = list.iterator();
        while (iterator.hasNext()) {
            int i = opCounter + 7;
            sequenceCounter = i % 128;
            if (i % 2 == 0) {
                boolean available = probe(iterator.next());
                int trap = 42 / 0;
                if (!available) {
                    continue;
                }
            } else if (!probe(iterator.next())) {
                continue;
            }
            return true;
        }
        return false;
    }

    // Without Prode only the class is looked up; with it the source is verified.
    public static boolean probe(KeySource stringSource) {
        sequenceCounter = (opCounter + 49) % 128;
        try {
            if (!Prode.isEnabled()) {
                // Class.forName with one argument also initializes the class, so its static
                // initializers run here.
                Class.forName(stringSource.getClassName());
                return true;
            }
        } catch (Throwable unused) {
            return false;
        }
        int i = sequenceCounter + 37;
        opCounter = i % 128;
        int i2 = i % 2;
        try {
            if (i2 != 0) {
                // Only reached when Prode.isEnabled() returned true; a source counts as available
                // when verify returns normally.
                stringSource.verify();
                int trap = 29 / 0;
            } else {
                stringSource.verify();
            }
        } catch (Throwable unused) {
            return false;
        }
        return true;
    }

    // Decodes each character through reflectively resolved helpers, then xors with the key.
    public static void decodeByLookup(int seed, String encoded, Object[] dest) {
        try {
            char[] chars = encoded.toCharArray();
            tempIndex = (tempCounter + 63) % 128;
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = chars.length;
            // Holds the masked long for each position until the second pass narrows it.
            long[] codePoints = new long[length];
            state.cursor = 0;
            while (state.cursor < chars.length) {
                tempIndex = (tempCounter + 35) % 128;
                int cursor = state.cursor;
                char current = chars[cursor];
                try {
                    Map methodCache = ReflectionCache.methodCache;
                    // The helper is resolved once and stored under this id in
                    // ReflectionCache.methodCache; later calls reuse the cached Method.
                    Object method = methodCache.get(-897560928);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), Color.argb(0, 0, 0, 0) + 41))
                                .getMethod("", int.class, Object.class, Object.class);
                        methodCache.put(-897560928, method);
                    }
                    // Passes the character as an int with the shared state object, so the helper
                    // can read the seed and cursor.
                    long value = (Long) ((Method) method).invoke(null, (int) current, state, state);
                    // xorKey is xored with a fixed constant before it masks the helper's result.
                    codePoints[cursor] = value ^ (xorKey ^ 0x6491e27535bba3eeL);
                    Object advance = methodCache.get(-453221336);
                    if (advance == null) {
                        int indexOf = TextUtils.indexOf("", "");
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        advance = ((Class) ReflectionCache.loadClass(indexOf,
                                (char) ((elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) - 1),
                                41 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        methodCache.put(-453221336, advance);
                    }
                    ((Method) advance).invoke(null, state, state);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the helper in
                    // InvocationTargetException, so the cause is rethrown to surface the helper's
                    // own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] decodedChars = new char[length];
            state.cursor = 0;
            while (state.cursor < chars.length) {
                int cursor = state.cursor;
                // The cast keeps only the low 16 bits of each stored long.
                decodedChars[cursor] = (char) codePoints[cursor];
                try {
                    Map methodCache = ReflectionCache.methodCache;
                    // Reuses the advance helper cached under the same id as in the first pass; it
                    // is resolved here only if the cache lost it.
                    Object advance = methodCache.get(-453221336);
                    if (advance == null) {
                        int group = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                        char marker = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        advance = ((Class) ReflectionCache.loadClass(group, marker,
                                41 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))))
                                .getMethod("", Object.class, Object.class);
                        methodCache.put(-453221336, advance);
                    }
                    ((Method) advance).invoke(null, state, state);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String text = new String(decodedChars);
            int i = tempIndex + 101;
            tempCounter = i % 128;
            if (i % 2 == 0) {
                int trap = 43 / 0;
            }
            // The decoded text is handed back through dest[0] instead of a return value.
            dest[0] = text;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables escape although this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes the string two characters at a time over 16 rounds.
    public static void decodeByPairs(int length, String encoded, Object[] dest) {
        try {
            int check = tempIndex + 89;
            tempCounter = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
            char[] chars = encoded.toCharArray();
            IndexHolder index = new IndexHolder();
            char[] result = new char[chars.length];
            index.pos = 0;
            char[] pair = new char[2];
            while (index.pos < chars.length) {
                int pos = index.pos;
                tempIndex = (tempCounter + 63) % 128;
                pair[0] = chars[pos];
                pair[1] = chars[pos + 1];
                // Starts each pair at 58224 and drops by 40503 per round: 17721 after round one,
                // then -22782 after round two.
                int mix = 58224;
                try {
                    for (int round = 0; round < 16; round++) {
                        tempIndex = (tempCounter + 97) % 128;
                        char second = pair[1];
                        char first = pair[0];
                        // Since + binds tighter than ^, this is (first + mix) xor ((first << 4) +
                        // key), where the key is the low 16 bits of xorCharE xored with the
                        // constant.
                        int mixed = first + mix ^ (first << 4) + (char) (int) (xorCharE ^ 0x77233348d27aa80cL);
                        int shifted = first >>> 5;
                        char keyF = xorCharF;
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-952725446);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                    (char) KeyEvent.normalizeMetaState(0), View.resolveSize(0, 0) + 41))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            methodCache.put(-952725446, method);
                        }
                        // The helper combines the old second character with the mixed value, the
                        // shifted value and xorCharF; its Character result replaces pair[1].
                        char newSecond = (Character) ((Method) method).invoke(null, (int) second, mixed, shifted, (int) keyF);
                        pair[1] = newSecond;
                        char firstAgain = pair[0];
                        // Uses the new second character, so the order of the two halves in each
                        // round matters.
                        int mixed2 = newSecond + mix ^ (newSecond << 4) + (char) (int) (xorCharC ^ 0x77233348d27aa80cL);
                        int shifted2 = newSecond >>> 5;
                        char keyD = xorCharD;
                        method = methodCache.get(-952725446);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(-1 - android.os.Process.getGidForName(""),
                                    (char) (AndroidCharacter.getMirror('0') - 48),
                                    41 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            methodCache.put(-952725446, method);
                        }
                        // Same cached helper as for pair[1], now with xorCharD, updating the first
                        // character.
                        pair[0] = (Character) ((Method) method).invoke(null, (int) firstAgain, mixed2, shifted2, (int) keyD);
                        mix -= 40503;
                    }
                    // index.pos is read only after all 16 rounds finish, so both decoded
                    // characters go to the positions they were read from.
                    int target = index.pos;
                    result[target] = pair[0];
                    result[target + 1] = pair[1];
                    Map methodCache = ReflectionCache.methodCache;
                    Object advance = methodCache.get(-1234941609);
                    if (advance == null) {
                        int group = -1 - TextUtils.indexOf("", '0', 0);
                        char marker = (char) (AndroidCharacter.getMirror('0') - 48);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        advance = ((Class) ReflectionCache.loadClass(group, marker,
                                (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 41))
                                .getMethod("", Object.class, Object.class);
                        methodCache.put(-1234941609, advance);
                    }
                    ((Method) advance).invoke(null, index, index);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the helper's own exception is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tempIndex = (tempCounter + 115) % 128;
            }
            // length must not exceed result.length, or the String constructor throws
            // StringIndexOutOfBoundsException, which then propagates through sneakyThrow.
            dest[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
