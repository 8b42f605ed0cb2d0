/*
 * Runs when the mobile ads SDK reports that initialization is complete, on behalf of
 * DeleteFromServerActivity. It logs each mediation adapter's status. It then loads the banner held
 * in the activity's binding and starts an IronSource interstitial load with its LevelPlay
 * listener. Finally it may request an interstitial, whose result reaches the activity through
 * InterstitialLoadCallback with action 0.
 */
package activity.listeners;

import app.main.ConfigManager;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;

import dralator.upload_image_to_imgur.Activitys.DeleteFromServerActivity;

import java.util.Map;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final DeleteFromServerActivity activity;

    public AdInitListener(DeleteFromServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            Log.d("MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.getDescription(), status.getLatency()));
        }
        DeleteFromServerActivity activity = this.activity;
        // The banner is stored in activity.adView first because the ad load on the next lines goes
        // through that field.
        activity.adView = (AdView) activity.binding.first;
        AdRequest adRequest = activity.buildAdRequest();
        activity.adView.loadAd(adRequest);
        IronSource.loadInterstitial();
        IronSource.setLevelPlayInterstitialListener(new ConfigManager(7, activity));
        InterstitialLoadCallback interstitialAdLoadCallback = new InterstitialLoadCallback(activity, 0);
        // The interstitial is requested only once the stored click_count reaches 5, and a missing
        // preference counts as 0. For example, a count of 4 skips the load and a count of 5 starts
        // it.
        int clickCount = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getInt("click_count", 0);
        if (clickCount >= 5) {
            InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", activity.buildAdRequest(), interstitialAdLoadCallback);
        }
    }
}
