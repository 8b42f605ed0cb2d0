/*
 * Casts the first argument to the VAST InLine model and returns AdParamsMapper.fromInLine's result
 * for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.InLine;

public final class InLineConverter implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        return AdParamsMapper.fromInLine((InLine) list.get(0));
    }
}
