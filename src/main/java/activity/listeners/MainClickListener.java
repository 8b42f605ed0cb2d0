/*
 * One click listener for MainActivity whose mode picks the action. Modes 0, 2, 4, 7 and the
 * default close one of the activity's dialogs; 2, 4 and the default also record a click, and 4 and
 * the default show the banner container again. Modes 1 and 3 open the pro app's store listing.
 * Mode 5 opens the image document picker, and mode 6 starts the permission check that leads to the
 * image intent; both act only while a network is active and otherwise open NoInternet and finish.
 * Mode 7 also closes the whole task.
 */
package activity.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.karumi.dexter.Dexter;

import androidx.appcompat.app.AlertDialog;

import dralator.upload_image_to_imgur.Activitys.MainActivity;
import dralator.upload_image_to_imgur.NoInternet;

import util.ActivityHelper;

public final class MainClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                AlertDialog bottomSheetDialog = mainActivity.proDialog;
                // A null proDialog makes the click do nothing.
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    break;
                }
                break;

            case 1:
                Uri marketUri = Uri.parse("market://details?id=com.example.upload_image_to_imgur_pro");
                Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);
                // NO_HISTORY keeps the store screen out of the history, and MULTIPLE_TASK together
                // with NEW_DOCUMENT opens it as a separate document task.
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                try {
                    mainActivity.startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    Uri webUri = Uri.parse("http://play.google.com/store/apps/details?id=com.example.upload_image_to_imgur_pro");
                    Intent webIntent = new Intent("android.intent.action.VIEW", webUri);
                    mainActivity.startActivity(webIntent);
                }
                break;

            case 2:
                ActivityHelper.registerClick(mainActivity);
                // Unlike mode 4, this dismisses activity.dialog rather than imagePickerDialog, and
                // it records the click first.
                mainActivity.dialog.dismiss();
                break;

            case 3:
                Uri marketUri2 = Uri.parse("market://details?id=com.example.upload_image_to_imgur_pro");
                Intent marketIntent2 = new Intent("android.intent.action.VIEW", marketUri2);
                marketIntent2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                try {
                    mainActivity.startActivity(marketIntent2);
                } catch (ActivityNotFoundException e) {
                    Uri webUri2 = Uri.parse("http://play.google.com/store/apps/details?id=com.example.upload_image_to_imgur_pro");
                    Intent webIntent2 = new Intent("android.intent.action.VIEW", webUri2);
                    mainActivity.startActivity(webIntent2);
                }
                break;

            case 4:
                // With no dialog present, nothing happens at all, not even the click count.
                if (mainActivity.dialog != null) {
                    ActivityHelper.registerClick(mainActivity);
                    mainActivity.dialog.dismiss();
                    FrameLayout frameLayout = (FrameLayout) mainActivity.viewBinding.first;
                    frameLayout.setVisibility(View.VISIBLE);
                }
                break;

            case 5:
                LinearLayout linearLayout = (LinearLayout) mainActivity.viewBinding.third;
                linearLayout.startAnimation(mainActivity.animation);
                ActivityHelper.registerClick(mainActivity);

                ConnectivityManager connectivityManager = (ConnectivityManager) mainActivity.getApplicationContext()
                        .getSystemService("connectivity");
                // The device counts as online only when an active network exists and is connected
                // or connecting. For example, airplane mode with no active network leads to
                // NoInternet.
                if (connectivityManager.getActiveNetworkInfo() != null &&
                        connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting()) {
                    Intent pickImageIntent = new Intent();
                    pickImageIntent.setType("image/*");
                    pickImageIntent.putExtra("android.intent.extra.MIME_TYPES",
                            new String[]{"image/jpeg", "image/png", "image/gif"});
                    pickImageIntent.setAction("android.intent.action.OPEN_DOCUMENT");

                    // API 29 and above use the registered launcher. Older versions use
                    // startActivityForResult, so the result comes back through onActivityResult
                    // with request code 1.
                    if (Build.VERSION.SDK_INT >= 29) {
                        mainActivity.pickImageLauncher.launch(pickImageIntent);
                    } else {
                        mainActivity.startActivityForResult(pickImageIntent, 1);
                    }
                } else {
                    mainActivity.startActivity(new Intent(mainActivity, NoInternet.class));
                    // Finishing removes this screen, so MainActivity is not left behind
                    // NoInternet.
                    mainActivity.finish();
                }
                break;

            case 6:
                ActivityHelper.registerClick(mainActivity);
                LinearLayout cameraLayout = (LinearLayout) mainActivity.viewBinding.fourth;
                cameraLayout.startAnimation(mainActivity.animation);

                ConnectivityManager connectivityManager2 = (ConnectivityManager) mainActivity.getApplicationContext()
                        .getSystemService("connectivity");
                if (connectivityManager2.getActiveNetworkInfo() != null &&
                        connectivityManager2.getActiveNetworkInfo().isConnectedOrConnecting()) {
                    // API 30 and above request only CAMERA, handled by CameraPermissionListener.
                    // API 29 and below request the two storage permissions through
                    // MultiPermissionCallback, with MainActivityCallback mode 5 toasting any
                    // Dexter error.
                    if (Build.VERSION.SDK_INT >= 30) {
                        Dexter.withContext(mainActivity)
                                .withPermission("android.permission.CAMERA")
                                .withListener(new CameraPermissionListener(mainActivity))
                                .check();
                    } else if (Build.VERSION.SDK_INT <= 29) {
                        Dexter.withContext(mainActivity)
                                .withPermissions("android.permission.READ_EXTERNAL_STORAGE",
                                        "android.permission.WRITE_EXTERNAL_STORAGE")
                                .withListener(new MultiPermissionCallback(mainActivity))
                                .withErrorListener(new MainActivityCallback(mainActivity, 5))
                                .check();
                    }
                } else {
                    mainActivity.startActivity(new Intent(mainActivity, NoInternet.class));
                    mainActivity.finish();
                }
                break;

            case 7:
                AlertDialog closeDialog = mainActivity.imagePickerDialog;
                if (closeDialog != null) {
                    closeDialog.dismiss();
                }
                // finishAffinity finishes this activity and every activity below it in the current
                // task that shares its affinity.
                mainActivity.finishAffinity();
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                break;

            default:
                ActivityHelper.registerClick(mainActivity);
                AlertDialog showDialog = mainActivity.imagePickerDialog;
                if (showDialog != null) {
                    showDialog.dismiss();
                    FrameLayout container = (FrameLayout) mainActivity.viewBinding.first;
                    container.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
