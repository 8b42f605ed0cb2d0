/*
 * Exercises MainActivity's upload paths. Picked images arrive through AdEventListener's activity
 * result and camera captures through onActivityResult; the tests also cover the non-JPEG upgrade
 * dialog, a refused upload, a denied camera permission, and the gallery and camera options. Each
 * test gets a fresh activity from setUp and, where it needs a picture, a real JPEG written to a
 * TemporaryFolder. Uploads complete asynchronously, so tests poll with AppTestSupport.waitFor on
 * the adapter count or the Room history table instead of asserting at once.
 */
package dralator.upload_image_to_imgur;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import activity.listeners.AdEventListener;
import activity.listeners.CameraPermissionListener;

import com.google.android.gms.internal.ads.ImgurUploader;
import com.karumi.dexter.listener.PermissionDeniedResponse;

import dralator.upload_image_to_imgur.Activitys.MainActivity;
import dralator.upload_image_to_imgur.RoomDB.AppDatabase;
import dralator.upload_image_to_imgur.RoomDB.RoomDataModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Uploading a picked or captured picture to the Imgur stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    @Rule
    public final AppTestSupport.ImgurStandIn imgur = new AppTestSupport.ImgurStandIn();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Writes an 8x6 solid red bitmap as JPEG at quality 100 and returns its file URI. The bytes
     * are always JPEG whatever the extension, so the upgrade tests expect the image type to come
     * from the file name.
     */
    private Uri picture(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Hands the URI to AdEventListener as a RESULT_OK activity result with the URI as the intent's
     * data.
     */
    private void pick(Uri uri) {
        new AdEventListener(main).onActivityResult(new ActivityResult(Activity.RESULT_OK, new Intent().setData(uri)));
    }

    /**
     * Reads every stored history row directly from the Room database for this context.
     */
    private List<RoomDataModel> history() {
        return AppDatabase.getInstance(main).historyDao().getAll();
    }

    @Test
    public void pickedJpegIsUploadedListedAndServed() throws Exception {
        Uri uri = picture("photo.jpg");
        // The expected upload bytes are the picture decoded and re-encoded as JPEG at quality 90.
        // The test therefore requires the app to recompress at 90 rather than send the file as
        // written at 100.
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        MediaStore.Images.Media.getBitmap(main.getContentResolver(), uri).compress(Bitmap.CompressFormat.JPEG, 90, expected);

        pick(uri);
        AppTestSupport.waitFor(() -> main.adapter.getItemCount() == 1);
        RoomDataModel entry = history().get(0);
        // The link points at a loopback server, so the served bytes can be fetched back and
        // compared with the expected encoding.
        assertTrue(entry.link.startsWith("http://127.0.0.1:"));
        assertNotNull(entry.deleteHash);
        assertEquals(entry.link, ((RoomDataModel) main.adapter.items.get(0)).link);
        // status is a one-element array that fetch can fill with the response code; its value is
        // not asserted.
        int[] status = new int[1];
        assertArrayEquals(expected.toByteArray(), AppTestSupport.fetch(entry.link, status));
    }

    @Test
    public void nonJpegPickOpensTheUpgradeDialog() throws Exception {
        pick(picture("photo.png"));
        assertNotNull(main.dialog);
        assertTrue(main.dialog.isShowing());
        assertTrue(((TextView) main.dialog.findViewById(R.id.alert_message)).getText().toString().contains("PNG"));
        assertTrue(history().isEmpty());
    }

    @Test
    public void pickWithNoKnownTypeShowsUnableToLoadOnBothResultPaths() {
        // No provider serves this content URI, so it has no known type. The AdEventListener path
        // and onActivityResult with request code 1 should each show the toast, giving a count of
        // 2.
        Uri untyped = Uri.parse("content://nothing.serves.this/item/1");
        pick(untyped);
        main.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(untyped));
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Unable to load image", ShadowToast.getTextOfLatestToast());
        assertTrue(history().isEmpty());
    }

    @Test
    public void refusedUploadKeepsNoHistoryAndOffersTheConvertDialog() throws Exception {
        ImgurUploader.clientId = "";
        pick(picture("photo.jpeg"));
        // The refused upload shows up as the pro dialog; the test polls for it, then requires an
        // empty history.
        AppTestSupport.waitFor(() -> main.proDialog != null && main.proDialog.isShowing());
        assertTrue(history().isEmpty());
    }

    @Test
    public void cameraCaptureIsSavedToMediaStoreAndUploaded() throws Exception {
        // A 4x4 bitmap in the data extra is the capture. The activity is expected to save it to
        // MediaStore, leaving a content URI in the static selectedUri, and then upload it, adding
        // one history row.
        Bitmap capture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        capture.eraseColor(Color.BLUE);
        Intent data = new Intent().putExtra("data", capture);
        main.onActivityResult(main.requestCode, Activity.RESULT_OK, data);
        assertNotNull(MainActivity.selectedUri);
        assertEquals("content", MainActivity.selectedUri.getScheme());
        AppTestSupport.waitFor(() -> history().size() == 1);
    }

    @Test
    public void permanentlyDeniedCameraPermissionOffersTheSettings() {
        // Passing true marks the denial as permanent, which leads to a dialog whose positive
        // button opens this app's details page in system settings.
        new CameraPermissionListener(main).onPermissionDenied(PermissionDeniedResponse.from("android.permission.CAMERA", true));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        AppTestSupport.press(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
    }
    @Test
    public void galleryOptionCountsTheClickAndOpensThePicker() {
        // The gallery click raises click_count in app_prefs from 0 to 1 before launching an
        // OPEN_DOCUMENT picker for any image type.
        main.findViewById(R.id.option_gallery).performClick();
        assertEquals(1, main.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getInt("click_count", 0));
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("image/*", picker.getType());
    }

    @Test
    public void cameraOptionWithPermissionOpensTheCamera() {
        // Granting CAMERA first lets the click go straight to the capture intent; idling before
        // reading the intent lets any posted work finish.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.option_camera).performClick();
        AppTestSupport.idle();
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The capture is started with main.requestCode, the same code the camera test passes back
        // into onActivityResult.
        assertEquals(main.requestCode, capture.requestCode);
    }

    @Test
    public void upgradeDialogUploadsAnywayOrOpensTheProListing() throws Exception {
        // A webp name triggers the upgrade dialog. Its positive button opens the pro listing,
        // while upgrade_pro closes the dialog and uploads the picture anyway, adding one history
        // row.
        pick(picture("photo.webp"));
        main.dialog.findViewById(R.id.alert_positive_button).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("market://details?id="));
        main.dialog.findViewById(R.id.upgrade_pro).performClick();
        assertTrue(!main.dialog.isShowing());
        AppTestSupport.waitFor(() -> history().size() == 1);
    }
}
