/*
 * Turns the first argument, an AdData, into a String by passing it to
 * ImpressionDataUtils.dispatch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

import java.util.List;

public final class AdDataGetter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        Object[] params = {(AdData) args.get(0)};
        ImpressionDataUtils.state = (ImpressionDataUtils.seed + 85) % 128;
        // The argument array goes in with two fixed numbers and the current time. The result is
        // cast to String, so a non-String return throws.
        String result = (String) ImpressionDataUtils.dispatch(params, 1554302895, -1554302894, (int) System.currentTimeMillis());
        ImpressionDataUtils.state = (ImpressionDataUtils.seed + 83) % 128;
        return result;
    }
}
