package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdView;

import java.util.List;

public final class AdViewSizeFunction implements ArgConverter {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        FunctionCounters.flowStep = (FunctionCounters.flowState + 85) % 128;
        Object adView = ArgumentExtractor.getTypedArg(list, 0, AdView.class);
        int i = FunctionCounters.flowState + 109;
        FunctionCounters.flowStep = i % 128;
        if (i % 2 == 0) {
            int trap = 40 / 0;
        }
        return ((AdView) adView).getAdSize();
    }
}
