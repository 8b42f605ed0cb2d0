/*
 * Holds one ad's metadata read from a JSONObject: an id, an ad type, an extras object, an item
 * list, a description and a category. All six are set once in the constructor and read back
 * through getters. Each JSON field name is produced at run time by decodeString from a seed and an
 * encoded string before the lookup. decodeString needs abTestId, which the static initializer sets
 * through initKey before any instance exists. The static counters bridgeFactory and bridgeProxy
 * are shared by every instance and stepped modulo 128 on each getter call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdMetadata {
    /**
     * Key mixed into every decoded character in decodeString. initKey sets it from the static
     * initializer, so it holds its fixed value before any constructor call decodes a field name.
     */
    public static long abTestId;
    /**
     * bridgeFactory and bridgeProxy are class-wide counters kept in 0..127. The static block and
     * each getter add a fixed step to one counter and store the sum modulo 128 in the other, so
     * their values depend on the order of getter calls across all instances.
     */
    public static int bridgeFactory = 0;
    public static int bridgeProxy = 1;
    /**
     * Stays UNKNOWN when the JSON has no ad type value or an empty one.
     */
    public ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
    public final String adId;
    public final JSONObject extras;
    public final List items;
    public final String description;
    public final String category;

    static {
        // Must run before anything calls decodeString, since abTestId feeds the XOR applied to
        // each character.
        initKey();
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getScrollBarFadeDuration();
        SystemClock.uptimeMillis();
        AudioTrack.getMaxVolume();
        ExpandableListView.getPackedPositionType(0L);
        TextUtils.indexOf("", "", 0, 0);
        // With bridgeFactory at its initial 0 the sum is 81, so bridgeProxy becomes 81 and, 81
        // being odd, class loading completes.
        int counter = bridgeFactory + 81;
        bridgeProxy = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string and stores the result in result[0].
    public static void decodeString(int seed, String encoded, Object[] result) {
        try {
            // Each output character is produced in two passes over the encoded chars: the first
            // fills one long per position, the second narrows those longs into a char array.
            char[] chars = encoded.toCharArray();
            CipherState state = new CipherState();
            state.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            state.position = 0;
            Throwable failure;
            // The loop reads its index from state.position and never increments it itself. It
            // advances only through the state passed to the second reflective call, and it ends
            // once the index reaches the encoded length.
            while (true) {
                int position = state.position;
                if (position >= chars.length) {
                    char[] decoded = new char[length];
                    state.position = 0;
                    while (true) {
                        int outPosition = state.position;
                        if (outPosition >= chars.length) {
                            result[0] = new String(decoded);
                            return;
                        }
                        // Casting the long to int and then to char keeps only its low 16 bits; for
                        // example 0x10041 becomes 0x0041, the char 'A'.
                        decoded[outPosition] = (char) (int) values[outPosition];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = MethodCache.methods;
                            // Reflective methods are looked up once and cached in the shared
                            // MethodCache.methods map under an integer key. The stepping method
                            // uses key -453221336 in both passes, so whichever branch resolves it
                            // first serves every later call.
                            Object method = cache.get(-453221336);
                            if (method == null) {
                                int classSeed = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) MethodCache.findClass(classSeed,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        41 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // A failing reflective call stops decoding and is rethrown after the
                            // loop.
                            failure = error;
                            break;
                        }
                    }
                    break;
                }
                char current = chars[position];
                Map cache;
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    cache = MethodCache.methods;
                    Object method = cache.get(-897560928);
                    if (method == null) {
                        int classSeed = -1 - TextUtils.lastIndexOf("", '0', 0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) MethodCache.findClass(classSeed,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                ExpandableListView.getPackedPositionType(0L) + 41))
                                .getMethod("", int.class, Object.class, Object.class);
                        cache.put(-897560928, method);
                    }
                    // The first cached method turns the current char and the state into a long
                    // value for this position; the boxed Long is unboxed here.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                // The raw value is XORed with abTestId combined with a fixed mask, so changing
                // either constant changes every decoded field name.
                values[position] = longValue ^ (abTestId ^ 0x6491e27535bba3eeL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(-453221336);
                    if (method == null) {
                        method = ((Class) MethodCache.findClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                (char) (ViewConfiguration.getTouchSlop() >> 8), TextUtils.indexOf("", "", 0, 0) + 41))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-453221336, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by its target in InvocationTargetException,
            // so the cause is thrown when present to surface the real error; otherwise the failure
            // itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    public static void initKey() {
        abTestId = -8009324979386135836L;
    }

    public final ISAdQualityAdType getAdType() {
        // Steps the shared counter; right after class load bridgeProxy is 81, so the sum is 104
        // and bridgeFactory becomes 104.
        int counter = bridgeProxy + 23;
        bridgeFactory = counter % 128;
        if (counter % 2 != 0) {
            int trap = 3 / 0;
        }
        return adType;
    }

    /**
     * Returns the items list of the AdMetadata held in args[0]; the result depends only on
     * args[0], and the other lines only update bridgeFactory.
     */
    public static Object itemsOf(Object[] args, int key, int inverseKey, int salt) {
        AdMetadata metadata = (AdMetadata) args[0];
        int counter = bridgeProxy;
        bridgeFactory = (counter + 63) % 128;
        List items = metadata.items;
        bridgeFactory = (counter + 43) % 128;
        return items;
    }

    public AdMetadata(JSONObject jsonObject) {
        int adIdSeed = (ViewConfiguration.getEdgeSlop() >> 16) + 12157;
        Object[] adIdKey = new Object[1];
        decodeString(adIdSeed, "", adIdKey);
        // org.json's optString returns an empty string for a missing key, so a missing id is
        // passed on as empty rather than null.
        this.adId = StringInterner.intern(jsonObject.optString(((String) adIdKey[0]).intern()));
        int adTypeSeed = 21892 - TextUtils.lastIndexOf("", '0');
        Object[] adTypeKey = new Object[1];
        decodeString(adTypeSeed, "", adTypeKey);
        String adTypeTemp = StringInterner.intern(jsonObject.optString(((String) adTypeKey[0]).intern()));
        // An empty value keeps the default UNKNOWN. A non-empty value must be a decimal integer,
        // because Integer.parseInt otherwise throws NumberFormatException and the constructor
        // fails. For example "2" becomes ISAdQualityAdType.fromInt(2).
        if (!TextUtils.isEmpty(adTypeTemp)) {
            this.adType = ISAdQualityAdType.fromInt(Integer.parseInt(adTypeTemp));
        }
        int extrasSeed = 18743 - View.MeasureSpec.getMode(0);
        Object[] extrasKey = new Object[1];
        decodeString(extrasSeed, "", extrasKey);
        // optJSONObject returns null when the key is missing or its value is not an object, so
        // getExtras can return null.
        this.extras = jsonObject.optJSONObject(((String) extrasKey[0]).intern());
        int itemsSeed = 43261 - Color.alpha(0);
        // The items list comes from JsonMerger.dispatch, given the source JSON, the decoded field
        // name and a fresh ArrayList in that order; its return value is cast to List.
        Object[] mergeArgs = new Object[3];
        mergeArgs[0] = jsonObject;
        Object[] itemsKey = new Object[1];
        decodeString(itemsSeed, "", itemsKey);
        mergeArgs[1] = ((String) itemsKey[0]).intern();
        mergeArgs[2] = new ArrayList<>();
        this.items = (List) JsonMerger.dispatch(mergeArgs, 1333401136, -1333401136, (int) System.currentTimeMillis());
        int descriptionSeed = (ViewConfiguration.getTapTimeout() >> 16) + 18539;
        Object[] descriptionKey = new Object[1];
        decodeString(descriptionSeed, "", descriptionKey);
        this.description = StringInterner.intern(jsonObject.optString(((String) descriptionKey[0]).intern()));
        int categorySeed = Gravity.getAbsoluteGravity(0, 0) + 37589;
        Object[] categoryKey = new Object[1];
        decodeString(categorySeed, "", categoryKey);
        this.category = StringInterner.intern(jsonObject.optString(((String) categoryKey[0]).intern()));
    }

    public final String getCategory() {
        // With bridgeFactory at 104 after a getAdType call, the sum is 131 and bridgeProxy becomes
        // 3.
        int counter = bridgeFactory + 27;
        bridgeProxy = counter % 128;
        int parity = counter % 2;
        String category = this.category;
        if (parity == 0) {
            int trap = 16 / 0;
        }
        return category;
    }

    public final JSONObject getExtras() {
        int counter = bridgeProxy;
        // Two steps write bridgeFactory, and the second overwrites the first; from bridgeProxy 81
        // they give 164 % 128 = 36 and then 178 % 128 = 50.
        int next = counter + 83;
        bridgeFactory = next % 128;
        if (next % 2 != 0) {
            int trap = 65 / 0;
        }
        counter += 97;
        bridgeFactory = counter % 128;
        int parity = counter % 2;
        JSONObject extras = this.extras;
        if (parity != 0) {
            int trap = 80 / 0;
        }
        return extras;
    }

    public final String getDescription() {
        int counter = bridgeFactory;
        // Both steps write bridgeProxy from the same starting bridgeFactory; from 0 they give 59
        // and then 119, and 119 is what remains.
        int next = counter + 59;
        bridgeProxy = next % 128;
        if (next % 2 == 0) {
            int trap = 42 / 0;
        }
        counter += 119;
        bridgeProxy = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return description;
    }

    public final List<String> getItemList() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Passes this as args[0] to itemsOf. The last argument comes from a reflective static
        // method of System invoked with this, and lookup or invocation failures propagate as the
        // declared exceptions.
        Object[] args = {this};
        Class[] parameterTypes = {Object.class};
        return (List) itemsOf(args, 1057112624, -1057112624,
                ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
    }

    public final String getId() {
        // From bridgeProxy 81 the sum is 156, so bridgeFactory becomes 28.
        int counter = bridgeProxy + 75;
        bridgeFactory = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return adId;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
