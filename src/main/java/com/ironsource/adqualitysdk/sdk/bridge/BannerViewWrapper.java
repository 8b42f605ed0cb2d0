/*
 * Converts the first call argument, cast to a banner view, into whatever BannerController.wrap
 * returns for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.banners.BannerView;

import java.util.List;

public final class BannerViewWrapper implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return BannerController.wrap((BannerView) list.get(0));
    }
}
