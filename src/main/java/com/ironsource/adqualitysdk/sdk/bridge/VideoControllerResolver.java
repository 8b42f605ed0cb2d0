/*
 * Finds the target in the payload with ViewFinder.findTarget, casts it to AdView and returns its
 * video controller; a target of another type throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdView;

import java.util.List;

public final class VideoControllerResolver implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> payload, CallContext callContext) {
        return ((AdView) ViewFinder.findTarget(payload)).getVideoController();
    }
}
