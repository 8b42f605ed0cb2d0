/*
 * Ignores its arguments and context and returns the HyprMX dependency holder from the bridge
 * utilities, updating the shared counters before and after the lookup.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.List;

public final class DependencyHolderConverter implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> args, CallContext context) {
        HyprMxBridgeUtils.opCounter = (HyprMxBridgeUtils.callCounter + 75) % 128;
        DependencyHolder holder = HyprMxBridgeUtils.getDependencyHolder();
        HyprMxBridgeUtils.opCounter = (HyprMxBridgeUtils.callCounter + 9) % 128;
        return holder;
    }
}
