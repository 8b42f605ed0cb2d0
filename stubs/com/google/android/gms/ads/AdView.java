// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdView (ad service, not served by a registry): only the members this app's code calls.
package com.google.android.gms.ads;

public class AdView extends BaseAdView {
    public AdView(android.content.Context context) {
        super(context);
    }

    public AdView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
