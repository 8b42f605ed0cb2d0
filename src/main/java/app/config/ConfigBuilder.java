package app.config;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

import androidx.appcompat.app.AlertDialog;

/**
 * The main screen's info message: the free version uploads JPG images only. It shows with the
 * icon, at the top (gravity 2) or the bottom, and closes itself after duration seconds.
 */
public final class ConfigBuilder {
    public static final String MESSAGE = "Free version uploads JPG images. Other types can be converted to JPEG before upload.";
    public final Activity activity;
    public Drawable icon;
    public boolean cancelable;
    public int gravity;
    public int duration;
    public AlertDialog dialog;

    public ConfigBuilder(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        dialog = new AlertDialog.Builder(activity)
                .setIcon(icon)
                .setTitle("Info")
                .setMessage(MESSAGE)
                .setCancelable(cancelable)
                .create();
        dialog.getWindow().setGravity(gravity == 2 ? Gravity.TOP : Gravity.BOTTOM);
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing() && !activity.isFinishing()) {
                dialog.dismiss();
            }
        }, duration * 1000L);
    }
}
