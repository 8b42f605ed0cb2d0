/*
 * Returns BannerViewHelper.readResponseName for the first call argument, cast to a Smaato
 * AdResponse; other arguments are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

public final class AdResponseNameReader implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return BannerViewHelper.readResponseName((AdResponse) args.get(0));
    }
}
