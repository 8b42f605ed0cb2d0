package handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import dralator.upload_image_to_imgur.Activitys.MainActivity;

/**
 * Click handler of the no-internet screen. Action 0 is Retry: the main screen is opened again,
 * where the network is checked anew, and this screen finishes.
 */
public final class ClickListener implements View.OnClickListener {
    public final int action;
    public final Activity activity;

    public ClickListener(int action, Activity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
