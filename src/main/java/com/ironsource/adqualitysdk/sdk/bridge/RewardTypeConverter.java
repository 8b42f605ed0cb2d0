/*
 * Finds the RewardItem among the arguments with the view finder and returns its reward type.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.List;

public final class RewardTypeConverter implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> args, CallContext context) {
        return ViewFinder.find(RewardItem.class, args).getType();
    }
}
