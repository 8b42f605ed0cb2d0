/*
 * Runnable that reports onAdShowFailed with its IronSourceError and an AdInfo to the listener in
 * the wb manager's d field, then logs the AdInfo and the error message at CALLBACK level.
 */
package app.valvabex;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoBaseListener;
import com.ironsource.wb;

public final class RewardedShowFailedTask2
    implements Runnable {

    public RewardedShowFailedTask2(wb rewardedvideomanager, IronSourceError ironsourceerror, AdInfo adinfo) {
        manager = rewardedvideomanager;
        error = ironsourceerror;
        adInfo = adinfo;
    }

    @Override
    public void run() {
        LevelPlayRewardedVideoBaseListener levelplayrewardedvideobaselistener = manager.d;
        // When d is null, neither the callback nor the log happens.
        if (levelplayrewardedvideobaselistener != null) {
            AdInfo adinfo;
            // A null adInfo falls back to manager.a, and the log below repeats that choice.
            if (adInfo != null) {
                adinfo = adInfo;
            } else {
                adinfo = manager.a;
            }
            levelplayrewardedvideobaselistener.onAdShowFailed(error, adinfo);
            IronLog ironlog = IronLog.CALLBACK;
            StringBuilder stringbuilder = new StringBuilder("onAdShowFailed() adInfo = ");
            if (adInfo != null) {
                adinfo = adInfo;
            } else {
                adinfo = manager.a;
            }
            stringbuilder.append(adinfo);
            stringbuilder.append(", error = ");
            // error must be non-null, because its message is read here after the listener has
            // already been called.
            stringbuilder.append(error.getErrorMessage());
            // This task builds the whole line itself and logs it with info, instead of going
            // through CallbackLogger as its siblings do.
            ironlog.info(stringbuilder.toString());
        }
    }

    public final wb manager;
    public final IronSourceError error;
    public final AdInfo adInfo;
}
