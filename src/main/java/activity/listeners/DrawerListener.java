/*
 * Reacts to a drawer opening and closing. For the main screen, the banner container is hidden
 * while the drawer is open and shown again once it closes. For a navigation view, opening that
 * view posts back-callback work. Closing it detaches its back handler from the target view and
 * resets its corner size. Slide events do nothing, and state changes are only logged in mode 0.
 */
package activity.listeners;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import back.BackHandler;

import androidx.drawerlayout.widget.DrawerLayout;

import backnav.BackCallbackHolder;
import backnav.BackNavigationView;

import dralator.upload_image_to_imgur.Activitys.MainActivity;

import tasks.DispatchRunnable;

/**
 * In mode 0 the view is treated as a MainActivity, and in other modes as a navigation view with
 * back handling (BackNavigationView). The casts below fail if it is anything else.
 */
public final class DrawerListener implements DrawerLayout.DrawerListener {
    public final int mode;
    /**
     * Typed as KeyEvent.Callback so that both an Activity and a View can be held here; mode
     * decides which cast is applied.
     */
    public final KeyEvent.Callback view;

    public DrawerListener(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.view = callback;
    }

    private final void handleSlide(float f) {
    }

    private final void handleOffset(float f) {
    }

    private final void handleState(int i) {
    }

    @Override
    public final void onDrawerStateChanged(int i) {
        switch (this.mode) {
            case 0:
                Log.d("UploaderDebug", "onDrawerStateChanged: " + i);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDrawerSlide(View drawerView, float f) {
    }

    @Override
    public final void onDrawerOpened(View drawer) {
        switch (this.mode) {
            case 0: {
                Log.d("UploaderDebug", "onDrawerOpened: ");
                FrameLayout frameLayout = (FrameLayout) ((MainActivity) this.view).viewBinding.first;
                frameLayout.setVisibility(View.GONE);
                break;
            }
            default: {
                BackNavigationView navigationView = (BackNavigationView) this.view;
                // Other drawers in the same layout are ignored; only the navigation view itself
                // triggers back handling.
                if (drawer == navigationView) {
                    BackCallbackHolder holder = navigationView.backCallbackHolder;
                    // View.post defers the DispatchRunnable (kind 15, carrying the holder) to the
                    // view's message queue, so it runs after this callback has returned.
                    drawer.post(new DispatchRunnable(15, holder));
                }
                break;
            }
        }
    }

    @Override
    public final void onDrawerClosed(View drawer) {
        switch (this.mode) {
            case 0: {
                Log.d("UploaderDebug", "onDrawerClosed: ");
                FrameLayout frameLayout = (FrameLayout) ((MainActivity) this.view).viewBinding.first;
                frameLayout.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                BackNavigationView navigationView = (BackNavigationView) this.view;
                if (drawer == navigationView) {
                    BackCallbackHolder holder = navigationView.backCallbackHolder;
                    BackHandler backHandler = (BackHandler) holder.handler;
                    // A null handler skips the detach step, and only the corner reset below can
                    // still run.
                    if (backHandler != null) {
                        backHandler.detach((View) holder.targetView);
                    }
                    // The corner size is reset and applied only when the corners follow back
                    // gestures and the size is not already 0.
                    if (navigationView.cornersFollowBack && navigationView.cornerSize != 0) {
                        navigationView.cornerSize = 0;
                        // The current width and height are passed in, so the zero corner size is
                        // applied against the view's present bounds.
                        navigationView.updateCornerSize(navigationView.getWidth(), navigationView.getHeight());
                    }
                }
                break;
            }
        }
    }
}
