// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.BaseAdView (ad service, not served by a registry): only the members this app's code calls.
package com.google.android.gms.ads;

public class BaseAdView extends android.widget.FrameLayout {
    public BaseAdView(android.content.Context context) {
        super(context);
    }

    public BaseAdView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    private String adUnitId;
    private AdSize adSize;

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }

    /** Plain banner: the request is taken and nothing is shown. */
    public void loadAd(AdRequest adRequest) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    private AdListener adListener;

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }
}
