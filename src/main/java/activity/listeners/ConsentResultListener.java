package activity.listeners;

import app.callback.TaskRunnable;

import com.google.android.ump.ConsentInformation;

import dralator.upload_image_to_imgur.Activitys.SplashScreenActivity;

/**
 * Success listener of the splash screen's consent update. The consent SDK calls it on the main
 * thread. With a consent form available, TaskRunnable kind 5 loads and shows it; otherwise the app
 * goes straight on to the main activity.
 */
public final class ConsentResultListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final SplashScreenActivity activity;

    public ConsentResultListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        if (activity.consentManager.isConsentFormAvailable()) {
            new TaskRunnable(5, this).run();
            return;
        }
        activity.goToMainActivity();
    }
}
