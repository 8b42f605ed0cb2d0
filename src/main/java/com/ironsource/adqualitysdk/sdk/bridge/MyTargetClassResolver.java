/*
 * Resolves myTarget ad SDK classes for the ad-quality adapter layer by name, reads the SDK version
 * string and extracts a reward's type. Class and field names are never held as plain literals:
 * each is rebuilt at call time by decryptPrimary or decryptSecondary, which load helper methods
 * reflectively once and keep them in ReflectionCache.cache under fixed integer keys. findClass
 * narrows a requested name by its hash, decodes the candidate name, confirms an exact match, then
 * maps the match to a class literal. The static counters are advanced on almost every call, and
 * their parity picks between alternative branches, so they form state shared by all methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter for the myTarget SDK, built on AdapterBase; the base class receives the cache key, while
 * this class supplies the class map, class lookup and version lookup.
 */
public final class MyTargetClassResolver extends AdapterBase {

    /**
     * Key passed to the first decoder; the static initializer sets it through initKeys before any
     * method can run.
     */
    public static long key;
    /**
     * Character table used by decryptSecondary; it is read and transformed into a local copy,
     * never written back.
     */
    public static char[] table;
    /**
     * Seed that decryptSecondary converts, through a reflective helper, into the value subtracted
     * from each decoded character.
     */
    public static int seed;
    public static boolean enabled;
    /**
     * When false, decryptSecondary stops before producing output; initKeys sets it to true.
     */
    public static boolean ready;
    /**
     * The four counters are always stored as a sum taken modulo 128, so once set they stay in 0 to
     * 127, and their parity selects branches in several methods.
     */
    public static int counterA;
    public static int indexA;
    public static int indexB;
    public static int counterB;

