/*
 * Receives full-screen events from an interstitial ad for one of three activities, picked by the
 * action code: 0 for DeleteFromServerActivity, 1 for ImageViewActivity and anything else for
 * MainActivity. The code only decides which subclass the held BaseActivity is cast to and where
 * navigation goes afterwards. The click, impression and shown events log the same message under
 * every code. InterstitialLoadCallback attaches this callback with the code that matches its own,
 * and a code that does not match the activity's type throws ClassCastException on dismissal or
 * failure.
 */
package activity.listeners;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import dralator.upload_image_to_imgur.Activitys.BaseActivity;
import dralator.upload_image_to_imgur.Activitys.DeleteFromServerActivity;
import dralator.upload_image_to_imgur.Activitys.ImageViewActivity;
import dralator.upload_image_to_imgur.Activitys.MainActivity;

import util.ActivityHelper;

public final class FullScreenCallback extends FullScreenContentCallback {

    public final int action;
    public final BaseActivity activity;

    public FullScreenCallback(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        switch (action) {
            case 0 -> Log.d("KIBREA", "Ad was clicked.");
            case 1 -> Log.d("KIBREA", "Ad was clicked.");
            default -> Log.d("KIBREA", "Ad was clicked.");
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (action) {
            case 0 -> {
                Log.d("KIBREA", "Ad dismissed fullscreen content.");
                DeleteFromServerActivity activity = (DeleteFromServerActivity) this.activity;
                // The activity's interstitialAd is cleared first. The next back press then finds
                // null and navigates directly instead of calling show on the used ad.
                activity.interstitialAd = null;
                ActivityHelper.handleAdDismissed(activity);
                // For the delete and image screens, dismissal completes the back navigation that
                // the click handler left to the ad: it opens MainActivity and finishes the current
                // screen.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
            case 1 -> {
                Log.d("KIBREA", "Ad dismissed fullscreen content.");
                ImageViewActivity activity = (ImageViewActivity) this.activity;
                activity.interstitialAd = null;
                ActivityHelper.handleAdDismissed(activity);
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
            default -> {
                Log.d("KIBREA", "Ad dismissed fullscreen content.");
                MainActivity activity = (MainActivity) this.activity;
                activity.interstitialAd = null;
                // For MainActivity the ad is only cleared and passed to ActivityHelper, and no
                // activity is started or finished.
                ActivityHelper.handleAdDismissed(activity);
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // A failed show also clears the field, so the next back press navigates directly. The
        // failed ad is not retried here.
        switch (action) {
            case 0 -> {
                Log.e("KIBREA", "Ad failed to show fullscreen content.");
                ((DeleteFromServerActivity) activity).interstitialAd = null;
            }
            case 1 -> {
                Log.e("KIBREA", "Ad failed to show fullscreen content.");
                ((ImageViewActivity) activity).interstitialAd = null;
            }
            default -> {
                Log.e("KIBREA", "Ad failed to show fullscreen content.");
                ((MainActivity) activity).interstitialAd = null;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (action) {
            case 0 -> Log.d("KIBREA", "Ad recorded an impression.");
            case 1 -> Log.d("KIBREA", "Ad recorded an impression.");
            default -> Log.d("KIBREA", "Ad recorded an impression.");
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (action) {
            case 0 -> Log.d("KIBREA", "Ad showed fullscreen content.");
            case 1 -> Log.d("KIBREA", "Ad showed fullscreen content.");
            default -> Log.d("KIBREA", "Ad showed fullscreen content.");
        }
    }
}
