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
    public static int cycle;
    public static int phase = 1;
    public com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener initListener;
    public com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener adListener;

    public static com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener getAdListener(ListenerRegistry registry) {
        return registry.adListener;
    }

    public static com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener getInitListener(ListenerRegistry registry) {
        return registry.initListener;
    }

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

    // The ad types the app asked not to track; none unless set.
    public java.util.List excludedAdTypes;

    public final java.util.List getExcludedAdTypes() {
        return excludedAdTypes;
    }
}
