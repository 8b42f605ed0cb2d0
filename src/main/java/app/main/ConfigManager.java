/*
 * Serves as one adapter for many unrelated callbacks. Each instance holds a kind code and a target
 * object, and each callback casts target to the type it needs, so an instance only works for the
 * interfaces that match what it was built with. Where one interface method has two roles
 * (onCancel, onMenuItemSelected, onMenuModeChange), kind picks the branch. The roles include
 * stream header reader, Glide stream encoder and loader factory, drawer-toggle and menu callbacks,
 * insets and interstitial listeners, profile-install result logger, split-install cache sweeper
 * and migration registry. Nothing here reassigns target after construction.
 */
package app.main;

import android.animation.Animator;
import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarAccess;
import androidx.core.graphics.Insets;
import androidx.core.os.CancellationSignal;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentAccess;
import androidx.fragment.app.FragmentActivity;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;
import androidx.room.migration.Migration;

import app.callback.ObjectPool;
import app.callback.SuccessCallback;
import app.splitinstall.CacheCleaner;
import activity.listeners.MainActivityCallback;
import ads.AdListener2;
import ads.AdSession;
import bitmap.resource.EndOfStreamException;
import bitmap.resource.HeaderReader;
import data.ImmutableMapHolder;
import loader.ModelLoaderAdapter;
import menu.CascadingMenuPopup;
import menu.MenuItemEntry;
import util.ActivityHelper;
import util.DelayedSelectionTask;
import widget.ActionMenuHolder;
import widget.ActionMenuPresenter;
import widget.ToolbarCallback;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.AdsResultHelper;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.internal.ScrimInsetsAccess;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.navigation.NavigationViewAccess;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import dralator.upload_image_to_imgur.Activitys.AboutActivity;
import dralator.upload_image_to_imgur.Activitys.BrowserActivity;
import dralator.upload_image_to_imgur.Activitys.DeleteFromServerActivity;
import dralator.upload_image_to_imgur.Activitys.MainActivity;
import dralator.upload_image_to_imgur.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

public class ConfigManager implements Encoder, CancellationSignal.OnCancelListener, ModelLoaderFactory, LevelPlayInterstitialListener, BaseGmsClient.ConnectionProgressReportCallbacks, HeaderReader, OnApplyWindowInsetsListener, ActionBarDrawerToggle.Delegate, MenuBuilder.Callback, MenuItemHoverListener, MenuPresenter.Callback, ToolbarCallback, ProfileInstaller.DiagnosticsCallback, SuccessCallback, AdListener2 {

    /**
     * Switches here test the values 1, 17 and 27; any other value takes the default branch of each
     * switch.
     */
    public final int kind;

    /**
     * Its runtime type decides which methods can be called: for example InputStream for the
     * header-reading methods, Activity for the drawer-toggle delegate, ActionMenuPresenter or
     * CascadingMenuPopup for the menu callbacks. A mismatched type fails with ClassCastException
     * at the cast.
     */
    public Object target;

    private void clearItem(MenuBuilder menuBuilder) {
    }

