// Stand-in for ironSource mediation's LevelPlayBannerListener.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Unlike LevelPlay, declares no onAdLoaded.
 */
public interface LevelPlayBannerListener {

    void onAdLoadFailed(IronSourceError ironSourceError);

    void onAdScreenPresented(AdInfo adInfo);
}
