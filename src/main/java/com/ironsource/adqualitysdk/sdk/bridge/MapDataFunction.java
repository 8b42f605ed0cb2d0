package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.List;

public final class MapDataFunction implements ArgConverter {
    public final MapDataBridge host;

    public MapDataFunction(MapDataBridge bridge) {
        this.host = bridge;
    }

    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        HashMap map = (HashMap) list.get(0);
        MapDataBridge.counterB = (MapDataBridge.counterA + 23) % 128;
        MapDataBridge bridge = this.host;
        MapDataHandler handler = new MapDataHandler(bridge, map, callContext);
        int i = MapDataBridge.counterB + 53;
        int i2 = i % 128;
        MapDataBridge.counterA = i2;
        if (i % 2 != 0) {
            int i3 = 57 / 0;
        }
        i2 += 51;
        MapDataBridge.counterB = i2 % 128;
        return handler;
    }
}
