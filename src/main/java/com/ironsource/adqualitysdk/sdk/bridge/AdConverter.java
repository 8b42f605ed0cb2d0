package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

/**
 * Applies {@link AdParamsMapper#mapAd} to Pubnative SDK model objects.
 */
public final class AdConverter implements ArgConverter {
    /**
     * Only the first argument is read; a non-Ad value there fails the cast.
     */
    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        return AdParamsMapper.mapAd((Ad) args.get(0));
    }
}
