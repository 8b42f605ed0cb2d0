/*
 * Casts the first argument to a Yandex rewarded-ad Reward and returns AdBridge.getRewardTypeValue
 * for it, with the call context ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.List;

public final class RewardFunction implements ArgConverter {
    public RewardFunction() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> params, CallContext ctx) {
        return AdBridge.getRewardTypeValue((Reward) params.get(0));
    }
}
