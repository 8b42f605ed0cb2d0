/*
 * Reads only the first argument and casts it to Ad, so any other type throws ClassCastException;
 * callContext is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

/** Maps a Pubnative Ad through AdParamsMapper.toAdData. */
public final class AdMapper implements ArgConverter {
    @Override public Object invoke2(List<Object> args, CallContext callContext) {
        return AdParamsMapper.toAdData((net.pubnative.lite.sdk.models.Ad) args.get(0));
    }
}
