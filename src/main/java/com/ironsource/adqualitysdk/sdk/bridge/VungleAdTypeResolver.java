/*
 * Connects the Vungle ad SDK to the AdapterBase contract: it maps name strings to Vungle SDK
 * classes, builds a registry of named function objects, and reports the SDK version and its
 * leading segment. Every name it compares or registers is produced at runtime by one of two
 * decoders. decryptString is a per-character XOR stream whose key buffers change through
 * reflective helpers, and decryptBlocks is a 16-round Feistel routine over pairs of ints. Both
 * decoders load each helper Method from ReflectionCache once, keep it in
 * ReflectionCache.methodCache under a fixed int key, and return their text through out[0]. The
 * static accessors read values from AdPayload, Placement and AppNode objects, two of them by way
 * of dispatchAccessor, which picks a reader from the sum of two fingerprint arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAdListener;
import com.vungle.ads.BannerAdSize;
import com.vungle.ads.BannerView;
import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseAdListener;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BuildConfig;
import com.vungle.ads.FullscreenAd;
import com.vungle.ads.FullscreenAdListener;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.InterstitialAdListener;
import com.vungle.ads.RewardedAd;
import com.vungle.ads.RewardedAdListener;
import com.vungle.ads.VungleAds;
import com.vungle.ads.internal.AdInternal;
import com.vungle.ads.internal.model.AdAsset;
import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.model.AppNode;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.VungleApiClient;
import com.vungle.ads.internal.presenter.MRAIDPresenter;
import com.vungle.ads.internal.ui.AdActivity;
import com.vungle.ads.internal.ui.VungleActivity;
import com.vungle.ads.internal.ui.VungleWebClient;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Constructed with a banner size string that goes straight to AdapterBase; every field here is
 * static, so all instances share the decoder keys and counters.
 */
public final class VungleAdTypeResolver extends AdapterBase {

    /**
     * Mixed into every char that decryptString produces, after being XORed with a fixed 64-bit
     * mask; set by initKeys.
     */
    public static long xorKeyLong;
    public static long typeStamp;
    /**
     * Narrowed to int after XOR with the same mask used for xorKeyLong, then folded into each
     * decoded char.
     */
    public static int xorKeyInt;
    /**
     * Narrowed to char after XOR with the shared mask, so only its 16-bit result reaches the
     * output.
     */
    public static char xorKeyChar;
    /**
     * Source of the subkeys for decryptBlocks; that method reads this field afresh on each call,
     * so reassigning it changes every later block decode.
     */
    public static int[] keyTable;
    /**
     * Class-wide counters kept in 0..127 by the % 128 updates in most methods; they are static, so
     * every caller and instance shares them.
     */
    public static int rotationA = 1;
    public static int rotationB;
    public static int rotationC = 1;
    public static int rotationD;

