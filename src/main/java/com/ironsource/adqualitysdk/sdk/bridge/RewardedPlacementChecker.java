/*
 * Casts the first bridge argument to a Placement and returns VungleAdTypeResolver's rewarded check
 * on it, boxed as the call result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.Placement;

import java.util.List;

public final class RewardedPlacementChecker implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return VungleAdTypeResolver.isRewardedPlacement((Placement) list.get(0));
    }
}
