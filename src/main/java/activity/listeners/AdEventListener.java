/*
 * Handles two kinds of callback for MainActivity: the result of the image picker and the
 * interstitial ad lifecycle. A picked image's URI is stored in the static
 * MainActivity.selectedUri, and then its extension decides whether it is uploaded at once or
 * offered through the upgrade dialog. When an ad becomes ready, the activity's isUploading flag is
 * set. Closing the ad clears the flag, requests the next interstitial and registers a fresh
 * listener for the same activity.
 */
package activity.listeners;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.internal.ads.ImgurUploader;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import dralator.upload_image_to_imgur.Activitys.MainActivity;

import dialog.DialogAction;

public final class AdEventListener implements LevelPlayInterstitialListener, ActivityResultCallback {

    public final MainActivity activity;

    public AdEventListener(MainActivity activity) {
        this.activity = activity;
    }

    // ActivityResultCallback
    @Override
    public void onActivityResult(Object result) {
        // The raw result is cast to ActivityResult. Only RESULT_OK goes further, so a cancelled
        // pick leaves selectedUri as it was.
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Uri data = activityResult.getData().getData();
            // On RESULT_OK, selectedUri is overwritten even when the returned URI is null, so
            // later readers of the static field then see null.
            MainActivity.selectedUri = data;
            if (data != null) {
                // The file extension picks the path. jpg or jpeg, in any letter case, is processed
                // directly; any other extension gets the upgrade dialog, and none gets a toast.
                String fileExtension = activity.getFileExtension(MainActivity.selectedUri);
                if (fileExtension == null) {
                    Toast.makeText(activity, "Unable to load image", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Lowercasing lets "JPG" or "Jpeg" match the checks below.
                fileExtension = fileExtension.toLowerCase();
                if (fileExtension.equals("jpg") || fileExtension.equals("jpeg")) {
                    ImgurUploader uploader = new ImgurUploader(activity, activity);
                    // The bitmap is loaded from selectedUri and handed to the uploader together
                    // with a DialogAction built around this listener. loadHistory runs as soon as
                    // upload returns.
                    uploader.upload(uploader.loadBitmap(MainActivity.selectedUri), new DialogAction(2, this));
                    activity.loadHistory();
                    return;
                }
                activity.showUpgradeDialog(MainActivity.selectedUri, fileExtension);
            }
        }
    }

    // LevelPlayInterstitialListener
    @Override
    public void onAdReady(AdInfo adInfo) {
        activity.isUploading = true;
        Log.d("UploaderDebug", "onInterstitialAdReady: Ads is Ready");
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {}

    @Override
    public void onAdClosed(AdInfo adInfo) {
        activity.isUploading = false;
        // The next interstitial is requested before the replacement listener is set. The new
        // AdEventListener wraps the same activity, so later ready and closed events keep toggling
        // its isUploading flag.
        IronSource.loadInterstitial();
        IronSource.setLevelPlayInterstitialListener(new AdEventListener(activity));
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {}

    @Override
    public void onAdOpened(AdInfo adInfo) {}

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {}

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {}
}
