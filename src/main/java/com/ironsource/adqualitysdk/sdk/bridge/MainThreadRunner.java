package com.ironsource.adqualitysdk.sdk.bridge;

/** Runs a task from the main thread's queue. */
public final class MainThreadRunner extends SafeRunnable {
    public final SafeRunnable task;

    public MainThreadRunner(SafeRunnable task) {
        this.task = task;
    }

    @Override
    public final void doWork() {
        this.task.run();
    }
}
