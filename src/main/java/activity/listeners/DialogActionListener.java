/*
 * One dialog-button listener whose mode picks both the action and how data is cast. Mode 0 opens
 * the privacy page from a MainActivity. Modes 1 and 2 open this app's system settings page from a
 * MultiPermissionCallback or a CameraPermissionListener. Any other mode records a click for an
 * ItemAdapter's context and then dismisses the dialog.
 */
package activity.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dralator.upload_image_to_imgur.Activitys.MainActivity;

import util.ActivityHelper;

import app.model.ItemAdapter;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * The runtime type of data must match mode; otherwise the cast in onClick throws
     * ClassCastException.
     */
    public final Object data;

    public DialogActionListener(int i, Object obj) {
        this.mode = i;
        this.data = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                Context context = (MainActivity) data;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://imgur.com/privacy"));
                context.startActivity(intent);
                break;

            case 1:
                MultiPermissionCallback multiPermissionCallback = (MultiPermissionCallback) data;
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A "package" URI built from the package name points the details-settings screen
                // at this app.
                intent2.setData(Uri.fromParts("package", multiPermissionCallback.activity.getPackageName(), null));
                multiPermissionCallback.activity.startActivity(intent2);
                break;

            case 2:
                CameraPermissionListener cameraPermissionListener = (CameraPermissionListener) data;
                Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent3.setData(Uri.fromParts("package", cameraPermissionListener.activity.getPackageName(), null));
                cameraPermissionListener.activity.startActivity(intent3);
                break;

            default:
                ItemAdapter itemAdapter = (ItemAdapter) data;
                ActivityHelper.registerClick(itemAdapter.context);
                dialogInterface.dismiss();
                break;
        }
    }
}
