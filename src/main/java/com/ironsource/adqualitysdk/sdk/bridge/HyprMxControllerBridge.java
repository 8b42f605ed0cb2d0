/*
 * Casts the first argument to HyprMXController and returns the value that
 * HyprMxBridgeUtils.toBridgeValue builds from it. The CallContext is not passed on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.core.HyprMXController;

import java.util.List;

public final class HyprMxControllerBridge implements ArgConverter {
    
    
    
    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        
        HyprMXController arg = (HyprMXController) args.get(0);
        return HyprMxBridgeUtils.toBridgeValue(arg);
    }
}
