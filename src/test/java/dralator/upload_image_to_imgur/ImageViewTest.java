/*
 * Tests the image screen, which loads the picture named by the "url" extra into photo_view and
 * keeps it in the static ImageViewActivity.bitmap. The first test uploads an image to the local
 * server, waits for the bitmap, then saves it. The second points at an address that cannot serve
 * an image and checks that download does nothing and back returns to the main screen.
 */
package dralator.upload_image_to_imgur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import callback.ResultListener;

import com.google.android.gms.internal.ads.ImgurUploader;

import dralator.upload_image_to_imgur.Activitys.ImageViewActivity;
import dralator.upload_image_to_imgur.Activitys.MainActivity;
import dralator.upload_image_to_imgur.RoomDB.AppDatabase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The image screen: shows an uploaded image, saves it to the gallery, goes back. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewTest {
    @Rule
    public final AppTestSupport.ImgurStandIn imgur = new AppTestSupport.ImgurStandIn();

    @Before
    public void setUp() throws Exception {
        // bitmap is static and outlives each activity. Clearing it stops an image from an earlier
        // test from satisfying the wait or letting download succeed.
        ImageViewActivity.bitmap = null;
    }

    private static ImageViewActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
    }

    @Test
    public void uploadedImageShowsAndDownloadSavesItToTheGallery() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        boolean[] done = new boolean[1];
        ResultListener listener = (message, success) -> done[0] = true;
        // Uploading through the app puts a link into history that the server then serves back.
        new ImgurUploader(main, main).upload(Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888), listener);
        AppTestSupport.waitFor(() -> done[0]);
        String link = AppDatabase.getInstance(main).historyDao().getAll().get(0).link;

        ImageViewActivity screen = open(link);
        // The image loads off the main thread; the static bitmap becoming non-null shows it has
        // arrived.
        AppTestSupport.waitFor(() -> ImageViewActivity.bitmap != null);
        // The loaded image must also reach the view, not just the static field.
        assertNotNull(((ImageView) screen.findViewById(R.id.photo_view)).getDrawable());

        screen.findViewById(R.id.download_button).performClick();
        // Download saves the held bitmap and reports success with a toast.
        assertEquals("Image Download Successful", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadWithoutImageDoesNothingAndBackGoesToTheMainScreen() {
        // Port 1 on the loopback address is used so the load fails and bitmap stays null.
        ImageViewActivity screen = open("http://127.0.0.1:1/missing.jpg");
        screen.findViewById(R.id.download_button).performClick();
        // With no bitmap held, the download click shows no toast at all.
        assertNull(ShadowToast.getLatestToast());
        AppTestSupport.clickNavigation(screen.findViewById(R.id.toolbar_back));
        // Toolbar back starts MainActivity and finishes this screen.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
