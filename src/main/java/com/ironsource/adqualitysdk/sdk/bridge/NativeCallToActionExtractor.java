package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class NativeCallToActionExtractor implements ArgConverter {
	// Returns the call-to-action view of the native ad view argument.
	@Override 
	public final Object invoke2(List<Object> args, CallContext frame) {
		return ViewFinder.find(UnifiedNativeAdView.class, args).getCallToActionView();
	}
}
