/*
 * Tells the banner listener held in the owner's b field that a banner ad screen was presented,
 * then logs the callback; with no listener set, nothing happens.
 */
package app.valvabex;

import com.ironsource.k1_2;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.sdk.BannerListener;

public final class BannerPresentedTask implements Runnable {

    public final k1_2 owner;

    public BannerPresentedTask(k1_2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        BannerListener bannerListener = owner.b;

        if (bannerListener != null) {
            bannerListener.onBannerAdScreenPresented();
            IronLog.CALLBACK.info("onBannerAdScreenPresented()");
        }
    }
}
