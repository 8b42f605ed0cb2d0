/*
 * Runs the controller's startup as a deferred task. doWork first hands a RunnableTask wrapping
 * this task to MainThreadPoster.postIfOffMainThread, then initializes the owner with the stored
 * Context, advancing AdQualityController's static counters between the two steps.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

public final class StartTask extends SafeRunnable {
    public final AdQualityController owner;
    public final Runnable task;
    public final Context context;

    @Override
    public final void doWork() {
        MainThreadPoster.postIfOffMainThread(new RunnableTask(this));
        int i = AdQualityController.stateIndexA + 89;
        AdQualityController.stateIndexD = i % 128;
        int parity = i % 2;
        this.owner.initialize(this.context);
        if (parity == 0) {
            throw null;
        }
    }

    public StartTask(AdQualityController owner, Runnable task, Context context) {
        this.owner = owner;
        this.task = task;
        this.context = context;
    }
}
