/*
 * Answers a bridge call with the boolean from ChartboostAdapter.isWebViewEnabled, boxed as the
 * result. The arguments, the call context and the adapter given to the constructor are not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ConsentStateProvider implements ArgConverter {

    @Override
    public final Object invoke2(final List<Object> args, CallContext context) {
        boolean last;
        ChartboostAdapter.stepCounter = (ChartboostAdapter.stepIndex + 29) % 128;
        last = ChartboostAdapter.isWebViewEnabled();

        ChartboostAdapter.stepCounter = (ChartboostAdapter.stepIndex + 13) % 128;
        return last;
    }

    public ConsentStateProvider(ChartboostAdapter adapter) {}
}
