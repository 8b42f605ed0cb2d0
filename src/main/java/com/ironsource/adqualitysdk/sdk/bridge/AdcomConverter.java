/*
 * Converts the first argument, which must be an adcom Ad, with AdMapper2.convert. Any other type
 * fails the cast.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdcomConverter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> argList, CallContext ctx) {
        return AdMapper2.convert((Ad) argList.get(0));
    }
}
