/*
 * Returns BannerController.wrap of the BannerView in args[0]; ctx and any later arguments are not
 * read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.banners.BannerView;

import java.util.List;

public final class UnityBannerHandler implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        BannerView bannerView = (BannerView) args.get(0);
        return BannerController.wrap(bannerView);
    }
}
