/*
 * Converts the ApsAd given as the first argument through the static ApsHelper.convertApsAd and
 * returns the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.List;

public final class ApsAdConverter implements ArgConverter {
    /**
     * Conversion goes through a static call, so no instance state takes part in it.
     */
    public ApsAdConverter(ApsHelper apsHelper) {
    }

    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        ApsAd ad = (ApsAd) args.get(0);
        return ApsHelper.convertApsAd(ad);
    }
}
