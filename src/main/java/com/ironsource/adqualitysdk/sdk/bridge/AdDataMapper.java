/*
 * Reads only the first argument and casts it to AdData, so any other type fails with
 * ClassCastException; callContext is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.AdData;

/** Maps a Pubnative AdData through AdParamsMapper.toAdInfo. */
public final class AdDataMapper implements ArgConverter {
    @Override public Object invoke2(List<Object> args, CallContext callContext) {
        return AdParamsMapper.toAdInfo((net.pubnative.lite.sdk.models.AdData) args.get(0));
    }
}
