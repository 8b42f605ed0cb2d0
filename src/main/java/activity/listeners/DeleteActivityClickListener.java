/*
 * Handles the delete screen's three buttons, picked by the action code. Code 0 pastes clipboard
 * text into the delete-code field, code 1 leaves the screen, through a loaded interstitial when
 * there is one, and any other code runs the delete. Every branch first records the click with
 * ActivityHelper.registerClick. The delete path checks connectivity and validates the field. It
 * then shows a blocking progress dialog and starts ImgurDeleteTask, wrapped in a TaskRunnable, on
 * a new thread, so the request runs off the UI thread while the dialog blocks input.
 */
package activity.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.ads.ImgurUploader;
import com.google.android.material.textfield.TextInputEditText;

import dialog.DialogAction;

import task.ImgurDeleteTask;

import app.callback.TaskRunnable;

import util.ActivityHelper;

import dralator.upload_image_to_imgur.Activitys.DeleteFromServerActivity;
import dralator.upload_image_to_imgur.Activitys.MainActivity;
import dralator.upload_image_to_imgur.NoInternet;

public final class DeleteActivityClickListener implements View.OnClickListener {

    public final int action;
    public final DeleteFromServerActivity activity;

    public DeleteActivityClickListener(DeleteFromServerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DeleteFromServerActivity activity = this.activity;
        switch (action) {
            case 0 -> {
                //Reading the Link from Clip Board
                ActivityHelper.registerClick(activity);
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // From API 29 the clip description is checked first, and text/uri-list content is
                // refused with a toast. A null clip or description throws inside the try, and that
                // exception is printed and the user is told the clipboard is empty.
                if (Build.VERSION.SDK_INT >= 29) {
                    try {
                        if (!clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_URILIST)) {
                            // Only the first clip item is read. If that item has no text, getText
                            // returns null, toString throws, and the catch below reports the
                            // clipboard as empty.
                            CharSequence item = clipboard.getPrimaryClip().getItemAt(0).getText();
                            String pasteData = item.toString();
                            if (pasteData != null) {
                                ((TextInputEditText) activity.binding.third).setText(pasteData);
                            }
                        } else {
                            Toast.makeText(activity, "ClipBoard is Empty", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "ClipBoard is Empty", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Before API 29 no URI-list check is made, and any failure, including an empty
                    // clipboard, shows the exception message instead of the empty-clipboard text.
                    try {
                        String pasteData = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
                        ((TextInputEditText) activity.binding.third).setText(pasteData);
                    } catch (Exception e) {
                        Toast.makeText(activity, "Error -" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            case 1 -> {
                //Showing the interstitial ad or going back to the main screen
                ActivityHelper.registerClick(activity);
                // An interstitial loaded through InterstitialLoadCallback with action 0 carries
                // FullScreenCallback action 0. On dismissal that callback opens MainActivity and
                // finishes this screen, so both paths end on the main screen.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                } else {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }
            }
            default -> {
                ActivityHelper.registerClick(activity);
                ConnectivityManager connectivityManager = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                // With no active network, or one that is neither connected nor connecting, the
                // user is sent to NoInternet and this screen is finished.
                if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting()) {
                    // An empty field only gets an error and focus; otherwise the code in the field
                    // is the one deleted.
                    if (((TextInputEditText) activity.binding.third).getText().toString().equals("")) {
                        ((TextInputEditText) activity.binding.third).setError("Enter Image Delete Code");
                        ((TextInputEditText) activity.binding.third).requestFocus();
                    } else {
                        // The task later gets imgurUploader.context cast to Activity, so the
                        // context the uploader keeps must be an Activity or that cast throws.
                        ImgurUploader imgurUploader = new ImgurUploader(activity, activity);
                        // The code is passed exactly as typed, without trimming. A field of only
                        // spaces passes the empty check above and is sent as the delete code.
                        String imageDeleteCodeInput = ((TextInputEditText) activity.binding.third).getText().toString();
                        DialogAction dialogAction = new DialogAction(1, activity);
                        // The non-cancelable dialog stays up while the delete runs. It is stored
                        // in imgurUploader.progressDialog, and imgurUploader is passed to the task.
                        imgurUploader.progressDialog = new ProgressDialog(imgurUploader.context);
                        imgurUploader.progressDialog.setTitle("Deleting...");
                        imgurUploader.progressDialog.setMessage(" Deleting your image From imgur");
                        imgurUploader.progressDialog.setCancelable(false);
                        imgurUploader.progressDialog.show();
                        ImgurDeleteTask imgurDeleteTask = new ImgurDeleteTask(imgurUploader, (Activity) imgurUploader.context, imageDeleteCodeInput, dialogAction);
                        // TaskRunnable gets code 20 and the task and runs on a plain new Thread.
                        // Nothing in this listener dismisses the progress dialog.
                        new Thread(new TaskRunnable(20, imgurDeleteTask)).start();
                    }
                } else {
                    activity.startActivity(new Intent(activity, NoInternet.class));
                    activity.finish();
                }
            }
        }
    }
}
