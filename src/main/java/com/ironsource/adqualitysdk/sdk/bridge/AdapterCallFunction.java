package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.common.ImpressionData;

import java.util.List;

/** Reads the raw data of a Yandex impression for the rules. */
public final class AdapterCallFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return AdBridge.getImpressionRawData((ImpressionData) list.get(0));
    }
}
