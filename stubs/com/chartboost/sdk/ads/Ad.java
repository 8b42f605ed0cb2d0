// Stand-in for the Chartboost SDK's com.chartboost.sdk.ads.Ad (ad service SDK, not served by a registry): only what this app's code names.
package com.chartboost.sdk.ads;

public interface Ad {
}
