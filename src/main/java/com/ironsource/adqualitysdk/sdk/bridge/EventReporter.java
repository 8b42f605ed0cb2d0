/*
 * When run through SafeRunnable's doWork, passes one JSON event to the listener of the given
 * PayloadTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class EventReporter extends SafeRunnable {

    public final PayloadTask tracker;
    public final JSONObject event;

    public EventReporter(PayloadTask tracker, JSONObject event) {
        this.tracker = tracker;
        this.event = event;
    }

    @Override
    public final void doWork() {
        tracker.listener.onEventGenerated(event);
    }
}
