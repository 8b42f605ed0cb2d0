/*
 * Returns AdParamsMapper.resolveValue() and sets the shared seedB counter before and after the
 * call. The final seedB is (seedA + 47) mod 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class StringSupplier implements ArgConverter {

    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        AdParamsMapper.seedB = (AdParamsMapper.seedA + 119) % 128;
        String urisList = AdParamsMapper.resolveValue();
        AdParamsMapper.seedB = (AdParamsMapper.seedA + 47) % 128;
        return urisList;
    }
}
