/*
 * Runnable that calls onAdRewarded with its Placement and an AdInfo on the listener in the wb
 * manager's d field, then logs both at CALLBACK level. RewardedShowTask does the same through
 * field c.
 */
package app.valvabex;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoBaseListener;
import com.ironsource.wb;

import app.helpers.CallbackLogger;

public final class RewardedPlacementTask
    implements Runnable {

    public RewardedPlacementTask(wb rewardedvideomanager, Placement placement, AdInfo adinfo) {
        manager = rewardedvideomanager;
        this.placement = placement;
        adInfo = adinfo;
    }

    @Override
    public void run() {
        LevelPlayRewardedVideoBaseListener levelplayrewardedvideobaselistener = manager.d;
        // A null d skips both the callback and the log.
        if (levelplayrewardedvideobaselistener != null) {
            AdInfo adinfo;
            // The constructor's AdInfo is preferred and manager.a is the fallback; the log applies
            // the same rule.
            if (adInfo != null) {
                adinfo = adInfo;
            } else {
                adinfo = manager.a;
            }
            levelplayrewardedvideobaselistener.onAdRewarded(placement, adinfo);
            IronLog ironlog = IronLog.CALLBACK;
            // The log reads onAdRewarded() placement = <placement>, adInfo = followed by the
            // AdInfo that CallbackLogger appends.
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
