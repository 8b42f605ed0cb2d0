/*
 * Casts the first payload element to ApiAdResponse and returns BannerViewHelper's conversion of
 * it; an empty payload throws from get(0).
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.List;

public final class ApiAdResponseResolver implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> payload, CallContext callContext) {
        return BannerViewHelper.convertAdResponse((ApiAdResponse) payload.get(0));
    }
}
