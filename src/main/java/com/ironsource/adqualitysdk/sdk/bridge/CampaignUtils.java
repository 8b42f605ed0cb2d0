package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The rules' hooks into the Mintegral SDK (the current MBridge and the older Mintegral packages):
 * they turn campaigns, banners and reward objects into script values and attach listeners. The
 * SDK's stand-ins carry no data, so nothing is read and nothing is attached.
 */
public final class CampaignUtils {
    private CampaignUtils() {
    }

    /** Helpers for the MBridge SDK's objects (com.mbridge.msdk). */
    public static final class CampaignExHelper {
        private CampaignExHelper() {
        }

        public static void bindBannerListener(Object bannerView, Object listener) {
        }

        public static Object convert(Object campaign) {
            return null;
        }

        public static Object convertCampaign(Object campaign) {
            return null;
        }

        public static Object mapCampaign(Object campaign) {
            return null;
        }

        public static Object fromCampaign(Object campaign) {
            return null;
        }

        public static Object toInfo(Object campaign) {
            return null;
        }

        public static Object toUrl(Object campaign) {
            return null;
        }

        public static Object fromReward(Object rewardInfo) {
            return null;
        }

        public static Object dispatch(Object[] args, int key, int negatedKey, int seed) {
            return null;
        }
    }

    /** Helpers for the older Mintegral SDK's objects (com.mintegral.msdk). */
    public static final class CampaignEntityUtils {
        private CampaignEntityUtils() {
        }

        public static void setBannerAdListener(Object bannerView, Object listener) {
        }

        public static Object convert(Object campaign) {
            return null;
        }

        public static Object convertCampaign(Object campaign) {
            return null;
        }

        public static Object describe(Object campaign) {
            return null;
        }

        public static Object fields(Object campaign) {
            return null;
        }

        public static Object readRewardActivity(Object activity) {
            return null;
        }

        public static Object getMintegralCampaignSafe(Object campaign) {
            return null;
        }

        public static Object dispatch(Object[] args, int key, int negatedKey, int seed) {
            return null;
        }
    }
}
