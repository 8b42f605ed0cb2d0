/*
 * Forwards activity resume and pause events to the main thread as tasks holding this listener,
 * which carries the ViewInitTask given at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityLifecycleListener2 extends ActivityCallbacks {
    public final ViewInitTask activity;

    public ActivityLifecycleListener2(ViewInitTask viewInitTask) {
        this.activity = viewInitTask;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        MainThreadPoster.runOnMainThread(new ReleaseTask2(this));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // A pause posts a ResumeTask, which triggers a frame dispatch for the ViewInitTask's
        // owner.
        MainThreadPoster.runOnMainThread(new ResumeTask(this));
    }
}
