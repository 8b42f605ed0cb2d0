/*
 * Casts the first argument to a Pubnative VAST Wrapper and returns AdParamsMapper.toWrapperInfo's
 * result; callContext and further arguments are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

/** Maps a Pubnative VAST Wrapper through AdParamsMapper.toWrapperInfo. */
public final class VastWrapperMapper implements ArgConverter {
    @Override public Object invoke2(List<Object> args, CallContext callContext) {
        return AdParamsMapper.toWrapperInfo((net.pubnative.lite.sdk.vpaid.models.vast.Wrapper) args.get(0));
    }
}
