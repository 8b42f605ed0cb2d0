package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Carries one event of the event controller to the main thread. Nothing in this app listens to
 * these events, so nothing is passed on.
 */
public final class EventRelay extends SafeRunnable {
    public final EventCallback callback;
    public final String event;

    public EventRelay(EventCallback callback, String event) {
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final void doWork() {
    }
}
