/*
 * Returns the ad size of the AdView at position 0 of the argument list, read and type-checked
 * through ArgumentReader.getTypedArg.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdView;

import java.util.List;

public final class AdViewSizeFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        AdMobAdapter.flowStep = (AdMobAdapter.flowState + 85) % 128;
        Object adView = ArgumentReader.getTypedArg(list, 0, AdView.class);
        int i = AdMobAdapter.flowState + 109;
        AdMobAdapter.flowStep = i % 128;
        if (i % 2 == 0) {
            int trap = 40 / 0;
        }
        return ((AdView) adView).getAdSize();
    }
}
