package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.List;

/**
 * Extracts the reward amount from a {@link RewardItem}.
 */
public final class RewardAmountGetter implements ArgConverter {
    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        // The RewardItem is found by its class among the arguments, not by its position.
        RewardItem item = ViewFinder.find(RewardItem.class, args);
        return item.getAmount();
    }
}
