/*
 * Ignores its parameters and context and returns the result of Dispatcher.dispatch, called with an
 * empty array, two fixed codes and the current time cut to an int, cast to SAInterface.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import tv.superawesome.sdk.publisher.SAInterface;

public final class SAInterfaceFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> params, CallContext context) {
        return (SAInterface) Dispatcher.dispatch(new Object[0], -1994619903, 1994619903, (int) System.currentTimeMillis());
    }
}
