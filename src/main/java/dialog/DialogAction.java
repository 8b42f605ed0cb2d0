package dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import activity.listeners.AdEventListener;

import app.callback.TaskRunnable;

import callback.ResultListener;

import dralator.upload_image_to_imgur.Activitys.MainActivity;

import util.ActivityHelper;

/**
 * Carries an Imgur result to its screen. Mode 1: the delete screen (target the activity) shows the
 * success or the failure. Mode 2: an upload from the picker (target the AdEventListener): success
 * is shown, the history reloads and TaskRunnable 23 offers an interstitial; a failure offers the
 * convert dialog.
 */
public final class DialogAction implements ResultListener {
    public final int mode;
    public final Object target;

    public DialogAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onResult(String message, boolean success) {
        if (mode == 2) {
            MainActivity activity = ((AdEventListener) target).activity;
            if (success) {
                ActivityHelper.showSuccessMessage(activity, message);
                activity.loadHistory();
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(23, target), 1500);
            } else {
                activity.showConvertDialog(activity);
            }
            return;
        }
        Activity activity = (Activity) target;
        if (success) {
            ActivityHelper.showSuccessMessage(activity, message);
        } else {
            ActivityHelper.showErrorMessage(activity, message);
        }
    }
}
