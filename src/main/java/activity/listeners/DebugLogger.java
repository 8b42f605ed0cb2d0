package activity.listeners;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import dralator.upload_image_to_imgur.Activitys.SplashScreenActivity;

/**
 * Listener of the splash screen's consent form load (TaskRunnable kind 5 passes one for success
 * and one for failure). A loaded form is shown; once it is dismissed, or when the load fails, the
 * error is logged and the app goes on to the main activity.
 */
public final class DebugLogger implements UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener, ConsentForm.OnConsentFormDismissedListener {
    public final SplashScreenActivity activity;

    public DebugLogger(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        consentForm.show(activity, this);
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        report(formError);
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        report(formError);
    }

    /**
     * A null error means the form was dismissed normally.
     */
    public final void report(FormError formError) {
        if (formError != null) {
            Log.d("UploaderDebug", "consent form: " + formError.getErrorCode() + " " + formError.getMessage());
        }
        activity.goToMainActivity();
    }
}
