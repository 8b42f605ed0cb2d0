/*
 * Converts a bridged call's first raw argument, an adcom Ad, into the value AdMapper2.fromAd
 * builds from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdConverter2 implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> rawArgs, CallContext ctx){
        return AdMapper2.fromAd((Ad) rawArgs.get(0));
    }
}
