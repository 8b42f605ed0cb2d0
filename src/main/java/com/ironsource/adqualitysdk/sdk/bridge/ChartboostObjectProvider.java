/*
 * Returns the shared object from ChartboostAdapter.getSdkInstance and ignores the argument list
 * and call context; the constructor also ignores its adapter argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ChartboostObjectProvider implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        // Steps the ChartboostAdapter counters modulo 128 around the call.
        int i = ChartboostAdapter.cursor + 63;
        ChartboostAdapter.cursorIndex = i % 128;
        if (i % 2 != 0) {
            ChartboostAdapter.getSdkInstance();
            throw null;
        }
        Object result = ChartboostAdapter.getSdkInstance();
        int i1 = ChartboostAdapter.cursorIndex + 85;
        ChartboostAdapter.cursor = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return result;
    }

    public ChartboostObjectProvider(ChartboostAdapter adapter) {
    }
}
