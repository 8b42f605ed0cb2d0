package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** A group of settings read from the SDK's stored configuration. */
public abstract class BaseSettings {
    public SettingsStore store;

    public final void setStore(SettingsStore store) {
        this.store = store;
    }

    public final JSONObject getJson() {
        return store.json;
    }

    public JSONObject config;

    // Keeps the configuration just received.
    public void updateConfig(JSONObject config) {
        this.config = config;
    }
}
