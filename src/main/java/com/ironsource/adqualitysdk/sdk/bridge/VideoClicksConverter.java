/*
 * Casts the first argument to VideoClicks and returns what AdParamsMapper.convertClicks produces
 * from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class VideoClicksConverter implements ArgConverter {

    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        VideoClicks clicks = (VideoClicks) args.get(0);
        return AdParamsMapper.convertClicks(clicks);
    }
}
