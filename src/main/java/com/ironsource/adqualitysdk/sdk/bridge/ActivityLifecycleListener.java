/*
 * Forwards activity pause and resume callbacks to a CoreTracker. Each activity is turned into an
 * info object by buildActivityInfo and routed under the matching event key, while other lifecycle
 * callbacks keep their inherited behaviour.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityLifecycleListener extends ActivityCallbacks {
    public final CoreTracker owner;

    public ActivityLifecycleListener(CoreTracker tracker) {
        this.owner = tracker;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.owner.routeEvent(JsonKeys.activityPausedEvent, CoreTracker.buildActivityInfo(this.owner, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.owner.routeEvent(JsonKeys.activityResumedEvent, CoreTracker.buildActivityInfo(this.owner, activity));
    }
}
