/*
 * Casts the first payload element to a String and returns the enum that
 * ReflectionBridge.markupTypeOf gives for it; the counter updates around the call don't change
 * that result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class EnumValueResolver implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> payload, CallContext callContext) {
        String value = (String) payload.get(0);
        ReflectionBridge.counterC = (ReflectionBridge.counterD + 21) % 128;
        Enum type = ReflectionBridge.markupTypeOf(value);
        ReflectionBridge.counterD = (ReflectionBridge.counterC + 1) % 128;
        return type;
    }
}
