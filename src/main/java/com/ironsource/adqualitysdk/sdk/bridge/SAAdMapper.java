package com.ironsource.adqualitysdk.sdk.bridge;

import tv.superawesome.lib.samodelspace.saad.SAAd;
import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;

/**
 * SuperAwesome helpers the script functions call: the ad object handed back as it is, and the
 * listener set on a banner.
 */
public final class SAAdMapper {
    private SAAdMapper() {
    }

    public static Object convert(SAAd ad) {
        return ad;
    }

    public static void attachListener(SABannerAd banner, SAInterface listener) {
        banner.setListener(listener);
    }
}
