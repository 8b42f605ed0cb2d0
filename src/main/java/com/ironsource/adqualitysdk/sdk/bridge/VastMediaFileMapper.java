/*
 * Argument converter that casts the first argument to VastMediaFileScenario and returns what
 * BannerViewHelper.fromMediaFileScenario builds from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.util.List;

public final class VastMediaFileMapper implements ArgConverter {

	// Converts the VAST media file scenario argument.
	@Override 
	public final Object invoke2(List<Object> args, CallContext frame) {
		return BannerViewHelper.fromMediaFileScenario((VastMediaFileScenario) args.get(0));
	}
}
