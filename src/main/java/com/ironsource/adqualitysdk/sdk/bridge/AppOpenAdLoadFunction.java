/*
 * Replaces the app-open load callback in the call arguments with a new AppOpenAdCallbackProxy. The
 * proxy is bound to the shared ViewFinder and the current call context, so the caller receives it
 * in place of the original callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

public final class AppOpenAdLoadFunction implements ArgConverter {
    public final ViewFinder host;

    public AppOpenAdLoadFunction(ViewFinder stateDataHolder) {
        this.host = stateDataHolder;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> list, CallContext callContext) {
        int i = ViewFinder.counterA + 71;
        ViewFinder.counterB = i % 128;
        int i2 = i % 2;
        // Fetches argument 0 through ArgumentReader, passing the expected callback class; the cast
        // below relies on this argument.
        Object argument = ArgumentReader.getTypedArg(list, 0, AppOpenAd.AppOpenAdLoadCallback.class);
        int i3 = ViewFinder.counterB + 119;
        ViewFinder.counterA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback = (AppOpenAd.AppOpenAdLoadCallback) argument;
        return new AppOpenAdCallbackProxy(this.host, appOpenAdLoadCallback, callContext);
    }
}
