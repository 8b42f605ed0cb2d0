/*
 * Casts element zero to RewardInfo and returns the value CampaignExHelper.fromReward derives from
 * it; the context is not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.RewardInfo;

import java.util.List;

public final class RewardInfoConverter2 implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        return CampaignUtils.CampaignExHelper.fromReward((RewardInfo) list.get(0));
    }
}
