/*
 * Argument converter that attaches a click listener to an AppLovin interstitial dialog through
 * AppLovinHelper and returns no value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdClickListener;

import java.util.List;

public final class AppLovinClickBinder implements ArgConverter {
	// Passes the interstitial dialog and its click listener on.
	@Override
	public final Object invoke2(List<Object> args, CallContext frame) {
		// Expects the dialog at index 0 and the listener at index 1; swapping them fails with a
		// ClassCastException.
		AppLovinHelper.setAdClickListener((AppLovinInterstitialAdDialog) args.get(0), (AppLovinAdClickListener) args.get(1));
		return null;
	}
}
