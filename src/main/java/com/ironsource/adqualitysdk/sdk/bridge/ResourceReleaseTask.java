/*
 * When run, hands the captured HttpResponse to onResponse of the handler reached through the
 * host's listener; that handler is looked up at run time, not at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ResourceReleaseTask extends SafeRunnable {
    public final ResponseHandler host;
    public final HttpResponse target;

    public ResourceReleaseTask(ResponseHandler host, HttpResponse target) {
        this.host = host;
        this.target = target;
    }

    @Override
    public final void doWork() {
        ResponseHandler owner = this.host;
        owner.listener.handler.onResponse(this.target);
    }
}
