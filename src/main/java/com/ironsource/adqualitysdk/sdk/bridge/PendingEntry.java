package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The runnable stored for a frame listener: each frame it runs the listener's bridge task.
 */
public final class PendingEntry extends SafeRunnable {
    public final AddListenerTask owner;

    public PendingEntry(AddListenerTask owner) {
        this.owner = owner;
    }

    @Override
    public final void doWork() {
        this.owner.bridgeTask.dispatch();
    }
}
