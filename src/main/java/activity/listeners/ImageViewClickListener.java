/*
 * Handles the image screen's buttons by action code. Code 0 saves the static
 * ImageViewActivity.bitmap to the gallery through ImageSaver. Any other code leaves the screen,
 * through the loaded interstitial if there is one, otherwise straight to MainActivity with this
 * screen finished.
 */
package activity.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import app.util.ImageSaver;

import util.ActivityHelper;

import dralator.upload_image_to_imgur.Activitys.ImageViewActivity;
import dralator.upload_image_to_imgur.Activitys.MainActivity;

public final class ImageViewClickListener implements View.OnClickListener {

    public final int action;
    public final ImageViewActivity activity;

    public ImageViewClickListener(ImageViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageViewActivity activity = this.activity;
        switch (action) {
            case 0 -> {
                Bitmap bitmap = ImageViewActivity.bitmap;
                ActivityHelper.registerClick(activity);
                ImageSaver imageSaver = new ImageSaver();
                // ImageSaver gets its context by direct field assignment, and this must happen
                // before saveBitmapToGallery is called.
                imageSaver.context = activity;
                Bitmap myBitmap = ImageViewActivity.bitmap;
                // With no bitmap loaded, the click does nothing beyond registering it. A false
                // result from the save shows no toast either.
                if (myBitmap != null) {
                    try {
                        if (imageSaver.saveBitmapToGallery(myBitmap, myBitmap.getHeight(), ImageViewActivity.bitmap.getWidth())) {
                            Toast.makeText(activity, "Image Download Successful", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Error -" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            // Unlike the save branch, this branch does not call ActivityHelper.registerClick.
            default -> {
                //Directing Back To main Activity
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                } else {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }
            }
        }
    }
}
