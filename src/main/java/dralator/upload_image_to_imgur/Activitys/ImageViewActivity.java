/*
 * Displays the image whose address arrives in the Intent's url extra and attaches the button and
 * toolbar handlers from ImageViewClickListener. onCreate checks four child views and binds them in
 * an ImageViewBinding. It then issues two Glide requests for the same address: one draws a fitted
 * Drawable into the photo view, the other decodes a Bitmap for ImageViewTarget. AdMob is
 * initialized unconditionally through AdInitListener2, and buildAdRequest chooses between a plain
 * and an npa-flagged request from the consent status. The lifecycle overrides pause, resume and
 * destroy the banner held in adView.
 */
package dralator.upload_image_to_imgur.Activitys;

import dralator.upload_image_to_imgur.R;
import androidx.viewbinding.ViewBindings;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import views.ImageViewBinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackPressCallback;

import activity.listeners.ImageViewClickListener;
import activity.listeners.AdInitListener2;
import activity.listeners.ImageViewTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.appbar.MaterialToolbar;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageViewActivity extends BaseActivity {
     public InterstitialAd interstitialAd;

    /**
     * Static, so a bitmap stored here is shared by every instance and outlives the activity that
     * stored it.
     */
    public static Bitmap bitmap;
    /**
     * onCreate never assigns this, so each lifecycle override checks it for null first.
     */
    public AdView adView;
    public ImageViewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_image_view, null, false);
        // Each required child view is checked; the id of the first missing one is reported
        int id = R.id.adView;
        AdView adBanner = (AdView) ViewBindings.findChildViewById(view, R.id.adView);
        if (adBanner != null) {
            id = R.id.download_button;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.download_button);
            if (button != null) {
                id = R.id.photo_view;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.photo_view);
                if (image != null) {
                    id = R.id.toolbar_back;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar_back);
                    if (toolbar != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        // The casts below read image, button and toolbar as the photo view,
                        // download button and toolbar passed here.
                        binding = new ImageViewBinding(root, adBanner, button, image, toolbar);
                        setContentView(root);


                        // When the extra is absent, imageUrl is null and is passed as is to both
                        // Glide requests.
                        String imageUrl = getIntent().getStringExtra("url");
                        // Show the image in the view
                        RequestManager requestManager = Glide.with(this);
                        // First request: a Drawable for display, scaled to fit, loaded into
                        // binding.image.
                        RequestBuilder<Drawable> options = requestManager.load(imageUrl);
                        options.fitCenter().into((ImageView) binding.image);

                        // Load the same image as a bitmap into the target
                        RequestManager bitmapManager = Glide.with(this);
                        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded
                        // result on disk, so a later request for the same url can be served
                        // without another download.
                        RequestBuilder<Bitmap> bitmapRequest = bitmapManager.asBitmap().load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL);
                        // The target is built with this activity, and Glide hands it the decoded
                        // Bitmap once loading finishes, apart from the Drawable shown above.
                        bitmapRequest.into(new ImageViewTarget(this));



                        ((Button) binding.button).setOnClickListener(new ImageViewClickListener(this, 0));
                        ((MaterialToolbar) binding.toolbar).setNavigationOnClickListener(new ImageViewClickListener(this, 1));


                        // Unlike the delete screen, no screen-size check guards initialization
                        // here.
                        MobileAds.initialize(this, new AdInitListener2(this, 0));
                        // Handle back press event
                        getOnBackPressedDispatcher().addCallback(new BackPressCallback(this, 2));
                        return;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
    public final AdRequest buildAdRequest() {
        ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(this);
        AdRequest adRequest;

        // Statuses 3 and 1 get a plain request, all others request non-personalized ads
        if (consentInfo.getConsentStatus() == 3) {
            adRequest = new AdRequest.Builder().build();
        } else if (consentInfo.getConsentStatus() == 1) {
            adRequest = new AdRequest.Builder().build();
        } else {
            // Both inner branches build the same request, so status 2 and any other status outside
            // 3 and 1, such as 0, get npa set to "1".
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
        // Pausing comes before super.onPause and resuming after super.onResume, so the banner runs
        // only between those calls.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public final void onDestroy() {
        // The banner is destroyed before the superclass teardown runs.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
