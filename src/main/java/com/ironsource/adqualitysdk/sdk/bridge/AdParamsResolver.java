/*
 * Converts the first argument, cast to AdParams, through AdParamsMapper.map; the call context is
 * ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsResolver implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        return AdParamsMapper.map((AdParams) args.get(0));
    }
}
