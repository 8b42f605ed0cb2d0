/*
 * Casts the first argument to a HyprMX DependencyHolder, passes it in a one-element array to
 * HyprMxBridgeUtils.dispatch with fixed integer codes and the current time truncated to an int,
 * and returns the result as a String.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.List;

public final class HyprMxDependencyConverter implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return (String) HyprMxBridgeUtils.dispatch(new Object[]{(DependencyHolder) list.get(0)}, 1905354990, -1905354987,
                (int) System.currentTimeMillis());
    }
}
