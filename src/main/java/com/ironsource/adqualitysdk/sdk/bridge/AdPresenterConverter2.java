/*
 * Casts the first argument to AdPresenter and returns BannerViewHelper.fromPresenter's result; the
 * call context is not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.List;

public final class AdPresenterConverter2 implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        return BannerViewHelper.fromPresenter((AdPresenter) list.get(0));
    }
}