    @Override // androidx.appcompat.view.menu.MenuPresenter.Callback
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        // When a submenu closes, its root menu is closed as well, so the whole cascade is
        // dismissed together.
        if (menuBuilder instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menuBuilder).getRootMenu().close(false);
        }
        // The presenter's outer callback, if one is set, then gets the original menu and flag.
        MenuPresenter.Callback menuCallback = ((ActionMenuPresenter) target).callback;
        if (menuCallback != null) {
            menuCallback.onCloseMenu(menuBuilder, z);
        }
    }

    @Override // androidx.appcompat.app.ActionBarDrawerToggle.Delegate
    public void setActionBarUpIndicator(Drawable usage, int value) {
        // getActionBar returns null when the activity has no framework action bar; the indicator
        // and description are then left unchanged.
        ActionBar ab = ((Activity) this.target).getActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(usage);
            ab.setHomeActionContentDescription(value);
        }
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override // androidx.appcompat.widget.MenuItemHoverListener
    public void onItemHoverExit(MenuBuilder menuBuilder, MenuItem item) {
        ((CascadingMenuPopup) this.target).subMenuHoverHandler.removeCallbacksAndMessages(menuBuilder);
    }

    @Override // bitmap.resource.HeaderReader
    public int readFully(byte[] buffer, int length) throws IOException {
        int result = 0;
        int i = 0;
        InputStream is = (InputStream) this.target;
        // A single read may return fewer bytes than asked, so the loop continues until length is
        // reached or the stream ends. Example: length 10, the stream gives 6 bytes and then -1, so
        // the method returns 6.
        while (result < length) {
            int read = is.read(buffer, result, length - result);
            i = read;
            if (read == -1) {
                break;
            }
            result += read;
        }
        // Only a stream that is already at its end (nothing read, last read -1) throws; a partial
        // read returns its count. A length of 0 returns 0 without reading.
        if (result == 0 && i == -1) {
            throw new EndOfStreamException();
        }
        return result;
    }

    @Override // bitmap.resource.HeaderReader
    public short readByte() throws IOException {
        int b = ((InputStream) this.target).read();
        // read gives 0..255, or -1 at end of stream; -1 becomes an exception, so callers never get
        // a negative byte.
        if (b == -1) {
            throw new EndOfStreamException();
        }
        return (short) b;
    }

    @Override // androidx.appcompat.app.ActionBarDrawerToggle.Delegate
    public boolean isNavigationVisible() {
        ActionBar ab = ((Activity) this.target).getActionBar();
        // Bit 4 is ActionBar.DISPLAY_HOME_AS_UP, so navigation counts as visible only while the up
        // affordance is shown.
        return ab != null && (ab.getDisplayOptions() & 4) != 0;
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        // Kind 1 holds an Animator and ends it, which jumps to its final state. Every other kind
        // passes target to FragmentAccess.cancelOperation.
        switch (this.kind) {
            case 1:
                ((Animator) this.target).end();
                return;
            default:
                FragmentAccess.cancelOperation(this.target);
                return;
        }
    }

    @Override // androidx.appcompat.view.menu.MenuBuilder.Callback
    public boolean onMenuItemSelected(MenuBuilder menuBuilderForMenuItem, MenuItem menuItem) {
        boolean value = false;
        // Kind 17 serves the navigation drawer menu. Every other kind serves an ActionMenuView
        // whose clicks are routed to the owning toolbar's listener.
        switch (this.kind) {
            case 17:
                // The drawer's listener must be a MainActivityCallback. The item id is tested
                // against each case in turn rather than in an else-chain. value stays false on
                // this path, so drawer items are reported as not handled.
                NavigationView.OnNavigationItemSelectedListener mutableColorFilter = NavigationViewAccess.listener((NavigationView) this.target);
                if (mutableColorFilter != null) {
                    MainActivityCallback mainActivityCallback = (MainActivityCallback) mutableColorFilter;
                    MainActivity mainActivity = mainActivityCallback.activity;
                    if (menuItem.getItemId() == R.id.other_apps) {
                        // registerClick runs before the in-app actions; the store, feedback and
                        // share items do not call it.
                        ActivityHelper.registerClick(mainActivity);
                        mainActivity.showConfirmDialog();
                    }
                    if (menuItem.getItemId() == R.id.about) {
                        ActivityHelper.registerClick(mainActivity);
                        mainActivity.startActivity(new Intent(mainActivity, AboutActivity.class));
                    }
                    if (menuItem.getItemId() == R.id.delete_x) {
                        ActivityHelper.registerClick(mainActivity);
                        mainActivity.startActivity(new Intent(mainActivity, DeleteFromServerActivity.class));
                    }
                    if (menuItem.getItemId() == R.id.menu_pp) {
                        ActivityHelper.registerClick(mainActivity);
                        // BrowserActivity gets the page file name and title as extras; the terms
                        // item below follows the same pattern.
                        mainActivity.startActivity(new Intent(mainActivity, BrowserActivity.class).putExtra("pageFileName", "privacy.html").putExtra("pageTitle", "Privacy Policy"));
                    }
                    if (menuItem.getItemId() == R.id.menu_terms) {
                        ActivityHelper.registerClick(mainActivity);
                        mainActivity.startActivity(new Intent(mainActivity, BrowserActivity.class).putExtra("pageFileName", "terms.html").putExtra("pageTitle", "Terms & Conditions"));
                    }
                    if (menuItem.getItemId() == R.id.more) {
                        // Tries the store app's URI first and falls back to the web store page
                        // when no activity can handle it.
                        try {
                            mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Sample+Studio")));
                        } catch (ActivityNotFoundException ex) {
                            mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Studio")));
                        }
                    }
                    if (menuItem.getItemId() == R.id.feedback) {
                        // Builds an email intent with recipient, subject and body, and offers it
                        // through a chooser.
                        Intent feedbackIntent = new Intent("android.intent.action.SEND");
                        feedbackIntent.setType("text/email");
                        feedbackIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                        feedbackIntent.putExtra("android.intent.extra.SUBJECT", "Feedback About " + mainActivity.getPackageName());
                        feedbackIntent.putExtra("android.intent.extra.TEXT", "Hello..\n");
                        mainActivity.startActivity(Intent.createChooser(feedbackIntent, "Send Feedback:"));
                    }
                    if (menuItem.getItemId() == R.id.share) {
                        Context context = mainActivity.getApplicationContext();
                        Objects.requireNonNull(context);
                        // The share text links to the store page for this app's own package name.
                        Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName());
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra("android.intent.extra.SUBJECT", mainActivity.getString(R.string.app_name));
                        shareIntent.putExtra("android.intent.extra.TEXT", "Download " + mainActivity.getString(R.string.app_name) + " from this Url" + uri);
                        mainActivity.startActivity(Intent.createChooser(shareIntent, "Share using"));
                    }
                    if (menuItem.getItemId() == R.id.rate) {
                        Context context = mainActivity.getApplicationContext();
                        Objects.requireNonNull(context);
                        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                        Intent rateIntent = new Intent("android.intent.action.VIEW", uri);
                        // NO_HISTORY keeps the store page off the back stack, and the other two
                        // flags open it as a separate task and document.
                        rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        try {
                            mainActivity.startActivity(rateIntent);
                        } catch (ActivityNotFoundException e2) {
                            mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + mainActivity.getApplicationContext().getPackageName())));
                        }
                    }
                    if (menuItem.getItemId() == R.id.random_image) {
                        ActivityHelper.registerClick(mainActivity);
                        mainActivity.showRandomImageDialog();
                    }
                    break;
                }
                break;
            default:
                ActionMenuView.OnMenuItemClickListener mMenu = ToolbarAccess.menuItemClickListener((ActionMenuView) this.target);
                if (mMenu != null) {
                    Toolbar toolbar = ((ActionMenuHolder) mMenu).toolbar;
                    // Toolbar menu providers get the first chance at the item, before the
                    // toolbar's click listener is used.
                    Iterator iterator = ToolbarAccess.menuProviders(toolbar).iterator();
                    // a registered menu provider ends the dispatch here
                    if (iterator.hasNext()) {
                        AdsResultHelper.cast(iterator.next());
                        throw null;
                    }
                    Toolbar.OnMenuItemClickListener toolbarListener = ToolbarAccess.menuItemClickListener(toolbar);
                    if (toolbarListener != null) {
                        MainActivityCallback mainActivityCallback2 = (MainActivityCallback) toolbarListener;
                        MainActivity mainActivity2 = mainActivityCallback2.activity;
                        // The join item is handled on its own. Opening it through the native app's
                        // scheme works only if getPackageInfo finds that package, because
                        // getPackageInfo throws when the package is missing; the catch then opens
                        // the same group in the browser.
                        if (menuItem.getItemId() == R.id.join_tele) {
                            ActivityHelper.registerClick(mainActivity2);
                            Intent intent = null;
                            try {
                                mainActivity2.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                                intent = new Intent("android.intent.action.VIEW", Uri.parse("fb://groups/123456789012345"));
                            } catch (Exception e) {
                                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/groups/123456789012345"));
                            }
                            mainActivity2.startActivity(intent);
                        } else {
                            if (menuItem.getItemId() == R.id.other_apps_toolbar) {
                                ActivityHelper.registerClick(mainActivity2);
                                mainActivity2.showConfirmDialog();
                            }
                            if (menuItem.getItemId() == R.id.menu_pp) {
                                ActivityHelper.registerClick(mainActivity2);
                                mainActivity2.startActivity(new Intent(mainActivity2, BrowserActivity.class).putExtra("pageFileName", "privacy.html").putExtra("pageTitle", "Privacy Policy"));
                            }
                            if (menuItem.getItemId() == R.id.menu_terms) {
                                ActivityHelper.registerClick(mainActivity2);
                                mainActivity2.startActivity(new Intent(mainActivity2, BrowserActivity.class).putExtra("pageFileName", "terms.html").putExtra("pageTitle", "Terms & Conditions"));
                            }
                            // Any item other than about returns false here, even after a privacy,
                            // terms or other-apps action has run. Only the join and about paths
                            // reach value = true.
                            if (menuItem.getItemId() != R.id.about) {
                                return value;
                            }
                            ActivityHelper.registerClick(mainActivity2);
                            mainActivity2.startActivity(new Intent(mainActivity2.getApplicationContext(), AboutActivity.class));
                        }
                        value = true;
                    }
                }
                break;
        }
        return value;
    }

    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public ModelLoader build(MultiModelLoaderFactory sourceCandidate) {
        // Each loader is built from this factory's ObjectPool target alone.
        return new ModelLoaderAdapter((ObjectPool) this.target);
    }

    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public void teardown() {
    }

    @Override // androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
    public void onDiagnosticReceived(int code, Object data) {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override // androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
    public void onResultReceived(int resultCode, Object obj) {
        String message = "";
        // Result codes without a case here, such as 9, leave message empty.
        switch (resultCode) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 carry a Throwable in obj and are logged at error level with it. All
        // other codes are logged at debug level.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", message, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", message);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    @Override // bitmap.resource.HeaderReader
    public long skip(long j) throws IOException {
        // A negative count skips nothing and returns 0.
        if (j < 0) {
            return 0L;
        }
        long toSkip = j;
        // InputStream.skip can return 0 before the end of the stream, so a single read tells the
        // two cases apart: end of stream stops the loop, a byte counts as one skipped. Example:
        // j=10, skip returns 4 and then 0, read gets a byte, leaving toSkip at 5.
        while (toSkip > 0) {
            InputStream is = (InputStream) this.target;
            long skipped = is.skip(toSkip);
            if (skipped > 0) {
                toSkip -= skipped;
            } else if (is.read() == -1) {
                break;
            } else {
                toSkip--;
            }
        }
        // Returns how many bytes were actually skipped, which is less than j only when the stream
        // ended.
        return j - toSkip;
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks
    public void onReportServiceBinding(ConnectionResult progressEvent) {
        AdSession session = (AdSession) this.target;
        // Error code 0 is ConnectionResult.SUCCESS, which goes on to fetch the remote service with
        // the session's scopes. Any other code goes to the failed-connection listener, if one is
        // set.
        if (progressEvent.getErrorCode() == 0) {
            session.getRemoteService(null, session.getScopes());
            return;
        }
        BaseGmsClient.BaseOnConnectionFailedListener adListenerProxy = session.failedListener;
        if (adListenerProxy != null) {
            adListenerProxy.onConnectionFailed(progressEvent);
        }
    }

    @Override // androidx.appcompat.view.menu.MenuPresenter.Callback
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        ActionMenuPresenter actionMenuPresenter = (ActionMenuPresenter) this.target;
        // The presenter's own root menu is not recorded. Any other menu is treated as a
        // SubMenuBuilder, and its item id is stored as the open submenu before the outer callback
        // decides.
        if (menuBuilder == actionMenuPresenter.menu) {
            return false;
        }
        actionMenuPresenter.openSubMenuId = ((SubMenuBuilder) menuBuilder).getItem().getItemId();
        MenuPresenter.Callback menuCallback = actionMenuPresenter.callback;
        return menuCallback != null && menuCallback.onOpenSubMenu(menuBuilder);
    }

    @Override // androidx.appcompat.widget.MenuItemHoverListener
    public void onItemHoverEnter(MenuBuilder menuBuilder, MenuItem menuItemSelection) {
        CascadingMenuPopup helper = (CascadingMenuPopup) this.target;
        Handler handler = helper.subMenuHoverHandler;
        MenuItemEntry menuItemEntry = null;
        // A null token removes every pending hover task, so only the newest hover can fire.
        handler.removeCallbacksAndMessages(null);
        ArrayList<MenuItemEntry> list = helper.showingMenus;
        int size = list.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (menuBuilder == list.get(i).menu) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        // The entry after the hovered menu, if there is one, is the next deeper open menu and is
        // handed to the task. It is null when the hovered menu is the deepest.
        int i2 = index + 1;
        if (i2 < list.size()) {
            menuItemEntry = list.get(i2);
        }
        // Posted 200 ms ahead with the menu as its token, so onItemHoverExit can cancel it by the
        // same token.
        long j = 200 + SystemClock.uptimeMillis();
        helper.subMenuHoverHandler.postAtTime(new DelayedSelectionTask(this, menuItemEntry, menuItemSelection, menuBuilder, 4), menuBuilder, j);
    }

    public void addMigrations(Migration... migrationArr) {
        // Builds a map from start version to a TreeMap of end version to migration, so end
        // versions stay sorted per start. A repeated start/end pair logs a warning and replaces
        // the earlier entry. target must be the LinkedHashMap from the kind-27 constructor.
        for (Migration migration : migrationArr) {
            int i = migration.startVersion;
            LinkedHashMap migrations = (LinkedHashMap) this.target;
            Object obj = migrations.get(Integer.valueOf(i));
            if (obj == null) {
                obj = new TreeMap();
                migrations.put(Integer.valueOf(i), obj);
            }
            TreeMap targetMap = (TreeMap) obj;
            int i2 = migration.endVersion;
            if (targetMap.containsKey(Integer.valueOf(i2))) {
                Log.w("ROOM", "Overriding migration " + targetMap.get(Integer.valueOf(i2)) + " with " + migration);
            }
            targetMap.put(Integer.valueOf(i2), migration);
        }
    }

    @Override // androidx.appcompat.app.ActionBarDrawerToggle.Delegate
    public Drawable getThemeUpIndicator() {
        // Reads homeAsUpIndicator from the action bar style in the themed context, then recycles
        // the TypedArray once the drawable has been taken.
        TypedArray a = getActionBarThemedContext().obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
        Drawable result = a.getDrawable(0);
        a.recycle();
        return result;
    }

    @Override // androidx.appcompat.app.ActionBarDrawerToggle.Delegate
    public void setActionBarDescription(int option) {
        ActionBar ab = ((Activity) this.target).getActionBar();
        if (ab != null) {
            ab.setHomeActionContentDescription(option);
        }
    }

    @Override // bitmap.resource.HeaderReader
    public int readUnsignedShort() throws IOException {
        // Big-endian: the first byte read becomes the high byte, because Java evaluates the left
        // operand first. Example: 0x12 then 0x34 gives 0x1234.
        return readByte() << 8 | readByte();
    }

    @Override // androidx.appcompat.view.menu.MenuBuilder.Callback
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        // Kind 17 ignores mode changes. Other kinds forward them to the ActionMenuView's builder
        // callback, if one is set.
        switch (this.kind) {
            case 17:
                return;
            default:
                MenuBuilder.Callback menuPresenterListener = ToolbarAccess.menuBuilderCallback((ActionMenuView) this.target);
                if (menuPresenterListener != null) {
                    menuPresenterListener.onMenuModeChange(menuBuilder);
                    return;
                }
                return;
        }
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
    public void onAdClicked(AdInfo adInfo) {
        Log.d("InterstitialAd", "onAdClicked: Ads is clicked");
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
    public void onAdClosed(AdInfo adInfo) {
        Log.d("InterstitialAd", "onAdClosed: Ads is closed");
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
    public void onAdLoadFailed(IronSourceError ironSourceError) {
        ((DeleteFromServerActivity) this.target).adsEnabled = false;
        Log.d("InterstitialAd", "onAdLoadFailed: Ads is not ready");
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
    public void onAdOpened(AdInfo adInfo) {
        Log.d("InterstitialAd", "onAdOpened: Ads is opened");
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
    public void onAdReady(AdInfo adInfo) {
        ((DeleteFromServerActivity) this.target).adsEnabled = true;
        Log.d("InterstitialAd", "onAdReady: Ads is Ready");
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        Log.d("InterstitialAd", "onAdShowFailed: Ads is not shown");
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
    public void onAdShowSucceeded(AdInfo adInfo) {
        Log.d("InterstitialAd", "onAdShowSucceeded: Ads is shown");
        // After an ad is shown, the next interstitial is loaded and a new kind-7 listener for the
        // same activity is registered.
        DeleteFromServerActivity deleteFromServerActivity = (DeleteFromServerActivity) this.target;
        IronSource.loadInterstitial();
        IronSource.setLevelPlayInterstitialListener(new ConfigManager(7, deleteFromServerActivity));
    }

    @Override // app.callback.SuccessCallback
    public void onSuccess(Object obj) {
        // Extracted folders named in the list are kept. Any other folder is deleted only when its
        // recorded version differs from the current build's version code.
        List<String> bundleInfoList = (List) obj;
        CacheCleaner cacheCleaner = (CacheCleaner) this.target;
        int buildVersion = cacheCleaner.versionInfo.getVersionCode();
        ArrayList<File> extractFolderList = (ArrayList<File>) cacheCleaner.getExtractedFolders();
        for (File folder : extractFolderList) {
            if (!bundleInfoList.contains(folder.getName())) {
                int versionNumber = CacheCleaner.readVersion(folder, true);
                if (versionNumber != buildVersion) {
                    CacheCleaner.deleteFolder(folder);
                }
            }
        }
    }

    @Override // androidx.appcompat.app.ActionBarDrawerToggle.Delegate
    public Context getActionBarThemedContext() {
        Activity activity = (Activity) this.target;
        ActionBar actionBar = activity.getActionBar();
        // Falls back to the activity itself when there is no action bar.
        return actionBar != null ? actionBar.getThemedContext() : activity;
    }

    @Override // com.bumptech.glide.load.Encoder
    public boolean encode(Object obj, File outputFile, Options options) {
        InputStream data = (InputStream) obj;
        ArrayPool arrayPool = (ArrayPool) this.target;
        // Borrows a 64 KiB buffer from the pool; the finally block returns it on every path.
        byte[] byteArrayPool = arrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(outputFile);
            int read = data.read(byteArrayPool);
            while (read != -1) {
                os.write(byteArrayPool, 0, read);
                read = data.read(byteArrayPool);
            }
            // Closing inside the try makes a close error count as failure. The later close in
            // finally is a second close whose errors are ignored.
            os.close();
            success = true;
        } catch (IOException e2) {
            // Failures are logged only when debug logging is enabled for the tag, and the method
            // then returns false.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e2);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e4) {
                }
            }
            arrayPool.put(byteArrayPool);
        }
        return success;
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ScrimInsetsFrameLayout scrimView = (ScrimInsetsFrameLayout) this.target;
        // The insets rect is created the first time insets arrive.
        if (ScrimInsetsAccess.insets(scrimView) == null) {
            ScrimInsetsAccess.setInsets(scrimView, new Rect());
        }
        ScrimInsetsAccess.insets(scrimView).set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        NavigationMenuPresenter menuView = NavigationViewAccess.presenter((NavigationView) scrimView);
        // The presenter recomputes the menu's top padding only when the top inset changes (it
        // equals the inset only when the header is empty and the view lies behind the status bar;
        // otherwise it is 0), makes the bottom padding follow the bottom inset on every call, and
        // passes the insets on to the header.
        menuView.dispatchApplyWindowInsets(insets);
        WindowInsetsCompat compat = insets;
        // Drawing is turned off when there are no system insets or no foreground drawable to paint
        // into them.
        scrimView.setWillNotDraw(compat.getSystemWindowInsets().equals(Insets.NONE) || ScrimInsetsAccess.insetForeground(scrimView) == null);
        scrimView.postInvalidateOnAnimation();
        // The insets are consumed so that children do not apply them again.
        return compat.consumeSystemWindowInsets();
    }

    public void refreshFragmentManager() {
        // Tells the activity's fragment manager that its state is no longer saved.
        FragmentAccess.fragments((FragmentActivity) this.target).noteStateNotSaved();
    }

    public ConfigManager(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * target is left null here and the flag is not stored.
     */
    public ConfigManager(int i, boolean z) {
        this.kind = i;
    }

    public ConfigManager(ImmutableMapHolder immutableMapsHolder) {
        this.kind = 8;
        // The values are copied into a new HashMap and wrapped read-only, so this instance never
        // changes that map.
        this.target = Collections.unmodifiableMap(new HashMap(immutableMapsHolder.values));
    }

    /**
     * Only the button is kept, as target; the layout argument is not stored.
     */
    public ConfigManager(RelativeLayout relativeLayout, Button button) {
        this.target = button;
        this.kind = 18;
    }

    public ConfigManager(int typeExtractor) {
        this.kind = typeExtractor;
        // Kind 27 gets the empty LinkedHashMap that addMigrations fills. Every other kind gets an
        // ObjectPool built with 29.
        switch (typeExtractor) {
            case 27:
                this.target = new LinkedHashMap();
                return;
            default:
                this.target = new ObjectPool(29);
                return;
        }
    }
}
