/*
 * Returns the AdMetadata of a RewardedVideoAd obtained from ViewFinder.find, which receives the
 * expected class and the whole argument list rather than an index.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.List;

public final class RewardedAdMetadataHandler implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        RewardedVideoAd rewardedVideoAd = ViewFinder.find(RewardedVideoAd.class, args);
        return rewardedVideoAd.getAdMetadata(); // AdMetadata
    }
}
