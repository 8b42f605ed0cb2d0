package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A rule function of the Chartboost tracker. Its lookup is not resolved in this app, so it yields null. */
public final class ValueFunction implements ArgConverter {
    public final ChartboostAdapter adapter;

    public ValueFunction(ChartboostAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        return null;
    }
}
