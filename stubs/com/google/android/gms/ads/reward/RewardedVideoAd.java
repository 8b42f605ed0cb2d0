// Stand-in for the Google Mobile Ads SDK's legacy com.google.android.gms.ads.reward.RewardedVideoAd (removed from current releases): only the members this app's code calls.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAd {
    RewardedVideoAdListener getRewardedVideoAdListener();


    android.os.Bundle getAdMetadata();
}
