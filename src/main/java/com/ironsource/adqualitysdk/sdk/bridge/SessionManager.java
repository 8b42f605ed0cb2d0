package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The reports of the session that wait to be sent: a report leaves the list once it is handled
 * after sending, or dropped.
 */
public final class SessionManager {
    public final List<JSONObject> pending = new ArrayList<>();

    public final synchronized void remove(JSONObject payload) {
        this.pending.remove(payload);
    }

    public final synchronized void handle(JSONObject payload) {
        this.pending.remove(payload);
    }
}
