/*
 * Casts the first argument to a BannerView and returns what BannerViewHelper.map makes of it,
 * ignoring the context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.List;

public final class BannerViewResolver implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        return BannerViewHelper.map((BannerView) args.get(0));
    }
}
