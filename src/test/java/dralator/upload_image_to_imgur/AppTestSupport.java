package dralator.upload_image_to_imgur;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.internal.ads.ImgurUploader;

import dralator.upload_image_to_imgur.RoomDB.AppDatabase;

import imgur.api.ImgurApiServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

/** Test helpers: the Imgur stand-in, a fresh history database, and waiting for worker threads. */
final class AppTestSupport {
    private AppTestSupport() {
    }

    /**
     * A fresh history database and the Imgur API stand-in for each test, with the app's settings
     * pointed at it.
     */
    static final class ImgurStandIn extends ExternalResource {
        private ImgurApiServer server;

        @Override
        protected void before() throws Throwable {
            resetDatabase();
            server = ImgurApiServer.start();
            ImgurUploader.apiBaseUrl = server.apiBaseUrl();
            ImgurUploader.clientId = "test-client-id";
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /** Forgets the database instance of an earlier test (Robolectric gives each test a new app). */
    static void resetDatabase() throws ReflectiveOperationException {
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (worker threads post their results to it). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in time");
    }

    /** Presses a dialog button and runs the click, which the dialog posts to the main looper. */
    static void press(androidx.appcompat.app.AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a toolbar's navigation (back) button. */
    static void clickNavigation(android.view.View toolbarView) {
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) toolbarView;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("toolbar has no navigation button");
    }

    /** GETs a URL: its status, and its body when 200. */
    static byte[] fetch(String url, int[] status) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        status[0] = connection.getResponseCode();
        if (status[0] != 200) {
            return null;
        }
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
