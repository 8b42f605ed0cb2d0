// Stand-in for the Yandex Mobile Ads SDK's com.yandex.mobile.ads.banner.BannerAdView (ad service, not served by a registry): only the members this app's code calls.
package com.yandex.mobile.ads.banner;

public class BannerAdView extends android.widget.RelativeLayout {
    public BannerAdView(android.content.Context context) {
        super(context);
    }

    private BannerAdEventListener bannerAdEventListener;

    public void setBannerAdEventListener(BannerAdEventListener bannerAdEventListener) {
        this.bannerAdEventListener = bannerAdEventListener;
    }
}
