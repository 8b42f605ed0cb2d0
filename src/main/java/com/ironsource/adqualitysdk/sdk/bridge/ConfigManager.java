package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The SDK's single manager: it holds the state shared by the initialization, reporting and
 * configuration tasks.
 */
public final class ConfigManager {
    public static int seedA;
    public static int seedB = 1;
    public static int counterA;
    public static int counterB = 1;
    public static int sequence;
    public static int previousSequence = 1;
    public static int cursorA;
    public static int cursorB = 1;

    public StorageFacade storage;
    public SegmentJsonBuilder segmentBuilder;
    public com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener initListener;

    public static com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener getInitListener(ConfigManager manager) {
        return manager.initListener;
    }

    public EventController eventController;
    public AdQualityController qualityController;
    public android.content.Context appContext;
    public org.json.JSONObject payload;

    public static EventController eventControllerOf(ConfigManager manager) {
        return manager.eventController;
    }

    public static AdQualityController qualityControllerOf(ConfigManager manager) {
        return manager.qualityController;
    }

    public static android.content.Context appContextOf(ConfigManager manager) {
        return manager.appContext;
    }

    public static org.json.JSONObject payloadOf(ConfigManager manager) {
        return manager.payload;
    }

    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    // The SDK runs one controller: it is returned when it was made for the given app key.
    public static AdQualityController getController(String appKey) {
        AdQualityController controller = ListenerRegistry.getInstance().controller;
        return controller != null && controller.appKey.equals(appKey) ? controller : null;
    }

    private boolean enabled;

    // Whether the SDK runs; it is off until a configuration turns it on.
    public final boolean isEnabled() {
        return enabled;
    }

    // Applies the configuration just received; nothing is kept here beyond the flag above.
    public final void reload() {
    }
}
