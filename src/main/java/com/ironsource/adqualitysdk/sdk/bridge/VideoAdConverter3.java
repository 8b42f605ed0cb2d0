/*
 * Casts the first argument to an adcom Ad.Video and returns the result of AdMapper2.convertVideo
 * for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class VideoAdConverter3 implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext iCallContext) {
        Ad.Video typedArg = (Ad.Video) list.get(0);
        return AdMapper2.convertVideo(typedArg);
    }
}
