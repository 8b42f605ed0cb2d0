/*
 * Expects the arguments (VideoController, VideoEventListener) and attaches the listener through
 * AdBridge.setVideoListener. It returns null because the call produces no value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;

import java.util.List;

public final class VideoEventListenerSetFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        AdBridge.setVideoListener((VideoController) list.get(0), (VideoEventListener) list.get(1));
        return null;
    }
}
