/*
 * Converts the first argument, cast to an AppLovin ad, into its ad size through a selector call on
 * the AppLovin helper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;

import java.util.List;

public final class AdSizeConverter implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> args, CallContext context) {
        // A first argument that is not an AppLovinAd fails with ClassCastException, and an empty
        // list fails at get(0).
        return (AppLovinAdSize) AppLovinHelper.dispatch(new Object[]{(AppLovinAd) args.get(0)}, -1362787922, 1362787923,
                (int) System.currentTimeMillis());
    }
}
