/*
 * Casts the first argument to a VAST Companion model and returns the result of AdParamsMapper.map
 * on it. The call context is not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.Companion;

public final class VastCompanionConverter implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return AdParamsMapper.map((Companion) list.get(0));
    }
}
