/*
 * Argument converter that casts the first argument to ApsAd and returns the result of
 * AmazonBidMapper.fromApsAd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.List;

public final class ApsAdMapper implements ArgConverter {

	public ApsAdMapper(AmazonBidMapper ignore) {
	}

	// Converts the ApsAd argument.
	@Override 
	public final Object invoke2(List<Object> args, CallContext frame) {
		// Only index 0 is read; any further arguments are ignored.
		return AmazonBidMapper.fromApsAd((ApsAd) args.get(0));
	}
}
