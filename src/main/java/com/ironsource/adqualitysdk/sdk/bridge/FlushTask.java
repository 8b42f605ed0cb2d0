package com.ironsource.adqualitysdk.sdk.bridge;

public final class FlushTask extends SafeRunnable {
    public final FlushTarget task;

    public FlushTask(FlushTarget target) {
        this.task = target;
    }

    @Override
    public final void doWork() {
        // Only delegates to the target, which decides what a flush does.
        this.task.flush();
    }
}
