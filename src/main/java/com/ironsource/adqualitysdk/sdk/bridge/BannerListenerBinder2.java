/*
 * Casts the first two arguments to a BannerView and its IListener, passes them to
 * BannerController.bindListener and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.banners.BannerView;

import java.util.List;

public final class BannerListenerBinder2 implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        BannerController.bindListener((BannerView) list.get(0), (BannerView.IListener) list.get(1));
        return null;
    }
}
