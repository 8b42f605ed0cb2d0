/*
 * Retries a load by passing the wrapped LoadTask's host, context, adapters and completion callback
 * straight to AdQualityController.loadNext.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BackgroundTask extends SafeRunnable {
    public final RetryLoadTask host;

    public BackgroundTask(RetryLoadTask retryLoadTask) {
        this.host = retryLoadTask;
    }

    @Override
    public final void doWork() {
        LoadTask loadTask = this.host.loadTask;
        AdQualityController.loadNext(loadTask.host, loadTask.context, loadTask.adapters, loadTask.onDone);
    }
}
