/*
 * Carries out, as a SafeRunnable, the activity-created step for an ActivityLifecycleTracker2. For
 * a matching activity it forwards the call to the tracker's proxy callbacks. It then resets and
 * re-derives the tracker's initialized and resumed flags from the saved-state Bundle.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCreatedTask extends SafeRunnable {

    public final ActivityLifecycleTracker2 owner;
    public final Activity activity;
    public final Bundle bundle;

    public ActivityCreatedTask(ActivityLifecycleTracker2 owner, Activity activity, Bundle bundle) {
        super();
        this.owner = owner;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public void doWork() {
        // Nothing runs unless matchesActivity accepts this activity for this owner; the proxy is
        // called before any flag changes.
        if (ActivityLifecycleTracker2.matchesActivity(owner, activity)) {
            Application.ActivityLifecycleCallbacks callbacks = ActivityLifecycleTracker2.proxyFor(owner);
            Bundle clientStore = bundle;
            callbacks.onActivityCreated(activity, clientStore);
            ActivityLifecycleTracker2.guardCounter = (ActivityLifecycleTracker2.guardCounterAlt + 49) % 128;
            owner.getClass();
            ActivityLifecycleTracker2.guardCounterAlt = (ActivityLifecycleTracker2.guardCounter + 89) % 128;
            // Initialized is cleared first, so it ends true only when the bundle is non-null and
            // getResumed reports true after the stored boolean is written.
            ActivityLifecycleTracker2.setInitialized(owner, false);
            if (clientStore != null) {
                int i = ActivityLifecycleTracker2.guardCounterAlt + 93;
                ActivityLifecycleTracker2.guardCounter = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                // Bundle.getBoolean yields false when the label key is absent, so such a bundle
                // leaves resumed false.
                ActivityLifecycleTracker2.setResumed(owner, clientStore.getBoolean(ActivityLifecycleTracker2.label));
                if (ActivityLifecycleTracker2.getResumed(owner)) {
                    ActivityLifecycleTracker2.setInitialized(owner, true);
                }
                ActivityLifecycleTracker2.guardCounter = (ActivityLifecycleTracker2.guardCounterAlt + 107) % 128;
                // Enabled is set only on this non-null bundle path.
                owner.enabled = true;
                ActivityLifecycleTracker2.guardCounterAlt = (ActivityLifecycleTracker2.guardCounter + 35) % 128;
                return;
            }
            // A null bundle leaves initialized false, sets resumed false and does not touch
            // enabled.
            ActivityLifecycleTracker2.setResumed(owner, false);
        }
    }

}
