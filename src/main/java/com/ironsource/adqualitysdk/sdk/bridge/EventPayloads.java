package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the payloads of the SDK's own events. The fields the SDK adds under its hidden key names
 * are not known here, so a payload holds the extra values it is given and nothing more.
 */
public final class EventPayloads {
    private EventPayloads() {
    }

    public static JSONObject buildPayload(String label, AdQualityController controller, boolean firstRun, JSONObject extra) {
        JSONObject payload = new JSONObject();
        if (extra != null) {
            try {
                payload = new JSONObject(extra.toString());
            } catch (JSONException e) {
                payload = new JSONObject();
            }
        }
        return payload;
    }
}
