/*
 * Task that calls flush on the held RequestCallback when it runs, so a flush can be queued or
 * posted as a SafeRunnable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class FlushTask extends SafeRunnable {
    public final RequestCallback task;

    public FlushTask(RequestCallback target) {
        this.task = target;
    }

    @Override
    public final void doWork() {
        this.task.flush();
    }
}
