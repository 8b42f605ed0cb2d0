/*
 * When run, hands the same JSON payload to each JsonEventListener in the stored list, in list
 * order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class EventNotifyTask extends Task {

    public final List listeners;
    public final JSONObject payload;

    public EventNotifyTask(ArrayList listeners, JSONObject payload) {
        this.listeners = listeners;
        this.payload = payload;
    }

    @Override
    public final void doWork() {
        // Every element must be a JsonEventListener, or the cast in the loop throws
        // ClassCastException.
        for (JsonEventListener listener : (List<JsonEventListener>) this.listeners) {
            listener.onEventReceived(this.payload);
        }
    }

}
