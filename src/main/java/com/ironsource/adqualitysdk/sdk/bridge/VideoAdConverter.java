package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.List;

/**
 * Applies {@link AdBridge#getVideoAdMediaFile} to Yandex SDK
 * {@code VideoAd} objects.
 */
public final class VideoAdConverter implements ArgConverter {
    /**
     * Only the first argument is read; it must be a VideoAd, or the cast throws.
     */
    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        return AdBridge.getVideoAdMediaFile(
                (VideoAd) args.get(0));
    }
}
