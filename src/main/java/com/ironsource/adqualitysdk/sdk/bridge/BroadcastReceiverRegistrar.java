/*
 * Adapts a generic argument list into a call that registers a receiver with an AppLovin broadcast
 * manager.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.List;

public final class BroadcastReceiverRegistrar implements ArgConverter {
    public BroadcastReceiverRegistrar() {
    }

    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        // Expects the manager at index 0 and the receiver at index 1, and a wrong type makes the
        // cast throw. It always returns null.
        AppLovinHelper.registerReceiver((AppLovinBroadcastManager) list.get(0), (AppLovinBroadcastManager.Receiver) list.get(1));
        return null;
    }
}
