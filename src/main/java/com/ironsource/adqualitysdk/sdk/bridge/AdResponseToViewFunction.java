/*
 * Turns a Smaato AdResponse, taken as the first argument, into whatever
 * BannerViewExtractor.createBannerView returns for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

/**
 * AdResponse を BannerViewExtractor に渡す ArgConverter。
 */
public final class AdResponseToViewFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return BannerViewExtractor.createBannerView((AdResponse) args.get(0));
    }
}
