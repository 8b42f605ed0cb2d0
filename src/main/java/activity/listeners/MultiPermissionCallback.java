/*
 * Dexter listener for the storage permission pair that MainClickListener requests on API 29 and
 * below. When every permission is granted it opens the image intent. When any permission is
 * permanently denied it shows a non-cancelable dialog that either leads to the app settings page
 * through DialogActionListener mode 1 or simply closes.
 */
package activity.listeners;

import dialog.DialogBuilder;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import dialog.DialogParams;

import dralator.upload_image_to_imgur.Activitys.MainActivity;

import java.util.List;

public final class MultiPermissionCallback implements MultiplePermissionsListener {
    public final MainActivity activity;

    public MultiPermissionCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        permissionToken.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // A null report does nothing.
        if (multiplePermissionsReport != null) {
            boolean allGranted = multiplePermissionsReport.areAllPermissionsGranted();
            MainActivity mainActivity = this.activity;
            // Full grant is checked first. If some permissions were denied but none permanently,
            // nothing is shown.
            if (allGranted) {
                MainActivity.startImageIntent(mainActivity);
            } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                DialogBuilder builder = new DialogBuilder(mainActivity);
                DialogParams params = (DialogParams) builder.params;
                params.title = "Please Enable Permission.";
                params.message = "this app need enable 'CAMERA','READ_EXTERNAL_STORAGE' and 'WRITE_EXTERNAL_STORAGE' permissions to perform your task.";
                // Mode 1 makes DialogActionListener cast its data back to MultiPermissionCallback
                // to reach activity, so this instance has to be passed.
                DialogActionListener dialogActionListener = new DialogActionListener(1, this);
                params.positiveButtonText = "Enable Permission";
                params.positiveButtonListener = dialogActionListener;
                DismissDialogListener dismissDialogListener = new DismissDialogListener(1);
                params.negativeButtonText = "close";
                params.negativeButtonListener = dismissDialogListener;
                params.cancelable = false;
                builder.create().show();
            }
        }
    }
}
