/*
 * Sends a screen-presented callback to the LevelPlay banner listener in the owner's d field, and
 * does nothing when that field is null.
 */
package app.valvabex;

import com.ironsource.k1_2;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public final class BannerScreenPresentedTask implements Runnable {

    public final k1_2 owner;
    public final AdInfo adInfo;

    public BannerScreenPresentedTask(k1_2 owner, AdInfo adInfo) {
        this.owner = owner;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        LevelPlayBannerListener levelPlayBannerListener = owner.d;

        if (levelPlayBannerListener != null) {
            // The captured ad info is used when it is present; when it is null, the owner's a
            // field is used instead, and the log line shows the same choice.
            levelPlayBannerListener.onAdScreenPresented(adInfo != null ? adInfo : owner.a);
            IronLog.CALLBACK.info("onAdScreenPresented() adInfo = " + (adInfo != null ? adInfo : owner.a));
        }
    }
}
