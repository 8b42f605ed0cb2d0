package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import java.lang.ref.WeakReference;

/** Reads the device and screen details the SDK reports. */
public final class DeviceInfoReader {
    public static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    // Keeps the activity the device details are read from.
    public static void readActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public static android.app.Application application;

    // Keeps the application when no activity was given.
    public static void bindApplication(android.app.Application app) {
        application = app;
    }

    // Whether a screen point lies on the device's screen.
    public static boolean isInBounds(int x, int y) {
        android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        return x >= 0 && y >= 0 && x < metrics.widthPixels && y < metrics.heightPixels;
    }

    // The details below are not read in this app: nothing is added to the payload.
    public static Object get() {
        return null;
    }

    public static void populateDeviceInfo(android.content.Context context, org.json.JSONObject payload) {
    }

    public static void populateConnectivity(android.content.Context context, org.json.JSONObject payload, boolean full) {
    }

    public static void populateBattery(org.json.JSONObject payload) {
    }

    public static void populateExtra(org.json.JSONObject payload) {
    }

    public static void populateLocation(android.content.Context context, org.json.JSONObject payload) {
    }

    public static void populateSystem(org.json.JSONObject payload) {
    }

    public static void handleIntent(android.content.Intent intent) {
    }
}
