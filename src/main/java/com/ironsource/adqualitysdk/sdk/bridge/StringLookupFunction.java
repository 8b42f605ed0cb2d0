package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class StringLookupFunction implements Function {
    @Override
    public final Object invoke(List<Object> params, CallContext context) {
        String value = (String) params.get(0);
        int i = ReflectionBridge.cursorB + 19;
        ReflectionBridge.cursorA = i % 128;
        if (i % 2 != 0) {
            ReflectionBridge.placementTypeOf(value);
            throw null;
        }
        return ReflectionBridge.placementTypeOf(value);
    }
}
