/*
 * Argument converter that reads the first list argument as an AdManagerAdView and returns its ad
 * unit id; the call context is not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

public final class AdManagerUnitIdResolver implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        AdMobAdapter.branchState = (AdMobAdapter.branchSeed + 95) % 128;
        // Index 0 is fetched through ArgumentReader with the expected class, then cast before the
        // unit id is read.
        Object typedArg = ArgumentReader.getTypedArg(list, 0, AdManagerAdView.class);
        AdMobAdapter.branchState = (AdMobAdapter.branchSeed + 87) % 128;
        return ((AdManagerAdView) typedArg).getAdUnitId();
    }
}
