package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The same guarded task as {@link Task}, under the name some callers use. Subclasses put their
 * work in doWork() or in safeRun().
 */
public abstract class SafeRunnable extends Task {
    @Override
    public void doWork() {
        safeRun();
    }

    public void safeRun() {
    }
}
