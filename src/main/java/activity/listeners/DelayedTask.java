package activity.listeners;

import dralator.upload_image_to_imgur.Activitys.MainActivity;

/**
 * Runs 1.5 s after an upload's success message: the history is reloaded so the new upload shows,
 * and a loaded interstitial is shown. The mode tells which upload it follows (0 picker, 1 upgrade
 * dialog, 2 other).
 */
public final class DelayedTask implements Runnable {
    public final MainActivity activity;
    public final int mode;

    public DelayedTask(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.loadHistory();
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
    }
}
