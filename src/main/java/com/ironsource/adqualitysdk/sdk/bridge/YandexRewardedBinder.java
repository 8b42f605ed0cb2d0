/*
 * Argument converter that sets the event listener on a rewarded ad through AdBridge and returns no
 * value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import java.util.List;

public final class YandexRewardedBinder implements ArgConverter {
	// Passes the rewarded ad and its event listener on.
	@Override
	public final Object invoke2(List<Object> args, CallContext frame) {
		// Expects the ad at index 0 and the listener at index 1; any other order fails the casts.
		AdBridge.setRewardedAdListener((RewardedAd) args.get(0), (RewardedAdEventListener) args.get(1));
		return null;
	}
}
