/*
 * Loads the value stored under key from the storage facade on whichever thread runs this task. It
 * then wraps the result, null included, in a DeferredStringSender passed to
 * MainThreadPoster.postIfOffMainThread, which leads to the listener getting it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StringLookupTask extends SafeRunnable {
    public final StorageFacade cache;
    public final StorageFacade.ResultCallback listener;
    public final String key;

    public StringLookupTask(StorageFacade cache, String key, StorageFacade.ResultCallback listener) {
        this.cache = cache;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final void doWork() {
        String result = this.cache.load(this.key);
        MainThreadPoster.postIfOffMainThread(new DeferredStringSender(this, result));
    }
}
