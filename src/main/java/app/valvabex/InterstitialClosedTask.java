/*
 * Runnable that delivers onAdClosed to the LevelPlayInterstitialListener in the v6 manager's d
 * field and then logs the call at CALLBACK level. It matches InterstitialClosedNotifyTask except
 * that it reads d instead of c.
 */
package app.valvabex;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.v6;

import app.helpers.CallbackLogger;

public final class InterstitialClosedTask
    implements Runnable {

    public InterstitialClosedTask(v6 interstitialmanager, AdInfo adinfo) {
        manager = interstitialmanager;
        adInfo = adinfo;
    }

    @Override
    public void run() {
        LevelPlayInterstitialListener levelplayinterstitiallistener = manager.d;
        // When d is null, neither the callback nor the log happens.
        if (levelplayinterstitiallistener != null) {
            AdInfo adinfo;
            // The AdInfo passed in wins, and null falls back to manager.a; the log repeats the
            // same choice so it names what the listener received.
            if (adInfo != null) {
                adinfo = adInfo;
            } else {
                adinfo = manager.a;
            }
            levelplayinterstitiallistener.onAdClosed(adinfo);
            IronLog ironlog = IronLog.CALLBACK;
            StringBuilder stringbuilder = new StringBuilder("onAdClosed() adInfo = ");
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
