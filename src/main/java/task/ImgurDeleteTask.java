package task;

import android.app.Activity;

import com.google.android.gms.internal.ads.ImgurUploader;

import dialog.DialogAction;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Deletes one image from Imgur by its delete hash. TaskRunnable 20 runs refresh() on a worker
 * thread, then show() on the UI thread while the activity is alive.
 */
public final class ImgurDeleteTask {
    public final ImgurUploader uploader;
    public final WeakReference activityRef;
    public final String deleteHash;
    public final DialogAction listener;
    public boolean success;
    public String message;

    public ImgurDeleteTask(ImgurUploader uploader, Activity activity, String deleteHash, DialogAction listener) {
        this.uploader = uploader;
        this.activityRef = new WeakReference<>(activity);
        this.deleteHash = deleteHash;
        this.listener = listener;
    }

    /** The network call. */
    public void refresh() {
        try {
            uploader.delete(deleteHash);
            success = true;
        } catch (IOException ex) {
            success = false;
            message = "Unable to delete this image: " + ex.getMessage();
        }
    }

    /** Closes the progress dialog and reports the outcome (success through TaskRunnable 21). */
    public void show() {
        if (uploader.progressDialog != null) {
            uploader.progressDialog.dismiss();
        }
        if (success) {
            new app.callback.TaskRunnable(21, this).run();
        } else {
            listener.onResult(message, false);
        }
    }
}
