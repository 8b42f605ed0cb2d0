// Stand-in for ironSource mediation's LevelPlayRewardedVideoListener.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public interface LevelPlayRewardedVideoListener extends LevelPlayRewardedVideoBaseListener {

    void onAdAvailable(AdInfo adInfo);

    void onAdUnavailable();
}
