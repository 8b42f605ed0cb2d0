/*
 * Passes the first argument to BannerController.attach and returns null, so the call yields no
 * value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class CallbackFunction implements ArgConverter {

	@Override
	public final Object invoke2(List<Object> parameters, CallContext context) {
		BannerController.attach(parameters.get(0));
		return null;
	}
}
