/*
 * Casts the first parameter to String and returns ReflectionBridge.placementTypeOf for it. Each
 * call also sets ReflectionBridge.counterA to counterB plus 19, modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class StringLookupFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> params, CallContext context) {
        String value = (String) params.get(0);
        int i = ReflectionBridge.counterB + 19;
        ReflectionBridge.counterA = i % 128;
        if (i % 2 != 0) {
            ReflectionBridge.placementTypeOf(value);
            throw null;
        }
        return ReflectionBridge.placementTypeOf(value);
    }
}
