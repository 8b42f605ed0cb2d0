/*
 * Runs the About screen's click actions, picked by the action code fixed at construction. Code 0
 * opens a web page through a VIEW intent, code 1 opens an email-client chooser for a SENDTO intent
 * with a prefilled subject, and any other code finishes the activity. Every intent is started from
 * the held AboutActivity, so the listener needs the activity that owns the clicked view.
 */
package activity.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dralator.upload_image_to_imgur.Activitys.AboutActivity;

public final class AboutClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0 or 1 falls through to finishing the
     * activity.
     */
    public final int action;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AboutActivity activity = this.activity;
        switch (action) {
            case 0 -> {
                //Opening the developer website
                int i = AboutActivity.defaultValue;
                Intent browserIntent = new Intent("android.intent.action.VIEW");
                browserIntent.setData(Uri.parse("https://studio.example"));
                activity.startActivity(browserIntent);
            }
            case 1 -> {
                //sending Email to Developer
                int i = AboutActivity.defaultValue;
                Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "developer@studio.example", null));
                email.putExtra(Intent.EXTRA_SUBJECT, "Regarding Citrolikhon App");
                activity.startActivity(Intent.createChooser(email, "Choose an Email client :"));
            }
            default -> {
                //Finishing Activity
                activity.finish();
            }
        }
    }
}
