/*
 * Is used for its effect. Args 0 must be the RewardedAdEventListenerNotifications and args 1 the
 * EventListener, and both are cast before BannerViewHelper.bindRewardedListener runs, so swapped
 * arguments throw ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

import java.util.List;

/** Passes a Smaato RewardedAdEventListenerNotifications and an EventListener to BannerViewHelper; returns null. */
public final class RewardedAdListenerBinder implements ArgConverter {
    @Override public Object invoke2(List<Object> args, CallContext callContext) {
        BannerViewHelper.bindRewardedListener(
                (com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications) args.get(0),
                (com.smaato.sdk.rewarded.EventListener) args.get(1));
        return null;
    }
}
