package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.List;

/**
 * Applies {@link BannerViewHelper#mapAdPresenter} to Smaato core ad
 * presenter objects.
 */
public final class AdPresenterConverter implements ArgConverter {
    /**
     * Only the first argument is read; it must be an AdPresenter, or the cast throws.
     */
    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        return BannerViewHelper.mapAdPresenter(
                (AdPresenter) args.get(0));
    }
}
