package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * View binding of the image view screen: the banner, the download button, the image and the
 * toolbar.
 */
public final class ImageViewBinding {
    public final ViewGroup root;
    public final View adView;
    public final View button;
    public final View image;
    public final View toolbar;

    public ImageViewBinding(ViewGroup root, View adView, View button, View image, View toolbar) {
        this.root = root;
        this.adView = adView;
        this.button = button;
        this.image = image;
        this.toolbar = toolbar;
    }
}
