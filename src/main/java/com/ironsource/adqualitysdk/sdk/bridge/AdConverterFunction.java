/*
 * Casts the first argument to Ad and returns AdParamsMapper.convert of it; any other type throws
 * ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdConverterFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return AdParamsMapper.convert((Ad) list.get(0));
    }
}
