// Stand-in for the Fyber FairBid SDK's com.fyber.fairbid.ads.rewarded.RewardedListener (ad service, not served by a registry): only the members this app's code calls.
package com.fyber.fairbid.ads.rewarded;

public interface RewardedListener {
}
