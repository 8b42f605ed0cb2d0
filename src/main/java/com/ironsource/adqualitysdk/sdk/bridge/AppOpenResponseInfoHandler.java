/*
 * Returns the ResponseInfo of the AppOpenAd read from argument 0 and steps AdMobAdapter's static
 * branch counters along the way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

// Handles AppOpenAd.getResponseInfo()
public final class AppOpenResponseInfoHandler implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        AdMobAdapter.branchToggle = (AdMobAdapter.branchCounter + 39) % 128;
        // getTypedArg is given the list, index 0 and the expected class, so the cast is left to
        // that helper.
        AppOpenAd appOpenAd = ArgumentReader.getTypedArg(args, 0, AppOpenAd.class);
        int step = AdMobAdapter.branchCounter + 7;
        AdMobAdapter.branchToggle = step % 128;
        if (step % 2 != 0) {
            int unused = 21 / 0;
        }
        return appOpenAd.getResponseInfo(); // ResponseInfo
    }
}
