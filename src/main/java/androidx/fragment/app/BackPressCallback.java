package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;

import activity.listeners.DeleteActivityClickListener;
import activity.listeners.ImageViewClickListener;

import dralator.upload_image_to_imgur.Activitys.DeleteFromServerActivity;
import dralator.upload_image_to_imgur.Activitys.ImageViewActivity;
import dralator.upload_image_to_imgur.Activitys.MainActivity;

/**
 * The app's back-press handling (R8 moved it into this package); the screen picks the behaviour.
 * 1: the delete screen and 2: the image screen go back as their toolbar's back does (through the
 * interstitial when one is loaded). 3: the main screen closes an open drawer, else finishes.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Object activity;
    public final int screen;

    public BackPressCallback(Object activity, int screen) {
        super(true);
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void handleOnBackPressed() {
        switch (screen) {
            case 1:
                new DeleteActivityClickListener((DeleteFromServerActivity) activity, 1).onClick(null);
                break;
            case 2:
                new ImageViewClickListener((ImageViewActivity) activity, 1).onClick(null);
                break;
            default:
                MainActivity mainActivity = (MainActivity) activity;
                if (mainActivity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mainActivity.drawerLayout.closeDrawers();
                } else {
                    mainActivity.finish();
                }
        }
    }
}
