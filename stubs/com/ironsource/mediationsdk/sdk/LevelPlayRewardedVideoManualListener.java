// Stand-in for ironSource mediation's LevelPlayRewardedVideoManualListener.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

/**
 * Lacks the public onAdLoadFailed callback.
 */
public interface LevelPlayRewardedVideoManualListener extends LevelPlayRewardedVideoBaseListener {

    void onAdReady(AdInfo adInfo);
}
