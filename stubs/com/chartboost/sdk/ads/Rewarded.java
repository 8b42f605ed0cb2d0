// Stand-in for the Chartboost SDK's com.chartboost.sdk.ads.Rewarded (ad service SDK, not served by a registry): only what this app's code names.
package com.chartboost.sdk.ads;

public class Rewarded implements Ad {
}
