/*
 * Casts the first payload element to the reward item type and returns BannerAdUtils' conversion of
 * it; an empty payload throws from get(0).
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.List;

public final class RewardItemResolver implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> payload, CallContext callContext) {
        return BannerAdUtils.convert((PAGRewardItem) payload.get(0));
    }
}
