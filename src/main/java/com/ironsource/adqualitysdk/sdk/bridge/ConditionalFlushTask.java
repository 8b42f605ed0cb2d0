/*
 * When run, asks AdQualityController to check the init state of the holder's bridge, but only if
 * isReady reports that bridge ready; otherwise it does nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ConditionalFlushTask extends SafeRunnable {
    public final ConfigLoadTask2 holder;

    public ConditionalFlushTask(ConfigLoadTask2 holder) {
        this.holder = holder;
    }

    @Override
    public final void doWork() {
        ConfigLoadTask2 owner = this.holder;
        if (AdQualityController.isReady(owner.bridge)) {
            AdQualityController.checkInitState(owner.bridge);
        }
    }
}
