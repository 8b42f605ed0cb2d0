/*
 * Carries out, as a SafeRunnable, the activity-stopped step for an ActivityLifecycleTracker2. For
 * a matching activity it forwards onActivityStopped to the tracker's proxy. It hands the activity
 * to owner.attachActivity only when the tracker's dispatch call returns true, the owner is not
 * ready and the activity is finishing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityStoppedTask extends SafeRunnable {

    public final ActivityLifecycleTracker2 owner;
    public final Activity activity;

    public ActivityStoppedTask(ActivityLifecycleTracker2 owner, Activity activity) {
        super();
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void doWork() {
        if (ActivityLifecycleTracker2.matchesActivity(owner, activity)) {
            ActivityLifecycleTracker2.proxyFor(owner).onActivityStopped(activity);
            if (((Boolean) ActivityLifecycleTracker2.dispatch(new Object[]{owner}, 1584841083, -1584841082, (int) System.currentTimeMillis())).booleanValue()) {
                int i = ActivityLifecycleTracker2.guardCounterAlt = (ActivityLifecycleTracker2.guardCounter + 71) % 128;
                boolean ready = owner.ready;
                int i1 = i + 25;
                ActivityLifecycleTracker2.guardCounter = i1 % 128;
                if (i1 % 2 != 0) {
                    int i2 = 53 / 0;
                }
                // A stop that is not part of finishing the activity, or one seen when the owner is
                // ready, leaves the owner untouched.
                if (!ready) {
                    if (activity.isFinishing()) {
                        owner.attachActivity(activity);
                    }
                }
            }
        }
    }

}
