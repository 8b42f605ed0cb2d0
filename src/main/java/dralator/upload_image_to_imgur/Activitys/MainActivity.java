/*
 * Runs the main screen: it checks and binds the layout, shows a disclaimer and a config popup,
 * connects the toolbar, drawer and two option buttons to listener objects, and lists the stored
 * upload history with the newest row first. Images come in through startImageIntent, which opens
 * either the camera (request code 200) or a chooser (request code 1). onActivityResult takes the
 * returned URI or camera bitmap, uploads JPEGs through ImgurUploader and sends other types to
 * showUpgradeDialog, then reloads the history. The dialog methods keep what they create in the
 * shared fields dialog, proDialog and imagePickerDialog, and give each button a MainClickListener
 * with its own integer code.
 */
package dralator.upload_image_to_imgur.Activitys;

import layout.ActivityBinding;

import app.upgrade.UpgradeClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import androidx.core.view.GravityCompat;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackPressCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Recycler;
import androidx.recyclerview.widget.RecyclerView.State;
import androidx.viewbinding.ViewBindings;

import activity.listeners.AdInitListener2;
import activity.listeners.MainActivityCallback;
import activity.listeners.DismissDialogListener;
import activity.listeners.DialogActionListener;
import activity.listeners.MainClickListener;
import activity.listeners.SiteLinkClickListener;
import activity.listeners.AdEventListener;
import activity.listeners.DrawerListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.ImgurUploader;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.ironsource.mediationsdk.IronSource;

import app.model.ItemAdapter;

import app.menu.MenuItemData;

import app.dialogs.DisclaimerBuilder;

import app.config.ConfigBuilder;

import app.update.UpdateInfoListener;


