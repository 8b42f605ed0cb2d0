/*
 * Takes the first element of the bridge call's argument list as an AppLovin ad and returns what
 * AppLovinHelper.convert makes of it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

public final class AppLovinAdConverter2 implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return AppLovinHelper.convert((AppLovinAd) list.get(0));
    }
}
