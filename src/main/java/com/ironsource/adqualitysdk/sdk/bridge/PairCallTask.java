/*
 * A task that saves one key and value with a timestamp in a StorageFacade, then passes the same
 * facade to StorageFacade.checkInstance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class PairCallTask extends Task {

    public final StorageFacade target;
    public final String key;
    public final String value;

    /**
     * The argument order is key, value, target, unlike the order of the fields.
     */
    public PairCallTask(String key, String value, StorageFacade target) {
        this.target = target;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void doWork() {
        String key = this.key;
        String value = this.value;
        StorageFacade target = this.target;
        target.saveWithTimestamp(key, value);
        StorageFacade.checkInstance(target);
    }
}