    static {
        // Runs before anything else in the class, so the XOR keys and keyTable are set before any
        // decoder call made by the methods below.
        initKeys();
        // The return values of these framework queries are discarded, so none of them assigns any
        // field of this class.
        TextUtils.indexOf("", '0');
        TextUtils.indexOf("", '0', 0);
        android.os.Process.myPid();
        TextUtils.indexOf("", "");
        SystemClock.elapsedRealtime();
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getJumpTapTimeout();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getMaximumFlingVelocity();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getScrollBarSize();
        KeyEvent.getModifierMetaStateMask();
        TextUtils.indexOf("", '0', 0, 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getScrollFriction();
        TextUtils.indexOf("", '0');
        MotionEvent.axisFromString("");
        android.os.Process.getGidForName("");
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.getOffsetBefore("", 0);
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.getTrimmedLength("");
        android.os.Process.getGidForName("");
        Color.alpha(0);
        ExpandableListView.getPackedPositionGroup(0L);
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getKeyRepeatTimeout();
        View.getDefaultSize(0, 0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.indexOf("", "", 0);
        KeyEvent.normalizeMetaState(0);
        android.os.Process.getGidForName("");
        ViewConfiguration.getJumpTapTimeout();
        android.os.Process.getElapsedCpuTime();
        AudioTrack.getMinVolume();
        View.getDefaultSize(0, 0);
        Color.green(0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.getOffsetBefore("", 0);
        ExpandableListView.getPackedPositionChild(0L);
        ExpandableListView.getPackedPositionForGroup(0);
        KeyEvent.normalizeMetaState(0);
        MotionEvent.axisFromString("");
        TextUtils.getTrimmedLength("");
        int counter = rotationA + 31;
        rotationD = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    // Seeds the keys used by the string decoders.
    public static void initKeys() {
        // All three scalar keys are later XORed with one 64-bit mask inside decryptString, so
        // output depends on each key only through that combination.
        xorKeyInt = -44325086;
        xorKeyLong = -6542782394566060766L;
        xorKeyChar = '\ud522';
        // decryptBlocks transforms this array word by word through a reflective helper each time
        // it runs, rather than caching a transformed copy.
        keyTable = new int[]{};
    }

    /**
     * Produces a String in out[0] with one char per char of dataB; dataA seeds the first key
     * buffer, a literal seeds the second, key is XORed into buffer A and offset added into buffer
     * B before the loop. out must have at least one slot.
     */
    public static void decryptString(char key, int offset, String dataA, String dataB, Object[] out) {
        try {
            // The text to decode comes from the fourth argument; its length fixes the output
            // length and the number of loop passes.
            char[] encrypted = dataB.toCharArray();
            rotationC = (rotationB + 37) % 128;
            // Buffer A is read at index mod 4 and at helper-returned indices, so dataA must be at
            // least four chars long once the text reaches four chars.
            char[] dataAChars = dataA.toCharArray();
            int counter = rotationB + 101;
            rotationC = counter % 128;
            if (counter % 2 == 0) {
                "".toCharArray();
                throw null;
            }
            char[] dataBChars = "".toCharArray();
            // DecodeState carries index and value between this loop and the reflective helpers,
            // which all receive it; the loop reads state.value only after those helpers have run.
            DecodeState state = new DecodeState();
            int lengthA = dataAChars.length;
            char[] xorKeysA = new char[lengthA];
            int lengthB = dataBChars.length;
            char[] xorKeysB = new char[lengthB];
            // The in-place updates below work on these copies, so dataAChars and dataBChars keep
            // their starting contents.
            System.arraycopy(dataAChars, 0, xorKeysA, 0, lengthA);
            System.arraycopy(dataBChars, 0, xorKeysB, 0, lengthB);
            // The key argument enters the stream only through the first char of buffer A; later
            // buffer A slots change through indexB writes.
            xorKeysA[0] ^= key;
            // offset is cast to char before the addition, so only its low 16 bits count; for
            // example offset 65537 adds 1 to this slot.
            xorKeysB[2] += (char) offset;
            int length = encrypted.length;
            // One output char per input char; an empty dataB skips the loop and yields an empty
            // String.
            char[] decoded = new char[length];

            // Main decryption loop; the key buffers are updated through cached reflective calls.
            state.index = 0;
            // Positions are decoded strictly in order because each pass rewrites key buffer slots
            // that later passes read.
            while (state.index < length) {
                rotationB = (rotationC + 103) % 128;
                Throwable failure;
                invoke: {
                    Map cache;
                    int indexA;
                    int indexB;
                    try {
                        Object[] args = {state};
                        cache = ReflectionCache.methodCache;
                        // Each helper Method is looked up once and stored under its fixed int key
                        // in the shared cache; later passes and later calls read it back without
                        // loading the class again.
                        Object method = cache.get(844572084);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // On a cache miss the helper class comes from
                            // ReflectionCache.loadClass and its Method is fetched with one Object
                            // parameter before being cached.
                            method = ((Class) ReflectionCache.loadClass(1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41)).getMethod("", Object.class);
                            cache.put(844572084, method);
                        }
                        // indexA selects the buffer B char fed to both mixing helpers below; the
                        // returned Integer is unboxed, so a null result would throw here.
                        indexA = (Integer) ((Method) method).invoke(null, args);
                        Object[] args1 = {state};
                        Object method1 = cache.get(-204678676);
                        if (method1 == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method1 = ((Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    TextUtils.getTrimmedLength("") + 41)).getMethod("", Object.class);
                            cache.put(-204678676, method1);
                        }
                        // indexB chooses the buffer A char for keyB and the two slots that this
                        // pass overwrites at the end.
                        indexB = (Integer) ((Method) method1).invoke(null, args1);
                    } catch (Throwable e) {
                        // A failure in any of the three reflective steps leaves the labelled block
                        // with the throwable, giving one unwrap-and-rethrow path below.
                        failure = e;
                        break invoke;
                    }
                    // keyA multiplies the buffer A char at index mod 4 by 32718 in int arithmetic;
                    // for example a char of 2 gives 65436.
                    int keyA = xorKeysA[state.index % 4] * 32718;
                    char charA = xorKeysB[indexA];
                    try {
                        // This helper receives state, keyA and charA and returns nothing, so its
                        // effect reaches the loop only through state.
                        Object[] mixArgs0 = new Object[]{state, keyA, (int) charA};
                        Object method = cache.get(786100179);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 1,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16),
                                    41 - ExpandableListView.getPackedPositionType(0L));
                            method = type.getMethod("", Object.class, int.class, int.class);
                            cache.put(786100179, method);
                        }
                        ((Method) method).invoke(null, mixArgs0);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    // keyB is built like keyA but from the slot at indexB; charB reads the same
                    // indexA slot of buffer B as charA.
                    int keyB = xorKeysA[indexB] * 32718;
                    char charB = xorKeysB[indexA];
                    char mixChar;
                    try {
                        // This helper takes two ints and returns a boxed Character, which becomes
                        // the new buffer B char at indexB.
                        Object[] mixArgs1 = new Object[]{keyB, (int) charB};
                        Object method = cache.get(1393811622);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0), (char) Color.argb(0, 0, 0, 0),
                                    41 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            method = type.getMethod("", int.class, int.class);
                            cache.put(1393811622, method);
                        }
                        mixChar = (Character) ((Method) method).invoke(null, mixArgs1);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    // Buffer B at indexB receives the mixed char and buffer A at indexB receives
                    // state.value, so later positions see keys altered by earlier ones.
                    xorKeysB[indexB] = mixChar;
                    char value = xorKeysA[indexB] = state.value;
                    int position = state.index;
                    // Output char = state.value XOR input char XOR the three static keys, each
                    // XORed with the shared mask; the casts narrow the long result to int and then
                    // char, so only the low 16 bits remain.
                    decoded[position] = (char) (int) (value ^ encrypted[position] ^ (xorKeyLong ^ 0xa5335e13c935d522L)
                            ^ (int) (xorKeyInt ^ 0xa5335e13c935d522L)
                            ^ (char) (int) (xorKeyChar ^ 0xa5335e13c935d522L));
                    // Advancing state.index here is what moves the loop on; the helpers see the
                    // new index on the next pass.
                    state.index = position + 1;
                    continue;
                }
                // Method.invoke wraps exceptions thrown by a helper in InvocationTargetException,
                // so the cause is thrown when present and the throwable itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result goes into out[0] instead of being returned; callers cast it to String.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method unchanged without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads src as 64-bit blocks of two ints, runs each through 16 Feistel rounds with subkeys
     * derived from keyTable, writes four chars per block, and puts the first length chars into
     * out[0]. src needs an even count of ints and length may not exceed src.length * 2.
     */
    public static void decryptBlocks(int length, int[] src, Object[] out) {
        try {
            BlockCipher cipher = new BlockCipher();
            char[] blockBuf = new char[4];
            // Two chars per source int, since each int is split into its high and low 16 bits.
            char[] input = new char[src.length * 2];
            int[] key = keyTable;
            Throwable failure;
            decode: {
                // Each keyTable word passes through a cached reflective transform; only the
                // resulting array's length is used afterwards, to size subkeys.
                if (key != null) {
                    int tableLength = key.length;
                    int[] temp = new int[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        int word = key[i];
                        int transformed;
                        try {
                            Object[] args = {word};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(122833333);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) TextUtils.getOffsetBefore("", 0), Gravity.getAbsoluteGravity(0, 0) + 41))
                                        .getMethod("", int.class);
                                // This entry shares the cache key used in the second transform
                                // loop, so whichever loop loads the Method first fills it for
                                // both.
                                cache.put(122833333, method);
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        temp[i] = transformed;
                    }
                    key = temp;
                }
                int keyLength = key.length;
                int[] subkeys = new int[keyLength];
                // The same transform is applied to keyTable a second time, and this array supplies
                // the subkey values.
                int[] table = keyTable;
                if (table != null) {
                    int tableLength = table.length;
                    int[] temp = new int[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        int word = table[i];
                        int transformed;
                        try {
                            Object[] args = {word};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(122833333);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777216, (char) Color.alpha(0),
                                        40 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", int.class);
                                cache.put(122833333, method);
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        temp[i] = transformed;
                    }
                    table = temp;
                }
                // Rounds read subkeys[0] to subkeys[15] and the final step reads subkeys[16] and
                // subkeys[17], so the table must hold at least 18 words.
                System.arraycopy(table, 0, subkeys, 0, keyLength);
                // blockIndex indexes src; only the reflective helper after each block advances it
                // inside the loop.
                cipher.blockIndex = 0;
                rotationC = (rotationB + 5) % 128;
                blocks: while (true) {
                    int index = cipher.blockIndex;
                    // Loop exit: the first length chars become the result; for example four source
                    // ints yield eight chars and length 5 keeps the first five.
                    if (index >= src.length) {
                        out[0] = new String(input, 0, length);
                        return;
                    }
                    // Each int is split into high and low chars and rejoined as a 32-bit half; for
                    // example first = 0x00010002 gives c0 = 1, c1 = 2 and left = 65538.
                    int first = src[index];
                    char c0 = blockBuf[0] = (char) (first >> 16);
                    char c1 = blockBuf[1] = (char) first;
                    index++;
                    // Reads the int after the one at blockIndex, so an odd-length src throws
                    // ArrayIndexOutOfBoundsException on its last block.
                    int second = src[index];
                    char c2 = blockBuf[2] = (char) (second >> 16);
                    char c3 = blockBuf[3] = (char) second;
                    cipher.left = (c0 << 16) + c1;
                    cipher.right = (c2 << 16) + c3;
                    // prepare is called with subkeys once before this block's rounds and once
                    // again after the halves are re-encoded.
                    BlockCipher.prepare(subkeys);

                    // 16-round Feistel network; each round function runs through a cached reflective call.
                    int round = 0;
                    while (round < 16) {
                        int counter = rotationB + 87;
                        rotationC = counter % 128;
                        if (counter % 2 == 0) {
                            int mixed = BlockCipher.mix(cipher.left |= subkeys[round]);
                            int shifted;
                            try {
                                Object[] mixArgs0 = new Object[]{cipher, mixed, cipher, cipher};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(10695560);
                                if (method == null) {
                                    int resolveOpacity = Drawable.resolveOpacity(0, 0);
                                    char seed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(resolveOpacity, seed,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    cache.put(10695560, method);
                                }
                                shifted = (Integer) ((Method) method).invoke(null, mixArgs0);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            cipher.left = cipher.right;
                            cipher.right = shifted;
                            round += 9;
                            continue;
                        }
                        // Usual round: left is XORed with the round subkey in place, passed
                        // through BlockCipher.mix, and the reflective round function combines that
                        // value with the cipher state to give the new right half.
                        int mixed = BlockCipher.mix(cipher.left ^= subkeys[round]);
                        int shifted;
                        try {
                            Object[] mixArgs1 = new Object[]{cipher, mixed, cipher, cipher};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(10695560);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass(1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) Drawable.resolveOpacity(0, 0), View.resolveSizeAndState(0, 0, 0) + 41))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                cache.put(10695560, method);
                            }
                            // The helper receives the cipher object three times together with the
                            // mixed int and returns the round output as a boxed Integer.
                            shifted = (Integer) ((Method) method).invoke(null, mixArgs1);
                        } catch (Throwable e) {
                            failure = e;
                            break blocks;
                        }
                        // Feistel swap: the old right half becomes left and the round output
                        // becomes right.
                        cipher.left = cipher.right;
                        cipher.right = shifted;
                        round++;
                    }
                    // Final swap and re-encode.
                    int l = cipher.left ^ subkeys[16];
                    int r = cipher.right ^ subkeys[17];
                    cipher.left = r;
                    cipher.right = l;
                    // The split mirrors the one above; a half of 65538 gives chars 1 and 2, and
                    // the unsigned shift yields the same low 16 bits as a signed one.
                    blockBuf[0] = (char) (cipher.left >>> 16);
                    blockBuf[1] = (char) cipher.left;
                    blockBuf[2] = (char) (cipher.right >>> 16);
                    blockBuf[3] = (char) cipher.right;
                    BlockCipher.prepare(subkeys);
                    // The four chars land at blockIndex * 2 onward, matching the two source ints
                    // read at blockIndex and blockIndex + 1.
                    input[cipher.blockIndex * 2] = blockBuf[0];
                    input[cipher.blockIndex * 2 + 1] = blockBuf[1];
                    input[cipher.blockIndex * 2 + 2] = blockBuf[2];
                    input[cipher.blockIndex * 2 + 3] = blockBuf[3];
                    try {
                        // This helper receives the cipher twice and returns nothing; moving
                        // blockIndex to the next block has to happen inside it, as nothing else
                        // here changes blockIndex.
                        Object[] advanceArgs = new Object[]{cipher, cipher};
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(1365438799);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 1,
                                    (char) TextUtils.indexOf("", "", 0), 89 - AndroidCharacter.getMirror('0')))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(1365438799, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    rotationB = (rotationC + 61) % 128;
                }
            }
            // Helper failures are unwrapped the same way as in decryptString before being
            // rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the ad unit that adUnitFrom reads from the payload, after advancing rotationA from
     * rotationD.
     */
    public static AdPayload.AdUnit getAdUnit(AdPayload payload) {
        int counter = rotationD + 79;
        rotationA = counter % 128;
        if (counter % 2 == 0) {
            adUnitFrom(payload);
            throw null;
        }
        return adUnitFrom(payload);
    }

    /**
     * Array-argument reader used by dispatchAccessor's default branch; args[0] must be an
     * AdPayload.AdUnit or the cast throws ClassCastException.
     */
    public static Object getTemplateSettingsOf(Object[] args) {
        // Casting before any counter update means a wrong argument type fails before the shared
        // state changes.
        AdPayload.AdUnit adUnit = (AdPayload.AdUnit) args[0];
        int counter = rotationD + 73;
        rotationA = counter % 128;
        if (counter % 2 == 0) {
            adUnit.getTemplateSettings();
            throw null;
        }
        return adUnit.getTemplateSettings();
    }

    /**
     * Reads the replacement's URL through dispatchAccessor; these two fingerprints sum to 2, which
     * selects replacementUrlOf.
     */
    public static String getReplacementUrl(AdPayload.CacheableReplacement replacement) {
        int counter = rotationA + 15;
        rotationD = counter % 128;
        int parity = counter % 2;
        Object[] args = new Object[]{replacement};
        // Only the low 32 bits of the current time are passed, as the third fingerprint, which
        // dispatchAccessor never reads.
        long r0 = System.currentTimeMillis();
        String ret;
        if (parity != 0) {
            ret = (String) dispatchAccessor(args, -1793459425, 1793459427, (int) r0);
            int unused = 57 / 0;
        } else {
            ret = (String) dispatchAccessor(args, -1793459425, 1793459427, (int) r0);
        }
        return ret;
    }

    /**
     * Calls the ad unit's getCampaign directly; campaignIdOf adds only counter updates around this
     * call.
     */
    public static String getCampaignOf(AdPayload.AdUnit adUnit) {
        int counter = rotationD + 11;
        rotationA = counter % 128;
        if (counter % 2 == 0) {
            adUnit.getCampaign();
            throw null;
        }
        String ret = adUnit.getCampaign();
        rotationD = (rotationA + 53) % 128;
        return ret;
    }

    /**
     * Reports whether the placement is a rewarded video, by way of isRewardedVideo.
     */
    public static boolean isRewardedPlacement(Placement placement) {
        rotationD = (rotationA + 99) % 128;
        boolean rewarded = isRewardedVideo(placement);
        int counter = rotationD + 91;
        rotationA = counter % 128;
        if (counter % 2 == 0) {
            int unused = 55 / 0;
        }
        return rewarded;
    }

    /**
     * Calls payload.adUnit(), so a null payload throws NullPointerException; the counter updates
     * before and after do not affect the result.
     */
    public static AdPayload.AdUnit adUnitFrom(AdPayload payload) {
        rotationD = (rotationA + 67) % 128;
        AdPayload.AdUnit adUnit = payload.adUnit();
        rotationD = (rotationA + 63) % 128;
        return adUnit;
    }

    /**
     * Returns exactly what getCampaignOf returns for the same ad unit.
     */
    public static String campaignIdOf(AdPayload.AdUnit adUnit) {
        rotationD = (rotationA + 69) % 128;
        String id = getCampaignOf(adUnit);
        rotationD = (rotationA + 93) % 128;
        return id;
    }

    /**
     * Reads template settings through dispatchAccessor; these fingerprints sum to 0, which falls
     * through to getTemplateSettingsOf.
     */
    public static AdPayload.TemplateSettings templateSettingsOf(AdPayload.AdUnit adUnit) {
        int counter = rotationA + 105;
        rotationD = counter % 128;
        int parity = counter % 2;
        Object[] args = new Object[]{adUnit};
        long r0 = System.currentTimeMillis();
        AdPayload.TemplateSettings settings;
        if (parity != 0) {
            // The Object from dispatchAccessor is cast to TemplateSettings, so the selected branch
            // must return that type.
            settings = (AdPayload.TemplateSettings) dispatchAccessor(args, 1334291893, -1334291893, (int) r0);
            int unused = 10 / 0;
        } else {
            settings = (AdPayload.TemplateSettings) dispatchAccessor(args, 1334291893, -1334291893, (int) r0);
        }
        int exitCounter = rotationD + 49;
        rotationA = exitCounter % 128;
        if (exitCounter % 2 == 0) {
            throw null;
        }
        return settings;
    }

    /**
     * Calls node.getAppId() and returns its value unchanged; appIdOf wraps this method.
     */
    public static String getAppId(AppNode node) {
        rotationA = (rotationD + 95) % 128;
        String ret = node.getAppId();
        rotationD = (rotationA + 103) % 128;
        return ret;
    }

    /**
     * Array-argument reader used by dispatchAccessor when the selector is 2; args[0] must be an
     * AdPayload.CacheableReplacement.
     */
    public static String replacementUrlOf(Object[] args) {
        AdPayload.CacheableReplacement replacement = (AdPayload.CacheableReplacement) args[0];
        rotationD = (rotationA + 21) % 128;
        String url = replacement.getUrl();
        int counter = rotationA + 59;
        rotationD = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return url;
    }

    /**
     * Calls placement.isRewardedVideo() directly, with rotationA rewritten before and after from
     * rotationD.
     */
    public static boolean isRewardedVideo(Placement placement) {
        rotationA = (rotationD + 101) % 128;
        boolean ret = placement.isRewardedVideo();
        rotationA = (rotationD + 27) % 128;
        return ret;
    }

    /**
     * Returns the app id that getAppId reads from the node.
     */
    public static String appIdOf(AppNode node) {
        int counter = rotationD + 35;
        rotationA = counter % 128;
        int parity = counter % 2;
        String appId = getAppId(node);
        if (parity == 0) {
            int unused = 53 / 0;
        }
        return appId;
    }

    /**
     * Calls placement.getReferenceId(); dispatchAccessor's selector-1 branch reaches this method.
     */
    public static String referenceIdOf(Placement placement) {
        int counter = rotationD + 45;
        rotationA = counter % 128;
        int parity = counter % 2;
        String id = placement.getReferenceId();
        if (parity == 0) {
            int unused = 32 / 0;
        }
        return id;
    }

    /**
     * Builds a fresh map on every call, from seven decoded names to function objects: four names
     * come from decryptBlocks and three from decryptString. If two names decoded equal, the later
     * put would replace the earlier entry.
     */
    @Override
    public final Map createRegistry() {
        Map reg = new HashMap();
        int[] adUnitData = {};
        // The length passed to decryptBlocks is how many decoded chars to keep, so it must not
        // exceed twice the length of the data array.
        int adUnitLength = 8 - ImageFormat.getBitsPerPixel(0);
        Object[] adUnitKey = new Object[1];
        decryptBlocks(adUnitLength, adUnitData, adUnitKey);
        // Interning yields the canonical String instance, but HashMap still matches keys with
        // equals, so lookups by any equal string find this entry.
        reg.put(((String) adUnitKey[0]).intern(), new VungleAdUnitFunction());
        char templateSettingsSeed = (char) KeyEvent.keyCodeFromString("");
        int templateSettingsOffset = ViewConfiguration.getTapTimeout() >> 16;
        Object[] templateSettingsKey = new Object[1];
        // The seed char and offset are the key and offset arguments of decryptString; the decoded
        // name arrives in templateSettingsKey[0].
        decryptString(templateSettingsSeed, templateSettingsOffset, "", "", templateSettingsKey);
        reg.put(((String) templateSettingsKey[0]).intern(), new AdPayloadMapper());
        char rewardedSeed = (char) (KeyEvent.normalizeMetaState(0) + 56479);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int rewardedOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
        Object[] rewardedKey = new Object[1];
        decryptString(rewardedSeed, rewardedOffset, "",
                "",
                rewardedKey);
        // Registers the rewarded-placement checker under the name decoded with rewardedSeed and
        // rewardedOffset.
        reg.put(((String) rewardedKey[0]).intern(), new RewardedPlacementChecker());
        int[] campaignData = {};
        int campaignLength = -16777205 - Color.rgb(0, 0, 0);
        Object[] campaignKey = new Object[1];
        decryptBlocks(campaignLength, campaignData, campaignKey);
        reg.put(((String) campaignKey[0]).intern(), new AdUnitReader());
        int[] replacementUrlData = {};
        int replacementUrlLength = 62 - AndroidCharacter.getMirror('0');
        Object[] replacementUrlKey = new Object[1];
        decryptBlocks(replacementUrlLength, replacementUrlData, replacementUrlKey);
        reg.put(((String) replacementUrlKey[0]).intern(), new CacheableReplacementReader());
        char referenceIdSeed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 61711);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int referenceIdOffset = -1647491113 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] referenceIdKey = new Object[1];
        decryptString(referenceIdSeed, referenceIdOffset, "",
                "",
                referenceIdKey);
        reg.put(((String) referenceIdKey[0]).intern(), new PlacementIdReader());
        int[] appIdData = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int appIdLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14;
        Object[] appIdKey = new Object[1];
        decryptBlocks(appIdLength, appIdData, appIdKey);
        reg.put(((String) appIdKey[0]).intern(), new VungleAppIdFunction());
        rotationA = (rotationD + 7) % 128;
        return reg;
    }

    /**
     * bannerAdSize is handed to AdapterBase; this class keeps no instance fields of its own.
     */
    public VungleAdTypeResolver(final String bannerAdSize) {
        super(bannerAdSize);
    }

    /**
     * Picks a reader by the sum of the first two fingerprints: 1 reads a placement's reference id,
     * 2 a replacement URL, and any other value template settings; fingerprintC is not read.
     * args[0] must match the chosen reader's type.
     */
    public static Object dispatchAccessor(Object[] args, int fingerprintA, int fingerprintB, int fingerprintC) {
        int notA = ~fingerprintA;
        int notB = ~fingerprintB;
        // Bitwise-arithmetic expression of the first two fingerprints selects the accessor.
        int selector = notB * 701 + ((notA | fingerprintB) * -701 + (~(notA | notB) * 701 + (fingerprintB * 702 + fingerprintA * -700)));
        Object result;
        if (selector != 1) {
            result = selector != 2 ? getTemplateSettingsOf(args) : replacementUrlOf(args);
        } else {
            // On this branch args[0] must be a Placement; the result is the reference id from
            // referenceIdOf.
            Placement placement = (Placement) args[0];
            rotationD = (rotationA + 115) % 128;
            result = referenceIdOf(placement);
            rotationA = (rotationD + 97) % 128;
        }
        return result;
    }

    // Reads a field of the Vungle BuildConfig through the reflection store.
    @Override
    public final String getSdkVersion() {
        int counter = rotationA + 37;
        rotationD = counter % 128;
        int parity = counter % 2;
        // Any failure while decoding the field name or reading it, including a null store, is
        // caught and reported as null.
        try {
            ReflectiveGraphWalker store;
            Class<BuildConfig> type;
            String field;
            if (parity != 0) {
                // Both parity branches fetch the same store and class and differ only in the
                // length passed to decryptBlocks.
                store = SdkHolder.getInstance().getStore();
                type = BuildConfig.class;
                int[] encoded = {};
                int size = 25 % TextUtils.indexOf("", '\r', 0);
                Object[] out = new Object[1];
                decryptBlocks(size, encoded, out);
                field = (String) out[0];
            } else {
                store = SdkHolder.getInstance().getStore();
                type = BuildConfig.class;
                int[] encoded = {};
                int size = TextUtils.indexOf("", '0', 0) + 15;
                Object[] out = new Object[1];
                decryptBlocks(size, encoded, out);
                field = (String) out[0];
            }
            // The decoded field name is interned and passed with BuildConfig.class, and
            // findStringField's result is returned as is.
            return store.findStringField(type, field.intern());
        } catch (Throwable ignored) {
            return null;
        }
    }

    // Maps a decoded class name to the matching Vungle SDK class, or null when unknown.
    @Override
    public final Class resolveClass(String clazz) {
        // index starts at 14 because the one case that matches without assigning index maps to
        // CacheableReplacement; every other case assigns its own index on a match and -1 on a
        // mismatch.
        int index = 14;
        // Switching on hashCode before decoding means at most one name is decoded per call, and
        // equals then rejects a colliding unknown name; clazz must not be null, as hashCode is
        // called on it.
        switch (clazz.hashCode()) {
            case -1836618638:
                {
                    int[] encoded = {};
                    float length = PointF.length(0.0F, 0.0F);
                    int size = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 10;
                    Object[] out = new Object[1];
                    decryptBlocks(size, encoded, out);
                    // The comparison uses equals, so interning the decoded name does not change
                    // the outcome.
                    if (clazz.equals(((String) out[0]).intern())) {
                        rotationA = (rotationD + 109) % 128;
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1791176561:
                {
                    int[] encoded = {};
                    int size = 8 - (android.os.Process.myPid() >> 22);
                    Object[] out = new Object[1];
                    decryptBlocks(size, encoded, out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        int counter = rotationD + 107;
                        rotationA = counter % 128;
                        index = counter % 2 == 0 ? 97 : 6;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1560947009:
                {
                    int[] encoded = {};
                    int size = 25 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] out = new Object[1];
                    decryptBlocks(size, encoded, out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1494265129:
                {
                    int[] encoded = {};
                    int size = TextUtils.indexOf("", "", 0, 0) + 41;
                    Object[] out = new Object[1];
                    decryptBlocks(size, encoded, out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        index = 24;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1435839138:
                {
                    int[] encoded = {};
                    int size = 12 - View.combineMeasuredStates(0, 0);
                    Object[] out = new Object[1];
                    decryptBlocks(size, encoded, out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        index = 15;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1179107681:
                {
                    int[] encoded = {};
                    int size = TextUtils.getOffsetAfter("", 0) + 9;
                    Object[] out = new Object[1];
                    decryptBlocks(size, encoded, out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        rotationD = (rotationA + 19) % 128;
                        index = 25;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -609786639:
                {
                    char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    int keyCodeFromString = KeyEvent.keyCodeFromString("");
                    Object[] out = new Object[1];
                    decryptString(key, keyCodeFromString, "",
                            "", out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        index = 21;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -498709917:
                {
                    char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int offset = ViewConfiguration.getTouchSlop() >> 8;
                    Object[] out = new Object[1];
                    decryptString(key, offset, "",
                            "",
                            out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -498060603:
                {
                    int[] encoded = {};
                    int size = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 9;
                    Object[] out = new Object[1];
                    decryptBlocks(size, encoded, out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        index = 20;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -486531311:
                {
                    int[] encoded = {};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int size = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 13;
                    Object[] out = new Object[1];
                    decryptBlocks(size, encoded, out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        index = 19;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -393802555:
                {
                    int[] encoded = {};
                    int size = MotionEvent.axisFromString("") + 19;
                    Object[] out = new Object[1];
                    decryptBlocks(size, encoded, out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        index = 22;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -43797322:
                {
                    int[] encoded = {};
                    int size = 68 - AndroidCharacter.getMirror('0');
                    Object[] out = new Object[1];
                    decryptBlocks(size, encoded, out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        // A match here leaves index at its starting 14, so this name resolves to
                        // AdPayload.CacheableReplacement.
                        break;
                    }
                    index = -1;
                    break;
                }
            case 307971376:
                {
                    char key = (char) ExpandableListView.getPackedPositionType(0L);
                    int offset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                    Object[] out = new Object[1];
                    decryptString(key, offset, "",
                            "", out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 320151695:
                {
                    char key = (char) (38707 - android.os.Process.getGidForName(""));
                    int blue = Color.blue(0);
                    Object[] out = new Object[1];
                    decryptString(key, blue, "",
                            "", out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        int counter = rotationA + 99;
                        rotationD = counter % 128;
                        if (counter % 2 != 0) {
                            index = 0;
                            break;
                        }
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 324239304:
                {
                    char key = (char) (TextUtils.indexOf("", '0', 0) + 4683);
                    int offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                    Object[] out = new Object[1];
                    decryptString(key, offset, "",
                            "", out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 389759008:
                {
                    int[] encoded = {};
                    int size = 10 - ExpandableListView.getPackedPositionType(0L);
                    Object[] out = new Object[1];
                    decryptBlocks(size, encoded, out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 484680813:
                {
                    int[] encoded = {};
                    int size = 7 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] out = new Object[1];
                    decryptBlocks(size, encoded, out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 870529955:
                {
                    int[] encoded = {};
                    int size = (ViewConfiguration.getPressedStateDuration() >> 16) + 7;
                    Object[] out = new Object[1];
                    decryptBlocks(size, encoded, out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 961844241:
                {
                    int[] encoded = {};
                    int size = (ViewConfiguration.getScrollBarSize() >> 8) + 10;
                    Object[] out = new Object[1];
                    decryptBlocks(size, encoded, out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 989853769:
                {
                    char key = (char) TextUtils.getCapsMode("", 0, 0);
                    int offset = KeyEvent.getDeadChar(0, 0) + 2033641317;
                    Object[] out = new Object[1];
                    decryptString(key, offset, "",
                            "",
                            out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1205766784:
                {
                    char key = (char) (42432 - Color.red(0));
                    int offset = KeyEvent.getMaxKeyCode() >> 16;
                    Object[] out = new Object[1];
                    decryptString(key, offset, "",
                            "", out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        index = 23;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1208038126:
                {
                    char key = (char) (43942 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    int offset = View.resolveSize(0, 0) - 1217901688;
                    Object[] out = new Object[1];
                    decryptString(key, offset, "",
                            "",
                            out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        index = 27;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1442693170:
                {
                    int[] encoded = {};
                    int size = 20 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    decryptBlocks(size, encoded, out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        index = 16;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1505622627:
                {
                    char key = (char) (MotionEvent.axisFromString("") + 41514);
                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] out = new Object[1];
                    decryptString(key, makeMeasureSpec, "",
                            "",
                            out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1839869899:
                {
                    int[] encoded = {};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int size = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9;
                    Object[] out = new Object[1];
                    decryptBlocks(size, encoded, out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1853648591:
                {
                    int[] encoded = {};
                    int size = (android.os.Process.myTid() >> 22) + 16;
                    Object[] out = new Object[1];
                    decryptBlocks(size, encoded, out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        rotationD = (rotationA + 67) % 128;
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1930966324:
                {
                    char key = (char) (57652 - KeyEvent.normalizeMetaState(0));
                    int offset = TextUtils.getOffsetBefore("", 0) + 269010263;
                    Object[] out = new Object[1];
                    decryptString(key, offset, "",
                            "",
                            out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        index = 26;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1982630644:
                {
                    char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 61223);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int offset = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                    Object[] out = new Object[1];
                    decryptString(key, offset, "", "", out);
                    if (clazz.equals(((String) out[0]).intern())) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                }
            default:
                // Any hash not listed here sets -1, which the second switch turns into null.
                index = -1;
                break;
        }
        // Turns the index into a class; several indices share a class (0 and 1 AdActivity, 9 and
        // 10 BannerView, 23 and 24 VungleActivity), and -1 or any unlisted value returns null.
        switch (index) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return AdAsset.class;
            case 3:
                return AdInternal.class;
            case 4:
                return AdPayload.class;
            case 5:
                return AppNode.class;
            case 6:
                return BannerAd.class;
            case 7:
                return BannerAdListener.class;
            case 8:
                return BannerAdSize.class;
            case 9:
            case 10:
                return BannerView.class;
            case 11:
                return BaseAd.class;
            case 12:
                return BaseAdListener.class;
            case 13:
                return BaseFullscreenAd.class;
            case 14:
                return AdPayload.CacheableReplacement.class;
            case 15:
                return FullscreenAd.class;
            case 16:
                return FullscreenAdListener.class;
            case 17:
                return InterstitialAd.class;
            case 18:
                return InterstitialAdListener.class;
            case 19:
                return MRAIDPresenter.class;
            case 20:
                {
                    Class<Placement> type = Placement.class;
                    int counter = rotationD + 3;
                    rotationA = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }
                    return type;
                }
            case 21:
                return RewardedAd.class;
            case 22:
                return RewardedAdListener.class;
            case 23:
            case 24:
                return VungleActivity.class;
            case 25:
                return VungleAds.class;
            case 26:
                return VungleApiClient.class;
            case 27:
                return VungleWebClient.class;
            default:
                return null;
        }
    }

    // First segment of the SDK version string, split at a decoded delimiter.
    @Override
    public final String getSdkKey() {
        rotationD = (rotationA + 91) % 128;
        String sdkKey;
        // If getSdkVersion returned null, version.split throws NullPointerException, which is
        // caught below and reported as null.
        try {
            String version = getSdkVersion();
            char key = (char) (13509 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            int offset = TextUtils.getCapsMode("", 0, 0) - 1913728899;
            Object[] out = new Object[1];
            decryptString(key, offset, "", "", out);
            // split treats the decoded delimiter as a regular expression, and element 0 exists
            // even when nothing matches; for example splitting "abc" on a delimiter absent from it
            // returns "abc".
            sdkKey = version.split(((String) out[0]).intern())[0];
        } catch (Throwable ignored) {
            return null;
        }
        rotationA = (rotationD + 117) % 128;
        return sdkKey;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type only lets callers write throw
        // rethrow(x) to end a path.
        throw (T) thrown;
    }
}
