/*
 * Detects when the app comes back to the foreground. Each pause posts an ActivityStartTask2 on the
 * binder's main handler to run 500 ms later. A create, start or resume before then clears every
 * pending message on that handler, while stop, save and destroy leave the task queued. On resume,
 * if the binder's active flag is set, it is cleared and the owner, when present, receives
 * onForeground with the resumed activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleCallbacks extends ActivityCallbacks {

    /**
     * Shared with each ActivityStartTask2 posted on pause, so the flag and handler are state
     * common to both.
     */
    public final LifecycleBinder state;

    public ActivityLifecycleCallbacks(LifecycleBinder state) {
        this.state = state;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        LifecycleBinder state = this.state;
        if (state.active) {
            state.active = false;
            LifecycleHost owner = state.owner;
            if (owner != null) {
                owner.onForeground(activity);
            }
        }
        // A null token removes every callback and message on this handler, not only the task
        // posted by the last pause.
        state.mainHandler.removeCallbacksAndMessages(null);
    }

    @Override public final void onActivityCreated(Activity activity, Bundle savedInstanceState) { state.mainHandler.removeCallbacksAndMessages(null); }
    @Override public final void onActivityStarted(Activity activity) { state.mainHandler.removeCallbacksAndMessages(null); }
    // Leaving the app stops and saves or destroys the activity within the delay after the pause,
    // so these keep the pending task.
    @Override public final void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public final void onActivityStopped(Activity activity) { }
    @Override public final void onActivityDestroyed(Activity activity) { }
    @Override public final void onActivityPaused(final Activity activity) {
        LifecycleBinder state = this.state;
        // The 500 ms window gives the next activity's create, start or resume time to cancel the
        // task before it runs.
        state.mainHandler.postDelayed(new ActivityStartTask2(state, activity), 500L);
    }
}
