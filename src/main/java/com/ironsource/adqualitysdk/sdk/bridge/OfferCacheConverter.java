/*
 * Passes the first argument, an OfferCacheEntity, to HyprMxBridgeUtils.dispatch and returns the
 * result as a String.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.api.data.OfferCacheEntity;

import java.util.List;

public final class OfferCacheConverter implements ArgConverter {

    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        OfferCacheEntity entries = (OfferCacheEntity) args.get(0);
        Object[] dispatchArgs = new Object[]{entries};
        int code = 131519468;

        // The second code is -code + 2, and the current time truncated to int is the last
        // argument.
        Object objConverted = HyprMxBridgeUtils.dispatch(dispatchArgs,
                code, -code + 2, (int) System.currentTimeMillis());

        // A non-String result throws ClassCastException here.
        return (String) objConverted;
    }
}
