/*
 * Converts call arguments by casting the first one to VideoAd and returning the value that
 * AdBridge.getVideoMediaUrl gives for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.List;

public final class VideoAdConverter2 implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        VideoAd videoAd1 = (VideoAd) args.get(0);
        return AdBridge.getVideoMediaUrl(videoAd1);
    }

}
