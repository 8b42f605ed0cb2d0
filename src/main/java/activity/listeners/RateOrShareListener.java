/*
 * Handles the About screen's share and rate buttons. Code 0 shares, through a chooser, a
 * plain-text message pointing to the app's Play Store page. Any other code opens the store app on
 * that page. Both addresses are built from getPackageName, so they follow the installed
 * application id.
 */
package activity.listeners;

import dralator.upload_image_to_imgur.R;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dralator.upload_image_to_imgur.Activitys.AboutActivity;

import java.util.Objects;

public final class RateOrShareListener implements View.OnClickListener {

    public final int action;
    public final AboutActivity activity;

    public RateOrShareListener(AboutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                Uri playUri = Uri.parse("http://play.google.com/store/apps/details?id=" + Objects.requireNonNull(activity.getApplicationContext()).getPackageName());
                Intent linkshareIntent = new Intent(Intent.ACTION_SEND);
                linkshareIntent.setType("text/plain");
                // The subject carries the app name alone, while the body joins the app name with
                // the web store address built above.
                linkshareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                String shareBody = "Download " + activity.getString(R.string.app_name) + " from this Url " + playUri;
                linkshareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                activity.startActivity(Intent.createChooser(linkshareIntent, "Share using"));
            }
            default -> {
                //Intent To The Play Store
                Uri uri = Uri.parse("market://details?id=" + Objects.requireNonNull(activity.getApplicationContext()).getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // FLAG_ACTIVITY_NO_HISTORY keeps the store page from staying in the history stack
                // once the user leaves it.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    activity.startActivity(goToMarket);

                } catch (ActivityNotFoundException e) {
                    // When no app handles market: URIs, startActivity throws
                    // ActivityNotFoundException and the same page is opened as a web address
                    // instead. This fallback has no catch of its own.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName())));

                }
            }
        }
    }
}
