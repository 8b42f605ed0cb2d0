package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The task RequestDispatcher.postEvent posts to its background thread: it keeps the dispatcher
 * and the event it was given.
 */
public final class SendEventTask extends SafeRunnable {
    public final RequestDispatcher dispatcher;
    public final AdItem event;

    public SendEventTask(RequestDispatcher dispatcher, AdItem event) {
        this.dispatcher = dispatcher;
        this.event = event;
    }
}
