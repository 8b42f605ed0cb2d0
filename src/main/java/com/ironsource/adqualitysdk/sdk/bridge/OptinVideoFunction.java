/*
 * Takes an opt-in video object and its callback from the first two arguments, registers the pair
 * through PresageAdapterMap and returns null; a list with fewer than two entries throws
 * IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.List;

public final class OptinVideoFunction implements ArgConverter {

	@Override
	public final Object invoke2(List<Object> parameters, CallContext context) {
		PresageAdapterMap.registerOptinVideoCallback((PresageOptinVideo) parameters.get(0), (PresageOptinVideoCallback) parameters.get(1));
		return null;
	}
}
