// Stand-in for ironSource mediation's internal interstitial callback holder (v6): the current ad info and the registered interstitial listeners.
package com.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class v6 {
    public AdInfo a;
    public InterstitialListener b;
    public LevelPlayInterstitialListener c;
    public LevelPlayInterstitialListener d;

    /** Logs a callback that was delivered. */
    public static void b(v6 manager, String message) {
        IronLog.CALLBACK.info(message);
    }
}
