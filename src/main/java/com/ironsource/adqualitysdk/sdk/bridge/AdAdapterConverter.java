/*
 * Casts the first argument to AdAdapter and returns what AdObjectRegistry.getPlacementType gives
 * for it; an empty list or another type fails before that call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.internal.adapters.AdAdapter;

import java.util.List;

public final class AdAdapterConverter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        Object paramOne = (((com.facebook.ads.internal.adapters.AdAdapter) (args.get(0))));
        return AdObjectRegistry.getPlacementType(((AdAdapter) (paramOne)));
    }
}
