/*
 * Casts argument 0 to VastBeacon and returns what BannerViewHelper.convertBeacon produces from it;
 * the call context is not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

public final class VastBeaconFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return BannerViewHelper.convertBeacon((VastBeacon) list.get(0));
    }
}
