/*
 * Keeps one shared registry, reached through getInstance, that holds the SDK's settings, the app's
 * init and ad listeners and the parts built during initialization. The static getters take the
 * registry as an argument and read its fields. Device info and the string decoder are made on
 * first request, while the other parts are set by callers or by dispatch, which files a value by
 * its runtime type. rejectReplies ends initialization and reports the failure to the init
 * listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

/**
 * The SDK's running core: the one instance that the helpers read their settings from.
 */
public class ListenerRegistry {
    /**
     * Made when the class loads; setCore swaps it, and every later getInstance call, including the
     * one in initWith, returns the new registry.
     */
    private static ListenerRegistry core = new ListenerRegistry();

    public boolean debugMode;
    public boolean disabled;
    /**
     * Stays INFO until dispatch is given an ISAdQualityLogLevel.
     */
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

    public static int branchState;
    public static int branchSeed = 1;

    // The parts the initializer builds and keeps on the core.
    public android.content.Context appContext;
    public String userId;
    public StorageFacade storage;
    public SdkBridge sdkBridge;
    public EventDispatcher eventDispatcher;
    public EventController eventController;
    public AdQualityController controller;
    public RevenueReporter revenueReporter;
    public SegmentJsonBuilder segmentBuilder;
    public DeviceInfo deviceInfo;
    public StringDecoder stringDecoder;
    public boolean testMode;
    public boolean reportingFlag;
    public boolean initializing;
    public boolean started;

    public static DeviceInfo getDeviceInfo(ListenerRegistry registry) {
        if (registry.deviceInfo == null) {
            // Built on the first call and kept, so later calls on the same registry return the
            // same DeviceInfo.
            registry.deviceInfo = new DeviceInfo();
        }
        return registry.deviceInfo;
    }

    public static StringDecoder getStringDecoder(ListenerRegistry registry) {
        if (registry.stringDecoder == null) {
            // Built on the first call and kept, so later calls on the same registry return the
            // same StringDecoder.
            registry.stringDecoder = new StringDecoder();
        }
        return registry.stringDecoder;
    }

    public static EventController getEventController(ListenerRegistry registry) {
        return registry.eventController;
    }

    public static SdkBridge getSdkBridge(ListenerRegistry registry) {
        return registry.sdkBridge;
    }

    public static AdQualityController getController(ListenerRegistry registry) {
        return registry.controller;
    }

    public static boolean getReportingFlag(ListenerRegistry registry) {
        return registry.reportingFlag;
    }

    // Tells the app's init listener, if there is one, that initialization failed.
    public static void rejectReplies(ListenerRegistry registry, com.ironsource.adqualitysdk.sdk.ISAdQualityInitError error, String message) {
        // The flag is cleared before the listener runs, so it is already false inside the
        // callback; with no listener, clearing the flag is all that happens.
        registry.initializing = false;
        if (registry.initListener != null) {
            registry.initListener.adQualitySdkInitFailed(error, message);
        }
    }

    public static void initWith(android.content.Context context) {
        // Writes to whichever registry is the core at call time, not to one passed in.
        getInstance().context = context;
    }

    /**
     * Called with {core, value} or {core, context, userId}: keeps the value on the core by its
     * kind (log level, bridge, event dispatcher, event controller, context) and returns it.
     */
    public static Object dispatch(Object[] args, int a, int b, int c) {
        // args must hold at least two entries with a ListenerRegistry first, or the access or cast
        // throws; a, b and c are not read.
        ListenerRegistry registry = (ListenerRegistry) args[0];
        Object value = args[1];
        // The first matching kind wins; a value of none of these kinds, or null, is stored nowhere
        // but still returned, e.g. a String comes straight back.
        if (value instanceof ISAdQualityLogLevel) {
            registry.logLevel = (ISAdQualityLogLevel) value;
        } else if (value instanceof SdkBridge) {
            registry.sdkBridge = (SdkBridge) value;
        } else if (value instanceof EventDispatcher) {
            registry.eventDispatcher = (EventDispatcher) value;
        } else if (value instanceof EventController) {
            registry.eventController = (EventController) value;
        } else if (value instanceof android.content.Context) {
            registry.context = (android.content.Context) value;
            // For {core, ctx, "u1"} both context and userId are set; for {core, ctx} userId keeps
            // its value. A non-String third entry throws ClassCastException.
            if (args.length > 2) {
                registry.userId = (String) args[2];
            }
        }
        return value;
    }

    public final void prepare() {
        // Set here; rejectReplies or setInitializing(false) clears it again.
        this.initializing = true;
    }

    public final void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public final void setInitializing(boolean initializing) {
        this.initializing = initializing;
    }

    public final boolean hasListener() {
        return this.initListener != null;
    }

    public final void start() {
        this.started = true;
    }
}
