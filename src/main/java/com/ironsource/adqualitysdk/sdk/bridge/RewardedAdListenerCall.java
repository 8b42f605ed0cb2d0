/*
 * Converter that binds the second argument, a RewardedListener, to the first, a RewardedAd,
 * through AdMapper2.bindListener, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;

import java.util.List;

public final class RewardedAdListenerCall implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        AdMapper2.bindListener((RewardedAd) list.get(0), (RewardedListener) list.get(1));
        return null;
    }
}
