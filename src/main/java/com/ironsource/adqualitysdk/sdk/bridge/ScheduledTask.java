/*
 * Task that reports a failure for one response and placement. When it runs, it calls onFailure on
 * the handler reached through the ResponseHandler's listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ScheduledTask extends SafeRunnable {
    public final ResponseHandler outer;
    public final HttpResponse request;
    public final String placement;

    public ScheduledTask(ResponseHandler handler, HttpResponse record, String str) {
        this.outer = handler;
        this.request = record;
        this.placement = str;
    }

    @Override
    public final void doWork() {
        this.outer.listener.handler.onFailure(this.request, this.placement);
    }
}
