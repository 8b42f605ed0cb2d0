/*
 * Converts a call's first argument, cast to AdParams, into the object returned by ad2Data; the
 * other arguments and the context are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsMapper3 implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return PubNativeAdapter.ad2Data((AdParams) list.get(0));
    }
}
