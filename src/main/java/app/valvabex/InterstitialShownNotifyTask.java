/*
 * Runnable that delivers onAdShowSucceeded to the LevelPlayInterstitialListener in the v6
 * manager's c field and then logs it at CALLBACK level. It matches InterstitialShowSucceededTask
 * except that it reads c instead of d.
 */
package app.valvabex;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.v6;

import app.helpers.CallbackLogger;

public final class InterstitialShownNotifyTask
    implements Runnable {

    public InterstitialShownNotifyTask(v6 interstitialmanager, AdInfo adinfo) {
        manager = interstitialmanager;
        adInfo = adinfo;
    }

    @Override
    public void run() {
        LevelPlayInterstitialListener levelplayinterstitiallistener = manager.c;
        // A null c skips both the callback and the log line.
        if (levelplayinterstitiallistener != null) {
            AdInfo adinfo;
            // The given AdInfo is used when present; otherwise manager.a is used, and the log
            // below applies the same rule.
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

    public final v6 manager;
    public final AdInfo adInfo;
}
