/*
 * Adapts a StartTask to SafeRunnable: doWork runs the Runnable held in that task's task field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class RunnableTask extends SafeRunnable {
    public final StartTask runnable;

    public RunnableTask(StartTask startTask) {
        this.runnable = startTask;
    }

    @Override
    public final void doWork() {
        this.runnable.task.run();
    }
}
