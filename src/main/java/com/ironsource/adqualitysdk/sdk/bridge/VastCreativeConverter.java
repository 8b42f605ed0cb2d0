/*
 * Casts the first argument to Smaato VAST creative data and returns what the banner view helper
 * builds from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.List;

public final class VastCreativeConverter implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> args, CallContext context) {
        return BannerViewHelper.fromCreativeData((VastScenarioCreativeData) args.get(0));
    }
}
