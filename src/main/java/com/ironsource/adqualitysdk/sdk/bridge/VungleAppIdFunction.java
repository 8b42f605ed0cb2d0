package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.AppNode;

import java.util.List;

/**
 * Returns the app id of the Vungle AppNode at index 0.
 */
public final class VungleAppIdFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return VungleAdTypeResolver.appIdOf((AppNode) args.get(0));
    }
}
