/*
 * Delivers a stored HTTP response to the callback's onResponse when run. The constructor takes the
 * response first and the callback second.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ReportTask extends SafeRunnable {
    public final Callback callback;
    public final HttpResponse cacheRecord;

    public ReportTask(HttpResponse cacheRecord, Callback callback) {
        this.callback = callback;
        this.cacheRecord = cacheRecord;
    }

    @Override
    public final void safeRun() {
        this.callback.onResponse(this.cacheRecord);
    }
}
