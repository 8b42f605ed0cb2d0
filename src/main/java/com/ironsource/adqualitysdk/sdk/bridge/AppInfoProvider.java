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

    public static void populate(Context context, JSONObject payload) {
    }
}
