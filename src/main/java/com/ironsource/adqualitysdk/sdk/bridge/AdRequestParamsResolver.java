/*
 * Casts the first payload element to AdRequestParameters and returns AdMapper2's conversion of it;
 * an empty payload throws from get(0).
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.AdRequestParameters;

import java.util.List;

public final class AdRequestParamsResolver implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> payload, CallContext callContext) {
        return AdMapper2.convertAdRequestParameters((AdRequestParameters) payload.get(0));
    }
}
