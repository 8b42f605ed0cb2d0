/*
 * Casts the first bridge argument to AdResponse and returns what BannerViewHelper.fromResponse
 * builds from it, so the list must hold at least one element.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

public final class AdResponseConverter implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return BannerViewHelper.fromResponse((AdResponse) list.get(0));
    }
}
