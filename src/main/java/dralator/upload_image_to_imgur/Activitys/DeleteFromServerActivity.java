/*
 * Shows a screen for entering a delete code, prefilled from the launching Intent's deleteCode
 * extra, and wires its button, paste button and toolbar to DeleteActivityClickListener. onCreate
 * checks eight child views of activity_delete_from_server and keeps five of them in an
 * ActivityBinding. Ads are initialized through AdInitListener only on screens of at least five
 * inches. buildAdRequest picks a plain or an npa-flagged AdMob request from the consent status,
 * and the lifecycle overrides pass pause and resume to the banner in adView and to IronSource, and
 * destroy to the banner alone.
 */
package dralator.upload_image_to_imgur.Activitys;

import dralator.upload_image_to_imgur.R;
import androidx.viewbinding.ViewBindings;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import layout.ActivityBinding;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackPressCallback;

import activity.listeners.DeleteActivityClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.ImgurUploader;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ironsource.mediationsdk.IronSource;

import activity.listeners.AdInitListener;

public class DeleteFromServerActivity extends BaseActivity {

    public InterstitialAd interstitialAd;

    /**
     * Static, so the code outlives this instance and is overwritten on every onCreate, with null
     * when the Intent has no deleteCode extra.
     */
    public static String deleteCode;
    /**
     * onCreate never assigns this, so the lifecycle overrides check it for null before use.
     */
    public AdView adView;

    public boolean adsEnabled = false;

    public ActivityBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_delete_from_server, null, false);
        // Each required child view is checked; the id of the first missing one is reported
        int id = R.id.adView;
        AdView adBanner = (AdView) ViewBindings.findChildViewById(view, R.id.adView);
        if (adBanner != null) {
            id = R.id.animation_view;
            // animation_view, input_row and text_input_layout are only checked for presence and
            // are not kept in the binding.
            if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation_view) != null) {
                id = R.id.delete_button;
                Button deleteButton = (Button) ViewBindings.findChildViewById(view, R.id.delete_button);
                if (deleteButton != null) {
                    id = R.id.input_delete_code;
                    TextInputEditText deleteCodeInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.input_delete_code);
                    if (deleteCodeInput != null) {
                        id = R.id.input_row;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.input_row) != null) {
                            id = R.id.paste_button;
                            ImageButton copyButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.paste_button);
                            if (copyButton != null) {
                                id = R.id.text_input_layout;
                                if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.text_input_layout) != null) {
                                    id = R.id.toolbar_back;
                                    MaterialToolbar backArrow = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar_back);
                                    if (backArrow != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        // Argument order fixes the fields read below: second is
                                        // the delete button, third the code input, fourth the
                                        // paste button and fifth the toolbar.
                                        binding = new ActivityBinding(root, adBanner, deleteButton, deleteCodeInput, copyButton, backArrow, 13);
                                        setContentView(root);
                                        deleteCode = getIntent().getStringExtra("deleteCode");


                                        // Without the extra the input is left untouched.
                                        if (deleteCode != null) {
                                            ((TextInputEditText) binding.third).setText(deleteCode);
                                        }

                                        // screenSizeInches returns text, so it is parsed here, and
                                        // text that is not a number makes parseDouble throw
                                        // NumberFormatException out of onCreate. A reading of 4.7
                                        // is below 5.0, so only a log line is written and
                                        // MobileAds is never initialized on that device.
                                        double screenSize = Double.parseDouble(ImgurUploader.screenSizeInches(this));
                                        if (screenSize < 5.0) {
                                            Log.d("TAG", "onCreate: Screen size is low ads cant display here ");
                                        } else {
                                            MobileAds.initialize(this, new AdInitListener(this));
                                        }


                                        ((ImageButton) binding.fourth).setOnClickListener(new DeleteActivityClickListener(this, 0
                                        ));

                                        ((Button) binding.second).setOnClickListener(new DeleteActivityClickListener(this, 2));
                                        ((MaterialToolbar) binding.fifth).setNavigationOnClickListener(new DeleteActivityClickListener(this, 1));

                                        BackPressCallback callback = new BackPressCallback(this, 1);

                                        getOnBackPressedDispatcher().addCallback(callback);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public final AdRequest buildAdRequest() {
        AdRequest adRequest;
        ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(this);
        // Statuses 3 and 1 get a plain request, all others request non-personalized ads
        if (consentInfo.getConsentStatus() == 3) {
            adRequest = new AdRequest.Builder().build();
        } else if (consentInfo.getConsentStatus() == 1) {
            adRequest = new AdRequest.Builder().build();
        } else {
            // Both branches below build the same request, so status 2 and any other status outside
            // 3 and 1, such as 0, end with the AdMob extra npa set to "1".
            if (consentInfo.getConsentStatus() == 2) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            } else {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            }
        }
        return adRequest;
    }

    @Override
    public final void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so its pause
        // and resume bracket the activity's own.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        // IronSource is told of the pause after the activity's own onPause; onResume tells it
        // after super.onResume and the banner.
        IronSource.onPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        IronSource.onResume(this);
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public final void onDestroy() {
        // The banner is destroyed before the superclass teardown runs; IronSource gets no call
        // here.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
}
