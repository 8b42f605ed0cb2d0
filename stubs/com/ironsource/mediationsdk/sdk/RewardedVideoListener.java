// Stand-in for ironSource mediation's RewardedVideoListener (the older rewarded-video callbacks).
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

/**
 * Lacks the public onRewardedVideoAdOpened and onRewardedVideoAvailabilityChanged callbacks.
 */
public interface RewardedVideoListener {

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdStarted();

    void onRewardedVideoAdEnded();

    void onRewardedVideoAdRewarded(Placement placement);

    void onRewardedVideoAdShowFailed(IronSourceError ironSourceError);

    void onRewardedVideoAdClicked(Placement placement);
}
