/*
 * Task that reaches the FrameDispatcher owning the wrapped listener's activity and posts a
 * FlagResetter for it to the main thread. It updates FrameDispatcher's shared counters around the
 * post.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ReleaseTask2 extends SafeRunnable {
    public final ActivityLifecycleListener2 wrapper;

    public ReleaseTask2(ActivityLifecycleListener2 activityLifecycleListener2) {
        this.wrapper = activityLifecycleListener2;
    }

    @Override
    public final void doWork() {
        FrameDispatcher frameDispatcher = this.wrapper.activity.owner;
        FrameDispatcher.stateA = (FrameDispatcher.stateB + 11) % 128;
        // getClass acts as an explicit null check, so a null dispatcher throws here before
        // anything is posted.
        frameDispatcher.getClass();
        MainThreadPoster.runOnMainThread(new FlagResetter(frameDispatcher));
        int state = FrameDispatcher.stateA;
        int next = state + 81;
        FrameDispatcher.stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        state += 57;
        FrameDispatcher.stateB = state % 128;
    }
}
