// Stand-in for the Meta Audience Network SDK's com.facebook.ads.AdView (ad service, not served by a registry): only the members this app's code calls.
package com.facebook.ads;

public class AdView extends android.widget.RelativeLayout {
    public AdView(android.content.Context context) {
        super(context);
    }

    private String placementId;
    private AdListener adListener;

    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
