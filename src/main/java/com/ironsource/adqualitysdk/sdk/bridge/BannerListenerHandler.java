/*
 * Takes a BannerView from args[0] and a BannerListener from args[1], binds them through
 * AdMapper2.bind and returns null; ctx is never read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;

import java.util.List;

public final class BannerListenerHandler implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        BannerView view = (BannerView) args.get(0);
        BannerListener listener = (BannerListener) args.get(1);
        AdMapper2.bind(view, listener);
        return null;
    }
}
