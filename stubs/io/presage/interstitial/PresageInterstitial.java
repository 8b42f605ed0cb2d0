// Stand-in for the Ogury (Presage) SDK's io.presage.interstitial.PresageInterstitial (ad service SDK, not served by a registry): only the members this app's code calls.
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback interstitialCallback;

    public void setInterstitialCallback(PresageInterstitialCallback interstitialCallback) {
        this.interstitialCallback = interstitialCallback;
    }
}
