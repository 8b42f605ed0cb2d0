/*
 * Stores an EventDispatcher, a StringPairs request and a ConfigListener as a SafeRunnable. When
 * run, it passes all three unchanged to EventDispatcher.notifyListener, so the notification
 * happens on whichever thread runs the task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ConfigRequestTask extends SafeRunnable {

    public final EventDispatcher dispatcher;
    public final StringPairs request;
    public final ConfigListener listener;

    public ConfigRequestTask(EventDispatcher dispatcher, StringPairs request, ConfigListener listener) {
        super();
        this.dispatcher = dispatcher;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void doWork() {
        EventDispatcher.notifyListener(dispatcher, request, listener);
    }
}
