package app.update;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Receives the update info that MainActivity requests at start; when Play offers an update that
 * may be applied immediately, it starts the immediate update flow on that activity.
 */
public final class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {
    /**
     * Request code the update flow reports back with; MainActivity's onActivityResult handles only
     * its own codes (1 and 200), so this result is not acted on.
     */
    public static final int UPDATE_REQUEST_CODE = 101;

    public final Activity activity;
    public final AppUpdateManager appUpdateManager;

    public UpdateInfoListener(Activity activity, AppUpdateManager appUpdateManager) {
        this.activity = activity;
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                this.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE,
                        this.activity, UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
