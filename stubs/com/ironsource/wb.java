// Stand-in for ironSource mediation's internal rewarded-video callback holder (wb): the current ad info and the registered rewarded listeners.
package com.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoBaseListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class wb {
    public AdInfo a;
    public RewardedVideoListener b;
    public LevelPlayRewardedVideoBaseListener c;
    public LevelPlayRewardedVideoBaseListener d;

    /** Logs a callback that was delivered. */
    public static void b(wb manager, String message) {
        IronLog.CALLBACK.info(message);
    }
}
