/*
 * Casts the first argument to a RewardVideoAD and returns what ConfigEntry.convert produces from
 * it. The call context is not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.List;

public final class RewardVideoAdConverter implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return ConfigEntry.convert((RewardVideoAD) list.get(0));
    }
}
