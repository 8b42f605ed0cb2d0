package com.ironsource.adqualitysdk.sdk.bridge;

import jp.maio.sdk.android.MaioAdsListenerInterface;

import java.util.List;

/**
 * Registers argument 0 as the maio SDK's listener; a wrong type throws ClassCastException.
 * Returns null since there is no result.
 */
public final class MaioListenerFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        MaioReflectionBridge.registerListener((MaioAdsListenerInterface) list.get(0));
        return null;
    }
}
