/*
 * Runs after ViewInitTask posts it: it registers the dispatcher's listener with ActivityTracker,
 * then posts a ProcessTask to the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class InitTask extends SafeRunnable {
    public final ViewInitTask owner;

    public InitTask(ViewInitTask owner) {
        this.owner = owner;
    }

    @Override
    public final void doWork() {
        ActivityTracker.getInstance().addListener(FrameDispatcher.getListener(this.owner.owner));
        MainThreadPoster.runOnMainThread(new ProcessTask(this));
    }
}
