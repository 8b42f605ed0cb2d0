/*
 * Runnable that delivers onAdClosed to the LevelPlayInterstitialListener in the v6 manager's c
 * field and then logs the call at CALLBACK level. The reported AdInfo is the one given at
 * construction, or manager.a when that is null. InterstitialClosedTask does the same through field
 * d.
 */
package app.valvabex;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.v6;

import app.helpers.CallbackLogger;

public final class InterstitialClosedNotifyTask
    implements Runnable {

    public InterstitialClosedNotifyTask(v6 interstitialmanager, AdInfo adinfo) {
        manager = interstitialmanager;
        adInfo = adinfo;
    }

    @Override
    public void run() {
        LevelPlayInterstitialListener levelplayinterstitiallistener = manager.c;
        // A null c skips both the callback and the log.
        if (levelplayinterstitiallistener != null) {
            // For example, a null adInfo passes manager.a here, and the same choice is made again
            // below for the log text.
            levelplayinterstitiallistener.onAdClosed(adInfo != null ? adInfo : manager.a);
            IronLog ironlog = IronLog.CALLBACK;
            StringBuilder stringbuilder = new StringBuilder("onAdClosed() adInfo = ");
            AdInfo adinfo;
            if (adInfo != null) {
                adinfo = adInfo;
            } else {
                adinfo = manager.a;
            }
            // The prefix, the chosen AdInfo and the CALLBACK logger are handed to CallbackLogger
            // to finish and emit the line.
            CallbackLogger.appendAndLog(stringbuilder, adinfo, ironlog);
        }
    }

    public final v6 manager;
    public final AdInfo adInfo;
}
