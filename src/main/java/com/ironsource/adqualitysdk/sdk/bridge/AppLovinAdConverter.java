/*
 * Casts the first argument to AppLovinAd and returns the result of AppLovinHelper.convertAd for
 * it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

public final class AppLovinAdConverter implements ArgConverter {

    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        AppLovinAd ad = (AppLovinAd) args.get(0);
        return AppLovinHelper.convertAd(ad);
    }
}
