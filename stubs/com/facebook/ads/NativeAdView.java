// Stand-in for the Meta Audience Network SDK's com.facebook.ads.NativeAdView (ad service, not served by a registry): only the members this app's code calls.
package com.facebook.ads;

public class NativeAdView extends android.widget.RelativeLayout {
    public NativeAdView(android.content.Context context) {
        super(context);
    }
}
