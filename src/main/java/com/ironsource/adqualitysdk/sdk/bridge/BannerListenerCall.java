/*
 * Converter that expects a SABannerAd and then a SAInterface in the argument list. It hands both
 * to SAAdMapper.attachListener and returns null because the call yields no value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;

public final class BannerListenerCall implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        SAAdMapper.attachListener((SABannerAd) list.get(0), (SAInterface) list.get(1));
        return null;
    }
}
