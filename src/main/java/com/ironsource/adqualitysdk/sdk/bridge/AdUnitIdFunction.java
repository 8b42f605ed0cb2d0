/*
 * Returns the ad unit id of the AdView passed as the first argument, after stepping the shared
 * flow counters on AdMobAdapter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdView;

import java.util.List;

public final class AdUnitIdFunction implements ArgConverter {

	@Override
	public final Object invoke2(List<Object> parameters, CallContext context) {
		int next = AdMobAdapter.flowCounter + 109;
		AdMobAdapter.flowState = next % 128;
		int parity = next % 2;
		return ArgumentReader.getTypedArg(parameters, 0, AdView.class).getAdUnitId();
	}
}
