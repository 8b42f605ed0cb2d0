/*
 * Casts the first argument to Ad.Display and returns what AdMapper2.mapDisplay makes of it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class DisplayGetter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        return AdMapper2.mapDisplay((Ad.Display) args.get(0));
    }
}
