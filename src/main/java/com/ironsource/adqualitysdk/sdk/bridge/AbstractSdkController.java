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

    // Kept from the original: a call whose result the SDK does not use; it does nothing.
    public static void unused(ConfigParams params) {
    }
}
