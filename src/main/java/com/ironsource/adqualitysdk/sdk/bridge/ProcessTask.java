/*
 * Last task of the chain ViewInitTask starts: it triggers dispatch on the FrameDispatcher reached
 * through its owners.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ProcessTask extends SafeRunnable {
    public final InitTask owner;

    public ProcessTask(InitTask owner) {
        this.owner = owner;
    }

    @Override
    public final void doWork() {
        FrameDispatcher.triggerDispatch(this.owner.owner.owner);
    }
}
