/*
 * Registers a Chartboost delegate through the ArgConverter interface: the first list element is
 * cast to ChartboostDelegate and passed to ChartboostAdapter.setDelegate, and the call returns
 * null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.ChartboostDelegate;

import java.util.List;

public final class ChartboostListenerBinder implements ArgConverter {
    public ChartboostListenerBinder(ChartboostAdapter adapter) {
    }

    @Override
    public final Object invoke2(List<Object> list, CallContext iCallContext) {
        ChartboostDelegate delegate = (ChartboostDelegate) list.get(0);
        ChartboostAdapter.setDelegate(delegate);
        return null;
    }
}
