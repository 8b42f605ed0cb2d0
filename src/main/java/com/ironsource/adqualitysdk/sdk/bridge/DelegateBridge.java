package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.ChartboostDelegate;

/**
 * The delegate the SDK puts in Chartboost's place: it keeps the app's own delegate and the rules'
 * call context, so that the Chartboost events can be passed on to both.
 */
public final class DelegateBridge extends ChartboostDelegate {
    public final ChartboostAdapter adapter;
    public final ChartboostDelegate delegate;
    public final CallContext callContext;

    public DelegateBridge(ChartboostAdapter adapter, ChartboostDelegate delegate, CallContext callContext) {
        this.adapter = adapter;
        this.delegate = delegate;
        this.callContext = callContext;
    }
}
