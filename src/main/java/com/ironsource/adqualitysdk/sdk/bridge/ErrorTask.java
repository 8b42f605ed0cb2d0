package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The task RequestDispatcher.subscribe posts to its background thread: it keeps the dispatcher
 * and the listener that ErrorRetryTask later tells the status.
 */
public final class ErrorTask extends SafeRunnable {
    public final RequestDispatcher dispatcher;
    public final RequestDispatcher.StatusListener handler;

    public ErrorTask(RequestDispatcher dispatcher, RequestDispatcher.StatusListener handler) {
        this.dispatcher = dispatcher;
        this.handler = handler;
    }
}
