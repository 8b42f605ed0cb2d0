// Stand-in for ironSource mediation's LevelPlayRewardedVideoBaseListener.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

/**
 * Lacks the public listener's onAdOpened and onAdClicked callbacks.
 */
public interface LevelPlayRewardedVideoBaseListener {

    void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo);

    void onAdRewarded(Placement placement, AdInfo adInfo);

    void onAdClosed(AdInfo adInfo);
}
