/*
 * Checks that the retry button on the NoInternet screen starts MainActivity and finishes
 * NoInternet. The user is returned to the main screen, which checks the connection again on start,
 * and no offline screen is left behind.
 */
package dralator.upload_image_to_imgur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import dralator.upload_image_to_imgur.Activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NoInternetTest {
    @Test
    public void noInternetRetryReopensMainScreen() {
        ActivityController<NoInternet> controller = Robolectric.buildActivity(NoInternet.class).setup();
        NoInternet screen = controller.get();
        View retry = screen.findViewById(R.id.retry_button);
        // The click is the only path exercised; the resulting intent is read from the screen's
        // shadow.
        retry.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
