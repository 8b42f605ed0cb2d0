// Stand-in for the Fyber FairBid SDK's com.fyber.fairbid.ads.Interstitial (ad service, not served by a registry): only the members this app's code calls.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public class Interstitial {
    public static void setInterstitialListener(InterstitialListener listener) {
    }
}
