/*
 * Ignores both the argument list and the call context and returns whatever banner view
 * BannerController currently holds statically.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class DelegateInvoker implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext iCallContext) {
        return BannerController.getBannerView();
    }
}
