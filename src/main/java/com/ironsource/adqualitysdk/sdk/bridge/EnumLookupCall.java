/*
 * Converter that resolves the string first argument to an enum through
 * ReflectionBridge.creativeTypeOf and also steps ReflectionBridge's shared counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class EnumLookupCall implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        String name = (String) list.get(0);
        int seed = ReflectionBridge.counterA + 21;
        // counterB stays within 0..127; for example, counterA 120 gives seed 141 and counterB 13.
        ReflectionBridge.counterB = seed % 128;
        int parity = seed % 2;
        Enum result = ReflectionBridge.creativeTypeOf(name);
        if (parity != 0) {
            int fail = 54 / 0;
        }
        return result;
    }
}
