/*
 * Calls the app's ad callbacks directly, the way the ad SDKs would, and checks the state they
 * leave behind. That state is the interstitialAd field, the isUploading flag, click_count in
 * app_prefs and the banner views. LoadedAd records the full-screen callback and the show call, so
 * a test can replay the dismissal by hand. setUp drops the cached database instance because each
 * Robolectric test gets a new application.
 */
package dralator.upload_image_to_imgur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import activity.listeners.AdEventListener;
import activity.listeners.InterstitialLoadCallback;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import dralator.upload_image_to_imgur.Activitys.DeleteFromServerActivity;
import dralator.upload_image_to_imgur.Activitys.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's ad handlers, called as the ad SDKs would call them. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** An interstitial that the test hands to the load callback in place of a served ad. */
    static final class LoadedAd extends InterstitialAd {
        /**
         * The activity sets this before showing the ad; the test later calls it to simulate the
         * user closing the ad.
         */
        FullScreenContentCallback callback;
        boolean shown;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // Only records the call. Nothing is displayed, so the activity stays in front.
            shown = true;
        }
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDatabase();
    }

    @Test
    public void loadedInterstitialIsShownOnBackAndItsDismissalOpensTheMainScreen() {
        DeleteFromServerActivity screen = Robolectric.buildActivity(DeleteFromServerActivity.class).setup().get();
        // Starts the counter at 7, above the 5 at which interstitials get loaded, so the reset to
        // 0 on dismissal can be seen.
        screen.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putInt("click_count", 7).apply();
        LoadedAd ad = new LoadedAd();
        // Passing the ad through the load callback is what stores it in the screen's
        // interstitialAd field.
        new InterstitialLoadCallback(screen, 0).onAdLoaded(ad);
        assertSame(ad, screen.interstitialAd);

        // With an ad waiting, back shows it and keeps the screen open; leaving waits for the
        // dismissal.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(ad.shown);
        assertFalse(screen.isFinishing());

        // Dismissal clears the field, opens MainActivity, finishes this screen and resets
        // click_count to 0. The count is read with a default of -1, so a missing key fails the
        // check.
        ad.callback.onAdDismissedFullScreenContent();
        assertNull(screen.interstitialAd);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals(0, screen.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getInt("click_count", -1));
    }

    @Test
    public void noFillLeavesNoInterstitial() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.interstitialAd = new LoadedAd();
        // A failed load, here code 3 with "No fill.", must clear the ad set just before, not leave
        // it in place.
        new InterstitialLoadCallback(main, 2).onAdFailedToLoad(new LoadAdError(3, "No fill.", "test"));
        assertNull(main.interstitialAd);
    }

    @Test
    public void ironSourceInterstitialReadinessIsTrackedUntilItCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Null ad info is enough for these calls. Readiness is tracked in MainActivity's
        // isUploading flag, true from ready until closed.
        AdEventListener listener = new AdEventListener(main);
        listener.onAdReady(null);
        assertTrue(main.isUploading);
        listener.onAdClosed(null);
        assertFalse(main.isUploading);
    }
    @Test
    @Config(qualifiers = "w600dp-h1000dp")
    public void onLargeScreensTheBannersAreRequestedAndInterstitialLoadsEndInNoFill() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click count is at the interstitial threshold of 5, yet no interstitial arrives after
        // idling.
        main.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putInt("click_count", 5).apply();
        // Idling the main looper runs posted work, including adding the banner AdView to
        // ad_container.
        AppTestSupport.idle();
        android.widget.FrameLayout container = main.findViewById(R.id.ad_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertNull(main.interstitialAd);

        DeleteFromServerActivity screen = Robolectric.buildActivity(DeleteFromServerActivity.class).setup().get();
        AppTestSupport.idle();
        // On the delete screen the banner is the AdView from the layout, held in adView, and
        // adsEnabled stays false.
        assertSame(screen.findViewById(R.id.adView), screen.adView);
        assertFalse(screen.adsEnabled);
        assertNull(screen.interstitialAd);
    }
}
