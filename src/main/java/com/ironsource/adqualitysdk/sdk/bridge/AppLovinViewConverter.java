/*
 * Casts element zero of the argument list to AppLovinAdView and returns what
 * AppLovinHelper.fromView makes of it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.adview.AppLovinAdView;

import java.util.List;

public final class AppLovinViewConverter implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        return AppLovinHelper.fromView((AppLovinAdView) list.get(0));
    }
}
