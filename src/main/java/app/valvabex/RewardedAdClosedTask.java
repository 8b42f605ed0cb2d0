/*
 * Delivers an ad-closed callback to the rewarded-video listener in the owner's d field, and does
 * nothing when that field is null.
 */
package app.valvabex;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoBaseListener;
import com.ironsource.wb;

public final class RewardedAdClosedTask implements Runnable {

    public final wb owner;
    public final AdInfo adInfo;

    public RewardedAdClosedTask(wb owner, AdInfo adInfo) {
        this.owner = owner;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        LevelPlayRewardedVideoBaseListener listener = owner.d;

        if (listener != null) {
            // The captured ad info is used when it is present; when it is null, the owner's a
            // field is used, and the log line repeats that choice.
            listener.onAdClosed(adInfo != null ? adInfo : owner.a);
            IronLog.CALLBACK.info("onAdClosed() adInfo = " + (adInfo != null ? adInfo : owner.a));
        }
    }
}
