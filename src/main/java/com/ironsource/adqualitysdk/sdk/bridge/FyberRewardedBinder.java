/*
 * Argument converter that passes the first argument, cast to RewardedListener, to
 * FairBidImpressionHelper.resolveRegisterRewardedListener and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.List;

public final class FyberRewardedBinder implements ArgConverter {
	// Passes the rewarded listener on.
	@Override
	public final Object invoke2(List<Object> args, CallContext frame) {
		FairBidImpressionHelper.resolveRegisterRewardedListener((RewardedListener) args.get(0));
		return null;
	}
}
