/*
 * Converter that ignores its arguments and returns CoreExpressionProvider.getValue() after
 * advancing the CoreExpressionProvider counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ConfigValueResolver implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        // The counter is stepped by 55 and reduced modulo 128.
        int i = CoreExpressionProvider.branchSeed + 55;
        CoreExpressionProvider.branchState = i % 128;
        if (i % 2 == 0) {
            CoreExpressionProvider.getValue();
            throw null;
        }
        return CoreExpressionProvider.getValue();
    }
}
