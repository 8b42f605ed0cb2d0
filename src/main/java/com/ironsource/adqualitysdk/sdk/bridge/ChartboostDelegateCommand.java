/*
 * Hands the delegate in slot 0 of the argument list, with the call context, to
 * ChartboostAdapter.inject using the adapter given at construction, and returns what inject
 * returns.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.ChartboostDelegate;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class ChartboostDelegateCommand implements ArgConverter
{
    public final ChartboostAdapter handler;
    
    @Override
    public final Object invoke2(final List<Object> list, final CallContext callContext) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return ChartboostAdapter.inject(this.handler, (ChartboostDelegate)list.get(0), callContext);
    }
    
    public ChartboostDelegateCommand(final ChartboostAdapter handler) {
        this.handler = handler;
    }
}
