/*
 * Finds the RewardedVideoAd among the call arguments with ViewFinder.find and returns the rewarded
 * video listener set on it as the bridge call's result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.List;

public final class RewardedVideoListenerProvider implements ArgConverter {

    @Override
    public final Object invoke2(final List<Object> args, CallContext context) {
        return ViewFinder.find(RewardedVideoAd.class, args).getRewardedVideoAdListener();
    }
}
