package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;

import java.util.List;

/** Passes a Yandex BannerAdView (args 0) and its listener (args 1) to AdBridge; returns null. */
public final class BannerAdListenerBinder implements ArgConverter {
    @Override public Object invoke2(List<Object> args, CallContext callContext) {
        AdBridge.setBannerListenerValue((com.yandex.mobile.ads.banner.BannerAdView) args.get(0),
                (com.yandex.mobile.ads.banner.BannerAdEventListener) args.get(1));
        return null;
    }
}
