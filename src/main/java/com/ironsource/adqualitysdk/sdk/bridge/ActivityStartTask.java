/*
 * Deferred SafeRunnable that replays an activity-start event: doWork calls onActivityStarted on
 * the owner's proxy only when matchesActivity accepts the captured activity. Any other activity is
 * ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityStartTask extends SafeRunnable {
    public final ActivityLifecycleTracker2 owner;
    public final Activity activity;

    public ActivityStartTask(ActivityLifecycleTracker2 activityLifecycleTracker2, Activity activity) {
        this.owner = activityLifecycleTracker2;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        if (ActivityLifecycleTracker2.matchesActivity(this.owner, this.activity)) {
            ActivityLifecycleTracker2.proxyFor(this.owner).onActivityStarted(this.activity);
        }
    }
}
