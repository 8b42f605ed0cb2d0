package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Told of each event the SDK receives, as JSON. */
public interface JsonEventListener {
    void onEventReceived(JSONObject event);
}
