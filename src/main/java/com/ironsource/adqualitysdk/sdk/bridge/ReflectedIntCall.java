/*
 * Converter that ignores its arguments and returns the Integer produced by BannerAdUtils.dispatch,
 * after unboxing and reboxing it. It updates BannerAdUtils' counters around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ReflectedIntCall implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        // Both counters stay within 0..127 because of the modulo.
        BannerAdUtils.counter = (BannerAdUtils.stateIndex + 33) % 128;
        int result = ((Integer) BannerAdUtils.dispatch(new Object[0], 436049132, -436049131, (int) System.currentTimeMillis())).intValue();
        BannerAdUtils.stateIndex = (BannerAdUtils.counter + 51) % 128;
        return result;
    }
}
