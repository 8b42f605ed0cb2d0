// Stand-in for the Yandex Mobile Ads SDK's com.yandex.mobile.ads.video.playback.model.MediaFile (ad service, not served by a registry): only the members this app's code calls.
package com.yandex.mobile.ads.video.playback.model;

public interface MediaFile {
    String getUrl();
}
