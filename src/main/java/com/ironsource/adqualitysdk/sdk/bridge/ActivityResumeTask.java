/*
 * Deferred work that forwards an activity to its tracker's proxy through onActivityEntered, but
 * only when ActivityLifecycleTracker2.matchesActivity accepts the session and activity pair.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityResumeTask extends SafeRunnable {

    public final ActivityLifecycleTracker2 session;
    public final Activity activity;

    public ActivityResumeTask(ActivityLifecycleTracker2 session, Activity activity) {
        this.session = session;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        ActivityLifecycleTracker2 session = this.session;
        Activity activity = this.activity;
        // A mismatch makes the run do nothing.
        if (ActivityLifecycleTracker2.matchesActivity(session, activity)) {
            ActivityLifecycleTracker2.proxyFor(session).onActivityEntered(activity);
        }
    }
}
