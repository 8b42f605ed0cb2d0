/*
 * Casts the first argument to a VastScenario and returns the result of BannerViewHelper.convert on
 * it. The call context is not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.List;

public final class VastScenarioConverter implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return BannerViewHelper.convert((VastScenario) list.get(0));
    }
}
