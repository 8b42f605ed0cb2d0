/*
 * Casts the first argument to VastCompanionScenario and returns BannerViewHelper.resolveCompanion
 * for it; other types throw ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.List;

public final class VastCompanionHandler implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        Object companion = args.get(0);
        return BannerViewHelper.resolveCompanion((VastCompanionScenario) companion);
    }
}
