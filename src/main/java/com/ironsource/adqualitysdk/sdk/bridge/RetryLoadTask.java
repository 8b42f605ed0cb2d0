/*
 * When the load task's host controller reports ready, posts a BackgroundTask wrapping this task to
 * the main thread, delayed by the value the SDK controller's getStatus returns.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class RetryLoadTask extends SafeRunnable {
    public final LoadTask loadTask;

    public RetryLoadTask(LoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public final void safeRun() {
        if (AdQualityController.isReady(this.loadTask.host)) {
            MainThreadPoster.postToMainThreadDelayed(new BackgroundTask(this), AbstractSdkController.getInstance().getStatus());
        }
    }
}
