// Stand-in for the Yandex Mobile Ads SDK's com.yandex.mobile.ads.common.VideoController (ad service, not served by a registry): only the members this app's code calls.
package com.yandex.mobile.ads.common;

public class VideoController {
    private VideoEventListener videoEventListener;

    public void setVideoEventListener(VideoEventListener videoEventListener) {
        this.videoEventListener = videoEventListener;
    }
}
