/*
 * Casts the first call argument to an Ad and returns what HyprMxBridgeUtils.convertAd builds from
 * it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.api.data.Ad;

import java.util.List;

public final class AdDataExtractor implements ArgConverter {

    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        return HyprMxBridgeUtils.convertAd((Ad) args.get(0));
    }
}
