/*
 * Converts a call's first argument, cast to FiveAdInterface, through getAdParameterSafe; the other
 * list entries and the call context go unused.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

public final class FiveAdMapper implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return FiveCorpAdapter.getAdParameterSafe((FiveAdInterface) list.get(0));
    }
}
