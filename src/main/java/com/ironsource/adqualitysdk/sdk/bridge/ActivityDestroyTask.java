/*
 * Runs when an activity is destroyed. If the tracker still matches that activity, it passes the
 * destroy event to the tracker's proxy. Afterwards it may call attachActivity again for an
 * activity that is finishing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityDestroyTask extends Task {

    public final ActivityLifecycleTracker2 owner;
    public final Activity activity;

    @Override
    public void doWork() {
        ActivityLifecycleTracker2 t = owner;
        Activity a = activity;

        // Returns early without touching the proxy when the tracker does not match this activity.
        if (!ActivityLifecycleTracker2.matchesActivity(t, a)) {
            return;
        }

        ActivityLifecycleTracker2.proxyFor(t).onActivityDestroyed(a);

        // Re-attaching needs three things: the dispatch check returns true, the tracker is
        // resumed, and the activity is finishing.
        if ((Boolean) ActivityLifecycleTracker2.dispatch(new Object[]{t}, 1584841083, -1584841082, (int) System.currentTimeMillis())
                && ActivityLifecycleTracker2.getResumed(t)) {
            if (a.isFinishing()) {
                t.attachActivity(a);
            }
        }
    }

    public ActivityDestroyTask(ActivityLifecycleTracker2 owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }
}
