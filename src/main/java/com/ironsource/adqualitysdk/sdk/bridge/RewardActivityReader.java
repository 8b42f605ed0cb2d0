/*
 * Returns what CampaignEntityUtils.readRewardActivity reads from the MTGRewardVideoActivity in the
 * first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.List;

public final class RewardActivityReader implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return CampaignUtils.CampaignEntityUtils.readRewardActivity((MTGRewardVideoActivity) args.get(0));
    }
}
