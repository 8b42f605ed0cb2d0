/*
 * Runs as a task that reports the captured activity as exited through the tracker's proxy, but
 * only if ActivityLifecycleTracker2.matchesActivity confirms that the activity still matches the
 * owning tracker when the task runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityResumeTask2 extends SafeRunnable {

    public final ActivityLifecycleTracker2 owner;
    public final Activity activity;

    public ActivityResumeTask2(ActivityLifecycleTracker2 owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        if (ActivityLifecycleTracker2.matchesActivity(this.owner, this.activity)) {
            ActivityLifecycleTracker2.proxyFor(this.owner).onActivityExited(this.activity);
        }
    }
}
