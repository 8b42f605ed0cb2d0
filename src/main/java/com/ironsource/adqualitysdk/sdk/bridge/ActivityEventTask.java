/*
 * Runs as a SafeRunnable that, when doWork executes, passes the activity captured at construction
 * to DeviceInfoReader.readActivity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityEventTask extends SafeRunnable {
    public final Activity activity;

    public ActivityEventTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        DeviceInfoReader.readActivity(activity);
    }
}
