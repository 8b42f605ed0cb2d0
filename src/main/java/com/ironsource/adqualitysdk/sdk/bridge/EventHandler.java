package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Looks at each event before it is sent: it can return JSON to merge into the event's payload,
 * or null to leave the payload as it is.
 */
public interface EventHandler {
    JSONObject handle(String name, JSONObject payload);
}
