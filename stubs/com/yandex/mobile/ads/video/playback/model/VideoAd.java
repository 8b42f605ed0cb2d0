// Stand-in for the Yandex Mobile Ads SDK's com.yandex.mobile.ads.video.playback.model.VideoAd (ad service, not served by a registry): only the members this app's code calls.
package com.yandex.mobile.ads.video.playback.model;

public interface VideoAd {
    MediaFile getMediaFile();

    String getInfo();
}
