/*
 * Converts the first call argument, cast to AdData, into whatever ADDataToMapMapper.toParams
 * builds from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.AdData;

/**
 * AdData をキャストして ADDataToMapMapper に渡す ArgConverter。
 */
public final class AdDataToParamsFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        // Only index 0 is read, so an empty list throws IndexOutOfBoundsException and a non-AdData
        // first argument throws ClassCastException.
        return ADDataToMapMapper.toParams((AdData) args.get(0));
    }
}
