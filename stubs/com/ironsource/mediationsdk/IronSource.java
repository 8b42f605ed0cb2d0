// Stand-in for ironSource (LevelPlay) mediation's IronSource: init does nothing, an interstitial load answers no fill, show does nothing.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public abstract class IronSource {

    private static volatile LevelPlayInterstitialListener levelPlayInterstitialListener;

    public static void init(Context context, String appKey) {
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        levelPlayInterstitialListener = listener;
    }

    /**
     * The listener registered when the answer runs on the main thread is told onAdLoadFailed with
     * a no-fill error. Without a listener, nothing is told.
     */
    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LevelPlayInterstitialListener listener = levelPlayInterstitialListener;
                if (listener != null) {
                    listener.onAdLoadFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
                }
            }
        });
    }

    public static void showInterstitial(String placementName) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
