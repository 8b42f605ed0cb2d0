// Stand-in for the SuperAwesome SDK's tv.superawesome.sdk.publisher.SABannerAd (ad service, not served by a registry): only the members this app's code calls.
package tv.superawesome.sdk.publisher;

public class SABannerAd {
    private SAInterface listener;

    public void setListener(SAInterface listener) {
        this.listener = listener;
    }
}
