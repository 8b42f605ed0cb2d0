/*
 * Forwards an activity's save-instance-state event to the tracker's wrapped lifecycle callbacks,
 * then writes whether the tracker is active into the outgoing bundle and marks the tracker as
 * having saved state. This runs only for activities that the tracker reports as tracked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivitySaveStateTask extends SafeRunnable {
    public final ActivityLifecycleTracker2 tracker;
    public final Activity activity;
    public final Bundle bundle;

    public ActivitySaveStateTask(ActivityLifecycleTracker2 tracker, Activity activity, Bundle bundle) {
        this.tracker = tracker;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final void safeRun() {
        ActivityLifecycleTracker2 tracker = this.tracker;
        Activity activity = this.activity;
        // Untracked activities are skipped entirely, so neither the callbacks nor stateSaved
        // change for them.
        if (ActivityLifecycleTracker2.isTracked(tracker, activity)) {
            Application.ActivityLifecycleCallbacks callbacks = ActivityLifecycleTracker2.getCallbacks(tracker);
            Bundle bundle = this.bundle;
            callbacks.onActivitySaveInstanceState(activity, bundle);
            // The bundle can be null: the active flag is written only when there is a bundle to
            // carry it, but stateSaved is still set.
            if (bundle != null) {
                int i = ActivityLifecycleTracker2.branchSeed + 93;
                ActivityLifecycleTracker2.branchState = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                // Stored under the tracker's savedStateKey so the flag travels with the activity's
                // saved state.
                bundle.putBoolean(ActivityLifecycleTracker2.savedStateKey, ActivityLifecycleTracker2.isActive(tracker));
            }
            int i = ActivityLifecycleTracker2.branchSeed = (ActivityLifecycleTracker2.branchState + 23) % 128;
            // Set only after the wrapped callbacks have run.
            tracker.stateSaved = true;
            ActivityLifecycleTracker2.branchState = (i + 121) % 128;
        }
    }
}
