/*
 * Drives MainActivity under Robolectric to check its start-up dialogs, the redirect when there is
 * no network, the drawer and toolbar menu actions, back handling while the drawer is open, the pro
 * and random-image dialogs, and the immediate update flow. Each test builds a fresh activity with
 * setup(), which takes it through create, start and resume. It then reads the next started intent
 * from the activity's shadow to see which screen or link an action opened. getNextStartedActivity
 * takes intents off a queue in order, so each assertion has to follow the action that started its
 * intent.
 */
package dralator.upload_image_to_imgur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import app.update.UpdateInfoListener;

import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import dralator.upload_image_to_imgur.Activitys.AboutActivity;
import dralator.upload_image_to_imgur.Activitys.BrowserActivity;
import dralator.upload_image_to_imgur.Activitys.DeleteFromServerActivity;
import dralator.upload_image_to_imgur.Activitys.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Applied as a JUnit rule, so it wraps each test method in this class; what it sets up is
     * defined in AppTestSupport.
     */
    @Rule
    public final AppTestSupport.ImgurStandIn imgur = new AppTestSupport.ImgurStandIn();

    /**
     * Scans every dialog Robolectric recorded as shown and returns the first AlertDialog that is
     * still showing and whose android.R.id.message text begins with start. The isShowing check
     * skips listed dialogs that have since closed, and the null check skips dialogs whose layout
     * has no message view. It throws instead of returning null, so a missing dialog fails the test
     * at the lookup rather than later as a null dereference.
     */
    private static AlertDialog dialogWithMessage(String start) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (Dialog dialog : dialogs) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (dialog instanceof AlertDialog && dialog.isShowing() && message != null
                    && message.getText().toString().startsWith(start)) {
                return (AlertDialog) dialog;
            }
        }
        throw new AssertionError("no dialog showing: " + start);
    }

    @Test
    public void disclaimerAndInfoMessageShowAndPrivacyPolicyOpens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The disclaimer is already up once setup() returns, so it can be looked up straight after
        // the activity is built.
        AlertDialog disclaimer = dialogWithMessage("This app only can help you to upload");
        assertEquals("I agree!", disclaimer.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The negative button on the disclaimer is expected to open the Imgur privacy page as a
        // data URI and leave the free-version info message showing next.
        AppTestSupport.press(disclaimer, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("https://imgur.com/privacy", shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(dialogWithMessage("Free version uploads JPG images").isShowing());
    }

    @Test
    public void withoutNetworkTheNoInternetScreenOpens() {
        ConnectivityManager connectivity = (ConnectivityManager)
                org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the activity sees no connection while it starts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without a network, MainActivity launches NoInternet and finishes itself instead of
        // staying open.
        assertEquals(NoInternet.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerAndToolbarMenusRunTheirActions() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();

        // performIdentifierAction runs each item through the NavigationView's selection handling
        // as a tap would. Each started intent is taken off the queue right away, so the next
        // assertion sees only the next item's intent.
        drawer.performIdentifierAction(R.id.about, 0);
        assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        drawer.performIdentifierAction(R.id.delete_x, 0);
        assertEquals(DeleteFromServerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        drawer.performIdentifierAction(R.id.menu_terms, 0);
        Intent terms = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), terms.getComponent().getClassName());
        // The terms item reuses BrowserActivity and names the asset page through the pageFileName
        // extra.
        assertEquals("terms.html", terms.getStringExtra("pageFileName"));
        drawer.performIdentifierAction(R.id.more, 0);
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("market://search?q=pub:"));
        drawer.performIdentifierAction(R.id.feedback, 0);
        // The started intent carries the SEND intent inside EXTRA_INTENT, as a chooser does, so
        // the action is read from that inner intent.
        Intent feedback = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, feedback.getAction());
        // Random image opens a dialog instead of a screen, and the ad container is hidden while
        // that dialog shows.
        drawer.performIdentifierAction(R.id.random_image, 0);
        assertNotNull(main.imagePickerDialog);
        assertTrue(main.imagePickerDialog.isShowing());
        assertEquals(View.GONE, main.findViewById(R.id.ad_container).getVisibility());

        // Toolbar items are checked separately from the drawer's; menu_pp here passes both a page
        // file and a title to BrowserActivity.
        Menu toolbar = main.toolbar.getMenu();
        toolbar.performIdentifierAction(R.id.join_tele, 0);
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().contains("facebook.com/groups/"));
        toolbar.performIdentifierAction(R.id.menu_pp, 0);
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals("privacy.html", privacy.getStringExtra("pageFileName"));
        assertEquals("Privacy Policy", privacy.getStringExtra("pageTitle"));
    }

    @Test
    public void privacyPolicyFromTheDrawerShowsItsPageFromTheAppsAssets() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.menu_pp, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The intent started by the drawer's menu_pp item is fed into a fresh BrowserActivity, so
        // the test covers both the extras and how the browser turns them into an asset URL.
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        android.webkit.WebView web = browser.findViewById(R.id.browser_web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy.html", url);
        assertEquals("Privacy Policy", ((androidx.appcompat.widget.Toolbar) browser.findViewById(R.id.browser_toolbar)).getTitle());
        try (java.io.InputStream page = browser.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("<h1>Privacy Policy</h1>"));
        }
    }

    @Test
    public void backClosesAnOpenDrawerFirstAndTheAdContainerHidesWhileItIsOpen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer opens without animation, and idling the main looper lets the drawer listeners
        // run; the ad container is expected to be hidden at that point.
        drawer.openDrawer(main.findViewById(R.id.nav_view), false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.ad_container).getVisibility());
        // The first back press should close the drawer, not the activity.
        main.getOnBackPressedDispatcher().onBackPressed();
        // The drawer slides shut as frames are drawn; Robolectric draws none, so frames are run here.
        for (int frame = 0; frame < 60; frame++) {
            // 60 steps of 20 ms advance the clock by 1.2 seconds. Calling computeScroll after each
            // step moves the drawer's scroller, so the close animation completes.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(main.findViewById(R.id.nav_view)));
        assertFalse(main.isFinishing());
        // With the drawer shut, back falls through to the default handling and finishes the
        // activity.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }
    @Test
    public void proAndRandomImageDialogsOpenTheirLinks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // other_apps shows the dialog held in main.dialog. Its positive button opens a market
        // details link; its negative button closes the dialog and brings the ad container back.
        drawer.performIdentifierAction(R.id.other_apps, 0);
        main.dialog.findViewById(R.id.alert_positive_button).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("market://details?id="));
        main.dialog.findViewById(R.id.alert_negative_button).performClick();
        assertFalse(main.dialog.isShowing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ad_container).getVisibility());

        drawer.performIdentifierAction(R.id.random_image, 0);
        // random_image_view starts an ACTION_VIEW intent, and randomimageif dismisses the dialog
        // and restores the ad container.
        main.imagePickerDialog.findViewById(R.id.random_image_view).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        main.imagePickerDialog.findViewById(R.id.randomimageif).performClick();
        assertFalse(main.imagePickerDialog.isShowing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ad_container).getVisibility());
    }
    @Test
    public void anAvailableUpdateStartsTheImmediateUpdateFlow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fake update manager is built here rather than taken from the activity, and
        // UpdateInfoListener is attached directly to its info task. This lets the test report an
        // update with available version code 2 that allows IMMEDIATE updates.
        FakeAppUpdateManager updates = new FakeAppUpdateManager(main);
        updates.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        updates.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(main, updates));
        // Idling delivers the success callback; the listener is expected to start the immediate
        // flow, which the fake then reports as visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(updates.isImmediateFlowVisible());
    }
}
