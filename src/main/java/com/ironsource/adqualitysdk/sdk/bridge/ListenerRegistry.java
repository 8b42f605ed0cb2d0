package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

/**
 * The SDK's running core: the one instance that the helpers read their settings from.
 */
public class ListenerRegistry {
    private static ListenerRegistry core = new ListenerRegistry();

    public boolean debugMode;
    public boolean disabled;
    public ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;

    public android.content.Context context;

    public static android.content.Context getContext(ListenerRegistry registry) {
        return registry.context;
    }

    public static ListenerRegistry getInstance() {
        return core;
    }

    public static void setCore(ListenerRegistry registry) {
        core = registry;
    }

    public final boolean isDebugMode() {
        return debugMode;
    }

    public final boolean isDisabled() {
        return disabled;
    }

    public final ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }
}
