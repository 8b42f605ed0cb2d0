package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import org.json.JSONObject;

/** The app details the SDK reports. They are not read in this app: nothing is added to the payload. */
public final class AppInfoProvider {
    private AppInfoProvider() {
    }

    public static Object get() {
        return null;
    }

    // The app's package name.
    public static String getAppIdentifier(Context context) {
        return context.getPackageName();
    }

    public static void populate(Context context, JSONObject payload) {
    }
}
