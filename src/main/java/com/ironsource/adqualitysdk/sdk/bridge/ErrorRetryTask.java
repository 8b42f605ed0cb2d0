/*
 * Runnable that reports a stored index to the error task's handler through onStatus when it runs;
 * both values are fixed at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ErrorRetryTask extends SafeRunnable {
    public final ErrorTask errorTask;
    public final int index;

    public ErrorRetryTask(ErrorTask errorTask, int index) {
        this.errorTask = errorTask;
        this.index = index;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.SafeRunnable
    public final void doWork() {
        this.errorTask.handler.onStatus(this.index);
    }
}
