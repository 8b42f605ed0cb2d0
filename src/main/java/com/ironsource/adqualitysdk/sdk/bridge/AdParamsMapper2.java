/*
 * Passes the first call argument, cast to AdParams, to AdParamsMapper.mapParamsCopy and returns
 * the result; other arguments are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsMapper2 implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return AdParamsMapper.mapParamsCopy((AdParams) args.get(0));
    }
}
