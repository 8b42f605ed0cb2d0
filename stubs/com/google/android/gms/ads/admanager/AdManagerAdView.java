// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.admanager.AdManagerAdView (ad service, not served by a registry): only the members this app's code calls.
package com.google.android.gms.ads.admanager;

public class AdManagerAdView extends com.google.android.gms.ads.BaseAdView {
    public AdManagerAdView(android.content.Context context) {
        super(context);
    }
}
