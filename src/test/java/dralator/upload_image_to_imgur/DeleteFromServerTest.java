/*
 * Exercises the delete-from-server screen against the local Imgur API server started by the
 * ImgurStandIn rule. The main test uploads an image through ImgurUploader, pastes its delete hash
 * from the clipboard and submits it. It fetches the image link before and after the delete to see
 * a 200 turn into a 404. Other tests cover the empty-field error, an unknown hash, a hash passed
 * in by intent, and a result that arrives after the screen has finished. Network work runs on
 * worker threads, so outcomes are awaited with AppTestSupport.waitFor, which idles the main looper
 * until a condition holds.
 */
package dralator.upload_image_to_imgur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.ImageButton;

import app.callback.TaskRunnable;

import callback.ResultListener;

import com.google.android.gms.internal.ads.ImgurUploader;

import dralator.upload_image_to_imgur.Activitys.DeleteFromServerActivity;
import dralator.upload_image_to_imgur.Activitys.MainActivity;
import dralator.upload_image_to_imgur.RoomDB.AppDatabase;
import dralator.upload_image_to_imgur.RoomDB.RoomDataModel;

import dialog.DialogAction;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import task.ImgurDeleteTask;

/** The delete-from-server screen against the Imgur stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DeleteFromServerTest {
    /**
     * Gives each test a fresh history database and its own server instance, with the uploader's
     * base URL and client id pointed at it.
     */
    @Rule
    public final AppTestSupport.ImgurStandIn imgur = new AppTestSupport.ImgurStandIn();

    /** Uploads a picture through the app's uploader and returns its history entry. */
    private static RoomDataModel upload(MainActivity main) throws InterruptedException {
        // The listener fires once the upload ends, whether or not it succeeds. done is an array so
        // the lambda can set it.
        boolean[] done = new boolean[1];
        ResultListener listener = (message, success) -> done[0] = true;
        // A tiny 4x4 bitmap keeps the upload quick; only the history entry it produces is used
        // afterwards.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        new ImgurUploader(main, main).upload(bitmap, listener);
        AppTestSupport.waitFor(() -> done[0]);
        // With a fresh database, the upload's history entry, holding its link and delete hash, is
        // the only row, at index 0.
        return AppDatabase.getInstance(main).historyDao().getAll().get(0);
    }

    private static DeleteFromServerActivity openDeleteScreen() {
        return Robolectric.buildActivity(DeleteFromServerActivity.class).setup().get();
    }

    @Test
    public void pastedDeleteCodeDeletesTheImage() throws Exception {
        RoomDataModel uploaded = upload(Robolectric.buildActivity(MainActivity.class).setup().get());
        int[] status = new int[1];
        // Proves the image exists before the delete, so the later 404 shows that the delete itself
        // removed it.
        AppTestSupport.fetch(uploaded.link, status);
        assertEquals(200, status[0]);

        DeleteFromServerActivity screen = openDeleteScreen();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("code", uploaded.deleteHash));
        ImageButton paste = screen.findViewById(R.id.paste_button);
        // The paste button's icon is identified by the drawable resource it was created from.
        assertEquals(R.drawable.placeholder_paste, shadowOf(paste.getDrawable()).getCreatedFromResId());
        // Paste copies the clipboard text into the delete-code field.
        paste.performClick();
        assertEquals(uploaded.deleteHash, ((EditText) screen.findViewById(R.id.input_delete_code)).getText().toString());

        screen.findViewById(R.id.delete_button).performClick();
        // The success toast appears only after the worker's result has been posted to the main
        // looper, hence the wait.
        AppTestSupport.waitFor(() -> "Image Successfully Deleted.".equals(ShadowToast.getTextOfLatestToast()));
        AppTestSupport.fetch(uploaded.link, status);
        assertEquals(404, status[0]);
    }

    @Test
    public void emptyFieldShowsAnErrorAndUnknownCodeShowsTheFailure() throws Exception {
        DeleteFromServerActivity screen = openDeleteScreen();
        EditText field = screen.findViewById(R.id.input_delete_code);
        screen.findViewById(R.id.delete_button).performClick();
        // An empty field is rejected with an error set on the EditText itself; no waiting is
        // needed.
        assertEquals("Enter Image Delete Code", field.getError().toString());

        field.setText("noSuchHash");
        screen.findViewById(R.id.delete_button).performClick();
        // An unknown hash fails inside ImgurDeleteTask.refresh. The toast is the message built
        // there from the IOException, whose text here includes the 404 status.
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("Unable to delete this image"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
    }

    @Test
    public void codeFromTheHistoryIsFilledInAndBackGoesToTheMainScreen() {
        // History rows pass their hash under the "deleteCode" extra, which fills the field when
        // the screen starts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeleteFromServerActivity.class)
                .putExtra("deleteCode", "fromHistory");
        DeleteFromServerActivity screen = Robolectric.buildActivity(DeleteFromServerActivity.class, intent).setup().get();
        assertEquals("fromHistory", ((EditText) screen.findViewById(R.id.input_delete_code)).getText().toString());
        // Back on this screen starts MainActivity and finishes, instead of only popping the
        // screen.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
    @Test
    public void resultOfADeleteIsDroppedOnceTheScreenIsFinishing() throws Exception {
        DeleteFromServerActivity screen = openDeleteScreen();
        ImgurUploader uploader = new ImgurUploader(screen, screen);
        // DialogAction is the listener that receives the failure message through onResult.
        ImgurDeleteTask task = new ImgurDeleteTask(uploader, screen, "noSuchHash", new DialogAction(1, screen));
        // Finishing before TaskRunnable 20 runs sends a failing delete down the path whose result
        // must be dropped. The idle then lets anything posted run before the toast check.
        screen.finish();
        new TaskRunnable(20, task).run();
        AppTestSupport.idle();
        assertNull(ShadowToast.getLatestToast());
    }
}
