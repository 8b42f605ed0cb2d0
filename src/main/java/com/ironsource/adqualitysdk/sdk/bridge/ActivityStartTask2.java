/*
 * Marks the binder active and, when an observer is attached, passes the activity-start event on to
 * it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityStartTask2 extends SafeRunnable {
    public final LifecycleBinder binder;
    public final Activity activity;

    public ActivityStartTask2(LifecycleBinder binder, Activity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        LifecycleBinder binder = this.binder;
        // Set before the observer check, so the binder becomes active even when no observer is
        // present.
        binder.active = true;
        ActivityObserver observer = binder.observer;
        if (observer != null) {
            observer.onActivityStarted(this.activity);
        }
    }
}
