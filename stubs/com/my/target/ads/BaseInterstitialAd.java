// Stand-in for the myTarget SDK's com.my.target.ads.BaseInterstitialAd (ad service SDK, not served by a registry): only what this app's code names.
package com.my.target.ads;

public abstract class BaseInterstitialAd {
}
