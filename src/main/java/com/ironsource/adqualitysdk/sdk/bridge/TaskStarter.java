/*
 * Runs as a task that, when run, marks the owner's helper active through
 * NetworkChangeReceiver.setActive and then calls stopAll on that same helper, in that order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class TaskStarter extends SafeRunnable {

    public final IntentHandlerTask owner;

    public TaskStarter(IntentHandlerTask owner) {
        this.owner = owner;
    }

    @Override
    public final void doWork() {
        IntentHandlerTask owner = this.owner;
        NetworkChangeReceiver.setActive(owner.helper, true);
        owner.helper.stopAll();
    }
}
