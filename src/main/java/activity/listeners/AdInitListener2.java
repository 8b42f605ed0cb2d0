/*
 * Runs when the mobile ads SDK finishes initialising and sets up ads for the activity that started
 * it, with the branch chosen by mode. Mode 0 expects an ImageViewActivity: it loads the banner
 * from that activity's layout and, once the stored click count reaches 5, an interstitial. Any
 * other mode expects a MainActivity. There it starts the IronSource interstitial flow with an
 * AdEventListener, places a new banner in the container through the shared AdManager, and loads an
 * AdMob interstitial under the same click threshold. Both branches first log the status of every
 * adapter.
 */
package activity.listeners;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;

import ads.AdManager;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import dralator.upload_image_to_imgur.Activitys.BaseActivity;
import dralator.upload_image_to_imgur.Activitys.ImageViewActivity;
import dralator.upload_image_to_imgur.Activitys.MainActivity;

import java.util.Map;

public final class AdInitListener2 implements OnInitializationCompleteListener {
    /**
     * 0 selects the ImageViewActivity branch; every other value selects the MainActivity branch.
     */
    public final int mode;
    public final BaseActivity activity;

    public AdInitListener2(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        BaseActivity baseActivity = this.activity;
        switch (this.mode) {
            case 0:
                // A mode of 0 paired with any other activity type throws ClassCastException here.
                final ImageViewActivity imageViewActivity = (ImageViewActivity) baseActivity;

                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Writes one log line per adapter in the SDK's status map, with its description
                // and latency.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    String info = String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency());
                    Log.d("MyApp", info);
                }

                // The layout's banner view is stored on the activity as an AdView, so the activity
                // holds the banner it loads.
                imageViewActivity.adView = (AdView) imageViewActivity.binding.adView;
                AdRequest adRequest = imageViewActivity.buildAdRequest();
                imageViewActivity.adView.loadAd(adRequest);
                // "click_count" in the private "app_prefs" file defaults to 0. For example, a
                // count of 4 skips the interstitial and a count of 5 loads it.
                if (imageViewActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getInt("click_count", 0) >= 5) {
                    // Tag 1 marks the image-view load; the MainActivity branch uses tag 2 for its
                    // own load.
                    InterstitialAd.load(imageViewActivity, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", imageViewActivity.buildAdRequest(), new InterstitialLoadCallback(imageViewActivity, 1));
                }
                break;
            default:
                final MainActivity mainActivity2 = (MainActivity) baseActivity;

                Map<String, AdapterStatus> statusMap2 = initializationStatus.getAdapterStatusMap();
                for (String adapterClass2 : statusMap2.keySet()) {
                    AdapterStatus status2 = statusMap2.get(adapterClass2);
                    String info2 = String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass2, status2.getDescription(), status2.getLatency());
                    Log.d("MyApp", info2);
                }

                // Order matters here: the SDK is initialised with the app key first, then an
                // interstitial is requested, then the listener is attached.
                IronSource.init(mainActivity2, "YOUR_IRONSOURCE_APP_KEY");
                IronSource.loadInterstitial();
                IronSource.setLevelPlayInterstitialListener(new AdEventListener(mainActivity2));

                // AdManager keeps one shared instance. Each MainActivity that reaches this
                // point becomes its context, and later calls reuse that instance.
                if (AdManager.instance == null) {
                    AdManager mainAdManager = new AdManager();
                    AdManager.instance = mainAdManager;
                }
                AdManager adManager = AdManager.instance;
                adManager.context = mainActivity2;
                // viewBinding.first is the FrameLayout that holds the banner. DrawerListener and
                // MainClickListener hide and show this same view.
                ViewGroup adContainer = (FrameLayout) mainActivity2.viewBinding.first;
                Context adContext = adManager.context;
                // The banner is built from the AdManager context, which is mainActivity2.
                BaseAdView bannerView = new AdView(adContext);
                bannerView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
                // Clearing the container first means repeated initialisation leaves only one
                // banner in it.
                adContainer.removeAllViews();
                adContainer.addView(bannerView);
                bannerView.setAdSize(AdSize.BANNER);
                ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(adContext);
                AdRequest.Builder bannerBuilder;
                // Consent status 1 or 3 gets a plain request. Status 2 or any other value adds an
                // AdMobAdapter extras bundle with "npa" set to "1"; for example, status 0 falls
                // through to the last branch.
                if (consentInfo.getConsentStatus() == 3) {
                    bannerBuilder = new AdRequest.Builder();
                } else if (consentInfo.getConsentStatus() == 1) {
                    bannerBuilder = new AdRequest.Builder();
                } else if (consentInfo.getConsentStatus() == 2) {
                    // Any other consent status requests non-personalized ads
                    Bundle bannerExtras = new Bundle();
                    bannerExtras.putString("npa", "1");
                    bannerBuilder = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bannerExtras);
                } else {
                    Bundle bannerExtras = new Bundle();
                    bannerExtras.putString("npa", "1");
                    bannerBuilder = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bannerExtras);
                }
                bannerView.loadAd(bannerBuilder.build());

                // This uses the same click threshold as mode 0. Consent is read again from
                // mainActivity2.
                if (mainActivity2.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getInt("click_count", 0) >= 5) {
                    // Applies the same status-to-request mapping as the banner above, this time
                    // for the interstitial request.
                    ConsentInformation consentManager2 = UserMessagingPlatform.getConsentInformation(mainActivity2);
                    AdRequest.Builder builder2;
                    if (consentManager2.getConsentStatus() == 3) {
                        builder2 = new AdRequest.Builder();
                    } else if (consentManager2.getConsentStatus() == 1) {
                        builder2 = new AdRequest.Builder();
                    } else if (consentManager2.getConsentStatus() == 2) {
                        Bundle extras = new Bundle();
                        extras.putString("npa", "1");
                        builder2 = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras);
                    } else {
                        Bundle extras = new Bundle();
                        extras.putString("npa", "1");
                        builder2 = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras);
                    }
                    InterstitialAd.load(mainActivity2, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", builder2.build(), new InterstitialLoadCallback(mainActivity2, 2));
                }
                break;
        }
    }
}
