package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

/**
 * The controller that runs the SDK's event reporting: it is started and paused, posts its work on
 * a handler, and keeps the uncaught-exception handler that was installed before its own. Calls
 * reached by computed keys are not resolved and yield null.
 */
public class EventController {
    public static int cursor;
    public static int cursorIndex;
    public static int cursorNext = 1;
    public static int flowMirror;
    public static int flowState = 1;
    public static int flowStep;
    public static int logger;
    public static int mode;
    public static int seed;
    public static int serviceCache = 1;
    public static int state;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    public boolean started;

    public static Object route(Object[] args, int key, int negatedKey, int seed) {
        return null;
    }

    public static Object dispatch(Object[] args, int key, int negatedKey, int seed) {
        return null;
    }

    // Called after a failed reporting step; with no reporting channel there is nothing to retry.
    public static void dispatchLineCommand(EventController controller) {
    }

    public void start() {
        this.started = true;
    }

    public void pause() {
        this.started = false;
    }

    public int getBatteryPercent() {
        return -1;
    }

    public EventLogger eventLogger;
    public TimestampTracker eventRecorder;
    public SdkBridge networkMonitor;
    public StringDecoder settings;
    public ConfigParams params;

    public ConfigParams getSettings() {
        return params;
    }

    // Sends one named event with its JSON payload; there is no reporting channel here, so nothing is sent.
    public void sendEvent(String name, org.json.JSONObject payload) {
    }

    public void flush() {
    }

    // Sends the controller's default event; there is no reporting channel here, so nothing is sent.
    public void sendDefaultEvent() {
    }

    // Brings the controller's state up to date; there is no reporting channel here, so nothing changes.
    public static void refreshState(EventController controller) {
    }

    // Sends one named event with its payload and state; there is no reporting channel here, so nothing is sent.
    public void send(String name, org.json.JSONObject payload, org.json.JSONObject state) {
    }

    // The builder of the reports' payloads, the reports waiting to be sent, and whether a batch is being sent.
    public DeviceInfoPayload eventSender;
    public SessionManager sessionManager = new SessionManager();
    public boolean active;

    // Whether the report may be sent; no report is held back here.
    public boolean isEventEnabled(PrioritizedAd ad) {
        return true;
    }

    // Sends the reports; there is no reporting channel here, so nothing is sent.
    public void sendEvents(java.util.List ads, Callback completion) {
    }

    // The controller is no longer busy sending.
    public static void resetActive(EventController controller) {
        controller.active = false;
    }

    public EventController() {
    }

    // Made by the initializer with the app context, the device details, the settings, whether an
    // activity was given, the app's identifier and the callback told of events.
    public android.content.Context context;
    public DeviceInfo deviceInfo;
    public boolean hasActivity;
    public String appIdentifier;
    public EventCallback eventCallback;
    public String userId;
    public final java.util.List<JsonEventListener> eventListeners = new java.util.ArrayList<>();
    public final java.util.List<ControllerCallback> callbacks = new java.util.ArrayList<>();

    public EventController(android.content.Context context, DeviceInfo deviceInfo, StringDecoder settings, boolean hasActivity,
                           String appIdentifier, EventCallback eventCallback) {
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.settings = settings;
        this.hasActivity = hasActivity;
        this.appIdentifier = appIdentifier;
        this.eventCallback = eventCallback;
    }

    public String getUserId() {
        return userId;
    }

    public void addEventListener(JsonEventListener listener) {
        eventListeners.add(listener);
    }

    public void addCallback(ControllerCallback callback) {
        callbacks.add(callback);
    }
}
