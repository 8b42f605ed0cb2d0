package app.valvabex;

import com.ironsource.k1_2;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

/**
 * Delivers a screen-presented notification to the owner's listener, choosing
 * the supplied ad information when available and the owner's current ad
 * information otherwise.
 */
public final class BannerScreenPresentedNotifier implements Runnable {

    public final k1_2 owner;
    public final AdInfo adInfo;

    public BannerScreenPresentedNotifier(k1_2 owner, AdInfo adInfo) {
        this.owner = owner;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        // This uses the owner's field c, while BannerScreenPresentedTask uses field d. With no
        // listener, the event is dropped and not logged.
        LevelPlayBannerListener listener = owner.c;

        if (listener != null) {
            // owner.a is read at run time, so any change made before execution is what gets
            // reported.
            listener.onAdScreenPresented(adInfo != null ? adInfo : owner.a);
            IronLog.CALLBACK.info("onAdScreenPresented() adInfo = " + (adInfo != null ? adInfo : owner.a));
        }
    }
}
