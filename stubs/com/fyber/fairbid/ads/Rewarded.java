// Stand-in for the Fyber FairBid SDK's com.fyber.fairbid.ads.Rewarded (ad service, not served by a registry): only the members this app's code calls.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

public class Rewarded {
    public static void setRewardedListener(RewardedListener listener) {
    }
}
