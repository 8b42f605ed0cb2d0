/*
 * Adapts a plain Runnable to SafeRunnable by running it from doWork; task must be non-null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class RunnableTask2 extends SafeRunnable {
    public final Runnable task;

    public RunnableTask2(Runnable task2) {
        this.task = task2;
    }

    @Override
    public final void doWork() {
        this.task.run();
    }
}
