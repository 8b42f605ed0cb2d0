/*
 * Returns the AdListener currently set on an AdManagerAdView passed as the first argument,
 * advancing the shared AdMobAdapter counters around the lookup.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

/**
 * ArgConverter: AdManagerAdView -> AdListener の変換。
 */
public final class AdListenerFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        // 制御フロー用の状態を更新する
        int state = AdMobAdapter.flowIndex + 89;
        AdMobAdapter.flowCounter = state % 128;
        int parity = state % 2;
        // getTypedArg fetches index 0 with AdManagerAdView as the expected class, and the result
        // is cast again before getAdListener is called.
        Object adView = ArgumentReader.getTypedArg(args, 0, AdManagerAdView.class);
        AdMobAdapter.flowCounter = (AdMobAdapter.flowIndex + 75) % 128;
        return ((AdManagerAdView) adView).getAdListener();
    }
}
