/*
 * Glide target that receives a decoded image for ImageViewActivity. It shows the image in the
 * binding's image view and also stores it in the static ImageViewActivity.bitmap, so other code
 * can reach the same bitmap. When the load is cleared, both the view and the field are left as
 * they are.
 */
package activity.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import dralator.upload_image_to_imgur.Activitys.ImageViewActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageViewTarget extends CustomTarget {
    public final ImageViewActivity activity;

    public ImageViewTarget(ImageViewActivity imageViewActivity) {
        this.activity = imageViewActivity;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        // The cast assumes the Glide request was built to decode a Bitmap.
        Bitmap bitmap = (Bitmap) obj;
        ((ImageView) this.activity.binding.image).setImageBitmap(bitmap);
        ImageViewActivity.bitmap = bitmap;
    }
}
