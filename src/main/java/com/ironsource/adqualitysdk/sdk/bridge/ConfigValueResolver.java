package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ConfigValueResolver implements Function {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = CoreExpressionProvider.branchSeed + 55;
        CoreExpressionProvider.branchState = i % 128;
        if (i % 2 == 0) {
            CoreExpressionProvider.getValue();
            throw null;
        }
        return CoreExpressionProvider.getValue();
    }
}
