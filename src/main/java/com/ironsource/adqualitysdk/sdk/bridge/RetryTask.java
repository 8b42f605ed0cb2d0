package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Posted after a failed configuration request to try it again once the delay has passed. The
 * request is sent by the configuration's own start, which the SDK's start (never called in this
 * app) runs again; this task only marks the moment.
 */
public final class RetryTask extends SafeRunnable {
    public final WebResponseHandler handler;

    public RetryTask(WebResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void doWork() {
    }
}
