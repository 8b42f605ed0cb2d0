package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** One stored report: its JSON body and the id it was stored under. */
public final class AdItem {
    public final JSONObject payload;
    public final String id;

    public AdItem(JSONObject payload, String id) {
        this.payload = payload;
        this.id = id;
    }

    public final JSONObject toJson() {
        return this.payload;
    }

    public final String getId() {
        return this.id;
    }
}
