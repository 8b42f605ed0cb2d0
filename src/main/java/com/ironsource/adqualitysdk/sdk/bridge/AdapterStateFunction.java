package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.rewarded.RewardedAd;

import java.util.List;

/** Reads the ad info of a Yandex rewarded ad for the rules. */
public final class AdapterStateFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return AdBridge.getRewardedAdInfo((RewardedAd) list.get(0));
    }
}
