package app.valvabex;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.v6;

import app.helpers.CallbackLogger;

/**
 * Runnable that delivers onAdShowSucceeded to the LevelPlayInterstitialListener in the v6
 * manager's d field and then logs it at CALLBACK level. InterstitialShownNotifyTask does the same
 * through field c.
 */
public final class InterstitialShowSucceededTask
    implements Runnable {

    @Override
    public final void run() {
        LevelPlayInterstitialListener levelplayinterstitiallistener = manager.d;
        // A null d means nothing is delivered or logged.
        if (levelplayinterstitiallistener != null) {
            AdInfo adinfo;
            // The constructor's AdInfo is preferred, with manager.a used only when it is null,
            // both for the callback and again for the log.
            if (adInfo != null) {
                adinfo = adInfo;
            } else {
                adinfo = manager.a;
            }
            levelplayinterstitiallistener.onAdShowSucceeded(adinfo);
            IronLog ironlog = IronLog.CALLBACK;
            StringBuilder stringbuilder = new StringBuilder("onAdShowSucceeded() adInfo = ");
            if (adInfo != null) {
                adinfo = adInfo;
            } else {
                adinfo = manager.a;
            }
            CallbackLogger.appendAndLog(stringbuilder, adinfo, ironlog);
        }
    }

    /**
     * adinfo may be null, in which case run reports manager.a instead.
     */
    public InterstitialShowSucceededTask(v6 interstitialmanager, AdInfo adinfo) {
        manager = interstitialmanager;
        adInfo = adinfo;
    }

    public final v6 manager;
    public final AdInfo adInfo;
}
