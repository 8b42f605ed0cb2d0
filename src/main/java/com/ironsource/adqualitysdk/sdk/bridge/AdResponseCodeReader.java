/*
 * Returns BannerViewHelper.readResponseCode for the first call argument, which must be a Smaato
 * AdResponse or the cast throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

public final class AdResponseCodeReader implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> arguments, CallContext callContext) {
        return BannerViewHelper.readResponseCode((AdResponse) arguments.get(0));
    }
}
