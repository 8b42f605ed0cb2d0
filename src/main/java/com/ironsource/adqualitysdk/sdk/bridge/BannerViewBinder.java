/*
 * Casts the first two arguments to a BannerView and its EventListener, hands both to
 * BannerViewHelper.attachListener, and returns null because the call yields no value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.List;

public final class BannerViewBinder implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        Object paramOne = (((com.smaato.sdk.banner.widget.BannerView) (args.get(0))));
        Object paramTwo = (((com.smaato.sdk.banner.widget.BannerView.EventListener) (args.get(1))));
        BannerViewHelper.attachListener(((BannerView) (paramOne)), (BannerView.EventListener) (paramTwo));
        return null;
    }
}
