/*
 * Handles a bridge call carrying an ImpressionDataListener. It wraps the first argument in a
 * one-element array and passes it to ImpressionDataUtils.dispatch with a fixed selector pair,
 * stepping ImpressionDataUtils' shared counters before and after, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.List;

public final class ImpressionDataRegistrar implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        Object[] args = {(ImpressionDataListener) list.get(0)};
        // Both parity branches make the same dispatch call.
        int i = ImpressionDataUtils.counter + 45;
        ImpressionDataUtils.cursor = i % 128;
        int i3 = i % 2;
        long currentTimeMillis = System.currentTimeMillis();
        if (i3 == 0) {
            ImpressionDataUtils.dispatch(args, -312815140, 312815140, (int) currentTimeMillis);
            int i4 = 10 / 0;
        } else {
            ImpressionDataUtils.dispatch(args, -312815140, 312815140, (int) currentTimeMillis);
        }
        int i2 = ImpressionDataUtils.counter + 125;
        ImpressionDataUtils.cursor = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return null;
    }
}
