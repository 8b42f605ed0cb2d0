/*
 * Dexter listener for the single camera permission, which MainClickListener requests on API 30 and
 * above. A grant opens the image intent through MainActivity.startImageIntent. A permanent denial
 * shows a non-cancelable dialog: its positive button opens this app's settings page through
 * DialogActionListener mode 2, and its negative button only dismisses.
 */
package activity.listeners;

import dialog.DialogBuilder;

import android.util.Log;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import dialog.DialogParams;

import dralator.upload_image_to_imgur.Activitys.MainActivity;

public final class CameraPermissionListener implements PermissionListener {
    public final MainActivity activity;

    public CameraPermissionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        // A denial that is not permanent shows nothing at all.
        if (permissionDeniedResponse.isPermanentlyDenied()) {
            DialogBuilder builder = new DialogBuilder(activity);
            DialogParams params = (DialogParams) builder.params;
            params.title = "Please Enable Permission.";
            params.message = "this app need enable CAMERA permission to save Screenshot.";
            // Mode 2 makes DialogActionListener cast its data back to CameraPermissionListener and
            // read activity from it, so this instance has to be the one passed.
            DialogActionListener dialogActionListener = new DialogActionListener(2, this);
            params.positiveButtonText = "Setting";
            params.positiveButtonListener = dialogActionListener;
            DismissDialogListener dismissDialogListener = new DismissDialogListener(2);
            params.negativeButtonText = "close";
            params.negativeButtonListener = dismissDialogListener;
            // Since the dialog is not cancelable, back presses and outside taps leave it open, and
            // only its buttons close it.
            params.cancelable = false;
            builder.create().show();
        }
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        MainActivity.startImageIntent(activity);
        Log.d("UploaderDebug", "onPermissionGranted: ");
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // The request continues straight to the system prompt without showing any rationale of its
        // own.
        permissionToken.continuePermissionRequest();
    }
}
