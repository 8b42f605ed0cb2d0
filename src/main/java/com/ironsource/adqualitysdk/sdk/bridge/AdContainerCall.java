/*
 * Converter that takes the first argument as an AdContainer and returns ReflectionBridge's
 * data-model proxy for it; any extra arguments are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.ads.AdContainer;

import java.util.List;

public final class AdContainerCall implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        return ReflectionBridge.getDataModelProxy((AdContainer) list.get(0));
    }
}
