/*
 * Drives the about screen under Robolectric. Each button is clicked, and the intent it starts is
 * read back from the activity's shadow to check its action, data and extras.
 * getNextStartedActivity consumes started intents in order, so each one is read right after its
 * click. A second test installs a browser-only activity so the rate button has to take its web
 * fallback.
 */
package dralator.upload_image_to_imgur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import dralator.upload_image_to_imgur.Activitys.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * The email and share clicks wrap their request in a chooser. This asserts the chooser action
     * and returns the inner intent from EXTRA_INTENT, so callers can check the real request.
     */
    private static Intent unwrapChooser(Intent intent) {
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        return intent.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void aboutButtonsOpenWebsiteMailRateShareAndBackFinishes() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

        // Each intent is read straight after its click, which keeps clicks and started intents
        // paired in the queue.
        about.findViewById(R.id.icon_website).performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString().startsWith("https://"));

        about.findViewById(R.id.card_email).performClick();
        Intent mail = unwrapChooser(shadowOf(about).getNextStartedActivity());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.hasExtra(Intent.EXTRA_SUBJECT));

        about.findViewById(R.id.btn_rate).performClick();
        Intent rate = shadowOf(about).getNextStartedActivity();
        // The rate button first tries the store link for this app's own package name.
        assertEquals("market://details?id=" + about.getPackageName(), rate.getDataString());

        about.findViewById(R.id.btn_share).performClick();
        Intent share = unwrapChooser(shadowOf(about).getNextStartedActivity());
        String appName = about.getString(R.string.app_name);
        assertEquals(appName, share.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(appName) && text.contains("details?id=" + about.getPackageName()));

        // The toolbar's navigation button finishes the activity rather than starting another one.
        AppTestSupport.clickNavigation(about.findViewById(R.id.toolbar_about));
        assertTrue(about.isFinishing());
    }

    @Test
    public void rateFallsBackToTheWebAddressWhenNoStoreHandlesMarketLinks() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // With activity checking on, Robolectric throws when no installed activity can handle an
        // intent. The market link then fails, and the code has to fall back.
        shadowOf(about.getApplication()).checkActivities(true);
        // Registers a single browser that accepts only VIEW intents with the http scheme, so the
        // web address is the one intent that can resolve.
        ComponentName browser = new ComponentName("web.browser", "web.browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(about.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(about.getPackageManager()).addIntentFilterForActivity(browser, web);
        about.findViewById(R.id.btn_rate).performClick();
        Intent opened = shadowOf(about).getNextStartedActivity();
        // The fallback opens the http store page; a different scheme would not match the browser's
        // filter.
        assertTrue(opened.getDataString().startsWith("http://play.google.com/store/apps/details?id="));
    }
}
