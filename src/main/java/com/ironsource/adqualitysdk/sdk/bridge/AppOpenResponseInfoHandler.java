package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

// Handles AppOpenAd.getResponseInfo()
public final class AppOpenResponseInfoHandler implements ArgConverter {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        AdMobHelper.branchToggle = (AdMobHelper.branchCounter + 39) % 128;
        AppOpenAd appOpenAd = (AppOpenAd) ArgumentReader.getTypedArg(args, 0, AppOpenAd.class);
        int step = AdMobHelper.branchCounter + 7;
        AdMobHelper.branchToggle = step % 128;
        if (step % 2 != 0) {
            int unused = 21 / 0;
        }
        return appOpenAd.getResponseInfo(); // ResponseInfo
    }
}
