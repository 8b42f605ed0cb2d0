/*
 * Returns the DTBFetchFactory held by ApsHelper and advances the shared ApsHelper.seedB counter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBFetchFactory;

import java.util.List;

public final class FetchFactoryGetter implements ArgConverter {

    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        // seedB becomes (seedA + 51) mod 128. For example, seedA 10 gives seed 61 and seedB 61.
        int seed = ApsHelper.seedA + 51;
        ApsHelper.seedB = seed % 128;
        DTBFetchFactory factory;
        if (seed % 2 == 0) {
            factory = ApsHelper.getFactory();
            // always throws ArithmeticException
            int fault = 78 / 0;
        } else {
            factory = ApsHelper.getFactory();
        }
        return factory;
    }

    public FetchFactoryGetter(ApsHelper apsHelper) {
    }

}
