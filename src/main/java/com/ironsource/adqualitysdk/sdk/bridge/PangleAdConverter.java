/*
 * ArgConverter that casts the first argument to PangleAd and returns BannerAdUtils.toBannerView's
 * result for it; ctx is unused.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.PangleAd;

import java.util.List;

public final class PangleAdConverter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return BannerAdUtils.toBannerView((PangleAd) args.get(0));
    }
}