import dralator.upload_image_to_imgur.NoInternet;
import dralator.upload_image_to_imgur.R;
import dralator.upload_image_to_imgur.RoomDB.AppDatabase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class MainActivity extends BaseActivity {

    public MaterialToolbar toolbar;
    /**
     * Camera request code; startImageIntent and onActivityResult both compare against it, while
     * the chooser path uses the literal 1.
     */
    public final int requestCode = 200;
    public boolean isUploading =false;
    /**
     * Initialised as a field so registration happens during construction, because
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new AdEventListener(this));

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ActivityBinding viewBinding;
    public AlertDialog dialog;
    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public List historyList;
    public Animation animation;
    /**
     * Static, so the last picked or captured image URI outlives this instance; every successful
     * result in onActivityResult overwrites it.
     */
    public static Uri selectedUri = null;
    public androidx.appcompat.app.AlertDialog imagePickerDialog;
    public androidx.appcompat.app.AlertDialog proDialog;
    public InterstitialAd interstitialAd;

    @SuppressLint("NotifyDataSetChanged")
    public void loadHistory() {
        AppDatabase db = AppDatabase.getInstance(getApplicationContext());
        // Empties the previous list, which the previous adapter still references, before the
        // variable is pointed at the fresh query result.
        if (historyList != null) {
            historyList.clear();
        }
        historyList = db.historyDao().getAll();
        Collections.reverse(historyList);
        ItemAdapter itemAdapter = new ItemAdapter();
        itemAdapter.context = this;
        itemAdapter.items = historyList;
        adapter = itemAdapter;
        adapter.notifyDataSetChanged();
        // The view in second is shown only when the query returned no rows and is hidden
        // otherwise.
        if (adapter.items.size() == 0) {
            viewBinding.second.setVisibility(View.VISIBLE);
        } else {
            viewBinding.second.setVisibility(View.GONE);
        }
        recyclerView = (RecyclerView) viewBinding.fifth;
        // A new layout manager is set on every reload; this subclass logs
        // IndexOutOfBoundsException during layout instead of crashing.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    /**
     * For content URIs the extension comes from the MIME type the resolver reports, so image/jpeg
     * gives "jpg". For other schemes it is cut from the path. The result can be null when the type
     * is unknown, and onActivityResult treats that as an image it cannot load.
     */
    public String getFileExtension(Uri uri) {
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = getContentResolver();
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            return mimeTypeMap.getExtensionFromMimeType(cr.getType(uri));
        } else {
            // The path is rebuilt as a file URI string so that getFileExtensionFromUrl receives
            // URL form; for example, /sdcard/a.png yields "png".
            String scheme = Uri.fromFile(new File(uri.getPath())).toString();
            return MimeTypeMap.getFileExtensionFromUrl(scheme);
        }
    }

    /**
     * Android 10 (Q) and later opens the camera; older versions open a chooser for any image type.
     * The camera reports back with requestCode (200), the chooser with 1. A failure to start is
     * only logged.
     */
    public static void startImageIntent(MainActivity mainActivity) {
        try {
            Intent cameraIntent;
            // Starts as the camera code; only the pre-Q branch replaces it.
            int code = mainActivity.requestCode;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                cameraIntent = Intent.createChooser(intent, "Select Picture");
                // The chooser returns a URI, which the request code 1 branch reads.
                code = 1;
            }
            // The result goes to onActivityResult, not to pickImageLauncher, because this uses
            // startActivityForResult directly.
            mainActivity.startActivityForResult(cameraIntent, code);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    /**
     * Inflates choose_pick_select_layout into a cancelable Material dialog and keeps it in
     * proDialog. Its one button gets MainClickListener code 0, bound to this instance rather than
     * to the mainActivity argument.
     */
    public void showConvertDialog(MainActivity mainActivity) {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder( mainActivity);
        LayoutInflater layoutInflater = mainActivity.getLayoutInflater();
        View layout = layoutInflater.inflate(R.layout.choose_pick_select_layout,null);
        dialogBuilder.setView(layout);
        Button profeature = layout.findViewById(R.id.convertimageButton);
        profeature.setOnClickListener(new MainClickListener(this,0));
        dialogBuilder.setCancelable(true);
        proDialog = dialogBuilder.create();
        proDialog.show();
    }
    /**
     * Hides first, shows one of five drawables chosen at random, and opens a dialog that cannot be
     * cancelled and is kept in imagePickerDialog. Back presses and outside taps do not dismiss it.
     * Its two buttons get codes 8 and 7.
     */
    public void showRandomImageDialog() {
        viewBinding.first.setVisibility(View.GONE);
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.random_image_dialog_layout,null);
        Button uprandomimageButton = view.findViewById(R.id.uprandomimageButton);
        Button randomimageifb = view.findViewById(R.id.randomimageif);
        ImageView convertImage = view.findViewById(R.id.random_image_view);
        ArrayList<MenuItemData> imageList = new ArrayList<>();
        imageList.add(new MenuItemData(getDrawable(R.drawable.baseline_photo_card1)));
        imageList.add(new MenuItemData(getDrawable(R.drawable.baseline_photo_card2)));
        imageList.add(new MenuItemData(getDrawable(R.drawable.baseline_photo_card3)));
        imageList.add(new MenuItemData(getDrawable(R.drawable.baseline_photo_card4)));
        imageList.add(new MenuItemData(getDrawable(R.drawable.baseline_photo_card5)));
        int randomimage;
        try {
            // nextInt(5) returns 0 to 4, which matches the five list entries. If anything in this
            // block fails, the image stays unset, but both buttons are still wired below.
            randomimage = ThreadLocalRandom.current().nextInt(5);
            convertImage.setImageDrawable(imageList.get(randomimage).icon);
            // Receives the whole list plus the chosen index, so the click handler knows which card
            // was shown.
            convertImage.setOnClickListener(new SiteLinkClickListener(this,imageList,randomimage));
        }catch (Exception e){
            e.printStackTrace();
        }
        randomimageifb.setOnClickListener(new MainClickListener(this,8));
        uprandomimageButton.setOnClickListener(new MainClickListener(this,7));
        dialogBuilder.setView(view);
        dialogBuilder.setCancelable(false);
        imagePickerDialog = dialogBuilder.create();
        imagePickerDialog.show();
    }
    public void showUpgradeDialog(Uri selectedImageUri, String fileExtension) {
        DrawerLayout drawerLayout2 = this.drawerLayout;
        // Closes an open drawer first, so the dialog is not shown on top of it.
        if (drawerLayout2.isDrawerOpen(GravityCompat.START)) {
            drawerLayout2.closeDrawers();
        }

        AlertDialog.Builder b = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.upgrade_dialog_layout, null);

        // Find views in the custom layout
        TextView title = dialogView.findViewById(R.id.alert_title);
        TextView message = dialogView.findViewById(R.id.alert_message);
        Button upgradePro = dialogView.findViewById(R.id.upgrade_pro);
        Button btnOk = dialogView.findViewById(R.id.alert_positive_button);
        Button btnCancel = dialogView.findViewById(R.id.alert_negative_button);

        // Set title and message
        title.setText("UPGRADE TO PRO");
        // fileExtension must not be null, which onActivityResult checks before calling. It is
        // upper-cased for display, so "png" shows as "PNG".
        message.setText("Note:-You need to Upgrade Pro Version of this for uploading " + fileExtension.toUpperCase() + " file. Free Version Only Support JPG Image . If you click on \"Upload Anyway,\" your image will automatically convert to JPEG."); // Show the file extension in the message

        // Only the upgrade button gets the image URI; OK and Cancel get codes 1 and 2.
        upgradePro.setOnClickListener(new UpgradeClickListener(this,1,selectedImageUri));
        btnOk.setOnClickListener(new MainClickListener(this,1));
        btnCancel.setOnClickListener(new MainClickListener(this,2));

        // Set the custom layout to the AlertDialog
        b.setView(dialogView);
        b.setCancelable(false);
        // Replaces whatever dialog was stored before; showConfirmDialog uses the same field, so
        // only the newest of the two is referenced.
        dialog = b.create();
        dialog.show();
    }

    /**
     * Hides first, closes the drawer if it is open, and shows custom_alert_dialog with codes 3 and
     * 4. The dialog cannot be cancelled.
     */
    public void showConfirmDialog() {
        viewBinding.first.setVisibility(View.GONE);
        if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawers();
        }
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);
        Button btnOk = dialogView.findViewById(R.id.alert_positive_button);
        Button btnCancel = dialogView.findViewById(R.id.alert_negative_button);
        btnOk.setOnClickListener(new MainClickListener(this,3));
        btnCancel.setOnClickListener(new MainClickListener(this,4));
        b.setView(dialogView);
        b.setCancelable(false);
        dialog = b.create();
        dialog.show();
    }

    @SuppressLint("LogConditional")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Look up the required child views; the first missing one is reported below
        int missingId = 0;
        FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, R.id.ad_container);
        LottieAnimationView emptyAnimation = ViewBindings.findChildViewById(rootView, R.id.animation_view);
        LinearLayout firstOptionLayout = ViewBindings.findChildViewById(rootView, R.id.option_gallery);
        LinearLayout secondOptionLayout = ViewBindings.findChildViewById(rootView, R.id.option_camera);
        RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, R.id.recycler_history);
        // The checks run in a fixed order and report only the first missing ID. main_content,
        // nav_view and toolbar are checked for presence but are not passed to the binding.
        if (frameContainer == null) {
            missingId = R.id.ad_container;
        } else if (emptyAnimation == null) {
            missingId = R.id.animation_view;
        } else if (ViewBindings.findChildViewById(rootView, R.id.main_content) == null) {
            missingId = R.id.main_content;
        } else if (firstOptionLayout == null) {
            missingId = R.id.option_gallery;
        } else if (secondOptionLayout == null) {
            missingId = R.id.option_camera;
        } else if (ViewBindings.findChildViewById(rootView, R.id.nav_view) == null) {
            missingId = R.id.nav_view;
        } else if (historyRecycler == null) {
            missingId = R.id.recycler_history;
        } else if (ViewBindings.findChildViewById(rootView, R.id.toolbar) == null) {
            missingId = R.id.toolbar;
        }
        if (missingId != 0) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            // Throwing here stops onCreate before setContentView, so the activity never shows a
            // layout that is only partly there.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Assumes the root of activity_main is a DrawerLayout; any other root would throw
        // ClassCastException.
        DrawerLayout rootLayout = (DrawerLayout) rootView;
        viewBinding = new ActivityBinding(rootLayout, frameContainer, emptyAnimation, firstOptionLayout, secondOptionLayout, historyRecycler, 14);
        setContentView(rootLayout);

        this.getOnBackPressedDispatcher().addCallback(new BackPressCallback(this, 3));

        ConnectivityManager m = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        // Treats both a missing network and a network that is not connecting as offline. finish()
        // does not return from this method, so the rest of the setup below still runs before the
        // activity closes.
        if (m.getActiveNetworkInfo() == null || !m.getActiveNetworkInfo().isConnectedOrConnecting()) {
            Intent intent = new Intent(this, NoInternet.class);
            startActivity(intent);
            finish();
        }
        // Retrieve the screen sizeInInches
        double sizeInInches = Double.parseDouble(ImgurUploader.screenSizeInches(this));

        // Check the screen size and only initialize ads on large enough screens
        if (sizeInInches < 5) {
            Log.d("VELMORA", "onCreate: Screen size is low ads cant display here ");
        } else {
            MobileAds.initialize(this, new AdInitListener2(MainActivity.this,1));
        }
        DisclaimerBuilder disclaimerBuilder = new DisclaimerBuilder(this);
        disclaimerBuilder.label = "Privacy";
        // Shown on every onCreate. It cannot be cancelled, so the user must tap one of its two
        // buttons.
        disclaimerBuilder.setTitle("Disclaimer")
                .setMessage("This app only can help you to upload or delete(your uploaded image) Anonymously in Imgur. This app doesn't collect or store any personal information. It is your responsibility to upload images to Imgur! this app is not responsible for any privacy or copyright issues, for more information please read the Imgur privacy policy")
                .setCancelable(false).setPositiveButton("I agree!", new DismissDialogListener(0))
                .setNegativeButton("Read Imgur Privacy-Policy", new DialogActionListener(0, this)).show();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        MaterialToolbar materialToolbar2 = findViewById(R.id.toolbar);
        this.toolbar = materialToolbar2;
        // Toolbar menu clicks use MainActivityCallback code 1, and the navigation menu below uses
        // code 4; the upload callbacks use codes 0 and 3.
        materialToolbar2.setOnMenuItemClickListener(new MainActivityCallback( this,1));
        this.navigationView = findViewById(R.id.nav_view);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        this.navigationView.bringToFront();
        // Ties the drawer to the toolbar's navigation icon, which opens and closes the drawer.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        this.drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Sync the toggle indicator with the current drawer state: the indicator is set to 1 when
        // the drawer is open and 0 when it is closed, and the matching description is chosen.
        actionBarDrawerToggle.syncState();
        // Added as a second listener, so both the toggle and DrawerListener receive every drawer
        // event.
        this.drawerLayout.addDrawerListener(new DrawerListener( this,0));

        this.navigationView.setNavigationItemSelectedListener(new MainActivityCallback( this,4));

        ConfigBuilder config = new ConfigBuilder(this);
        config.icon = getDrawable(R.drawable.baseline_info);
        config.cancelable = true;
        config.gravity = 2;
        config.duration = 5;
        config.show();

        this.animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        // The two option views open their flows through codes 5 and 6.
        viewBinding.third.setOnClickListener(new MainClickListener(this,5));
        viewBinding.fourth.setOnClickListener(new MainClickListener(this,6));
        // Needs the history list and the empty-state animation, so it must follow the binding.
        loadHistory();



        // Creates instance of the manager.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        // Requests the current update info.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Handles the update info once it arrives.
        appUpdateInfoTask.addOnSuccessListener(new UpdateInfoListener(this, appUpdateManager));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two independent checks. The first handles request code 1 with a URI.
        // The second handles requestCode (200) with a camera bitmap.
        super.onActivityResult(requestCode, resultCode, data);
        // Check if the result is from the image picker
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data != null && data.getData() != null) {
                selectedUri = data.getData();
                String fileExtension = getFileExtension(selectedUri);
                if (fileExtension == null) {
                    Toast.makeText(this, "Unable to load image", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Lowercasing lets "JPG" and "JPEG" match too.
                fileExtension = fileExtension.toLowerCase(); // Ensure lowercase for consistency

                if (fileExtension.equals("jpg")||fileExtension.equals("jpeg")) {
                    ImgurUploader uploader = new ImgurUploader(this, this);
                    Bitmap bitmap = uploader.loadBitmap(selectedUri);
                    uploader.upload(bitmap, new MainActivityCallback(MainActivity.this,0));
                    // Runs as soon as upload returns, without waiting for MainActivityCallback
                    // code 0.
                    loadHistory();
                } else {
                    // Show upgrade dialog with the fileExtension
                    showUpgradeDialog(selectedUri, fileExtension);
                }
            } else {
                Toast.makeText(this, "Unable to load image", Toast.LENGTH_SHORT).show();
            }
        }


        // Get the selected image as a Bitmap
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            if (data != null && data.getExtras() != null && data.getExtras().get("data") != null) {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                try {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
                    // insertImage stores the bitmap in the shared image store and returns its URI
                    // as a string. The title ends with the current date and time.
                    selectedUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Snapvale" + Calendar.getInstance().getTime(), null));
                    if (selectedUri != null) {
                        ImgurUploader uploader = new ImgurUploader(this, this);
                        // Reloading from the stored URI sends camera shots through the same
                        // loadBitmap path as chooser picks.
                        Bitmap bitmap2 = uploader.loadBitmap(selectedUri);
                        uploader.upload(bitmap2, new MainActivityCallback(MainActivity.this,3));
                        loadHistory();
                    } else {
                        Toast.makeText(this, "Unable to load image", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Failures while saving, parsing, loading or uploading all end here and show
                    // the error toast instead of crashing.
                    e.printStackTrace();
                    Toast.makeText(this, "Error Unable to Process this image..", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Unable to load image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A LinearLayoutManager that is never reversed and lays out in the direction it is given. It
     * is built with no context.
     */
    public static class WrapContentLinearLayoutManager extends LinearLayoutManager {
        public WrapContentLinearLayoutManager(int orientation) {
            super(null, orientation, false);
        }
        @Override
        public void onLayoutChildren(Recycler recycler, State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                Log.e("TAG", "meet a IOOBE in RecyclerView");
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }


}
