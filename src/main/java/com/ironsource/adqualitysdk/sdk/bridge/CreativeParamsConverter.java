/*
 * Converts call arguments by casting the first one to CreativeParams and returning the value that
 * AdParamsMapper.map builds from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class CreativeParamsConverter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        CreativeParams vp = (CreativeParams) args.get(0);
        return AdParamsMapper.map(vp);
    }
}
