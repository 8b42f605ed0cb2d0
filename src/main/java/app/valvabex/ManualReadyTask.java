/*
 * Runnable that reports onAdReady to the rewarded-video listener in the wb manager's d field and
 * then logs the call at CALLBACK level. The AdInfo it reports is the constructor's, or manager.a
 * when that is null.
 */
package app.valvabex;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoBaseListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.ironsource.wb;

import app.helpers.CallbackLogger;

public final class ManualReadyTask implements Runnable {
    public final wb manager;
    public final AdInfo adInfo;

    public ManualReadyTask(wb rewardedvideomanager, AdInfo adinfo) {
        manager = rewardedvideomanager;
        adInfo = adinfo;
    }

    @Override
    public void run() {
        LevelPlayRewardedVideoBaseListener baseListener = manager.d;
        // When d is null, nothing is delivered or logged.
        if (baseListener != null) {
            // d is declared as the base listener type, so this cast requires it to be a
            // LevelPlayRewardedVideoManualListener; any other implementation throws
            // ClassCastException here.
            LevelPlayRewardedVideoManualListener levelplayrewardedvideomanuallistener = (LevelPlayRewardedVideoManualListener) baseListener;
            AdInfo adinfo;
            // A null adInfo falls back to manager.a, and the log line repeats that choice so both
            // show the same object.
            if (adInfo != null) {
                adinfo = adInfo;
            } else {
                adinfo = manager.a;
            }
            levelplayrewardedvideomanuallistener.onAdReady(adinfo);
            IronLog ironlog = IronLog.CALLBACK;
            StringBuilder stringbuilder = new StringBuilder("onAdReady() adInfo = ");
            if (adInfo != null) {
                adinfo = adInfo;
            } else {
                adinfo = manager.a;
            }
            CallbackLogger.appendAndLog(stringbuilder, adinfo, ironlog);
        }
    }
}
