package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/** Owner of a LifecycleBinder: told when the app comes back to the foreground. */
public interface LifecycleHost {
    void onForeground(Activity activity);
}
