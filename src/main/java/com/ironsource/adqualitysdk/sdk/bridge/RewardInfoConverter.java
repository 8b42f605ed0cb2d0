/*
 * Casts the first argument to an mbridge RewardInfo and returns what CampaignExHelper.fromReward
 * builds from it. The call context is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.RewardInfo;

import java.util.List;

public final class RewardInfoConverter implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return CampaignUtils.CampaignExHelper.fromReward((RewardInfo) list.get(0));
    }
}
