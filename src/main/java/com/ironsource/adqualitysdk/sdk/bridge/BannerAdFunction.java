/*
 * Casts the first bridge argument to PAGBannerAd and returns whatever BannerAdUtils.convert
 * produces for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;

import java.util.List;

public final class BannerAdFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return BannerAdUtils.convert((PAGBannerAd) list.get(0));
    }
}
