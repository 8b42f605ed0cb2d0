/*
 * Casts the first argument to AdResponse and returns what BannerViewHelper.convert gives for it.
 * Further arguments and the context are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

public final class AdResponseHandler implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        return BannerViewHelper.convert((AdResponse) args.get(0));
    }
}
