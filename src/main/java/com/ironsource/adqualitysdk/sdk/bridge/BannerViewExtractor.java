package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

/** Reads the banner view of a Smaato SDK ad response. The stand-in objects carry no data, so nothing is read. */
public class BannerViewExtractor {
    public static Object createBannerView(AdResponse response) {
        return null;
    }
}
