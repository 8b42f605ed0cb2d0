/*
 * Returns the URL that AdBridge reads from a Yandex MediaFile taken from the first list element.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.video.playback.model.MediaFile;

import java.util.List;

public final class MediaFileConverter implements ArgConverter {
    public MediaFileConverter() {
    }

    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return AdBridge.getMediaFileUrl((MediaFile) list.get(0));
    }
}