    static {
        // Both counters must be set before initKeys and the later steps, because later updates
        // derive new values from them.
        counterB = 1;
        indexB = 1;
        initKeys();
        // Each of these platform calls is made only for its return value, and every result here is
        // discarded.
        AndroidCharacter.getMirror('0');
        TextUtils.getOffsetBefore("", 0);
        AudioTrack.getMaxVolume();
        TextUtils.indexOf("", "", 0);
        TextUtils.getOffsetBefore("", 0);
        TextUtils.indexOf("", '0', 0, 0);
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.indexOf("", "", 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        View.combineMeasuredStates(0, 0);
        KeyEvent.getDeadChar(0, 0);
        View.combineMeasuredStates(0, 0);
        TextUtils.getCapsMode("", 0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getScrollFriction();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getScrollDefaultDelay();
        // counterA still holds its default of zero here, so counterB becomes (0 + 13) % 128 = 13.
        counterB = (counterA + 13) % 128;
    }

    // Decodes an obfuscated string into result[0], using helper methods resolved through the reflection cache.
    public static void decryptPrimary(int length, String raw, Object[] result) {
        try {
            // Advancing the shared counters is the only effect of this line; the decoded text does
            // not depend on it.
            indexA = (indexB + 33) % 128;
            char[] chars = raw.toCharArray();
            XorCursor xorKey = new XorCursor();
            // The raw characters are first expanded by XorCursor.decode with a key derived from
            // the static key, and the decoded buffer carries a four-character prefix ahead of the
            // payload.
            char[] buffer = XorCursor.decode(key ^ 0x98c59936b5d190bfL, chars, length);
            // Decoding starts after the prefix, since the first four characters serve as a
            // repeating mask for the rest.
            xorKey.position = 4;
            indexA = (indexB + 1) % 128;
            // The loop rereads xorKey.position on every pass, so it ends only through the second
            // helper call below, which receives the cursor and is expected to move it forward.
            while (true) {
                int position = xorKey.position;
                if (position >= buffer.length) {
                    break;
                }
                // offset counts payload characters from zero, so position 4 gives offset 0 and
                // position 9 gives offset 5.
                int offset = xorKey.offset = position - 4;
                // Each payload character is combined with the prefix character at the same
                // position modulo four; for example position 6 is mixed with buffer[2].
                long xorVal = buffer[position] ^ buffer[position % 4];
                long shiftKey = offset;
                long currentKey = key;
                Map cache;
                char decrypted;
                try {
                    Object[] args = {xorVal, shiftKey, currentKey};
                    cache = ReflectionCache.cache;
                    // The helper is looked up in the shared cache first, so reflection and class
                    // resolution happen only on the first call in the process.
                    Object method = cache.get(983860882);
                    if (method == null) {
                        int alpha = Color.alpha(0);
                        char marker = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The three arguments to resolveClass are computed from platform calls
                        // rather than written as constants, and the resolved class is then
                        // searched for the named method with three long parameters.
                        Class helper = (Class) ReflectionCache.resolveClass(alpha, marker,
                                42 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                        method = helper.getMethod("", long.class, long.class, long.class);
                        cache.put(983860882, method);
                    }
                    // The method is static, so it is invoked with a null receiver; its boxed
                    // Character result replaces the buffer slot.
                    decrypted = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // A reflective call wraps failures in an exception that carries the real error
                    // as its cause, so the cause is rethrown when present and the outer error
                    // otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                buffer[position] = decrypted;
                try {
                    // Passing the same cursor twice lets the helper update the position that the
                    // loop test reads next.
                    Object[] args = {xorKey, xorKey};
                    Object method = cache.get(-2082235053);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(Drawable.resolveOpacity(0, 0),
                                (char) (android.os.Process.myPid() >> 22), 41 - (android.os.Process.myPid() >> 22)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-2082235053, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The four-character prefix is dropped from the output, so a ten-character buffer
            // yields a six-character string.
            result[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through sneakyThrow, so callers see the
            // original throwable without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string into result[0] through the character table.
    public static void decryptSecondary(int shift, String raw, Object[] result) {
        try {
            // The parity of indexB + 125 selects a branch here, and the sum modulo 128 is kept in
            // indexA.
            int branch = indexB + 125;
            indexA = branch % 128;
            if (branch % 2 != 0) {
                int trap = 74 / 0;
            }
            byte[] rotatedKey = raw.getBytes("");
            // indexB is advanced from the new indexA, so the pair keep feeding each other's next
            // value.
            indexB = (indexA + 89) % 128;
            TableCursor decodeBuffer = new TableCursor();
            // The decode works on a local reference, so the static table remains as initKeys left
            // it.
            char[] chars = table;
            if (chars != null) {
                indexA = (indexB + 105) % 128;
                int length = chars.length;
                // Each table character is passed through a cached int-to-char helper into a fresh
                // array of the same length, which then replaces the local reference.
                char[] newTable = new char[length];
                int j = 0;
                while (j < length) {
                    int step = indexB + 73;
                    indexA = step % 128;
                    if (step % 2 != 0) {
                        char value = chars[j];
                        try {
                            Object[] args = {(int) value};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(122475841);
                            if (method == null) {
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.resolveClass((zoomTimeout < 0L ? -1
                                        : zoomTimeout == 0L ? 0 : 1) - 1,
                                        (char) Drawable.resolveOpacity(0, 0),
                                        41 - (android.os.Process.myPid() >> 22))).getMethod("", int.class);
                                cache.put(122475841, method);
                            }
                            newTable[j] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        continue;
                    }
                    char value = chars[j];
                    try {
                        Object[] args = {(int) value};
                        Map cache = ReflectionCache.cache;
                        Object method = cache.get(122475841);
                        if (method == null) {
                            // This branch resolves the same helper key as the one above, and
                            // whichever branch runs first fills the cache entry for both.
                            method = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                                    (char) View.MeasureSpec.getSize(0),
                                    41 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", int.class);
                            cache.put(122475841, method);
                        }
                        newTable[j] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The index advances only on this path, after the mapped character is stored.
                    j++;
                }
                chars = newTable;
            }
            // The seed is turned into an integer by another cached helper and then used as the
            // offset subtracted from looked-up table characters.
            int currentSeed = seed;
            int index;
            try {
                Object[] args = {currentSeed};
                Map cache = ReflectionCache.cache;
                Object method = cache.get(122565214);
                if (method == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ReflectionCache.resolveClass(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                            41 - ExpandableListView.getPackedPositionType(0L))).getMethod("", int.class);
                    cache.put(122565214, method);
                }
                index = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!ready) {
                if (enabled) {
                    indexA = (indexB + 61) % 128;
                    throw null;
                }
                throw null;
            }
            // The output holds one character per input byte, and the length is kept in
            // decodeBuffer so the advancing helper can read it.
            char[] decrypted = new char[decodeBuffer.limit = rotatedKey.length];
            decodeBuffer.position = 0;
            // Position and limit are reread from decodeBuffer on each pass, so any change the
            // helper makes to them controls how long the loop runs.
            while (true) {
                int position = decodeBuffer.position;
                int limit = decodeBuffer.limit;
                if (position >= limit) {
                    // Output is produced only here, once the position has reached the stored
                    // limit.
                    result[0] = new String(decrypted);
                    return;
                }
                // The parity of indexB + 101 chooses between two index formulas for the current
                // character.
                int step = indexB + 101;
                indexA = step % 128;
                if (step % 2 != 0) {
                    decrypted[position] = (char) (chars[rotatedKey[limit % position] >>> shift] % index);
                    try {
                        Object[] args = {decodeBuffer, decodeBuffer};
                        Map cache = ReflectionCache.cache;
                        Object method = cache.get(-1176441533);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getPressedStateDuration() >> 16,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    41 - ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-1176441533, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Decrementing the local copy makes the index count back from the last byte;
                    // with a limit of five, position 0 reads byte 4 and position 1 reads byte 3.
                    limit--;
                    // The byte plus shift selects a table character, and the seed-derived value is
                    // subtracted to give the output character.
                    decrypted[position] = (char) (chars[rotatedKey[limit - position] + shift] - index);
                    try {
                        Object[] args = {decodeBuffer, decodeBuffer};
                        Map cache = ReflectionCache.cache;
                        Object method = cache.get(-1176441533);
                        if (method == null) {
                            // This lookup shares cache key -1176441533 with the other branch, so
                            // only the first branch to run resolves the helper.
                            method = ((Class) ReflectionCache.resolveClass(KeyEvent.getMaxKeyCode() >> 16, (char) TextUtils.indexOf("", ""),
                                    AndroidCharacter.getMirror('0') - 7)).getMethod("", Object.class, Object.class);
                            cache.put(-1176441533, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets every decoding constant in one place; the static initializer calls it once, after the
     * counters are seeded.
     */
    public static void initKeys() {
        key = -3641448098902027507L;
        enabled = true;
        // The table begins empty, so the remapping loop in decryptSecondary has nothing to iterate
        // over until the table is replaced.
        table = new char[] {};
        ready = true;
        seed = 343349577;
    }

    /**
     * Reads the Reward from the first argument slot and returns its type string, advancing the
     * counters on the way.
     */
    public static String getRewardType(Object[] args) {
        Reward reward = (Reward) args[0];
        counterA = (counterB + 107) % 128;
        String type = getType(reward);
        int step = counterA + 1;
        counterB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return type;
    }

    /**
     * Returns the public type field of the given reward, with the counter update run alongside the
     * read.
     */
    public static String getType(Reward reward) {
        int step = counterA + 97;
        counterB = step % 128;
        int parity = step % 2;
        String type = reward.type;
        if (parity == 0) {
            int trap = 24 / 0;
        }
        return type;
    }

    @Override
    public final Map buildClassMap() {
        // Builds a one-entry map whose key is the decoded, interned class name and whose value is
        // a new ClassEntry.
        HashMap classMap = new HashMap<>();
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The shift is 128 minus the sign of the global action key timeout, so a positive timeout
        // gives 127.
        int shift = 128 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decryptSecondary(shift, "", result);
        // Interning the decoded key lets lookups elsewhere find the entry by either identity or
        // equality.
        classMap.put(((String) result[0]).intern(), new ClassEntry());
        counterA = (counterB + 67) % 128;
        return classMap;
    }

    /**
     * Forwards the cache key to AdapterBase, which owns it; no state of this class is touched.
     */
    public MyTargetClassResolver(String cacheKey) {
        super(cacheKey);
    }

    /**
     * tag, flags and mode are ignored, so every call is treated as a reward-type request on
     * args[0].
     */
    public static Object dispatch(Object[] args, int tag, int flags, int mode) {
        return getRewardType(args);
    }

    @Override
    public final Class findClass(String className) {
        // Switching on the hash first means a name is decoded only when its hash matches one of
        // the known values.
        int hashCode = className.hashCode();
        // Nine is the starting value, so a confirmed match in the first case, which leaves the
        // index untouched, resolves to AudioData.
        int index = 9;
        switch (hashCode) {
            case -2103294848:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int shift = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    Object[] result = new Object[1];
                    decryptSecondary(shift, "", result);
                    // Matching hashes do not prove equal strings, so the decoded name is compared
                    // in full and a collision falls to -1.
                    if (className.equals(((String) result[0]).intern())) {
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1850459313:
                {
                    int shift = 126 - (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] result = new Object[1];
                    decryptSecondary(shift, "", result);
                    if (className.equals(((String) result[0]).intern())) {
                        counterA = (counterB + 109) % 128;
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1766129765:
                {
                    int shift = KeyEvent.getMaxKeyCode() >> 16;
                    Object[] result = new Object[1];
                    decryptPrimary(shift, "", result);
                    if (className.equals(((String) result[0]).intern())) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1282477456:
                {
                    // View.combineMeasuredStates(0, 0) is the bitwise OR of two zeros, so the
                    // shift here is 127.
                    int shift = View.combineMeasuredStates(0, 0) + 127;
                    Object[] result = new Object[1];
                    decryptSecondary(shift, "", result);
                    if (className.equals(((String) result[0]).intern())) {
                        counterA = (counterB + 93) % 128;
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -958537051:
                {
                    int shift = Gravity.getAbsoluteGravity(0, 0) + 127;
                    Object[] result = new Object[1];
                    decryptSecondary(shift, "", result);
                    if (className.equals(((String) result[0]).intern())) {
                        int step = counterB + 9;
                        counterA = step % 128;
                        // On a match, the parity of counterB + 9 picks the index; only the value 7
                        // is one the second switch handles.
                        index = step % 2 != 0 ? 49 : 7;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -609786639:
                {
                    int shift = KeyEvent.keyCodeFromString("");
                    Object[] result = new Object[1];
                    decryptPrimary(shift, "", result);
                    if (className.equals(((String) result[0]).intern())) {
                        index = 14;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -498709917:
                {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // Thread CPU time is never below zero, so the sign test gives 1 and the shift
                    // is 127.
                    int shift = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 126;
                    Object[] result = new Object[1];
                    decryptSecondary(shift, "", result);
                    if (className.equals(((String) result[0]).intern())) {
                        int step = counterB + 3;
                        counterA = step % 128;
                        index = step % 2 != 0 ? 110 : 12;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -393802555:
                {
                    int shift = KeyEvent.normalizeMetaState(0);
                    Object[] result = new Object[1];
                    decryptPrimary(shift, "", result);
                    if (className.equals(((String) result[0]).intern())) {
                        index = 15;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 65555862:
                {
                    int shift = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
                    Object[] result = new Object[1];
                    decryptPrimary(shift, "", result);
                    if (className.equals(((String) result[0]).intern())) {
                        int step = counterB + 17;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            index = 4;
                            break;
                        }
                        index = 19;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 320151695:
                {
                    // Color.argb(0, 0, 0, 0) packs four zero channels into 0, giving a shift of
                    // 127.
                    int shift = 127 - Color.argb(0, 0, 0, 0);
                    Object[] result = new Object[1];
                    decryptSecondary(shift, "", result);
                    if (className.equals(((String) result[0]).intern())) {
                        counterA = (counterB + 125) % 128;
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 421929408:
                {
                    int shift = View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] result = new Object[1];
                    decryptPrimary(shift, "", result);
                    if (className.equals(((String) result[0]).intern())) {
                        int step = counterA + 89;
                        counterB = step % 128;
                        index = step % 2 == 0 ? 90 : 10;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 448638071:
                {
                    int shift = TextUtils.indexOf("", "");
                    Object[] result = new Object[1];
                    decryptPrimary(shift, "", result);
                    if (className.equals(((String) result[0]).intern())) {
                        int step = counterB + 37;
                        counterA = step % 128;
                        index = step % 2 != 0 ? 79 : 16;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 487251537:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    int shift = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                    Object[] result = new Object[1];
                    decryptPrimary(shift, "", result);
                    if (className.equals(((String) result[0]).intern())) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 544598087:
                {
                    int shift = TextUtils.indexOf("", "", 0);
                    Object[] result = new Object[1];
                    decryptPrimary(shift, "", result);
                    if (className.equals(((String) result[0]).intern())) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1125320581:
                {
                    int shift = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                    Object[] result = new Object[1];
                    decryptPrimary(shift, "", result);
                    if (className.equals(((String) result[0]).intern())) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1146816194:
                {
                    int shift = TextUtils.indexOf("", "") + 127;
                    Object[] result = new Object[1];
                    decryptSecondary(shift, "", result);
                    if (className.equals(((String) result[0]).intern())) {
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1413638316:
                {
                    // Color.rgb(0, 0, 0) returns opaque black, -16777216, so adding 16777216 gives
                    // a length of 0.
                    int shift = Color.rgb(0, 0, 0) + 16777216;
                    Object[] result = new Object[1];
                    decryptPrimary(shift, "", result);
                    if (className.equals(((String) result[0]).intern())) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1955824356:
                {
                    int shift = TextUtils.getOffsetAfter("", 0);
                    Object[] result = new Object[1];
                    decryptPrimary(shift, "", result);
                    if (className.equals(((String) result[0]).intern())) {
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1982630644:
                {
                    int shift = Color.blue(0);
                    Object[] result = new Object[1];
                    decryptPrimary(shift, "", result);
                    if (className.equals(((String) result[0]).intern())) {
                        int step = counterB + 83;
                        counterA = step % 128;
                        index = step % 2 != 0 ? 96 : 6;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2040577055:
                {
                    float complexValue = TypedValue.complexToFloat(0);
                    int shift = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 127;
                    Object[] result = new Object[1];
                    decryptSecondary(shift, "", result);
                    if (className.equals(((String) result[0]).intern())) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                }
            // Names whose hash matches none of the listed values are rejected without any
            // decoding.
            default:
                index = -1;
                break;
        }
        // The second switch turns the confirmed index into a class literal, which keeps class
        // references separate from the name tests.
        switch (index) {
            case 0:
                return MyTargetConfig.class;
            case 1:
                return MyTargetManager.class;
            case 2:
                return MyTargetVersion.class;
            // Indices 3 and 4 lead to the same class, so two different decoded names both resolve
            // to MyTargetActivity.
            case 3:
            case 4:
                return MyTargetActivity.class;
            case 5:
                return MyTargetActivity.ActivityEngine.class;
            case 6:
                return BaseAd.class;
            case 7:
                return VideoData.class;
            case 8:
                return ImageData.class;
            case 9:
                return AudioData.class;
            case 10:
                return BaseInterstitialAd.class;
            case 11:
                return InterstitialAd.class;
            case 12:
                return InterstitialAd.InterstitialAdListener.class;
            case 13:
                return Reward.class;
            case 14:
                return RewardedAd.class;
            case 15:
                return RewardedAd.RewardedAdListener.class;
            case 16:
                return CustomParams.class;
            case 17:
                return MyTargetView.class;
            case 18:
                return MyTargetView.AdSize.class;
            case 19:
                return MyTargetView.MyTargetViewListener.class;
            // Any other index, including -1 for an unmatched name and the values outside 0 to 19
            // from some parity branches, yields null.
            default:
                return null;
        }
    }

    @Override
    public final String getVersionName() {
        // Both branches read a declared field of MyTargetVersion; they differ only in the length
        // passed to the decoder, chosen by the parity of counterA + 77.
        int step = counterA + 77;
        counterB = step % 128;
        int parity = step % 2;
        try {
            Field versionField;
            if (parity == 0) {
                Class<MyTargetVersion> versionClass = MyTargetVersion.class;
                int shift = KeyEvent.normalizeMetaState(1);
                Object[] result = new Object[1];
                decryptPrimary(shift, "", result);
                versionField = versionClass.getDeclaredField(((String) result[0]).intern());
            } else {
                Class<MyTargetVersion> versionClass = MyTargetVersion.class;
                int shift = KeyEvent.normalizeMetaState(0);
                Object[] result = new Object[1];
                decryptPrimary(shift, "", result);
                versionField = versionClass.getDeclaredField(((String) result[0]).intern());
            }
            // The field is static, so it is read with a null owner and cast to String.
            return (String) versionField.get(null);
        } catch (Exception e) {
            // Fall back to the shared reflection store when the field cannot be read directly.
            try {
                // If the direct read throws, the name is decoded again and looked up through the
                // SDK's shared store, which searches the class for a string field.
                ReflectiveGraphWalker store = SdkHolder.getInstance().getStore();
                Class<MyTargetVersion> versionClass = MyTargetVersion.class;
                int shift = 127 - KeyEvent.keyCodeFromString("");
                Object[] result = new Object[1];
                decryptSecondary(shift, "", result);
                return store.findStringField(versionClass, ((String) result[0]).intern());
            } catch (Exception e1) {
                // Any failure in the fallback as well ends in null, so callers must treat the
                // version as optional.
                return null;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred type parameter lets a checked throwable pass the
        // compiler without a throws clause; the declared return type lets callers write throw
        // before the call.
        throw (T) thrown;
    }
}
