package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeHeadlineGetter implements ArgConverter {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        NativeAdViewAdapter.nextState = (NativeAdViewAdapter.state + 123) % 128;
        Object adView = ArgumentExtractor.getTypedArg(list, 0, NativeAdView.class);
        int next = NativeAdViewAdapter.state + 89;
        NativeAdViewAdapter.nextState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return ((NativeAdView) adView).getHeadlineView();
    }
}
