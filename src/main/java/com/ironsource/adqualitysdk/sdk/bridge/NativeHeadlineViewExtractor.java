package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class NativeHeadlineViewExtractor implements ArgConverter {
	// Returns the headline view of the native ad view argument.
	@Override 
	public final Object invoke2(List<Object> args, CallContext frame) {
		return ViewFinder.find(UnifiedNativeAdView.class, args).getHeadlineView();
	}
}
