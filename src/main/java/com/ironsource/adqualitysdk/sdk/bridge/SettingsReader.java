package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Reads the time values kept with the SDK's settings (the remote configuration hands it out as
 * its request). Nothing has been stored here, so the values stay 0.
 */
public final class SettingsReader {
    public long value;

    public final Object store;

    public SettingsReader(Object store) {
        this.store = store;
    }

    public final long getLongValue() {
        return this.value;
    }

    public org.json.JSONObject config;

    // Keeps the configuration just received.
    public final void updateConfig(org.json.JSONObject config) {
        this.config = config;
    }

    /**
     * Called with {reader}: the stored time value of that reader, as a Long.
     */
    public static Object readLong(Object[] args, int a, int b, int c) {
        return ((SettingsReader) args[0]).value;
    }
}
