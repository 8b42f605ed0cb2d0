/*
 * Wraps an AdQualityController so that running this task hands a ProcessRunner built from it to
 * MainThreadPoster.postIfOffMainThread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class TaskPoster extends SafeRunnable {
    public final AdQualityController action;

    public TaskPoster(AdQualityController action) {
        this.action = action;
    }

    @Override
    public final void doWork() {
        MainThreadPoster.postIfOffMainThread(new ProcessRunner(this));
    }
}
