// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.doubleclick.PublisherAdView (ad service, not served by a registry): only the members this app's code calls.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdView extends android.widget.FrameLayout {
    public PublisherAdView(android.content.Context context) {
        super(context);
    }

    public com.google.android.gms.ads.AdSize getAdSize() { return null; }

    public String getAdUnitId() { return null; }

    public com.google.android.gms.ads.AdListener getAdListener() { return null; }
}
