/*
 * Returns the String that VungleAdTypeResolver.dispatchAccessor yields for the Vungle Placement in
 * the first argument with a fixed integer pair.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.Placement;

import java.util.List;

public final class PlacementIdReader implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return (String) VungleAdTypeResolver.dispatchAccessor(new Object[]{(Placement) args.get(0)}, -1972934470, 1972934471, (int) System.currentTimeMillis());
    }
}
