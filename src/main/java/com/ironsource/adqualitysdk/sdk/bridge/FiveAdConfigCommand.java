/*
 * Returns FiveCorpAdapter.getAppIdSafe applied to the config object in slot 0 of the argument
 * list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdConfig;

import java.util.List;

public final class FiveAdConfigCommand implements ArgConverter {
    @Override
    public final Object invoke2(final List<Object> list, final CallContext callContext) {
        return FiveCorpAdapter.getAppIdSafe((FiveAdConfig) list.get(0));
    }
}
