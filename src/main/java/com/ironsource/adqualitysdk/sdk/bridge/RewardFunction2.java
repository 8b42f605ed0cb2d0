/*
 * Casts argument 0 to Reward and returns AdBridge.getRewardAmountValue of it; other types throw
 * ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.List;

public final class RewardFunction2 implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return AdBridge.getRewardAmountValue((Reward) list.get(0));
    }
}
