/*
 * Task that saves one key-value pair into a StorageFacade and then runs
 * StorageFacade.checkInstance on that same facade.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StoreValueTask extends SafeRunnable {
    public final StorageFacade store;
    public final String key;
    public final String value;

    /**
     * The argument order differs from the field order: key and value come first and the facade
     * comes last.
     */
    public StoreValueTask(String str, String str2, StorageFacade storageFacade) {
        this.store = storageFacade;
        this.key = str;
        this.value = str2;
    }

    @Override
    public final void doWork() {
        String str = this.key;
        String str2 = this.value;
        StorageFacade storageFacade = this.store;
        storageFacade.save(str, str2);
        StorageFacade.checkInstance(storageFacade);
    }
}
