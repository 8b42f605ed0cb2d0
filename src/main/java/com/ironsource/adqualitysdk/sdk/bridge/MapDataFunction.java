/*
 * Takes the first argument as a HashMap and returns a new FetchManagerMap that wraps it together
 * with the shared AmazonBidMapper and the call context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.List;

public final class MapDataFunction implements ArgConverter {
    public final AmazonBidMapper host;

    public MapDataFunction(AmazonBidMapper bridge) {
        this.host = bridge;
    }

    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        // A first argument of any other type, including a different Map class, throws
        // ClassCastException here.
        HashMap map = (HashMap) list.get(0);
        AmazonBidMapper.counterB = (AmazonBidMapper.counterA + 23) % 128;
        AmazonBidMapper bridge = this.host;
        FetchManagerMap handler = new FetchManagerMap(bridge, map, callContext);
        int i = AmazonBidMapper.counterB + 53;
        int i2 = i % 128;
        AmazonBidMapper.counterA = i2;
        if (i % 2 != 0) {
            int i3 = 57 / 0;
        }
        i2 += 51;
        AmazonBidMapper.counterB = i2 % 128;
        return handler;
    }
}
