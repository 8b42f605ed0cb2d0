package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;

/**
 * The SDK's remote configuration as the rest of the SDK sees it; RemoteConfig is the one
 * implementation, made when it is first asked for.
 */
public abstract class AbstractSdkController {
    private static AbstractSdkController instance;

    public static synchronized AbstractSdkController getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    public abstract Map<String, UrlFilter> getAdapters();

    public abstract void addCallback(Listener listener);

    public abstract boolean isRunning();

    public abstract boolean isConnected();

    public abstract boolean isReady();

    public abstract boolean isActive();

    public abstract boolean isLoaded();

    public abstract int getStatus();

    public abstract int getTimeoutC();

    public abstract double getRatio();

    public abstract double getScore();

    public abstract SettingsReader getRequest();

    public abstract String getKey();

    public abstract ConfigFlags getSettings();

    public abstract void load(android.content.Context context, SdkBridge loader, StringDecoder settings, CompletionListener callback, boolean active);

    // Told when the configuration's work starts and stops.
    public interface CompletionListener {
        void start();

        void stop();
    }

    public ReportCallback reportCallback;

    public void setReportCallback(ReportCallback reportCallback) {
        this.reportCallback = reportCallback;
    }

    // The event dispatchers that are told about the configuration.
    public final java.util.List<EventDispatcher> eventListeners = new java.util.ArrayList<>();

    public void addListener(EventDispatcher dispatcher) {
        this.eventListeners.add(dispatcher);
    }

    public abstract boolean matches(String key, String value);

    public abstract boolean isPaused();

    public abstract org.json.JSONObject getStoreState();

    // The configuration last received (empty until one arrives) and the store the configuration
    // registers and reads its stored values from.
    public org.json.JSONObject json = new org.json.JSONObject();
    public SettingsStore store;

    public void updateConfig(org.json.JSONObject config) {
        this.json = config;
    }

    public final org.json.JSONObject getJson() {
        return this.json;
    }

    public final SettingsStore getStore() {
        return this.store;
    }

    public final void setStore(SettingsStore store) {
        this.store = store;
    }

    public abstract java.util.List getItems();

    public abstract void start(android.content.Context context, DeviceInfo options, boolean withTimeout);

    public abstract void registerInterface(CallbackRegistry registry);

    public abstract void removeCallback(Listener listener);

    public abstract long getTimestamp();

    public abstract String getName();

    public abstract void reset();

    public abstract int getTimeoutG();

    public abstract InstallIdentity getLoader() throws IllegalAccessException, NoSuchMethodException, java.lang.reflect.InvocationTargetException;

    public abstract int getFlags();

    // Kept from the original: a call whose result the SDK does not use; it does nothing.
    public static void unused(ConfigParams params) {
    }
}
