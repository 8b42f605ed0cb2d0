// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.nativead.NativeAdView (ad service, not served by a registry): only the members this app's code calls.
package com.google.android.gms.ads.nativead;

public class NativeAdView extends android.widget.FrameLayout {
    public NativeAdView(android.content.Context context) {
        super(context);
    }

    public android.view.View getAdvertiserView() { return null; }

    public android.view.View getBodyView() { return null; }

    public android.view.View getCallToActionView() { return null; }

    public android.view.View getHeadlineView() { return null; }

    public android.view.View getIconView() { return null; }

    public android.view.View getImageView() { return null; }

    public android.view.View getMediaView() { return null; }

    public android.view.View getPriceView() { return null; }

    public android.view.View getStarRatingView() { return null; }

    public android.view.View getStoreView() { return null; }
}
