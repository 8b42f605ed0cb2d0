/*
 * Casts the first argument to PreloadedVastData and returns HyprMxBridgeUtils.fromVast's result;
 * the call context is not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.model.PreloadedVastData;

import java.util.List;

public final class PreloadedVastConverter implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        return HyprMxBridgeUtils.fromVast((PreloadedVastData) list.get(0));
    }
}
