package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import callback.ResultListener;

import dralator.upload_image_to_imgur.RoomDB.AppDatabase;
import dralator.upload_image_to_imgur.RoomDB.RoomDataModel;

import support.Provider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * R8 merged two classes here. Made with a context and an activity it is the app's anonymous
 * Imgur client: it uploads a picture behind a progress dialog, keeps the link and delete hash in
 * the history, and deletes by delete hash. Made with four providers, kind 14 is a provider in the
 * split install graph.
 */
public final class ImgurUploader implements Provider {
    /** Base address of Imgur's API (a setting); tests and the README's start point it at the stand-in. */
    public static String apiBaseUrl = "https://api.imgur.com/3/";
    /** The app's Imgur Client-ID (a setting; a placeholder like the ad unit ids). */
    public static String clientId = "YOUR_IMGUR_CLIENT_ID";

    public final int kind;
    public Provider firstProvider;
    public Provider secondProvider;
    public Provider thirdProvider;
    public Provider fourthProvider;

    public Activity activity;
    /** The context the dialogs are shown in. */
    public Context context;
    /** The progress dialog shown while a request runs. */
    public ProgressDialog progressDialog;

    public ImgurUploader(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public ImgurUploader(Context context, Activity activity) {
        this.kind = 0;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public Object get() {
        // No caller reads what kind 14 supplies: this object stands for it, its providers left
        // unresolved.
        return this;
    }

    /** The screen's diagonal in inches, as text. */
    public static String screenSizeInches(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        double width = metrics.widthPixels / (double) metrics.xdpi;
        double height = metrics.heightPixels / (double) metrics.ydpi;
        return String.format(Locale.US, "%.1f", Math.sqrt(width * width + height * height));
    }

    /** Reads the picked image; null when it can't be read. */
    public final Bitmap loadBitmap(Uri uri) {
        try {
            return MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (IOException | RuntimeException ex) {
            return null;
        }
    }

    /**
     * Uploads the bitmap as JPEG on a worker thread. On success the upload is saved in the history;
     * either way the dialog closes and the listener gets the message on the UI thread.
     */
    public final void upload(Bitmap bitmap, ResultListener listener) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle("Uploading...");
        dialog.setMessage(" Uploading your image to imgur");
        dialog.setCancelable(false);
        dialog.show();
        progressDialog = dialog;
        Handler ui = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String message;
            boolean success;
            try {
                if (bitmap == null) {
                    throw new IOException("the image could not be read");
                }
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                String body = "type=base64&image=" + URLEncoder.encode(
                        Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP), "UTF-8");
                JSONObject data = request("POST", apiBaseUrl + "image", body).getJSONObject("data");
                RoomDataModel model = new RoomDataModel();
                model.link = data.getString("link");
                model.deleteHash = data.getString("deletehash");
                model.date = DateFormat.getDateTimeInstance().format(new Date());
                AppDatabase.getInstance(context).historyDao().insert(model);
                message = "Image Successfully Uploaded.";
                success = true;
            } catch (IOException | JSONException ex) {
                message = "Upload failed: " + ex.getMessage();
                success = false;
            }
            String result = message;
            boolean ok = success;
            ui.post(() -> {
                dialog.dismiss();
                listener.onResult(result, ok);
            });
        }).start();
    }

    /** Deletes the image with this delete hash; an answer other than success is an IOException. */
    public final void delete(String deleteHash) throws IOException {
        request("DELETE", apiBaseUrl + "image/" + URLEncoder.encode(deleteHash, "UTF-8"), null);
    }

    /** Sends one API request with the Client-ID; an answer other than 200 is an IOException. */
    private static JSONObject request(String method, String url, String formBody) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setRequestProperty("Authorization", "Client-ID " + clientId);
            if (formBody != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(formBody.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = "";
            if (in != null) {
                try (InputStream input = in) {
                    text = new String(input.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            if (status != 200) {
                throw new IOException("Imgur answered " + status + " " + text);
            }
            return new JSONObject(text);
        } catch (JSONException ex) {
            throw new IOException(ex);
        } finally {
            connection.disconnect();
        }
    }
}
