package com.ironsource.adqualitysdk.sdk.bridge;

public final class ReportTask extends SafeRunnable {
    public final Callback callback;
    public final CacheRecord cacheRecord;

    public ReportTask(CacheRecord cacheRecord, Callback callback) {
        this.callback = callback;
        this.cacheRecord = cacheRecord;
    }

    @Override
    public final void safeRun() {
        this.callback.onRecord(this.cacheRecord);
    }
}
