/*
 * Casts the first argument to VastScenarioResourceData and returns the conversion from
 * BannerViewHelper.convertResource.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

import java.util.List;

public final class VastResourceConverter implements ArgConverter {

    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        VastScenarioResourceData resourceData = (VastScenarioResourceData) args.get(0);
        return BannerViewHelper.convertResource(resourceData);
    }
}
