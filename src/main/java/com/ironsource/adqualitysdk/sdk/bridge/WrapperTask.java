/*
 * Clears the owning load task's holder when run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class WrapperTask extends SafeRunnable {
    public final ProviderLoadTask owner;

    public WrapperTask(ProviderLoadTask providerLoadTask) {
        this.owner = providerLoadTask;
    }

    @Override
    public final void doWork() {
        this.owner.holder.clear();
    }
}
