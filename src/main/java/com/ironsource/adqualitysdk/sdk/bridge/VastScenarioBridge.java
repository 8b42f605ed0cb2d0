/*
 * Casts the first argument to VastScenario and returns what BannerViewHelper.mapScenario makes of
 * it. Any further arguments are left alone.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.List;

public final class VastScenarioBridge implements ArgConverter {
    
    
    
    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        VastScenario videoScenario = (VastScenario) args.get(0);
        return BannerViewHelper.mapScenario(videoScenario);
    }
}
