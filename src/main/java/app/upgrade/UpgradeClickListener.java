package app.upgrade;

import android.net.Uri;
import android.view.View;

import activity.listeners.MainActivityCallback;

import com.google.android.gms.internal.ads.ImgurUploader;

import dralator.upload_image_to_imgur.Activitys.MainActivity;

/**
 * 'Upload Anyway' of the upgrade dialog (mode 1): the dialog closes and the picked image is
 * uploaded, converted to JPEG on the way.
 */
public final class UpgradeClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;
    public final Uri imageUri;

    public UpgradeClickListener(MainActivity activity, int mode, Uri imageUri) {
        this.activity = activity;
        this.mode = mode;
        this.imageUri = imageUri;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
        ImgurUploader uploader = new ImgurUploader(activity, activity);
        uploader.upload(uploader.loadBitmap(imageUri), new MainActivityCallback(activity, mode));
        activity.loadHistory();
    }
}
