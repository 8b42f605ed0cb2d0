/*
 * Shows a splash image, starts the Mobile Ads SDK and asks the User Messaging Platform to refresh
 * consent status. ConsentResultListener handles success and ConsentErrorListener handles failure.
 * goToMainActivity moves on to MainActivity.
 */
package dralator.upload_image_to_imgur.Activitys;

import dralator.upload_image_to_imgur.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import activity.listeners.ConsentResultListener;
import activity.listeners.ConsentErrorListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public class SplashScreenActivity extends BaseActivity {
    public static final int initialState = 0;
    /**
     * Assigned in onCreate, so it is null before that.
     */
    public ConsentInformation consentManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_splash_screen, null, false);
        // Throws with the resource name if splash_image is missing, before any content is set.
        if (ViewBindings.<ImageView>findChildViewById(view, R.id.splash_image) == null) {
            String resourceName = view.getResources().getResourceName(R.id.splash_image);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((ConstraintLayout) view);

        // The initialisation result is ignored.
        MobileAds.initialize(this, initializationStatus -> { });

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        this.consentManager = UserMessagingPlatform.getConsentInformation(this);
        ConsentResultListener successListener = new ConsentResultListener(this);
        ConsentErrorListener failureListener = new ConsentErrorListener(this);
        consentManager.requestConsentInfoUpdate(this, params, successListener, failureListener);
    }

    public void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish();
    }
}
