// Stand-in for the Chartboost SDK's com.chartboost.sdk.ads.Interstitial (ad service SDK, not served by a registry): only what this app's code names.
package com.chartboost.sdk.ads;

public class Interstitial implements Ad {
}
