// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.formats.UnifiedNativeAdView (ad service, not served by a registry): only the members this app's code calls.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAdView extends android.widget.FrameLayout {
    public UnifiedNativeAdView(android.content.Context context) {
        super(context);
    }
}
