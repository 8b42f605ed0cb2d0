package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The settings part of the remote configuration, made from the configuration's store. Its value
 * is the settings text the SDK puts into the scripts it runs; none has been received here.
 */
public final class ConfigFlags {
    public final Object store;
    public String value;

    public ConfigFlags(Object store) {
        this.store = store;
    }

    public final String getValue() {
        return this.value;
    }

    public org.json.JSONObject config;

    // Keeps the configuration just received.
    public final void updateConfig(org.json.JSONObject config) {
        this.config = config;
    }
}
