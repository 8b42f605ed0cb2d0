// Stand-in for the myTarget SDK's com.my.target.ads.InterstitialAd (ad service SDK, not served by a registry): only what this app's code names.
package com.my.target.ads;

public class InterstitialAd extends BaseInterstitialAd {
    public interface InterstitialAdListener {
    }
}
