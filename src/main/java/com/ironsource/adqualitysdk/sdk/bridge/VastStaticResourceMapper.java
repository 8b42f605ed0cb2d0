/*
 * Argument converter that casts the first argument to StaticResource and returns what
 * AdParamsMapper.fromStaticResource builds from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class VastStaticResourceMapper implements ArgConverter {
	// Converts the VAST static resource argument.
	@Override 
	public final Object invoke2(List<Object> args, CallContext frame) {
		return AdParamsMapper.fromStaticResource((StaticResource) args.get(0));
	}
}
