// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.formats.NativeContentAdView (ad service, not served by a registry): only the members this app's code calls.
package com.google.android.gms.ads.formats;

public class NativeContentAdView extends android.widget.FrameLayout {
    public NativeContentAdView(android.content.Context context) {
        super(context);
    }

    public android.view.View getBodyView() { return null; }

    public android.view.View getCallToActionView() { return null; }

    public android.view.View getHeadlineView() { return null; }

    public android.view.View getMediaView() { return null; }

    public android.view.View getLogoView() { return null; }
}
