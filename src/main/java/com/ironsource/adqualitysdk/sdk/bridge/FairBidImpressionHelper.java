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
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** @noinspection ALL*/
public final class FairBidImpressionHelper extends AdapterBase {

    public static int sequenceIndex;
    public static int sequenceOffset;
    public static int lastIndex;
    public static int nextIndex;
    public static char[] keyChars;
    public static char keyA;
    public static char keyB;
    public static char keyC;
    public static char keyD;

    public static void initKeyChars() {
        keyChars = new char[]{};
        keyC = '\ub5ee';
        keyB = '\u1dad';
        keyD = '\u8a4c';
        keyA = '\ud027';
    }

    public FairBidImpressionHelper(String safetyTag) {
        super(safetyTag);
    }

    @Override
    public final Map buildRegistry() {
        try {
            Object[] args = {this};
            Class[] parameterTypes = {Object.class};
            return (Map) dispatch(args, -1902182963, 1902182971,
                    ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final String readSdkField() {
        int next = sequenceOffset + 121;
        sequenceIndex = next % 128;
        int parity = next % 2;
        String value;
        try {
            Field declaredField;
            if (parity != 0) {
                Class<FairBid> fairBidClass = FairBid.class;
                int keyLength = 92 >> TextUtils.getOffsetAfter("", 1);
                Object[] out = new Object[1];
                decodeLookupKey(keyLength, "", out);
                declaredField = fairBidClass.getDeclaredField(((String) out[0]).intern());
            } else {
                Class<FairBid> fairBidClass = FairBid.class;
                int keyLength = 11 - TextUtils.getOffsetAfter("", 0);
                Object[] out = new Object[1];
                decodeLookupKey(keyLength, "", out);
                declaredField = fairBidClass.getDeclaredField(((String) out[0]).intern());
            }
            value = (String) declaredField.get(null);
        } catch (Exception e) {
            try {
                ReflectionHelper helper = CoreServices.getInstance().getReflectionHelper();
                Class<FairBid> fairBidClass = FairBid.class;
                int[] offsets = {};
                Object[] out = new Object[1];
                decodeString(false, offsets,
                        "",
                        out);
                return helper.getStaticFieldValue(fairBidClass, ((String) out[0]).intern());
            } catch (Exception fallbackError) {
                return null;
            }
        }
        int next2 = sequenceIndex + 45;
        sequenceOffset = next2 % 128;
        if (next2 % 2 == 0) {
            int unused = 91 / 0;
        }
        return value;
    }

    public static String extractCreativeId(Object[] objects) {
        ImpressionData data = (ImpressionData) objects[0];
        int next = sequenceOffset + 3;
        sequenceIndex = next % 128;
        if (next % 2 != 0) {
            data.getCreativeId();
            throw null;
        }
        return data.getCreativeId();
    }

    @Override
    public final Class findClassByName(String className) {
        int hashCode = className.hashCode();
        int selection = 5;
        switch (hashCode) {
            case -2041833493:
                {
                    int[] offsets = {};
                    Object[] objects = new Object[1];
                    decodeString(true, offsets, "", objects);
                    if (className.equals(((String) objects[0]).intern())) {
                        selection = 16;
                        break;
                    }
                    selection = -1;
                    break;
                }
            case -1598046662:
                {
                    int[] offsets = {};
                    Object[] objects = new Object[1];
                    decodeString(false, offsets, "", objects);
                    if (className.equals(((String) objects[0]).intern())) {
                        sequenceOffset = (sequenceIndex + 5) % 128;
                        selection = 4;
                        break;
                    }
                    selection = -1;
                    break;
                }
            case -1115843213:
                {
                    int keyLength = Drawable.resolveOpacity(0, 0) + 14;
                    Object[] objects = new Object[1];
                    decodeLookupKey(keyLength, "", objects);
                    if (className.equals(((String) objects[0]).intern())) {
                        int next = sequenceOffset + 51;
                        sequenceIndex = next % 128;
                        selection = next % 2 != 0 ? 23 : 9;
                        break;
                    }
                    selection = -1;
                    break;
                }
            case -847426041:
                {
                    int keyLength = Color.green(0) + 20;
                    Object[] objects = new Object[1];
                    decodeLookupKey(keyLength, "",
                            objects);
                    if (className.equals(((String) objects[0]).intern())) {
                        selection = 17;
                        break;
                    }
                    selection = -1;
                    break;
                }
            case -498060603:
                {
                    int[] offsets = {};
                    Object[] objects = new Object[1];
                    decodeString(true, offsets, "", objects);
                    if (className.equals(((String) objects[0]).intern())) {
                        int next = sequenceOffset + 19;
                        sequenceIndex = next % 128;
                        selection = next % 2 != 0 ? 94 : 6;
                        break;
                    }
                    selection = -1;
                    break;
                }
            case -368841467:
                {
                    int[] offsets = {};
                    Object[] objects = new Object[1];
                    decodeString(false, offsets, "", objects);
                    if (className.equals(((String) objects[0]).intern())) {
                        selection = 14;
                        break;
                    }
                    selection = -1;
                    break;
                }
            case -174936018:
                {
                    selection = 12;
                    int[] offsets = {};
                    Object[] objects = new Object[1];
                    decodeString(false, offsets, "", objects);
                    if (className.equals(((String) objects[0]).intern())) {
                        int next = sequenceOffset + 63;
                        sequenceIndex = next % 128;
                        if (next % 2 != 0) {
                            selection = 16;
                        }
                        break;
                    }
                    selection = -1;
                    break;
                }
            case 99044255:
                {
                    int[] offsets = {};
                    Object[] objects = new Object[1];
                    decodeString(true, offsets, null, objects);
                    if (className.equals(((String) objects[0]).intern())) {
                        sequenceIndex = (sequenceOffset + 95) % 128;
                        selection = 11;
                        break;
                    }
                    selection = -1;
                    break;
                }
            case 438795617:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int keyLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 13;
                    Object[] objects = new Object[1];
                    decodeLookupKey(keyLength, "", objects);
                    if (className.equals(((String) objects[0]).intern())) {
                        selection = 15;
                        break;
                    }
                    selection = -1;
                    break;
                }
            case 578208537:
                {
                    int[] offsets = {};
                    Object[] objects = new Object[1];
                    decodeString(true, offsets, "", objects);
                    if (className.equals(((String) objects[0]).intern())) {
                        sequenceOffset = (sequenceIndex + 81) % 128;
                        selection = 0;
                        break;
                    }
                    selection = -1;
                    break;
                }
            case 769047372:
                {
                    int keyLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 12;
                    Object[] objects = new Object[1];
                    decodeLookupKey(keyLength, "", objects);
                    if (className.equals(((String) objects[0]).intern())) {
                        selection = 10;
                        break;
                    }
                    selection = -1;
                    break;
                }
            case 806552769:
                {
                    int[] offsets = {};
                    Object[] objects = new Object[1];
                    decodeString(true, offsets, "", objects);
                    if (className.equals(((String) objects[0]).intern())) {
                        selection = 13;
                        break;
                    }
                    selection = -1;
                    break;
                }
            case 1062384924:
                {
                    int keyLength = 17 - Color.alpha(0);
                    Object[] objects = new Object[1];
                    decodeLookupKey(keyLength, "",
                            objects);
                    if (className.equals(((String) objects[0]).intern())) {
                        int next = sequenceIndex + 5;
                        sequenceOffset = next % 128;
                        if (next % 2 == 0) {
                            selection = 2;
                        }
                        break;
                    }
                    selection = -1;
                    break;
                }
            case 1212533506:
                {
                    int[] offsets = {};
                    Object[] objects = new Object[1];
                    decodeString(false, offsets, "", objects);
                    if (className.equals(((String) objects[0]).intern())) {
                        selection = 8;
                        break;
                    }
                    selection = -1;
                    break;
                }
            case 1297340448:
                {
                    int[] offsets = {};
                    Object[] objects = new Object[1];
                    decodeString(true, offsets,
                            "",
                            objects);
                    if (className.equals(((String) objects[0]).intern())) {
                        selection = 7;
                        break;
                    }
                    selection = -1;
                    break;
                }
            case 1775008410:
                {
                    int keyLength = 10 - TextUtils.indexOf("", '0');
                    Object[] objects = new Object[1];
                    decodeLookupKey(keyLength, "", objects);
                    if (className.equals(((String) objects[0]).intern())) {
                        int next = sequenceOffset + 7;
                        sequenceIndex = next % 128;
                        selection = next % 2 != 0 ? 69 : 18;
                        break;
                    }
                    selection = -1;
                    break;
                }
            case 1884304309:
                {
                    int[] offsets = {};
                    Object[] objects = new Object[1];
                    decodeString(true, offsets, "", objects);
                    if (className.equals(((String) objects[0]).intern())) {
                        selection = 1;
                        break;
                    }
                    selection = -1;
                    break;
                }
            case 1955869213:
                {
                    int[] offsets = {};
                    Object[] objects = new Object[1];
                    decodeString(true, offsets, null, objects);
                    if (className.equals(((String) objects[0]).intern())) {
                        selection = 2;
                        break;
                    }
                    selection = -1;
                    break;
                }
            case 1969669106:
                {
                    int keyLength = 9 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] objects = new Object[1];
                    decodeLookupKey(keyLength, "", objects);
                    if (className.equals(((String) objects[0]).intern())) {
                        int next = sequenceOffset + 25;
                        sequenceIndex = next % 128;
                        if (next % 2 != 0) {
                            selection = 4;
                            break;
                        }
                        selection = 3;
                        break;
                    }
                    selection = -1;
                    break;
                }
            default:
                selection = -1;
                break;
        }
        switch (selection) {
            case 0:
                return FairBid.class;
            case 1:
                return MediationManager.class;
            case 2:
                return Constants.AdType.class;
            case 3:
                return FairBid.AdsConfig.class;
            case 4:
                return MediationConfig.class;
            case 5:
                return PlacementsHandler.class;
            case 6:
                return Placement.class;
            case 7:
                return InterstitialListener.class;
            case 8:
                return RewardedListener.class;
            case 9:
                return ImpressionData.class;
            case 10:
                return Interstitial.class;
            case 11:
                return PlacementType.class;
            case 12:
                return Rewarded.class;
            case 13:
                return ShowOptions.class;
            case 14:
                return CachedAd.class;
            case 15:
                return NetworkAdapter.class;
            case 16:
                return AdapterPool.class;
            case 17:
                return AdapterConfiguration.class;
            case 18:
                return EventStream.class;
            default:
                return null;
        }
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        int next = sequenceIndex + 7;
        sequenceOffset = next % 128;
        int parity = next % 2;
        Interstitial.setInterstitialListener(listener);
        if (parity == 0) {
            throw null;
        }
        int next2 = sequenceOffset + 77;
        sequenceIndex = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
    }

    public static Constants.AdType extractAdType(Placement placement) {
        sequenceIndex = (sequenceOffset + 123) % 128;
        Constants.AdType result = placement.getAdType();
        int next = sequenceOffset + 85;
        sequenceIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    public static PlacementType extractPlacementType(ImpressionData data) {
        sequenceIndex = (sequenceOffset + 57) % 128;
        PlacementType placementType = data.getPlacementType();
        sequenceOffset = (sequenceIndex + 121) % 128;
        return placementType;
    }

    public static String extractCampaignId(ImpressionData data) {
        int next = sequenceOffset + 13;
        sequenceIndex = next % 128;
        if (next % 2 != 0) {
            data.getCampaignId();
            throw null;
        }
        String campaignId = data.getCampaignId();
        sequenceOffset = (sequenceIndex + 7) % 128;
        return campaignId;
    }

    public static String resolveCreativeId(Object[] param) {
        Object[] objects = {(ImpressionData) param[0]};
        sequenceIndex = (sequenceOffset + 93) % 128;
        String str = (String) dispatch(objects, 455215166, -455215162, (int) System.currentTimeMillis());
        int next = sequenceOffset + 89;
        sequenceIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return str;
    }

    public static void registerInterstitialListener(InterstitialListener listener) {
        int next = sequenceIndex + 27;
        sequenceOffset = next % 128;
        int parity = next % 2;
        setInterstitialListener(listener);
        if (parity == 0) {
            throw null;
        }
    }

    public static String resolvePlacementName(Placement placement) {
        sequenceIndex = (sequenceOffset + 27) % 128;
        String str = (String) dispatch(new Object[]{placement}, -971683828, 971683828, (int) System.currentTimeMillis());
        int next = sequenceIndex + 93;
        sequenceOffset = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return str;
    }

    public static String resolveRenderingSdkVersion(ImpressionData data) {
        sequenceOffset = (sequenceIndex + 47) % 128;
        String version = extractRenderingSdkVersion(data);
        int newSeq = sequenceOffset + 111;
        sequenceIndex = newSeq % 128;
        if (newSeq % 2 != 0) {
            throw null;
        }
        return version;
    }

    public static String extractDemandSource(ImpressionData data) {
        int next = sequenceOffset + 117;
        sequenceIndex = next % 128;
        if (next % 2 != 0) {
            data.getDemandSource();
            throw null;
        }
        String result = data.getDemandSource();
        sequenceIndex = (sequenceOffset + 5) % 128;
        return result;
    }

    public static String resolveCampaignId(ImpressionData data) {
        sequenceOffset = (sequenceIndex + 35) % 128;
        String campaignId = extractCampaignId(data);
        sequenceOffset = (sequenceIndex + 79) % 128;
        return campaignId;
    }

    public static String resolveRenderingSdk(ImpressionData data) {
        sequenceOffset = (sequenceIndex + 31) % 128;
        String sdk = extractRenderingSdk(data);
        sequenceIndex = (sequenceOffset + 5) % 128;
        return sdk;
    }

    public static boolean isFairBidStarted() {
        sequenceIndex = (sequenceOffset + 17) % 128;
        boolean started = FairBid.assertStarted();
        int next = sequenceIndex + 125;
        sequenceOffset = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return started;
    }

    public static String extractRenderingSdkVersion(ImpressionData data) {
        sequenceOffset = (sequenceIndex + 11) % 128;
        String version = data.getRenderingSdkVersion();
        int newSeq = sequenceIndex + 57;
        sequenceOffset = newSeq % 128;
        if (newSeq % 2 == 0) {
            int unused = 62 / 0;
        }
        return version;
    }

    public static String resolveAppId(FairBid.AdsConfig config) {
        sequenceOffset = (sequenceIndex + 59) % 128;
        String appId = extractAppId(config);
        sequenceOffset = (sequenceIndex + 27) % 128;
        return appId;
    }

    public static Constants.AdType parseAdType(String type) {
        sequenceIndex = (sequenceOffset + 43) % 128;
        int hash = type.hashCode();
        int choice = 0;
        switch (hash) {
            case -1372958932:
                {
                    int[] offsets = {};
                    Object[] objects = new Object[1];
                    decodeString(true, offsets, "", objects);
                    if (type.equals(((String) objects[0]).intern())) {
                        choice = 2;
                        break;
                    }
                    choice = -1;
                    break;
                }
            case 433141802:
                {
                    int[] offsets = {};
                    Object[] objects = new Object[1];
                    decodeString(true, offsets, "", objects);
                    if (type.equals(((String) objects[0]).intern())) {
                        sequenceIndex = (sequenceOffset + 75) % 128;
                        break;
                    }
                    choice = -1;
                    break;
                }
            case 543046670:
                {
                    int[] offsets = {};
                    Object[] objects = new Object[1];
                    decodeString(true, offsets, "", objects);
                    if (!type.equals(((String) objects[0]).intern())) {
                        choice = -1;
                        break;
                    }
                    int index = sequenceIndex;
                    int next = index + 87;
                    sequenceOffset = next % 128;
                    if (next % 2 == 0) {
                        choice = 5;
                    } else {
                        choice = 3;
                    }
                    index += 105;
                    sequenceOffset = index % 128;
                    break;
                }
            case 1951953708:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    int keyLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6;
                    Object[] objects = new Object[1];
                    decodeLookupKey(keyLength, "", objects);
                    if (type.equals(((String) objects[0]).intern())) {
                        choice = 1;
                        break;
                    }
                    choice = -1;
                    break;
                }
            default:
                choice = -1;
                break;
        }
        if (choice != 0) {
            if (choice != 1) {
                if (choice != 2) {
                    if (choice != 3) {
                        return null;
                    }
                    return Constants.AdType.REWARDED;
                }
                return Constants.AdType.INTERSTITIAL;
            }
            return Constants.AdType.BANNER;
        }
        return Constants.AdType.UNKNOWN;
    }

    public static String extractVariantId(ImpressionData data) {
        int newSeq = sequenceIndex + 103;
        sequenceOffset = newSeq % 128;
        if (newSeq % 2 == 0) {
            data.getVariantId();
            throw null;
        }
        String variantId = data.getVariantId();
        int newSeq2 = sequenceOffset + 125;
        sequenceIndex = newSeq2 % 128;
        if (newSeq2 % 2 != 0) {
            throw null;
        }
        return variantId;
    }

    public static Object extractPlacementsHandler(Object[] args) {
        MediationManager manager = (MediationManager) args[0];
        sequenceIndex = (sequenceOffset + 41) % 128;
        PlacementsHandler handler = manager.getPlacementsHandler();
        int newSeq = sequenceIndex + 43;
        sequenceOffset = newSeq % 128;
        if (newSeq % 2 == 0) {
            throw null;
        }
        return handler;
    }

    public static Double extractNetPayout(Object[] data) {
        ImpressionData impressionData = (ImpressionData) data[0];
        int newIdx = sequenceIndex + 81;
        sequenceOffset = newIdx % 128;
        double netPayout;
        if (newIdx % 2 == 0) {
            netPayout = impressionData.getNetPayout();
            int unused = 57 / 0;
        } else {
            netPayout = impressionData.getNetPayout();
        }
        int newIdx2 = sequenceIndex + 15;
        sequenceOffset = newIdx2 % 128;
        if (newIdx2 % 2 == 0) {
            throw null;
        }
        return netPayout;
    }

    public static String extractAdvertiserDomain(ImpressionData impressionData) {
        sequenceOffset = (sequenceIndex + 71) % 128;
        String advertiserDomain = impressionData.getAdvertiserDomain();
        sequenceIndex = (sequenceOffset + 77) % 128;
        return advertiserDomain;
    }

    public static String resolveAdvertiserDomain(ImpressionData data) {
        sequenceOffset = (sequenceIndex + 43) % 128;
        String advertiserDomain = extractAdvertiserDomain(data);
        int newIdx = sequenceIndex + 43;
        sequenceOffset = newIdx % 128;
        if (newIdx % 2 == 0) {
            int unused = 42 / 0;
        }
        return advertiserDomain;
    }

    public static PlacementType toPlacementType(Constants.AdType adType) {
        int newIdx = sequenceOffset + 115;
        sequenceIndex = newIdx % 128;
        if (newIdx % 2 != 0) {
            adType.getPlacementType();
            throw null;
        }
        return adType.getPlacementType();
    }

    public static Double extractRevenue(Object[] data) {
        Object[] objects = {(ImpressionData) data[0]};
        sequenceOffset = (sequenceIndex + 101) % 128;
        double revenue = ((Double) dispatch(objects, 799616989, -799616986, (int) System.currentTimeMillis())).doubleValue();
        int newSeq2 = sequenceIndex + 117;
        sequenceOffset = newSeq2 % 128;
        if (newSeq2 % 2 == 0) {
            int unused = 69 / 0;
            return revenue;
        }
        return revenue;
    }

    // Decodes a string from the key table through the reflected helper methods and writes it to out[0].
    public static void decodeString(boolean reverse, int[] offsets, String mask, Object[] out) {
        try {
            Object maskValue = mask;
            int next = nextIndex + 75;
            int index = next % 128;
            lastIndex = index;
            if (next % 2 != 0) {
                throw null;
            }
            if (mask != null) {
                index += 97;
                nextIndex = index % 128;
                maskValue = mask.getBytes("");
            }
            byte[] maskBytes = (byte[]) maskValue;
            StringDecodeState state = new StringDecodeState();
            int start = offsets[0];
            int length = offsets[1];
            int shift = offsets[2];
            int rotation = offsets[3];
            char[] source = keyChars;
            Throwable error;
            decode: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] converted = new char[sourceLength];
                    for (int k = 0; k < sourceLength; k++) {
                        char c = source[k];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(123012079);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollDefaultDelay() >> 16,
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        KeyEvent.normalizeMetaState(0) + 41)).getMethod("", int.class);
                                cache.put(123012079, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        converted[k] = value;
                    }
                    source = converted;
                }
                char[] result = new char[length];
                System.arraycopy(source, start, result, 0, length);
                if (maskBytes != null) {
                    int seq = nextIndex + 115;
                    lastIndex = seq % 128;
                    char[] decoded;
                    char previous;
                    if (seq % 2 != 0) {
                        decoded = new char[length];
                        state.index = 1;
                        previous = '\u0001';
                    } else {
                        decoded = new char[length];
                        state.index = 0;
                        previous = '\0';
                    }
                    while (true) {
                        int position = state.index;
                        if (position >= length) {
                            result = decoded;
                            break;
                        }
                        int step = lastIndex + 77;
                        int stepIndex = step % 128;
                        nextIndex = stepIndex;
                        if (step % 2 == 0 ? maskBytes[position] == 0 : maskBytes[position] == 1) {
                            stepIndex += 39;
                            lastIndex = stepIndex % 128;
                            if (stepIndex % 2 != 0) {
                                char current = result[position];
                                char value;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(-1475644584);
                                    if (method == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class provider = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                                : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                                41 - Color.alpha(0));
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = provider.getMethod("", types);
                                        cache.put(-1475644584, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                decoded[position] = value;
                                throw null;
                            }
                            char current = result[position];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    Class provider = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0),
                                            (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 41);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = provider.getMethod("", types);
                                    cache.put(-1475644584, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[position] = value;
                        } else {
                            char current = result[position];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(1186866459);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class provider = (Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            41 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = provider.getMethod("", types);
                                    cache.put(1186866459, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[position] = value;
                        }
                        previous = decoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                        (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                        + 1), 41 - TextUtils.getOffsetAfter("", 0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                    nextIndex = (lastIndex + 93) % 128;
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    int k = 0;
                    while (true) {
                        state.index = k;
                        k = state.index;
                        if (k >= length) {
                            break;
                        }
                        reversed[k] = result[length - k - 1];
                        k++;
                    }
                    result = reversed;
                }
                if (shift > 0) {
                    int seq = lastIndex + 1;
                    nextIndex = seq % 128;
                    if (seq % 2 == 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    while (true) {
                        int position = state.index;
                        if (position >= length) {
                            break;
                        }
                        result[position] -= offsets[2];
                        position++;
                        state.index = position;
                        nextIndex = (lastIndex + 63) % 128;
                    }
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Decodes a string with a 16-round block cipher over pairs of chars and writes its first length chars to out[0].
    public static void decodeLookupKey(int length, String encoded, Object[] out) {
        try {
            char[] input = encoded.toCharArray();
            BlockDecodeState state = new BlockDecodeState();
            char[] output = new char[input.length];
            state.offset = 0;
            char[] block = new char[2];
            blocks: while (true) {
                int position = state.offset;
                if (position >= input.length) {
                    break;
                }
                int seq = nextIndex + 89;
                lastIndex = seq % 128;
                int parity = seq % 2;
                int sum = 58224;
                if (parity != 0) {
                    block[0] = input[position];
                    block[0] = input[position >> 1];
                } else {
                    block[0] = input[position];
                    position++;
                    block[1] = input[position];
                }
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        int mixed = left + sum ^ (left << 4) + (char) (int) (keyC ^ 0x77233348d27aa80cL);
                        int shifted = left >>> 5;
                        char firstKey = keyD;
                        Map cache;
                        char value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) firstKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            cache = ReflectionCache.methodCache;
                            Object method = cache.get(-952725446);
                            if (method == null) {
                                int offsetAfter = TextUtils.getOffsetAfter("", 0);
                                char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class provider = (Class) ReflectionCache.loadClass(offsetAfter, classKey,
                                        41 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = provider.getMethod("", types);
                                cache.put(-952725446, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        block[1] = value;
                        char leftValue = block[0];
                        int secondMixed = value + sum ^ (value << 4) + (char) (int) (keyA ^ 0x77233348d27aa80cL);
                        int secondShifted = value >>> 5;
                        char secondKey = keyB;
                        char secondValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) secondKey;
                            args[2] = secondShifted;
                            args[1] = secondMixed;
                            args[0] = (int) leftValue;
                            Object method = cache.get(-952725446);
                            if (method == null) {
                                Class provider = (Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        89 - AndroidCharacter.getMirror('0'));
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = provider.getMethod("", types);
                                cache.put(-952725446, method);
                            }
                            secondValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        block[0] = secondValue;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    int blockStart = state.offset;
                    output[blockStart] = block[0];
                    output[blockStart + 1] = block[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1234941609);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    41 - KeyEvent.keyCodeFromString(""))).getMethod("", Object.class, Object.class);
                            cache.put(-1234941609, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    nextIndex = (lastIndex + 117) % 128;
                    continue blocks;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            out[0] = new String(output, 0, length);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static MediationManager getMediationManager() {
        int next = sequenceOffset + 21;
        sequenceIndex = next % 128;
        MediationManager instance;
        if (next % 2 != 0) {
            instance = MediationManager.Companion.getInstance();
            int unused = 42 / 0;
        } else {
            instance = MediationManager.Companion.getInstance();
        }
        sequenceIndex = (sequenceOffset + 63) % 128;
        return instance;
    }

    // Picks the handler from the sum of the two keys.
    public static Object dispatch(Object[] args, int objectHash1, int objectHash2, int objectHash3) {
        int notFirst = ~objectHash1;
        int notSecond = ~objectHash2;
        Object var1;
        switch ((objectHash1 | notSecond) * 948 + (~(~objectHash3 | (notFirst | notSecond)) * -948
                + ((~(notSecond | objectHash3) | notFirst) * -948 + (objectHash2 * 949 + objectHash1 * -947)))) {
            case 1:
                {
                    Object[] objects = {(MediationManager) args[0]};
                    sequenceOffset = (sequenceIndex + 119) % 128;
                    var1 = (PlacementsHandler) dispatch(objects, -390358173, 390358178, (int) System.currentTimeMillis());
                    sequenceIndex = (sequenceOffset + 71) % 128;
                    break;
                }
            case 2:
                var1 = extractRevenue(args);
                break;
            case 3:
                var1 = extractNetPayout(args);
                break;
            case 4:
                var1 = extractCreativeId(args);
                break;
            case 5:
                var1 = extractPlacementsHandler(args);
                break;
            case 6:
                var1 = resolveCreativeId(args);
                break;
            case 7:
                {
                    FairBid.AdsConfig config = (FairBid.AdsConfig) args[0];
                    sequenceOffset = (sequenceIndex + 7) % 128;
                    var1 = extractStore(config);
                    sequenceOffset = (sequenceIndex + 73) % 128;
                    break;
                }
            case 8:
                {
                    FairBidImpressionHelper helper = (FairBidImpressionHelper) args[0];
                    HashMap map = new HashMap<>();
                    var1 = map;
                    int[] offsets = {};
                    Object[] objects = new Object[1];
                    decodeString(false, offsets,
                            "",
                            objects);
                    map.put(((String) objects[0]).intern(), new MediationManagerFunction());
                    int code1 = 22 - Color.green(0);
                    Object[] objects1 = new Object[1];
                    decodeLookupKey(code1, "",
                            objects1);
                    map.put(((String) objects1[0]).intern(), new AdTypeMapper());
                    int[] offsets1 = {};
                    Object[] objects2 = new Object[1];
                    decodeString(true, offsets1, null, objects2);
                    map.put(((String) objects2[0]).intern(), new AdapterCallHandler());
                    int code2 = (ViewConfiguration.getLongPressTimeout() >> 16) + 29;
                    Object[] objects3 = new Object[1];
                    decodeLookupKey(code2, "",
                            objects3);
                    map.put(((String) objects3[0]).intern(), new ImpressionDataConverter());
                    int code3 = View.getDefaultSize(0, 0) + 36;
                    Object[] objects4 = new Object[1];
                    decodeLookupKey(code3, "",
                            objects4);
                    map.put(((String) objects4[0]).intern(), new ImpressionDataMetricsConverter());
                    int[] offsets2 = {};
                    Object[] objects5 = new Object[1];
                    decodeString(true, offsets2, null, objects5);
                    map.put(((String) objects5[0]).intern(), new ImpressionDataFunction());
                    int[] offsets3 = {};
                    Object[] objects6 = new Object[1];
                    decodeString(true, offsets3,
                            "",
                            objects6);
                    map.put(((String) objects6[0]).intern(), new ImpressionDataMapper());
                    int[] offsets4 = {};
                    Object[] objects7 = new Object[1];
                    decodeString(false, offsets4,
                            "",
                            objects7);
                    map.put(((String) objects7[0]).intern(), new ImpressionRevenueGetter());
                    int[] offsets5 = {};
                    Object[] objects8 = new Object[1];
                    decodeString(false, offsets5,
                            "",
                            objects8);
                    map.put(((String) objects8[0]).intern(), new ImpressionDataToStringFunction());
                    int[] offsets6 = {};
                    Object[] objects9 = new Object[1];
                    decodeString(false, offsets6,
                            "",
                            objects9);
                    map.put(((String) objects9[0]).intern(), new ImpressionDataConverter2());
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int code4 = 28 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] objects10 = new Object[1];
                    decodeLookupKey(code4, "",
                            objects10);
                    map.put(((String) objects10[0]).intern(), new ImpressionDataResolver());
                    int[] offsets7 = {};
                    Object[] objects11 = new Object[1];
                    decodeString(true, offsets7, "", objects11);
                    map.put(((String) objects11[0]).intern(), new AdsConfigHandler());
                    int code5 = 8 - Color.green(0);
                    Object[] objects12 = new Object[1];
                    decodeLookupKey(code5, "", objects12);
                    map.put(((String) objects12[0]).intern(), new AdsConfigStringProvider());
                    int[] offsets8 = {};
                    Object[] objects13 = new Object[1];
                    decodeString(false, offsets8,
                            "",
                            objects13);
                    map.put(((String) objects13[0]).intern(), new MediationConfigHandler());
                    int[] offsets9 = {};
                    Object[] objects14 = new Object[1];
                    decodeString(true, offsets9, "", objects14);
                    map.put(((String) objects14[0]).intern(), new PlacementAdTypeFunction());
                    int[] offsets10 = {};
                    Object[] objects15 = new Object[1];
                    decodeString(true, offsets10, null, objects15);
                    map.put(((String) objects15[0]).intern(), new PlacementResolver());
                    int[] offsets11 = {};
                    Object[] objects16 = new Object[1];
                    decodeString(true, offsets11, "", objects16);
                    map.put(((String) objects16[0]).intern(), new PlacementsConverter());
                    float maxVolume = AudioTrack.getMaxVolume();
                    int code6 = 14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    Object[] objects17 = new Object[1];
                    decodeLookupKey(code6, "", objects17);
                    map.put(((String) objects17[0]).intern(), new AdapterEventHandler());
                    float length = PointF.length(0.0F, 0.0F);
                    int code7 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 23;
                    Object[] objects18 = new Object[1];
                    decodeLookupKey(code7, "",
                            objects18);
                    map.put(((String) objects18[0]).intern(), new InterstitialListenerBinder());
                    int[] offsets12 = {};
                    Object[] objects19 = new Object[1];
                    decodeString(true, offsets12,
                            "",
                            objects19);
                    map.put(((String) objects19[0]).intern(), new FyberRewardedBinder());
                    int code8 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 13;
                    Object[] objects20 = new Object[1];
                    decodeLookupKey(code8, "", objects20);
                    map.put(((String) objects20[0]).intern(), new AdapterResultHandler());
                    int newSeq = sequenceOffset + 69;
                    sequenceIndex = newSeq % 128;
                    if (newSeq % 2 != 0) {
                        throw null;
                    }
                    break;
                }
            default:
                {
                    Placement placement = (Placement) args[0];
                    sequenceIndex = (sequenceOffset + 103) % 128;
                    var1 = placement.getName();
                    sequenceIndex = (sequenceOffset + 83) % 128;
                    break;
                }
        }
        return var1;
    }

    public static String extractStore(FairBid.AdsConfig config) {
        sequenceIndex = (sequenceOffset + 9) % 128;
        String store = config.store;
        int next = sequenceOffset + 33;
        sequenceIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return store;
    }

    public static String resolveVariantId(ImpressionData data) {
        int newIdx = sequenceOffset + 91;
        sequenceIndex = newIdx % 128;
        int parity = newIdx % 2;
        String variantId = extractVariantId(data);
        if (parity != 0) {
            int unused = 1 / 0;
        }
        int newIdx2 = sequenceIndex + 103;
        sequenceOffset = newIdx2 % 128;
        if (newIdx2 % 2 == 0) {
            throw null;
        }
        return variantId;
    }

    public static Constants.AdType resolveAdType(Placement placement) {
        int newIdx = sequenceOffset + 85;
        sequenceIndex = newIdx % 128;
        int parity = newIdx % 2;
        Constants.AdType adType = extractAdType(placement);
        if (parity != 0) {
            int unused = 85 / 0;
        }
        return adType;
    }

    public static void registerRewardedListener(RewardedListener listener) {
        sequenceOffset = (sequenceIndex + 9) % 128;
        Rewarded.setRewardedListener(listener);
        int newIdx2 = sequenceIndex + 3;
        sequenceOffset = newIdx2 % 128;
        if (newIdx2 % 2 == 0) {
            int unused = 4 / 0;
        }
    }

    public static void resolveRegisterRewardedListener(RewardedListener listener) {
        int newIdx = sequenceOffset + 101;
        sequenceIndex = newIdx % 128;
        int parity = newIdx % 2;
        registerRewardedListener(listener);
        if (parity != 0) {
            throw null;
        }
    }

    public static PlacementType resolvePlacementType(ImpressionData data) {
        int next = sequenceIndex + 117;
        sequenceOffset = next % 128;
        if (next % 2 == 0) {
            extractPlacementType(data);
            throw null;
        }
        return extractPlacementType(data);
    }

    public static List resolveAdapterConfigurations(MediationConfig config) {
        int next = sequenceOffset + 23;
        sequenceIndex = next % 128;
        if (next % 2 != 0) {
            extractAdapterConfigurations(config);
            throw null;
        }
        List adapterConfigurations = extractAdapterConfigurations(config);
        sequenceIndex = (sequenceOffset + 117) % 128;
        return adapterConfigurations;
    }

    public static List extractAdapterConfigurations(MediationConfig config) {
        sequenceOffset = (sequenceIndex + 111) % 128;
        List adapterConfigurations = config.getAdapterConfigurations();
        sequenceIndex = (sequenceOffset + 29) % 128;
        return adapterConfigurations;
    }

    public static PlacementType resolvePlacementTypeOf(Constants.AdType adType) {
        int newIdx = sequenceIndex + 9;
        sequenceOffset = newIdx % 128;
        int parity = newIdx % 2;
        PlacementType placementType = toPlacementType(adType);
        if (parity == 0) {
            int unused = 5 / 0;
        }
        int newIdx2 = sequenceOffset + 101;
        sequenceIndex = newIdx2 % 128;
        if (newIdx2 % 2 != 0) {
            throw null;
        }
        return placementType;
    }

    public static String extractAppId(FairBid.AdsConfig adsConfig) {
        sequenceOffset = (sequenceIndex + 111) % 128;
        String appId = adsConfig.appId;
        int newIdx2 = sequenceOffset + 113;
        sequenceIndex = newIdx2 % 128;
        if (newIdx2 % 2 != 0) {
            int unused = 12 / 0;
        }
        return appId;
    }

    public static String resolveDemandSource(ImpressionData data) {
        int next = sequenceIndex + 89;
        sequenceOffset = next % 128;
        if (next % 2 == 0) {
            extractDemandSource(data);
            throw null;
        }
        return extractDemandSource(data);
    }

    public static String extractRenderingSdk(ImpressionData impressionData) {
        int idx = sequenceOffset + 101;
        sequenceIndex = idx % 128;
        if (idx % 2 != 0) {
            impressionData.getRenderingSdk();
            throw null;
        }
        String renderingSdk = impressionData.getRenderingSdk();
        int newIdx2 = sequenceOffset + 109;
        sequenceIndex = newIdx2 % 128;
        if (newIdx2 % 2 != 0) {
            throw null;
        }
        return renderingSdk;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        sequenceOffset = 1;
        nextIndex = 1;
        initKeyChars();
        KeyEvent.getModifierMetaStateMask();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        SystemClock.uptimeMillis();
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getEdgeSlop();
        TextUtils.getCapsMode("", 0, 0);
        Color.blue(0);
        KeyEvent.keyCodeFromString("");
        PointF.length(0.0F, 0.0F);
        TextUtils.indexOf("", "", 0, 0);
        View.resolveSizeAndState(0, 0, 0);
        android.os.Process.myTid();
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getDoubleTapTimeout();
        View.combineMeasuredStates(0, 0);
        int next = sequenceIndex + 19;
        sequenceOffset = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

}
