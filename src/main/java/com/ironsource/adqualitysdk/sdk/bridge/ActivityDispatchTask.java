/*
 * Background task that reports a named event for one activity through the CoreTracker owned by the
 * launcher. The activity is wrapped in a one-element list that serves as the event payload.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

public final class ActivityDispatchTask extends SafeRunnable {
    public final AdLauncher outer;
    public final String name;
    public final Activity activity;

    public ActivityDispatchTask(AdLauncher adLauncher, String str, Activity activity) {
        this.outer = adLauncher;
        this.name = str;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        CoreTracker coreTracker = this.outer.owner;
        // The list is fixed-size and unmodifiable, and sendEvent receives exactly one element.
        List list = Collections.singletonList(this.activity);
        CoreTracker.sendEvent(coreTracker, this.name, false, false, list);
    }
}
