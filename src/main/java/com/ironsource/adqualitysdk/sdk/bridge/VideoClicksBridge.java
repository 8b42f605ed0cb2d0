/*
 * Casts the first argument to VideoClicks and returns what AdParamsMapper.mapVideoClicks produces
 * from it. The CallContext is not passed on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class VideoClicksBridge implements ArgConverter {
    
    
    
    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        
        VideoClicks video = (VideoClicks) args.get(0);
        
        return AdParamsMapper.mapVideoClicks(video);
    }
}
