/*
 * Follows the launch path: SplashScreenActivity is built and the main looper is idled so its
 * posted work runs. The intent it started is then used to build MainActivity, whose history list
 * must be shown. Building the main screen from the splash's own intent keeps any extras the splash
 * sets.
 */
package dralator.upload_image_to_imgur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import dralator.upload_image_to_imgur.Activitys.MainActivity;
import dralator.upload_image_to_imgur.Activitys.SplashScreenActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, as the README runs it: the launcher screen initialises ads, updates consent and
 * leads to the main screen, which then shows its history.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    @Rule
    public final AppTestSupport.ImgurStandIn imgur = new AppTestSupport.ImgurStandIn();

    @Test
    public void splashLeadsToTheMainScreen() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        System.out.println("Started: " + splash.getClass().getSimpleName());
        // The next screen is checked only after idling, so work the splash posts to the main
        // looper has run by then.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash screen opened no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.recycler_history).isShown());
        // The history count is printed only for the test log; nothing asserts on it.
        System.out.println("Reached screen: " + main.getClass().getSimpleName()
                + " (history entries: " + main.adapter.getItemCount() + ")");
    }
}
