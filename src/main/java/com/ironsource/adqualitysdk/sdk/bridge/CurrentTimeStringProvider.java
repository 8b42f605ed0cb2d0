/*
 * Converts call arguments by ignoring them and the call context, and returning the String that
 * StringBridge.dispatch yields for an empty argument array.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class CurrentTimeStringProvider implements ArgConverter {

    public CurrentTimeStringProvider(StringBridge stringBridge) {
    }

    @Override
    public final Object invoke2(List<Object> list, CallContext ctx) {
        return (String) StringBridge.dispatch(new Object[0], 1548639167, -1548639158, (int) System.currentTimeMillis());
    }

}
