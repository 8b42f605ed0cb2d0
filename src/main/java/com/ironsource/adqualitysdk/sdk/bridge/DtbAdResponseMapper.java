/*
 * Argument converter that casts the first argument to DTBAdResponse and returns what
 * AmazonBidMapper.fromAdResponse builds from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

public final class DtbAdResponseMapper implements ArgConverter {

	public DtbAdResponseMapper(AmazonBidMapper ignore) {
	}

	// Converts the DTBAdResponse argument.
	@Override 
	public final Object invoke2(List<Object> args, CallContext frame) {
		return AmazonBidMapper.fromAdResponse((DTBAdResponse) args.get(0));
	}
}
