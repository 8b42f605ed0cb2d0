/*
 * Casts the first argument to AppLovinAd and returns AppLovinHelper.toAdInfo's result; other
 * arguments are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

public final class AppLovinAdMapper implements ArgConverter {
    @Override public Object invoke2(List<Object> args, CallContext callContext) {
        return AppLovinHelper.toAdInfo((com.applovin.sdk.AppLovinAd) args.get(0));
    }
}
