/*
 * Bridges the banner, interstitial, rewarded and video types of the ads SDK to the AdapterBase
 * machinery. Most public static methods read one value from an SDK object or attach one listener,
 * often through a second wrapper or through dispatch, whose selector is the sum of its second and
 * third arguments. buildClassRegistry and resolveClass name their entries with strings built at
 * run time by decodeTableString and decodeKeyedString. Those decoders read the static tables set
 * by initKeys and call helpers found by reflection and cached in MethodCache.methods. Nearly every
 * method also advances the four shared static counters, and several branch on the parity of a
 * counter.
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

import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class AdBridge extends AdapterBase {
    /**
     * Source characters for decodeTableString. When the array is non-null, each char is remapped
     * by a reflective helper into a local copy before a slice is taken, so this array itself is
     * never rewritten by a decode call.
     */
    public static char[] tableChars;
    /**
     * Source characters for decodeKeyedString, indexed from the offset the caller passes plus the
     * current position.
     */
    public static char[] keyChars;
    /**
     * Passed unchanged as the third long argument to the reflective combine step of
     * decodeKeyedString, for every character of every keyed string.
     */
    public static long keyMask;
    /**
     * controlSeed and controlState are advanced by the bridge and resolve methods as (other
     * counter + positive constant) % 128. Because they start at 1 and 0 and only positive
     * constants are added, both stay in 0..127.
     */
    public static int controlSeed = 1;
    /**
     * decodeState and decodeSeed play the same role inside the two decoders. Their parity picks
     * between branches, and the same % 128 rule keeps them in 0..127.
     */
    public static int decodeState;
    public static int decodeSeed = 1;
    public static int controlState;

    static {
        // Must run before anything else in the class, because every later decode call reads the
        // table, key and mask fields that initKeys sets. This includes the calls made by
        // buildClassRegistry and resolveClass.
        initKeys();
        // The platform calls from here on are made only for their side of the call, and their
        // results are discarded. Only the final assignment changes class state.
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        android.os.Process.getGidForName("");
        ViewConfiguration.getScrollBarFadeDuration();
        ExpandableListView.getPackedPositionForGroup(0);
        View.resolveSize(0, 0);
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getMaximumDrawingCacheSize();
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getJumpTapTimeout();
        Gravity.getAbsoluteGravity(0, 0);
        SystemClock.uptimeMillis();
        TextUtils.indexOf("", "");
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.indexOf("", "", 0);
        Color.red(0);
        android.os.Process.getGidForName("");
        AudioTrack.getMaxVolume();
        AudioTrack.getMinVolume();
        ViewConfiguration.getJumpTapTimeout();
        ExpandableListView.getPackedPositionChild(0L);
        View.MeasureSpec.getMode(0);
        SystemClock.currentThreadTimeMillis();
        TextUtils.indexOf("", "", 0);
        KeyEvent.getMaxKeyCode();
        android.os.Process.getElapsedCpuTime();
        AudioTrack.getMinVolume();
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getKeyRepeatDelay();
        AudioTrack.getMaxVolume();
        Color.alpha(0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getScrollFriction();
        TextUtils.indexOf("", "");
        Color.alpha(0);
        AudioTrack.getMinVolume();
        SystemClock.elapsedRealtime();
        SystemClock.currentThreadTimeMillis();
        TextUtils.indexOf("", '0', 0);
        AndroidCharacter.getMirror('0');
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getTapTimeout();
        Color.red(0);
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.getCapsMode("", 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        PointF.length(0.0F, 0.0F);
        TextUtils.indexOf("", "");
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getScrollFriction();
        Color.argb(0, 0, 0, 0);
        // controlSeed still holds its initial 1 here, so controlState starts at (1 + 73) % 128 =
        // 74 after class loading.
        controlState = (controlSeed + 73) % 128;
    }

    /**
     * Reads the reward amount through dispatch rather than directly. The key pair 882799658 and
     * -882799656 sums to 2, which dispatch routes to getRewardAmount, and the boxed Integer it
     * returns is unboxed here. The current time passed as the fourth argument does not affect
     * which target is chosen.
     */
    public static int getRewardAmountValue(Reward reward) {
        int i = controlSeed + 125;
        controlState = i % 128;
        int i1 = i % 2;
        Object[] objArr = {reward};
        long currentTimeMillis = System.currentTimeMillis();
        int intValue;
        if (i1 != 0) {
            intValue = ((Integer) dispatch(objArr, 882799658, -882799656, (int) currentTimeMillis)).intValue();
            int i2 = 13 / 0;
        } else {
            intValue = ((Integer) dispatch(objArr, 882799658, -882799656, (int) currentTimeMillis)).intValue();
        }
        // Advances controlSeed from controlState before returning, so one call moves both shared
        // counters.
        int i2 = controlState + 41;
        controlSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return intValue;
    }

    /**
     * Returns the media file held by the video ad. getVideoAdMediaFile is the outer wrapper that
     * reaches this method.
     */
    public static MediaFile getVideoMediaFile(VideoAd videoAd) {
        int i = controlSeed + 25;
        controlState = i % 128;
        int i1 = i % 2;
        MediaFile mediaFile = videoAd.getMediaFile();
        if (i1 != 0) {
            int i2 = 48 / 0;
        }
        return mediaFile;
    }

    /**
     * Two-level wrapper: the URL itself comes from getMediaFileUrlValue. This method only adds its
     * own counter steps around that call.
     */
    public static String getMediaFileUrl(MediaFile mediaFile) {
        controlState = (controlSeed + 99) % 128;
        String url = getMediaFileUrlValue(mediaFile);
        int i = controlState + 7;
        controlSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return url;
    }

    /**
     * Takes its VideoAd packed in objArr[0] because it is the default arm of dispatch. It returns
     * the ad's info string, not a URL, even when reached from getVideoMediaUrl.
     */
    public static String getVideoAdInfo(Object[] objArr) {
        VideoAd videoAd = (VideoAd) objArr[0];
        controlState = (controlSeed + 73) % 128;
        String info = videoAd.getInfo();
        int i = controlState + 57;
        controlSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return info;
    }

    /**
     * Installs the event listener on the banner view. setBannerListenerValue wraps this call and
     * adds its own counter steps.
     */
    public static void setBannerAdListener(BannerAdView bannerAdView, BannerAdEventListener bannerAdEventListener) {
        int i = controlSeed + 5;
        controlState = i % 128;
        int i1 = i % 2;
        bannerAdView.setBannerAdEventListener(bannerAdEventListener);
        if (i1 != 0) {
            int i2 = 59 / 0;
        }
    }

    /**
     * Unlike most wrappers here, it writes controlSeed from controlState before the call. The
     * actual registration is done by setRewardedListener.
     */
    public static void setRewardedAdListener(RewardedAd rewardedAd, RewardedAdEventListener rewardedAdEventListener) {
        controlSeed = (controlState + 75) % 128;
        setRewardedListener(rewardedAd, rewardedAdEventListener);
        int i = controlSeed + 111;
        controlState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Delegates to getInterstitialInfo and only moves the counters. It has no parity branch of its
     * own.
     */
    public static AdInfo getInterstitialAdInfo(InterstitialAd interstitialAd) {
        controlState = (controlSeed + 121) % 128;
        AdInfo info = getInterstitialInfo(interstitialAd);
        controlSeed = (controlState + 91) % 128;
        return info;
    }

    /**
     * Reads the ad info object from the rewarded ad. It is reached directly, or through
     * getRewardedAdInfoValue when dispatch selector 4 is used.
     */
    public static AdInfo getRewardedAdInfo(RewardedAd rewardedAd) {
        int i = controlSeed + 85;
        controlState = i % 128;
        int i1 = i % 2;
        AdInfo info = rewardedAd.getInfo();
        if (i1 != 0) {
            int i2 = 68 / 0;
        }
        controlSeed = (controlState + 111) % 128;
        return info;
    }

    /**
     * Outer wrapper around getVideoMediaFile. The media file it returns can be passed to
     * getMediaFileUrl to read its URL.
     */
    public static MediaFile getVideoAdMediaFile(VideoAd videoAd) {
        int i = controlSeed + 85;
        controlState = i % 128;
        if (i % 2 != 0) {
            getVideoMediaFile(videoAd);
            throw null;
        }
        return getVideoMediaFile(videoAd);
    }

    /**
     * Wrapper over getImpressionData. On its returning path it hands back exactly the string that
     * method read from the impression.
     */
    public static String getImpressionRawData(ImpressionData impressionData) {
        int i = controlState + 113;
        controlSeed = i % 128;
        if (i % 2 == 0) {
            getImpressionData(impressionData);
            throw null;
        }
        return getImpressionData(impressionData);
    }

    /**
     * Registers the listener directly on the interstitial ad. Dispatch selector 1 also reaches
     * this method, after unpacking both objects from its argument array.
     */
    public static void setInterstitialAdListener(InterstitialAd interstitialAd, InterstitialAdEventListener interstitialAdEventListener) {
        controlSeed = (controlState + 57) % 128;
        interstitialAd.setAdEventListener(interstitialAdEventListener);
        int i = controlSeed + 117;
        controlState = i % 128;
        if (i % 2 != 0) {
            int i1 = 55 / 0;
        }
    }

    // Decodes a string from the character table; the result is written to objArr[0].
    public static void decodeTableString(boolean z, int[] iArr, String str, Object[] objArr) {
        // iArr is read as four ints: the start offset into the table, the output length, a value
        // subtracted from every char, and a left-rotation count. A completed call runs the steps
        // in a fixed order: remap, slice, chained per-char transform, rotate, optional reverse,
        // subtract. It produces exactly iArr[1] chars.
        try {
            decodeState = (decodeSeed + 9) % 128;
            byte[] bytes = str.getBytes("");
            // holder.index is the cursor of the chained transform loop. It is moved only by the
            // reflective call at the end of each pass, never by ordinary arithmetic in this
            // method.
            IntHolder holder = new IntHolder();
            int i = iArr[0];
            int i1 = iArr[1];
            int i2 = iArr[2];
            int i3 = iArr[3];
            char[] table = tableChars;
            Throwable e;
            decode: {
                // When the table is present, every char is first mapped through a cached
                // reflective helper that takes one int and returns a Character. The results go
                // into a fresh array that then replaces the local table reference.
                if (table != null) {
                    int length = table.length;
                    char[] cs = new char[length];
                    int i4 = 0;
                    while (i4 < length) {
                        int i5 = decodeSeed + 47;
                        decodeState = i5 % 128;
                        if (i5 % 2 != 0) {
                            char c = table[i4];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Map map = MethodCache.methods;
                                // Each reflective Method is looked up at most once per key. After
                                // the first load it is stored in MethodCache.methods under the
                                // fixed int key, so later iterations and later decodes skip
                                // loadClass and getMethod.
                                Object o = map.get(123012079);
                                if (o == null) {
                                    o = ((Class) MethodCache.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                            41 - TextUtils.indexOf("", "", 0, 0))).getMethod("", int.class);
                                    map.put(123012079, o);
                                }
                                charValue = (Character) ((Method) o).invoke(null, args);
                            } catch (Throwable e1) {
                                // Any reflective failure leaves the labeled block with the
                                // throwable held in e. The code after the block unwraps and
                                // rethrows it.
                                e = e1;
                                break decode;
                            }
                            cs[i4] = charValue;
                            i4 %= 1;
                        } else {
                            char c = table[i4];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Map map = MethodCache.methods;
                                Object o = map.get(123012079);
                                if (o == null) {
                                    o = ((Class) MethodCache.loadClass(View.resolveSizeAndState(0, 0, 0),
                                            (char) (TextUtils.indexOf("", '0') + 1),
                                            41 - ExpandableListView.getPackedPositionType(0L)))
                                            .getMethod("", int.class);
                                    map.put(123012079, o);
                                }
                                charValue = (Character) ((Method) o).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            cs[i4] = charValue;
                            i4++;
                        }
                    }
                    table = cs;
                }
                // Takes iArr[1] chars starting at offset iArr[0]. An offset or length that reaches
                // outside the table makes System.arraycopy throw IndexOutOfBoundsException.
                char[] cs = new char[i1];
                System.arraycopy(table, i, cs, 0, i1);
                // With bytes present, each output char is computed from the sliced char at that
                // position and the previous output char c, which is zero for the first position.
                // Positions therefore have to be processed in order.
                if (bytes != null) {
                    int i4 = decodeSeed + 21;
                    decodeState = i4 % 128;
                    char[] cs1;
                    int i5;
                    if (i4 % 2 != 0) {
                        cs1 = new char[i1];
                        i5 = 1;
                    } else {
                        cs1 = new char[i1];
                        i5 = 0;
                    }
                    holder.index = i5;
                    char c = '\0';
                    while (true) {
                        int i6 = holder.index;
                        if (i6 >= i1) {
                            cs = cs1;
                            break;
                        }
                        decodeState = (decodeSeed + 115) % 128;
                        // A byte equal to 1 selects the helper cached under -1475644584, and any
                        // other byte value selects the one cached under 1186866459. Both receive
                        // the current sliced char first and the previous output char second.
                        if (bytes[i6] == 1) {
                            char c1 = cs[i6];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) c1;
                                Map map = MethodCache.methods;
                                Object o = map.get(-1475644584);
                                if (o == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int i7 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
                                    char c2 = (char) KeyEvent.normalizeMetaState(0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class cls = (Class) MethodCache.loadClass(i7, c2,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    o = cls.getMethod("", types);
                                    map.put(-1475644584, o);
                                }
                                charValue = (Character) ((Method) o).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            cs1[i6] = charValue;
                        } else {
                            char c1 = cs[i6];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) c1;
                                Map map = MethodCache.methods;
                                Object o = map.get(1186866459);
                                if (o == null) {
                                    int i7 = android.os.Process.myPid() >> 22;
                                    char c2 = (char) Color.alpha(0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class cls = (Class) MethodCache.loadClass(i7, c2,
                                            42
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    o = cls.getMethod("", types);
                                    map.put(1186866459, o);
                                }
                                charValue = (Character) ((Method) o).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            cs1[i6] = charValue;
                        }
                        // The char just written becomes the previous char for the next position,
                        // before the cursor is advanced.
                        c = cs1[holder.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Map map = MethodCache.methods;
                            Object o = map.get(-811294887);
                            if (o == null) {
                                int resolveSize = View.resolveSize(0, 0);
                                char c1 = (char) KeyEvent.getDeadChar(0, 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                o = ((Class) MethodCache.loadClass(resolveSize, c1,
                                        42 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-811294887, o);
                            }
                            ((Method) o).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                    }
                }
                // Rotates left by iArr[3] using a copy. For length 5 and rotation 2, "abcde"
                // becomes "cdeab": the first two chars move to the end and the other three shift
                // to the front. A rotation larger than the length gives negative copy lengths, and
                // arraycopy throws.
                if (i3 > 0) {
                    char[] cs1 = new char[i1];
                    System.arraycopy(cs, 0, cs1, 0, i1);
                    int i4 = i1 - i3;
                    System.arraycopy(cs1, 0, cs, i4, i3);
                    System.arraycopy(cs1, i3, cs, 0, i4);
                }
                // When z is true, the chars are reversed into a fresh array, with position k
                // taking the char at length - k - 1. For example, "cdeab" becomes "baedc".
                if (z) {
                    int i4 = decodeState + 79;
                    decodeSeed = i4 % 128;
                    char[] cs1;
                    int i5;
                    if (i4 % 2 == 0) {
                        cs1 = new char[i1];
                        i5 = 0;
                    } else {
                        i5 = 0;
                        cs1 = new char[i1];
                    }
                    while (true) {
                        holder.index = i5;
                        i5 = holder.index;
                        if (i5 >= i1) {
                            break;
                        }
                        decodeSeed = (decodeState + 105) % 128;
                        cs1[i5] = cs[i1 - i5 - 1];
                        i5++;
                    }
                    cs = cs1;
                }
                // When iArr[2] is positive, that value is subtracted from the chars. Compound char
                // arithmetic wraps modulo 65536, so subtracting 3 from 'a' (97) gives '^' (94).
                if (i2 > 0) {
                    int i4 = 0;
                    while (true) {
                        holder.index = i4;
                        i4 = holder.index;
                        if (i4 >= i1) {
                            break;
                        }
                        int i5 = decodeSeed + 93;
                        decodeState = i5 % 128;
                        if (i5 % 2 != 0) {
                            cs[i4] <<= iArr[3];
                            i4 <<= 1;
                            continue;
                        }
                        cs[i4] -= iArr[2];
                        i4++;
                    }
                }
                // The result goes into objArr[0] instead of a return value. Callers pass a
                // one-element array and read the string back from it.
                objArr[0] = new String(cs);
                return;
            }
            // Failures inside an invoked helper arrive wrapped in InvocationTargetException, so
            // the wrapped cause is rethrown when there is one. A failure with no cause, such as a
            // failed method lookup, is rethrown as it is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables, including the unwrapped cause, leave this void
            // method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the key characters and the key mask; the result is written to objArr[0].
    public static void decodeKeyedString(int i, int i1, char c, Object[] objArr) {
        // i is the output length, i1 the start offset into keyChars, and c a seed passed to every
        // combine step. A first pass fills one long per position, and a second pass narrows each
        // long to a char. The shared cursor is reset to 0 between the two passes.
        try {
            // The cursor is advanced only by the reflective helper cached under 518145355, which
            // receives the cursor as both of its arguments. Both loops end once the cursor's index
            // reaches i.
            DecodeByteCursor cursor = new DecodeByteCursor();
            // Holds the combined value for each position until the second pass converts it.
            long[] ls = new long[i];
            cursor.index = 0;
            Throwable e;
            while (true) {
                int i2 = cursor.index;
                if (i2 >= i) {
                    char[] cs = new char[i];
                    cursor.index = 0;
                    while (true) {
                        int i3 = cursor.index;
                        if (i3 >= i) {
                            objArr[0] = new String(cs);
                            return;
                        }
                        decodeState = (decodeSeed + 71) % 128;
                        // The cast keeps only the low 16 bits of each long. For example, 65601
                        // (65536 + 65) becomes char 65, 'A'.
                        cs[i3] = (char) (int) ls[i3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map map = MethodCache.methods;
                            Object o = map.get(518145355);
                            if (o == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                o = ((Class) MethodCache.loadClass(packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1,
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(518145355, o);
                            }
                            ((Method) o).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        decodeState = (decodeSeed + 41) % 128;
                    }
                    break;
                }
                decodeState = (decodeSeed + 105) % 128;
                // Reads keyChars at offset i1 plus the current position, so i1 + i must not exceed
                // keyChars.length.
                char c1 = keyChars[i1 + i2];
                Map map;
                Long l;
                try {
                    Object[] args = {(int) c1};
                    map = MethodCache.methods;
                    Object o = map.get(122535423);
                    if (o == null) {
                        o = ((Class) MethodCache.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 41 - Color.blue(0)))
                                .getMethod("", int.class);
                        map.put(122535423, o);
                    }
                    l = (Long) ((Method) o).invoke(null, args);
                    // Calling getClass on the result throws NullPointerException right here if the
                    // helper returned null, before the value reaches the combine step.
                    l.getClass();
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // The combine step receives, in order, the mapped key char, the current position,
                // keyMask and the seed c widened to int. The long it returns is stored for this
                // position.
                long position = cursor.index;
                long key = keyMask;
                long longValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) c;
                    args[2] = key;
                    args[1] = position;
                    args[0] = l;
                    Object o = map.get(860552902);
                    if (o == null) {
                        int argb = Color.argb(0, 0, 0, 0);
                        char c2 = (char) View.MeasureSpec.getSize(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class cls = (Class) MethodCache.loadClass(argb, c2,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 41);
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = int.class;
                        o = cls.getMethod("", types);
                        map.put(860552902, o);
                    }
                    longValue = (Long) ((Method) o).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                ls[i2] = longValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object o = map.get(518145355);
                    if (o == null) {
                        o = ((Class) MethodCache.loadClass(-1 - ImageFormat.getBitsPerPixel(0),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                41 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        map.put(518145355, o);
                    }
                    ((Method) o).invoke(null, args);
                    // A successful advance loops back to the next position. Only a failure falls
                    // through to the break and the rethrow below.
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Same unwrapping as in decodeTableString: the helper's own exception is rethrown when
            // the failure carries a cause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dispatch target for selector 4. It unpacks the RewardedAd from objArr[0] and returns its ad
     * info through getRewardedAdInfo, typed as Object to fit the return type of dispatch.
     */
    public static Object getRewardedAdInfoValue(Object[] objArr) {
        RewardedAd rewardedAd = (RewardedAd) objArr[0];
        int i = controlSeed + 51;
        controlState = i % 128;
        if (i % 2 != 0) {
            getRewardedAdInfo(rewardedAd);
            throw null;
        }
        return getRewardedAdInfo(rewardedAd);
    }

    /**
     * Reads the type string of the reward. getRewardTypeValue is the counter-moving wrapper around
     * this method.
     */
    public static String getRewardType(Reward reward) {
        int i = controlState + 39;
        controlSeed = i % 128;
        int i1 = i % 2;
        String type = reward.getType();
        if (i1 == 0) {
            int i2 = 39 / 0;
        }
        return type;
    }

    /**
     * Outer wrapper around setBannerAdListener. After the call it advances controlSeed from
     * controlState.
     */
    public static void setBannerListenerValue(BannerAdView bannerAdView, BannerAdEventListener bannerAdEventListener) {
        int i = controlSeed + 43;
        controlState = i % 128;
        int i1 = i % 2;
        setBannerAdListener(bannerAdView, bannerAdEventListener);
        if (i1 != 0) {
            int i2 = 16 / 0;
        }
        controlSeed = (controlState + 97) % 128;
    }

    /**
     * Delegates to getAdUnitId and steps each counter once, with no parity branch of its own.
     */
    public static String getAdUnitIdValue(AdInfo adInfo) {
        controlState = (controlSeed + 79) % 128;
        String adUnitId = getAdUnitId(adInfo);
        controlSeed = (controlState + 81) % 128;
        return adUnitId;
    }

    /**
     * Reads the raw data string from the impression object. getImpressionRawData calls this
     * method.
     */
    public static String getImpressionData(ImpressionData impressionData) {
        controlSeed = (controlState + 97) % 128;
        String rawData = impressionData.getRawData();
        int i = controlState + 49;
        controlSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return rawData;
    }

    /**
     * Delegates to getRewardType, setting controlSeed before the call and controlState after it.
     */
    public static String getRewardTypeValue(Reward reward) {
        controlSeed = (controlState + 121) % 128;
        String type = getRewardType(reward);
        controlState = (controlSeed + 113) % 128;
        return type;
    }

    /**
     * Routes through dispatch with the keys 1041873566 and -1041873566. Their sum, 0, matches none
     * of arms 1 to 4, so the default arm getVideoAdInfo runs and the returned string is the video
     * ad's info.
     */
    public static String getVideoMediaUrl(VideoAd videoAd) {
        controlSeed = (controlState + 111) % 128;
        String result = (String) dispatch(new Object[]{videoAd}, 1041873566, -1041873566, (int) System.currentTimeMillis());
        int i = controlState + 95;
        controlSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Dispatch target for selector 3, which getDescription uses. It returns the library version
     * string reported by MobileAds.
     */
    public static String getLibraryVersion(Object[] objArr) {
        AdBridge adBridge = (AdBridge) objArr[0];
        controlState = (controlSeed + 63) % 128;
        String libraryVersion = MobileAds.getLibraryVersion();
        int i = controlSeed + 7;
        controlState = i % 128;
        if (i % 2 != 0) {
            int i1 = 73 / 0;
        }
        return libraryVersion;
    }

    /**
     * Sets the decoder inputs. It runs from the static initializer before any decode, and calling
     * it again replaces both arrays with fresh ones and resets the mask.
     */
    public static void initKeys() {
        tableChars = new char[]{};
        keyChars = new char[]{};
        keyMask = 8397505195766442128L;
    }

    /**
     * Attaches the video event listener to the controller. setVideoListener wraps this call.
     */
    public static void setVideoControllerListener(VideoController videoController, VideoEventListener videoEventListener) {
        controlState = (controlSeed + 87) % 128;
        videoController.setVideoEventListener(videoEventListener);
        int i = controlSeed + 109;
        controlState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Reads the ad info object from the interstitial ad. getInterstitialAdInfo is the wrapper that
     * calls it.
     */
    public static AdInfo getInterstitialInfo(InterstitialAd interstitialAd) {
        int i = controlState + 51;
        controlSeed = i % 128;
        int i1 = i % 2;
        AdInfo info = interstitialAd.getInfo();
        if (i1 == 0) {
            int i2 = 13 / 0;
        }
        return info;
    }

    /**
     * Dispatch target for selector 2. It unpacks the Reward from objArr[0] and returns its amount
     * boxed as an Integer, which getRewardAmountValue then unboxes.
     */
    public static Integer getRewardAmount(Object[] objArr) {
        Reward reward = (Reward) objArr[0];
        controlSeed = (controlState + 23) % 128;
        int amount = reward.getAmount();
        int i = controlSeed + 87;
        controlState = i % 128;
        if (i % 2 != 0) {
            int i1 = 16 / 0;
            return amount;
        }
        return amount;
    }

    /**
     * Reads the ad unit id from the info object. getAdUnitIdValue is the wrapper that calls it.
     */
    public static String getAdUnitId(AdInfo adInfo) {
        int i = controlSeed + 25;
        controlState = i % 128;
        if (i % 2 != 0) {
            adInfo.getAdUnitId();
            throw null;
        }
        return adInfo.getAdUnitId();
    }

    /**
     * Reads the URL of the media file. getMediaFileUrl is the wrapper that calls it.
     */
    public static String getMediaFileUrlValue(MediaFile mediaFile) {
        int i = controlState + 23;
        controlSeed = i % 128;
        if (i % 2 == 0) {
            mediaFile.getUrl();
            throw null;
        }
        return mediaFile.getUrl();
    }

    /**
     * Outer wrapper around setVideoControllerListener. It checks the parity of controlSeed twice,
     * once before and once after a second counter step.
     */
    public static void setVideoListener(VideoController videoController, VideoEventListener videoEventListener) {
        int i = controlSeed + 15;
        controlState = i % 128;
        int i1 = i % 2;
        setVideoControllerListener(videoController, videoEventListener);
        if (i1 != 0) {
            throw null;
        }
        int i2 = controlSeed + 25;
        controlState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Registers the listener directly on the rewarded ad. setRewardedAdListener is the wrapper
     * that calls it.
     */
    public static void setRewardedListener(RewardedAd rewardedAd, RewardedAdEventListener rewardedAdEventListener) {
        int i = controlSeed + 67;
        controlState = i % 128;
        int i1 = i % 2;
        rewardedAd.setAdEventListener(rewardedAdEventListener);
        if (i1 != 0) {
            throw null;
        }
    }

    // Selects the target from the mixed keys and runs it with the packed arguments.
    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        // The selector i6 is a bitwise-arithmetic expression that equals i + i1 with 32-bit wrap,
        // whatever the value of i2. Checking all eight bit combinations of i, i1 and i2 shows that
        // each bit position contributes exactly bit(i) + bit(i1). So 882799658 and -882799656 give
        // 2.
        int i3 = ~i1;
        int i4 = ~i2 | i3;
        int i5 = ~i;
        int i6 = ~(i3 | i2) * 113
                + ((~(i | i4) | (~(i1 | i5) | ~(i5 | i2))) * -113 + ((~i4 | i) * 226 + (i1 * -112 + i * -112)));
        Object o;
        // Selector 1 sets the interstitial listener and returns null. Selectors 2, 3 and 4 reach
        // getRewardAmount, getLibraryVersion and getRewardedAdInfoValue. Any other sum, such as 0,
        // falls to getVideoAdInfo. objArr must hold the argument types that the chosen target
        // casts to.
        if (i6 != 1) {
            o = i6 != 2 ? i6 != 3 ? i6 != 4 ? getVideoAdInfo(objArr) : getRewardedAdInfoValue(objArr) : getLibraryVersion(objArr) : getRewardAmount(objArr);
        } else {
            // Selector 1 needs two packed arguments: the ad in objArr[0] and its listener in
            // objArr[1].
            InterstitialAd interstitialAd = (InterstitialAd) objArr[0];
            InterstitialAdEventListener listener = (InterstitialAdEventListener) objArr[1];
            controlState = (controlSeed + 111) % 128;
            setInterstitialAdListener(interstitialAd, listener);
            controlState = (controlSeed + 123) % 128;
            o = null;
        }
        return o;
    }

    /**
     * Builds a fresh map on each call, from decoded names to new adapter function and converter
     * objects, with thirteen puts in all. If two names decode to the same string, the later put
     * replaces the earlier entry, so the map can hold fewer than thirteen entries. Each keyed name
     * gets its length, keyChars offset and seed from a constant adjusted by a platform call.
     */
    @Override
    public final Map buildClassRegistry() {
        HashMap map = new HashMap<>();
        int i = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11;
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so this offset works out to
        // 16777383 - 16777216 = 167.
        int i1 = Color.rgb(0, 0, 0) + 16777383;
        char c = (char) Color.red(0);
        Object[] objArr = new Object[1];
        decodeKeyedString(i, i1, c, objArr);
        // The keys are interned strings, the same form in which resolveClass compares its decoded
        // names.
        map.put(((String) objArr[0]).intern(), new AdInfoConverter());
        int[] iArr = {};
        Object[] objArr1 = new Object[1];
        decodeTableString(false, iArr, "", objArr1);
        map.put(((String) objArr1[0]).intern(), new AdapterCallFunction());
        int[] iArr1 = {};
        Object[] objArr2 = new Object[1];
        decodeTableString(false, iArr1,
                "",
                objArr2);
        map.put(((String) objArr2[0]).intern(), new VideoEventListenerSetFunction());
        int i2 = TextUtils.getOffsetAfter("", 0) + 20;
        int i3 = (KeyEvent.getMaxKeyCode() >> 16) + 178;
        char c1 = (char) TextUtils.indexOf("", "", 0);
        Object[] objArr3 = new Object[1];
        decodeKeyedString(i2, i3, c1, objArr3);
        map.put(((String) objArr3[0]).intern(), new InterstitialResolver());
        int[] iArr2 = {};
        Object[] objArr4 = new Object[1];
        decodeTableString(true, iArr2, "", objArr4);
        map.put(((String) objArr4[0]).intern(), new RewardFunction2());
        int[] iArr3 = {};
        Object[] objArr5 = new Object[1];
        decodeTableString(false, iArr3, "", objArr5);
        map.put(((String) objArr5[0]).intern(), new RewardFunction());
        int i4 = 17 - View.MeasureSpec.getMode(0);
        int i5 = android.os.Process.getGidForName("") + 199;
        char c2 = (char) (61608 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        Object[] objArr6 = new Object[1];
        decodeKeyedString(i4, i5, c2, objArr6);
        map.put(((String) objArr6[0]).intern(), new AdapterStateFunction());
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i6 = 26 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int i7 = (android.os.Process.myPid() >> 22) + 215;
        char c3 = (char) TextUtils.getTrimmedLength("");
        Object[] objArr7 = new Object[1];
        decodeKeyedString(i6, i7, c3, objArr7);
        map.put(((String) objArr7[0]).intern(), new YandexRewardedBinder());
        int i8 = 29 - TextUtils.lastIndexOf("", '0');
        int i9 = 241 - KeyEvent.getDeadChar(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char c4 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
        Object[] objArr8 = new Object[1];
        decodeKeyedString(i8, i9, c4, objArr8);
        map.put(((String) objArr8[0]).intern(), new AdapterEventFunction());
        int i10 = Drawable.resolveOpacity(0, 0) + 15;
        int i11 = 271 - (android.os.Process.myTid() >> 22);
        char c5 = (char) (39278 - (KeyEvent.getMaxKeyCode() >> 16));
        Object[] objArr9 = new Object[1];
        decodeKeyedString(i10, i11, c5, objArr9);
        map.put(((String) objArr9[0]).intern(), new MediaFileConverter());
        int i12 = 19 - Color.red(0);
        int i13 = 286 - (KeyEvent.getMaxKeyCode() >> 16);
        char c6 = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 49096);
        Object[] objArr10 = new Object[1];
        decodeKeyedString(i12, i13, c6, objArr10);
        map.put(((String) objArr10[0]).intern(), new VideoAdConverter());
        int[] iArr4 = {};
        Object[] objArr11 = new Object[1];
        decodeTableString(true, iArr4, "", objArr11);
        map.put(((String) objArr11[0]).intern(), new VideoAdConverter2());
        int i14 = KeyEvent.normalizeMetaState(0) + 24;
        int i15 = 305 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char c7 = (char) (36394 - TextUtils.getOffsetAfter("", 0));
        Object[] objArr12 = new Object[1];
        decodeKeyedString(i14, i15, c7, objArr12);
        map.put(((String) objArr12[0]).intern(), new BannerAdListenerBinder());
        // One last counter step before the finished map is returned.
        int i16 = controlSeed + 37;
        controlState = i16 % 128;
        if (i16 % 2 != 0) {
            throw null;
        }
        return map;
    }

    /**
     * Reaches getLibraryVersion through dispatch, since -1568378547 + 1568378550 = 3. The fourth
     * argument comes from a reflective call on System given this object. It cannot change the
     * selection, but any failure of that call is rethrown unchecked through sneakyThrow.
     */
    @Override
    public final String getDescription() {
        try {
            Object[] objArr = {this};
            Class[] clsArr = {Object.class};
            return (String) dispatch(objArr, -1568378547, 1568378550,
                    ((Integer) System.class.getMethod("", clsArr).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the name straight to AdapterBase. Every other field this class declares is static.
     */
    public AdBridge(String str) {
        super(str);
    }

    /**
     * Maps a type name to an SDK class in two stages. The first switch filters on str.hashCode()
     * and confirms the match with equals against a decoded name, producing an index. The second
     * switch turns that index into a class. A name whose hash matches an arm but whose text
     * differs gets -1, any unmatched name returns null, and str must be non-null because hashCode
     * is called on it.
     */
    @Override
    public final Class resolveClass(String str) {
        int hashCode = str.hashCode();
        // i (12) and i1 (15) are preset because some arms keep or choose them by counter parity.
        // An arm that skips its assignment keeps 15, which is RewardedAd, and the arm that picks i
        // yields 12, which is InterstitialAd.
        int i = 12;
        int i1 = 15;
        switch (hashCode) {
            case -1850459313:
                {
                    int[] iArr = {};
                    Object[] objArr = new Object[1];
                    decodeTableString(false, iArr, "", objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        i1 = 14;
                        break;
                    }
                    i1 = -1;
                    break;
                }
            case -1836618638:
                {
                    int[] iArr = {};
                    Object[] objArr = new Object[1];
                    decodeTableString(true, iArr, "", objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        i1 = 0;
                        break;
                    }
                    i1 = -1;
                    break;
                }
            case -1666698098:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int i2 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9;
                    int i3 = Color.red(0) + 6;
                    char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] objArr = new Object[1];
                    decodeKeyedString(i2, i3, c, objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        i1 = 6;
                        break;
                    }
                    i1 = -1;
                    break;
                }
            case -1401317165:
                {
                    int i2 = 18 - View.MeasureSpec.getSize(0);
                    int i3 = (byte) KeyEvent.getModifierMetaStateMask() + 57;
                    char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1423);
                    Object[] objArr = new Object[1];
                    decodeKeyedString(i2, i3, c, objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        controlState = (controlSeed + 1) % 128;
                        i1 = 10;
                        break;
                    }
                    i1 = -1;
                    break;
                }
            case -1338246468:
                {
                    int i2 = TextUtils.indexOf("", "", 0, 0) + 41;
                    int i3 = MotionEvent.axisFromString("") + 16;
                    char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    Object[] objArr = new Object[1];
                    decodeKeyedString(i2, i3, c, objArr);
                    if (!str.equals(((String) objArr[0]).intern())) {
                        i1 = -1;
                        break;
                    }
                    i1 = 8;
                    break;
                }
            case -1139615429:
                {
                    int[] iArr = {};
                    Object[] objArr = new Object[1];
                    decodeTableString(true, iArr,
                            "",
                            objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        i1 = 1;
                        break;
                    }
                    i1 = -1;
                    break;
                }
            case -1115843213:
                {
                    int[] iArr = {};
                    Object[] objArr = new Object[1];
                    decodeTableString(false, iArr, "", objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        controlState = (controlSeed + 19) % 128;
                        i1 = 5;
                        break;
                    }
                    i1 = -1;
                    break;
                }
            case -650052115:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int i2 = 22 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    int i3 = Gravity.getAbsoluteGravity(0, 0) + 128;
                    char c = (char) ((android.os.Process.myTid() >> 22) + 5885);
                    Object[] objArr = new Object[1];
                    decodeKeyedString(i2, i3, c, objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        int i4 = controlSeed + 123;
                        controlState = i4 % 128;
                        // The parity of the advanced counter picks 17 (VideoAdPlaybackListener) or
                        // 113. Index 113 has no arm in the second switch and so resolves to null.
                        i1 = i4 % 2 != 0 ? 113 : 17;
                        break;
                    }
                    i1 = -1;
                    break;
                }
            case -610771047:
                {
                    int[] iArr = {};
                    Object[] objArr = new Object[1];
                    decodeTableString(false, iArr, "", objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        i1 = 20;
                        break;
                    }
                    i1 = -1;
                    break;
                }
            case -609786639:
                {
                    int i2 = 10 - View.MeasureSpec.getSize(0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int i3 = 95 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    char c = (char) Color.argb(0, 0, 0, 0);
                    Object[] objArr = new Object[1];
                    decodeKeyedString(i2, i3, c, objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        int i4 = controlSeed + 91;
                        controlState = i4 % 128;
                        // On an odd counter this arm sets 40, which has no arm below and gives
                        // null. On an even counter i1 keeps its preset 15, which is RewardedAd.
                        if (i4 % 2 != 0) {
                            i1 = 40;
                        }
                        break;
                    }
                    i1 = -1;
                    break;
                }
            case -572702516:
                {
                    int[] iArr = {};
                    Object[] objArr = new Object[1];
                    decodeTableString(false, iArr, "", objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        i1 = 3;
                        break;
                    }
                    i1 = -1;
                    break;
                }
            case -564429827:
                {
                    int i2 = 23 - (ViewConfiguration.getTouchSlop() >> 8);
                    int i3 = TextUtils.indexOf("", '0') + 106;
                    char c = (char) (android.os.Process.myTid() >> 22);
                    Object[] objArr = new Object[1];
                    decodeKeyedString(i2, i3, c, objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        i1 = 16;
                        break;
                    }
                    i1 = -1;
                    break;
                }
            case -150968480:
                {
                    int i2 = 9 - KeyEvent.getDeadChar(0, 0);
                    int i3 = (byte) KeyEvent.getModifierMetaStateMask() + 152;
                    char c = (char) TextUtils.getCapsMode("", 0, 0);
                    Object[] objArr = new Object[1];
                    decodeKeyedString(i2, i3, c, objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        i1 = 18;
                        break;
                    }
                    i1 = -1;
                    break;
                }
            case 308060116:
                {
                    int[] iArr = {};
                    Object[] objArr = new Object[1];
                    decodeTableString(true, iArr, "", objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        controlState = (controlSeed + 47) % 128;
                        i1 = 7;
                        break;
                    }
                    i1 = -1;
                    break;
                }
            case 320151695:
                {
                    int[] iArr = {};
                    Object[] objArr = new Object[1];
                    decodeTableString(false, iArr, "", objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        int i2 = controlState + 105;
                        controlSeed = i2 % 128;
                        // An even counter gives index 1 (AdActivity), and an odd one gives the
                        // preset i, 12 (InterstitialAd).
                        i1 = i2 % 2 == 0 ? 1 : i;
                        break;
                    }
                    i1 = -1;
                    break;
                }
            case 871099991:
                {
                    int[] iArr = {};
                    Object[] objArr = new Object[1];
                    decodeTableString(false, iArr, "", objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        i1 = 9;
                        break;
                    }
                    i1 = -1;
                    break;
                }
            case 957243679:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int i2 = 22 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    int i3 = 73 - (byte) KeyEvent.getModifierMetaStateMask();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char c = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    Object[] objArr = new Object[1];
                    decodeKeyedString(i2, i3, c, objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        i1 = 11;
                        break;
                    }
                    i1 = -1;
                    break;
                }
            case 1228411167:
                {
                    int[] iArr = {};
                    Object[] objArr = new Object[1];
                    decodeTableString(false, iArr,
                            "",
                            objArr);
                    if (!str.equals(((String) objArr[0]).intern())) {
                        i1 = -1;
                        break;
                    }
                    controlState = (controlSeed + 63) % 128;
                    i1 = 13;
                    break;
                }
            case 1955530641:
                {
                    int i2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 6;
                    int i3 = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                    char c = (char) (30759 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    Object[] objArr = new Object[1];
                    decodeKeyedString(i2, i3, c, objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        i1 = 2;
                        break;
                    }
                    i1 = -1;
                    break;
                }
            case 1955869213:
                {
                    int[] iArr = {};
                    Object[] objArr = new Object[1];
                    decodeTableString(true, iArr, "", objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        i1 = 4;
                        break;
                    }
                    i1 = -1;
                    break;
                }
            case 2117435870:
                {
                    int i2 = (ViewConfiguration.getEdgeSlop() >> 16) + 7;
                    int i3 = 160 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    char c = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] objArr = new Object[1];
                    decodeKeyedString(i2, i3, c, objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        i1 = 19;
                        break;
                    }
                    i1 = -1;
                    break;
                }
            default:
                i1 = -1;
                break;
        }
        // Several indices share a class: 0 and 1 both give AdActivity, and 7 and 8 both give
        // BannerAdView. Any index without an arm, including -1, returns null.
        switch (i1) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return AdInfo.class;
            case 3:
                return AdRequest.class;
            case 4:
                return AdType.class;
            case 5:
                return ImpressionData.class;
            case 6:
                return MobileAds.class;
            case 7:
            case 8:
                return BannerAdView.class;
            case 9:
                return VideoController.class;
            case 10:
                return VideoEventListener.class;
            case 11:
                return BannerAdEventListener.class;
            case 12:
                return InterstitialAd.class;
            case 13:
                return InterstitialAdEventListener.class;
            case 14:
                return Reward.class;
            case 15:
                return RewardedAd.class;
            case 16:
                return RewardedAdEventListener.class;
            case 17:
                return VideoAdPlaybackListener.class;
            case 18:
                return MediaFile.class;
            case 19:
                return VideoAd.class;
            case 20:
                return RewardData.class;
            default:
                return null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
