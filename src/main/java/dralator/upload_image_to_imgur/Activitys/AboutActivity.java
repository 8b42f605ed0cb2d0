/*
 * Builds the about screen from activity_about by looking up five required child views one at a
 * time and throwing if any of them is absent. Once all five exist, they go into an ActivityBinding
 * and the layout is shown in portrait. One loaded animation is played on the icon and the email
 * card, and click handlers from AboutClickListener and RateOrShareListener are attached, each
 * built with this activity and a small integer.
 */
package dralator.upload_image_to_imgur.Activitys;

import androidx.viewbinding.ViewBindings;

import layout.ActivityBinding;

import dralator.upload_image_to_imgur.R;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import activity.listeners.AboutClickListener;

import activity.listeners.RateOrShareListener;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public class AboutActivity extends BaseActivity {
    /** Read by AboutClickListener before each action; it carries no setting. */
    public static int defaultValue;
    public Animation animation;
    public ActivityBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // Each required child view is checked; the id of the first missing one is reported
        int id = R.id.btn_rate;
        Button versionHelp = (Button) ViewBindings.findChildViewById(view, R.id.btn_rate);
        if (versionHelp != null) {
            id = R.id.card_email;
            MaterialCardView aboutHelp = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_email);
            if (aboutHelp != null) {
                id = R.id.icon_website;
                ImageView manulIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_website);
                if (manulIcon != null) {
                    id = R.id.toolbar_about;
                    MaterialToolbar about = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar_about);
                    if (about != null) {
                        id = R.id.btn_share;
                        Button appVersion = (Button) ViewBindings.findChildViewById(view, R.id.btn_share);
                        if (appVersion != null) {
                            // The inflated view itself is the root, so this cast relies on
                            // activity_about having a ConstraintLayout at its top.
                            ConstraintLayout root = (ConstraintLayout) view;
                            // The casts further down read first through fifth as the five views
                            // passed here, in this order: rate button, email card, website icon,
                            // toolbar, share button.
                            binding = new ActivityBinding(root, versionHelp, aboutHelp, manulIcon, about, appVersion, 12);
                            setContentView(root);

                            // Lock the orientation
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                            // Initialize the views and set the click listeners
                            ((MaterialToolbar) binding.fourth).setNavigationOnClickListener(new AboutClickListener(this, 2));
                            // One Animation instance is started on both the icon and the email
                            // card, so both views run the same object.
                            animation = AnimationUtils.loadAnimation(this, R.anim.about_anim);
                            ((ImageView) binding.third).startAnimation(animation);
                            ((Button) binding.fifth).setOnClickListener(new RateOrShareListener(this, 0));
                            ((Button) binding.first).setOnClickListener(new RateOrShareListener(this, 1));
                            ((ImageView) binding.third).setOnClickListener(new AboutClickListener(this, 0));
                            ((MaterialCardView) binding.second).startAnimation(animation);
                            ((MaterialCardView) binding.second).setOnClickListener(new AboutClickListener(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that view's id: if
        // icon_website is missing, the message ends with the resource name of icon_website. The
        // exception leaves onCreate before setContentView has run.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
