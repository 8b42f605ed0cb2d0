package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.List;

/**
 * Applies {@link BannerViewHelper#mapInterstitialAd} to Smaato interstitial base
 * ad objects.
 */
public final class InterstitialAdBaseConverter implements ArgConverter {
    /**
     * Only the first argument is read; it must be an InterstitialAdBase, or the cast throws.
     */
    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        return BannerViewHelper.mapInterstitialAd(
                (InterstitialAdBase) args.get(0));
    }
}
