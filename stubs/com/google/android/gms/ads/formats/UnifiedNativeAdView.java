// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.formats.UnifiedNativeAdView (ad service, not served by a registry): only the members this app's code calls.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAdView extends android.widget.FrameLayout {
    public UnifiedNativeAdView(android.content.Context context) {
        super(context);
    }

    public android.view.View getAdvertiserView() { return null; }

    public android.view.View getCallToActionView() { return null; }

    public android.view.View getHeadlineView() { return null; }

    public android.view.View getImageView() { return null; }

    public android.view.View getMediaView() { return null; }

    public android.view.View getPriceView() { return null; }

    public android.view.View getStarRatingView() { return null; }

    public android.view.View getStoreView() { return null; }
}
