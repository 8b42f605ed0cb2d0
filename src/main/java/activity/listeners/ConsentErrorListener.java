package activity.listeners;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import dralator.upload_image_to_imgur.Activitys.SplashScreenActivity;

/**
 * Failure listener of the splash screen's consent update. A failed update does not stop the app:
 * it goes on to the main activity as if no consent form were needed.
 */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final SplashScreenActivity activity;

    public ConsentErrorListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        activity.goToMainActivity();
    }
}
