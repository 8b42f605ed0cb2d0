package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The adapter for the Unity Ads SDK, made with the network's name, and the one for the Unity Ads
 * ad activity.
 */
public class BannerViews extends AdapterBase {
    public static Object tag;

    public BannerViews(String name) {
        super(name);
    }

    public static class ActivityViews extends AdapterBase {
        public static long tag;

        public ActivityViews(String name) {
            super(name);
        }
    }
}
