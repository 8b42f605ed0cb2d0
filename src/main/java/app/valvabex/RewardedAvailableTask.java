/*
 * Runnable that reports rewarded ad availability to the listener in the wb manager's c field. When
 * available is true it calls onAdAvailable with an AdInfo; otherwise it calls onAdUnavailable.
 * Each call is followed by a CALLBACK log line.
 */
package app.valvabex;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoBaseListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.wb;

import app.helpers.CallbackLogger;

public final class RewardedAvailableTask implements Runnable {
    public final wb manager;
    public final boolean available;
    public final AdInfo adInfo;

    public RewardedAvailableTask(wb rewardedvideomanager, boolean flag, AdInfo adinfo) {
        manager = rewardedvideomanager;
        available = flag;
        adInfo = adinfo;
    }

    @Override
    public void run() {
        LevelPlayRewardedVideoBaseListener baseListener = manager.c;
        if (baseListener != null) {
            // The cast requires c to be a LevelPlayRewardedVideoListener; any other base-listener
            // implementation throws ClassCastException.
            LevelPlayRewardedVideoListener levelplayrewardedvideolistener = (LevelPlayRewardedVideoListener) baseListener;
            if (available) {
                // A null adInfo falls back to manager.a, and the log below picks the same object.
                levelplayrewardedvideolistener.onAdAvailable(adInfo != null ? adInfo : manager.a);
                IronLog ironlog = IronLog.CALLBACK;
                StringBuilder stringbuilder = new StringBuilder("onAdAvailable() adInfo = ");
                AdInfo loggedInfo;
                if (adInfo != null) {
                    loggedInfo = adInfo;
                } else {
                    loggedInfo = manager.a;
                }
                CallbackLogger.appendAndLog(stringbuilder, loggedInfo, ironlog);
            }
            else {
                // The unavailable path passes no AdInfo and logs a fixed message.
                levelplayrewardedvideolistener.onAdUnavailable();
                IronLog.CALLBACK.info("onAdUnavailable()");
            }
        }
    }
}
