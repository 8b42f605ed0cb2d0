/*
 * Casts the first argument to ImpressionData and returns the value CacheEntry2.convert produces
 * from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.ImpressionData;

import java.util.List;

public final class ImpressionDataFunction2 implements ArgConverter {

	@Override
	public final Object invoke2(List<Object> parameters, CallContext context) {
		return CacheEntry2.convert((ImpressionData) parameters.get(0));
	}
}
