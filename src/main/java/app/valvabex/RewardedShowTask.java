/*
 * Runnable that calls onAdRewarded with its Placement and an AdInfo on the listener in the wb
 * manager's c field, then logs both at CALLBACK level. It matches RewardedPlacementTask except
 * that it reads c instead of d.
 */
package app.valvabex;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoBaseListener;
import com.ironsource.wb;

import app.helpers.CallbackLogger;

public final class RewardedShowTask
    implements Runnable {

    public RewardedShowTask(wb rewardedvideomanager, Placement placement, AdInfo adinfo) {
        manager = rewardedvideomanager;
        this.placement = placement;
        adInfo = adinfo;
    }

    @Override
    public void run() {
        LevelPlayRewardedVideoBaseListener levelplayrewardedvideobaselistener = manager.c;
        // A null c means nothing is delivered or logged.
        if (levelplayrewardedvideobaselistener != null) {
            AdInfo adinfo;
            // The given AdInfo wins, and null falls back to manager.a, both for the listener and
            // for the log below.
            if (adInfo != null) {
                adinfo = adInfo;
            } else {
                adinfo = manager.a;
            }
            levelplayrewardedvideobaselistener.onAdRewarded(placement, adinfo);
            IronLog ironlog = IronLog.CALLBACK;
            // The placement is added through its toString, and a null placement prints as null.
            StringBuilder stringbuilder = new StringBuilder("onAdRewarded() placement = ");
            stringbuilder.append(placement);
            stringbuilder.append(", adInfo = ");
            if (adInfo != null) {
                adinfo = adInfo;
            } else {
                adinfo = manager.a;
            }
            CallbackLogger.appendAndLog(stringbuilder, adinfo, ironlog);
        }
    }

    public final wb manager;
    public final Placement placement;
    public final AdInfo adInfo;
}
