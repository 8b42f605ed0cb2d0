// Stand-in for the FiveAd SDK's com.five_corp.ad.FiveAdVideoRewardEventListener (ad service SDK, not served by a registry): only what this app's code names.
package com.five_corp.ad;

public interface FiveAdVideoRewardEventListener {
}
