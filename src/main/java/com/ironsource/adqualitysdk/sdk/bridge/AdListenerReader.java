/*
 * Returns the ad listener of the PublisherAdView that ViewFinder.find picks out of the call
 * arguments by that class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

public final class AdListenerReader implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return ((PublisherAdView) ViewFinder.find(new Object[]{args, PublisherAdView.class}, 1496235682, -1496235679, (int) System.currentTimeMillis())).getAdListener();
    }
}
