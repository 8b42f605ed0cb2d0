package app.valvabex;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoBaseListener;
import com.ironsource.wb;

/**
 * Delivers an ad-closed notification to the owner's listener, choosing the
 * supplied ad information when available and the owner's current ad
 * information otherwise.
 */
public final class RewardedAdClosedNotifier implements Runnable {

    public final wb owner;
    public final AdInfo adInfo;

    public RewardedAdClosedNotifier(wb owner, AdInfo adInfo) {
        this.owner = owner;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        // This uses the owner's field c, whereas RewardedAdClosedTask uses field d. Without a
        // listener, nothing is delivered or logged.
        LevelPlayRewardedVideoBaseListener listener = owner.c;

        if (listener != null) {
            // A null adInfo falls back to owner.a, read at run time. The log line repeats the same
            // choice.
            listener.onAdClosed(adInfo != null ? adInfo : owner.a);
            IronLog.CALLBACK.info("onAdClosed() adInfo = " + (adInfo != null ? adInfo : owner.a));
        }
    }
}
