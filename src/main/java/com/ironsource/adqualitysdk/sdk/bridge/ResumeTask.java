/*
 * Posted on the main thread by ActivityLifecycleListener2 when an activity pauses. Triggers a
 * FrameDispatcher dispatch for the owner of that listener's ViewInitTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ResumeTask extends SafeRunnable {
    public final ActivityLifecycleListener2 parent;

    public ResumeTask(ActivityLifecycleListener2 activityLifecycleListener) {
        this.parent = activityLifecycleListener;
    }

    @Override
    public final void doWork() {
        FrameDispatcher.triggerDispatch(this.parent.activity.owner);
    }
}
