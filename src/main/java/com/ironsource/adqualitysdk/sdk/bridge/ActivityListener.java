package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/** Told when a tracked activity is resumed or paused. */
public interface ActivityListener {
    void onResume(Activity activity);

    void onPause(Activity activity);
}
