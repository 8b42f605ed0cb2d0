/*
 * Passes source, the WeakHashMap from argument 0 and the call context to
 * AdObjectRegistry.dispatch, and returns the result cast back to WeakHashMap. The last argument is
 * the current time truncated to int. Nothing in this class assigns source, so it must be set from
 * outside before use.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;
import java.util.WeakHashMap;

public final class WeakMapHandler implements ArgConverter {

    public AdObjectRegistry source;

    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        Object[] callArgs = new Object[3];
        WeakHashMap map = (WeakHashMap) args.get(0);
        callArgs[0] = source;
        callArgs[1] = map;
        callArgs[2] = context;
        return (WeakHashMap) AdObjectRegistry.dispatch(callArgs, -1597180157, 1597180160, (int) System.currentTimeMillis());
    }
}
