/*
 * Serves MainActivity in four roles: upload result listener, toolbar menu listener, navigation
 * drawer listener and Dexter error listener. On success, onResult shows the message and 1500 ms
 * later runs a DelayedTask: mode 0 gives kind 0, mode 2 gives kind 2, and any other mode gives
 * kind 1. On failure, mode 2 shows the error message, while every other mode shows the convert
 * dialog. Menu and drawer clicks are delegated to ConfigManager, and permission errors show a
 * toast.
 */
package activity.listeners;

import android.net.Uri;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import dralator.upload_image_to_imgur.Activitys.MainActivity;

import callback.ResultListener;

import app.main.ConfigManager;

import widget.ActionMenuHolder;

import util.ActivityHelper;

public final class MainActivityCallback implements ResultListener, Toolbar.OnMenuItemClickListener, NavigationView.OnNavigationItemSelectedListener, PermissionRequestErrorListener {
    public final int mode;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public void onResult(String message, boolean success) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                Uri uri = MainActivity.selectedUri;
                if (!success) {
                    mainActivity.showConvertDialog(mainActivity);
                } else if (success) {
                    ActivityHelper.showSuccessMessage(mainActivity, message);
                    // new Handler() binds to the Looper of the thread that called onResult, so
                    // that thread must have one. The task runs 1500 ms later.
                    new Handler().postDelayed(new DelayedTask(mainActivity, 0), 1500);
                }
                break;
            default:
                if (!success) {
                    mainActivity.showConvertDialog(mainActivity);
                } else if (success) {
                    ActivityHelper.showSuccessMessage(mainActivity, message);
                    // This branch covers every mode other than 0 and 2, for example the mode 5
                    // instance that MainClickListener registers as the Dexter error listener.
                    new Handler().postDelayed(new DelayedTask(mainActivity, 1), 1500);
                }
                break;
            // Java matches on the case label, so mode 2 arrives here even though this case is
            // written after default.
            case 2:
                if (success) {
                    ActivityHelper.showSuccessMessage(mainActivity, message);
                    new Handler().postDelayed(new DelayedTask(mainActivity, 2), 1500);
                    break;
                } else {
                    ActivityHelper.showErrorMessage(mainActivity, message);
                    break;
                }
        }
    }

    /**
     * Toolbar menu clicks. The actions are ConfigManager's toolbar branch, which reaches this
     * listener the way the toolbar's own click travels: from an action menu view through the
     * toolbar.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // A new ActionMenuView is built on every click, with an ActionMenuHolder around the
        // activity's toolbar as its listener.
        ActionMenuView menuView = new ActionMenuView(this.activity);
        menuView.setOnMenuItemClickListener(new ActionMenuHolder(this.activity.toolbar));
        return new ConfigManager(0, menuView).onMenuItemSelected(null, item);
    }

    /**
     * Navigation drawer clicks. The actions are ConfigManager's kind 17, which finds this listener
     * on the navigation view.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return new ConfigManager(17, this.activity.navigationView).onMenuItemSelected(null, item);
    }

    @Override
    public void onError(DexterError dexterError) {
        MainActivity mainActivity2 = this.activity;
        // Only a toast is shown; this code does not retry the permission request.
        Toast.makeText(mainActivity2, "Permission Error", Toast.LENGTH_SHORT).show();
    }
}
