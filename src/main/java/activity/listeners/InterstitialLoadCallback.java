/*
 * Receives the result of an interstitial ad load and stores it in the requesting activity's
 * interstitialAd field. The code picks the activity type: 0 for DeleteFromServerActivity, 1 for
 * ImageViewActivity and any other value for MainActivity. On success it attaches a
 * FullScreenCallback with the matching code, with the default mapped to 2, so the later dismissal
 * and failure handlers cast to the same type. A failed load logs the error and sets the field to
 * null, which makes the screens' back buttons navigate without an ad.
 */
package activity.listeners;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import dralator.upload_image_to_imgur.Activitys.BaseActivity;
import dralator.upload_image_to_imgur.Activitys.DeleteFromServerActivity;
import dralator.upload_image_to_imgur.Activitys.ImageViewActivity;
import dralator.upload_image_to_imgur.Activitys.MainActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final int action;
    public final BaseActivity activity;

    public InterstitialLoadCallback(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        switch (action) {
            case 0 -> {
                Log.d("KIBREA", loadAdError.toString());
                ((DeleteFromServerActivity) activity).interstitialAd = null;
            }
            case 1 -> {
                Log.d("KIBREA", loadAdError.toString());
                ((ImageViewActivity) activity).interstitialAd = null;
            }
            default -> {
                Log.d("KIBREA", loadAdError.toString());
                ((MainActivity) activity).interstitialAd = null;
            }
        }
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd Interstitial) {
        switch (action) {
            case 0 -> {
                DeleteFromServerActivity activity = (DeleteFromServerActivity) this.activity;
                activity.interstitialAd = Interstitial;
                // The full-screen callback is attached as soon as the ad is stored, before a click
                // can call show, so a dismissal reaches the navigation in FullScreenCallback.
                activity.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(activity, 0));
                Log.i("KIBREA", "onAdLoaded");
            }
            case 1 -> {
                ImageViewActivity activity = (ImageViewActivity) this.activity;
                activity.interstitialAd = Interstitial;
                activity.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(activity, 1));
                Log.i("KIBREA", "onAdLoaded");
            }
            default -> {
                MainActivity activity = (MainActivity) this.activity;
                activity.interstitialAd = Interstitial;
                activity.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(activity, 2));
                Log.i("KIBREA", "onAdLoaded");
            }
        }
    }
}
