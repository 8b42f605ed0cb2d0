package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.common.AdInfo;

import java.util.List;

/**
 * Applies {@link AdBridge#getAdUnitIdValue} to Yandex SDK {@link com.yandex.mobile.ads.common.AdInfo} objects.
 */
public final class AdInfoConverter implements ArgConverter {
    /**
     * Only the first argument is read; it must be an AdInfo, or the cast throws
     * ClassCastException.
     */
    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        return AdBridge.getAdUnitIdValue(
                (AdInfo) args.get(0));
    }
}
