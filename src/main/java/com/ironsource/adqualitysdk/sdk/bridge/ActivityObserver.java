package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/** Lifecycle callbacks of one tracked activity, with the two extra events of entering and leaving it. All do nothing unless overridden. */
public abstract class ActivityObserver extends ActivityTrackerBase {
    public void onActivityEntered(Activity activity) {
    }

    public void onActivityExited(Activity activity) {
    }
}
