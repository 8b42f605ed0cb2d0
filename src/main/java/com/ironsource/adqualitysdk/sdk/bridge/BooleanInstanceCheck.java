/*
 * Reports whether ChartboostAdapter's delegate is a DelegateBridge, returned as a boxed Boolean,
 * and advances the adapter's shared stepCounter and stepIndex modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class BooleanInstanceCheck implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        // Example: with stepCounter 0, step is 45, which is odd. The value is returned only when
        // step is even, next is odd and nextIndex + 103 is even; every other parity reaches throw
        // null.
        int step = ChartboostAdapter.stepCounter + 45;
        ChartboostAdapter.stepIndex = step % 128;
        if (step % 2 != 0) {
            boolean isBridge = ChartboostAdapter.getDelegate() instanceof DelegateBridge;
            throw null;
        }
        boolean isBridge = ChartboostAdapter.getDelegate() instanceof DelegateBridge;
        int next = ChartboostAdapter.stepIndex + 119;
        int nextIndex = next % 128;
        ChartboostAdapter.stepCounter = nextIndex;
        if (next % 2 == 0) {
            throw null;
        }
        nextIndex += 103;
        ChartboostAdapter.stepIndex = nextIndex % 128;
        if (nextIndex % 2 != 0) {
            throw null;
        }
        return isBridge;
    }

    public BooleanInstanceCheck(ChartboostAdapter chartboostAdapter) {
    }
}
