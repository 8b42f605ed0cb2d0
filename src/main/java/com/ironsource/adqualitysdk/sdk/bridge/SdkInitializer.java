/*
 * Runs the SDK start-up sequence against a ListenerRegistry. doWork applies logging and test-mode
 * settings, fills device info, and builds the bridge, storage and event dispatcher. It then builds
 * the event controller, the AdQualityController, the revenue reporter and the segment builder,
 * stores them on the registry, starts it and clears its initializing flag. Log tags, messages and
 * a class name are produced at run time by decode, which rebuilds strings from the encodedData
 * byte table. decode's reflective helpers are cached in ReflectionCache.methods under fixed int
 * keys. Any throwable from the guarded phases reaches one failure path, which logs it and rejects
 * pending replies on the registry with EXCEPTION_ON_INIT.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Initializes the SDK.
 */
public final class SdkInitializer extends SafeRunnable {

    /**
     * Registry that receives the objects built in doWork and is passed as the first argument to
     * every ListenerRegistry.dispatch call made there.
     */
    public final ListenerRegistry core;
    /**
     * Supplies the user id, log level, test mode, metadata, device id type and other options that
     * doWork reads.
     */
    public final ISAdQualityConfig config;
    public final String appKey;
    public final Application application;
    /**
     * May be null; doWork then binds the application for device details and passes the application
     * context, not an activity, to the final dispatch.
     */
    public final Activity activity;


    /**
     * Only stores its arguments; nothing runs until doWork.
     */
    public SdkInitializer(final ListenerRegistry core, final ISAdQualityConfig configObject, final String appKey,
                   final Application application, final Activity activityObj) {
        this.core = core;
        this.config = configObject;
        this.appKey = appKey;
        this.application = application;
        this.activity = activityObj;
    }

    /**
     * Paired with branchSeed, each set during decode as (the other + constant) % 128; only the
     * parity of branchSeed + 91 affects output, by choosing how the start position is computed.
     */
    public static int branchState;

    public static int branchSeed = 1;

    /**
     * Source bytes for every string decode returns; a call reads a run of entries chosen by its
     * keys, walking downwards from a computed index, and the unpacking loops read the first 219
     * entries.
     */
    public static final byte[] encodedData = new byte[]{-3, 123, 65, 86, 125, 103, 117, 103, 68, 28, 69, 31, -17, -101, 108, 118, 39, -128, 112, 99, 49, -120, 76, 103, 78, 43, -119, 73, 125, 67, 97, 117, 103, 72, 77, 103, 119, 29, -85, -92, -92, -7, -89, -91, -78, 85, -90, -76, -86, -95, 96, -5, -93, 98, -16, -92, -93, -78, 31, -5, -76, -93, -90, 127, -100, -91, -79, 66, -99, -91, 86, -75, 16, -4, -80, -85, -78, 31, -55, -89, -82, -83, -73, 117, 65, -89, -92, -92, -8, -76, -93, -90, 127, -100, -91, -79, 66, -99, -91, 86, -75, 16, -4, -80, -85, -78, 31, -5, -73, -87, -71, 104, -11, -84, 111, -56, -95, -91, 22, -11, 75, 64, -89, -92, -92, -102, -67, -95, -69, -72, 85, -118, -27, -25, -99, -112, -4, -8, -8, -23, -67, -102, 34, -21, -84, -43, -30, -27, -32, -111, -7, -112, -106, 9, 17, 37, 32, -104, 113, 42, -44, -23, 100, 36, 40, 56, 45, -36, 48, 44, -102, 24, -42, 60, 5, 40, -46, 32, -46, 51, -53, 48, -54, 49, -43, -105, -5, -63, -113, 27, -3, -25, -11, -25, -60, -100, -59, -97, -62, -26, -103, 9, -55, -3, -61, -31, -11, -25, -56, -51, -25, -9, -3, -71, 2, -1, -11, -16, -123};

    /**
     * Decodes a string from {@link #encodedData} into {@code out[0]}.
     */
    public static void decode(short offset, byte mask, int firstCharKey, int lengthKey, int startKey, Object[] out) {
        // Everything is wrapped so that any throwable, checked or not, leaves through rethrow
        // without a throws clause.
        try {
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            Throwable error;
            // Labeled block: a failing reflective step stores its throwable in error and breaks
            // out to the unwrapping code below, skipping the assignment to out[0].
            failed: {
                int charCount;
                int unpacked;
                try {
                    // The character count is the return value of a reflectively loaded static
                    // g(int, int), called with lengthKey and a fixed constant; the Method is
                    // cached so later calls skip the class lookup.
                    Object[] args = new Object[2];
                    args[1] = 1798721591;
                    args[0] = lengthKey;
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-1903297911);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0'), (char) TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod("g", parameterTypes);
                        cache.put(-1903297911, method);
                    }
                    charCount = (Integer) ((Method) method).invoke(null, args);
                    // A returned count of -1 switches to the unpacking path, where the real count
                    // is read from the table. The unpacked flag also shifts the start index up by
                    // one.
                    if (charCount == -1) {
                        unpacked = 1;
                    } else {
                        unpacked = 0;
                    }
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                byte[] data = SdkInitializer.encodedData;
                if (unpacked != 0) {
                    // Each of the first 219 table bytes goes through the reflectively loaded
                    // h(int); a failure on any single byte aborts the whole decode.
                    byte[] bytes = new byte[219];
                    int index = 0;
                    while (index < 219) {
                        byte value = data[index];
                        byte converted;
                        try {
                            Object[] args = {(int) value};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(122654587);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 41))
                                        .getMethod("h", int.class);
                                cache.put(122654587, method);
                            }
                            converted = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        bytes[index] = converted;
                        index++;
                        branchSeed = (branchState + 75) % 128;
                    }
                    branchSeed = (branchState + 67) % 128;
                    int start;
                    // The same cached g method, this time called with startKey, gives the table
                    // index whose byte yields the character count.
                    try {
                        Object[] args = new Object[2];
                        args[1] = -1009164460;
                        args[0] = startKey;
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(-1903297911);
                        if (method == null) {
                            int alpha = Color.alpha(0);
                            float length = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass(alpha, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    40 - TextUtils.indexOf("", '0', 0));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = type.getMethod("g", parameterTypes);
                            cache.put(-1903297911, method);
                        }
                        start = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    // Both terms are narrowed to byte, and so is their sum, so charCount here lies
                    // in -128..127; a value of zero or less leaves the result empty.
                    charCount = (byte) ((byte) (int) (data[start] ^ 0x6fa2494f6b365056L)
                            + (int) (1798721591 ^ 0x6fa2494f6b365056L));
                }
                // With a count of zero or less nothing is decoded, and out[0] receives an empty
                // string.
                if (charCount > 0) {
                    int next = branchSeed + 91;
                    branchState = next % 128;
                    int position;
                    int extra;
                    // The parity of branchSeed + 91 picks between two start formulas, so the
                    // counters' current values influence where reading begins.
                    if (next % 2 != 0) {
                        position = startKey / charCount >>> 5 << (int) (-1009164460 + 8044072489887092822L);
                        if (unpacked == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    } else {
                        position = startKey + charCount - 2 + (int) (-1009164460 ^ 0x6fa2494f6b365056L);
                        if (unpacked == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    }
                    // Reading begins at position plus one when the table was unpacked, otherwise
                    // at position, and moves downwards from there.
                    state.index = position + extra;
                    Object result;
                    // The first character comes from the reflectively loaded f(Object, int, int,
                    // Object), which receives the state holder, firstCharKey, a constant and the
                    // builder. state.current is then appended to the returned builder.
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = 936581114;
                        args[1] = firstCharKey;
                        args[0] = state;
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(-2107390936);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    ExpandableListView.getPackedPositionChild(0L) + 42);
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = type.getMethod("f", parameterTypes);
                            cache.put(-2107390936, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    // The remaining characters form a running sum, so each one depends on the one
                    // before; the first character seeds that chain.
                    state.previous = state.current;
                    byte[] bytes = new byte[219];
                    for (int index = 0; index < 219; index++) {
                        branchState = (branchSeed + 61) % 128;
                        bytes[index] = (byte) (int) (data[index] ^ 0x6fa2494f6b365056L);
                    }
                    // The first character is already in place, so the loop adds charCount - 1
                    // more, reading state.index and then decrementing it. Example: previous 'A'
                    // (65), (byte)(value + offset) = 3 and mask 0 give 65 + 3 = 68, which is 'D'.
                    state.count = 1;
                    while (state.count < charCount) {
                        // An index below zero raises ArrayIndexOutOfBoundsException, which escapes
                        // through the outer catch and rethrow.
                        byte value = (byte) (int) (data[state.index--] ^ 0x6fa2494f6b365056L);
                        builder.append(state.current = (char) (state.previous + ((byte) (value + offset) ^ mask)));
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Reached only on success; out is a one-element holder because the method returns
                // nothing.
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is thrown when present to surface the underlying error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw here only tells the compiler that this path
            // ends.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void doWork() {
        // Fields are copied to locals; the callbacks created below still receive this initializer
        // itself.
        String appKey = this.appKey;
        Application application = this.application;
        ISAdQualityConfig config = this.config;
        ListenerRegistry core = this.core;
        Throwable error;
        // Two guarded phases share this block. A failure in either stores error and falls through
        // to the reporting code after it. The Class.forName probe between them swallows its own
        // failures.
        failed: {
            String userId;
            try {
                // Starts as the configured id; it is replaced below when the config reports that
                // no user id was set.
                userId = config.getUserId();
                // The log level is handed to the registry before prepare runs and before the first
                // log line is written.
                ListenerRegistry.dispatch(new Object[]{core, config.getLogLevel()}, 2135047424, -2135047419, (int) System.currentTimeMillis());
                core.prepare();
                Object[] tag = new Object[1];
                // decode writes the tag for the app-key info line into tag[0]; intern returns the
                // canonical String instance.
                decode((short) (-39 - TextUtils.lastIndexOf("", '0', 0)), (byte) (android.os.Process.myTid() >> 22),
                        -1558529899 - (ViewConfiguration.getEdgeSlop() >> 16),
                        -98 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1460728062, tag);
                String logTag = ((String) tag[0]).intern();
                StringBuilder message = new StringBuilder();
                Object[] prefix = new Object[1];
                decode((short) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 38), (byte) View.combineMeasuredStates(0, 0),
                        -1558529891 - View.combineMeasuredStates(0, 0),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) - 98,
                        Color.argb(0, 0, 0, 0) + 1460728074, prefix);
                DebugLogger.info(logTag, message.append(((String) prefix[0]).intern()).append(appKey).toString());
                ((BroadcastHub) BroadcastHub.obtainInstance(new Object[]{application.getApplicationContext()}, 1836101044, -1836101044,
                        (int) System.currentTimeMillis())).start();
                // The registry's test mode follows the config value; when it is on, an extra
                // warning with its own decoded tag and message is logged.
                boolean testMode = config.isTestMode();
                int next = ListenerRegistry.branchSeed + 5;
                ListenerRegistry.branchState = next % 128;
                if (next % 2 != 0) {
                    core.setTestMode(testMode);
                    throw null;
                }
                core.setTestMode(testMode);
                if (config.isTestMode()) {
                    Object[] testTag = new Object[1];
                    decode((short) (TextUtils.indexOf("", "") - 38),
                            (byte) (1 - Long.signum(SystemClock.elapsedRealtime())),
                            Color.rgb(0, 0, 0) - 1541752683,
                            KeyEvent.keyCodeFromString("") - 98,
                            1460728062 - (ViewConfiguration.getTapTimeout() >> 16), testTag);
                    String testLogTag = ((String) testTag[0]).intern();
                    short testOffset = (short) (14 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] testMessage = new Object[1];
                    decode(testOffset, (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                            View.MeasureSpec.getMode(0) - 1558529877,
                            TextUtils.lastIndexOf("", '0', 0) - 97,
                            MotionEvent.axisFromString("") + 1460728101, testMessage);
                    DebugLogger.warn(testLogTag, ((String) testMessage[0]).intern());
                }
            } catch (Throwable t) {
                error = t;
                break failed;
            }
            try {
                // Loads a class whose name is decoded and discards the result. Any failure,
                // including ClassNotFoundException, is ignored, so start-up continues either way.
                // A successful load also runs that class's static initializers.
                Object[] className = new Object[1];
                decode((short) (71 - (ViewConfiguration.getLongPressTimeout() >> 16)), (byte) View.MeasureSpec.makeMeasureSpec(0, 0),
                        TextUtils.lastIndexOf("", '0', 0, 0) - 1558529866,
                        Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) - 97,
                        1460728193 - ExpandableListView.getPackedPositionChild(0L), className);
                Class.forName(((String) className[0]).intern());
            } catch (Throwable ignored) {
            }
            Activity activity = this.activity;
            Context context = activity;
            // With an activity, device details are read from it; otherwise the application is
            // bound instead. context keeps track of which case applied for later steps.
            try {
                if (context != null) {
                    DeviceInfoReader.readActivity(activity);
                } else {
                    DeviceInfoReader.bindApplication(application);
                }
                // Device info is filled from the app key and config before EventController, which
                // receives it, is created below.
                ListenerRegistry.getDeviceInfo(core).setDeviceId(appKey);
                ListenerRegistry.getDeviceInfo(core).setAdId(config.getInitializationSource());
                ListenerRegistry.getDeviceInfo(core).setTrackingEnabled(config.getCoppa());
                ListenerRegistry.getDeviceInfo(core).setDeviceIdType(config.getDeviceIdType());
                ListenerRegistry.getDeviceInfo(core).setProperties(config.getMetaData());
                Object[] bridgeArgs = new Object[2];
                Context applicationContext = application.getApplicationContext();
                int seed = ListenerRegistry.branchSeed;
                ListenerRegistry.branchState = (seed + 51) % 128;
                // The application context is stored on the registry before the bridge built from
                // it is dispatched with the registry.
                core.appContext = applicationContext;
                bridgeArgs[0] = core;
                ListenerRegistry.branchState = (seed + 17) % 128;
                bridgeArgs[1] = new SdkBridge(applicationContext);
                SdkBridge sdkBridge = (SdkBridge) ListenerRegistry.dispatch(bridgeArgs, 824808660, -824808656, (int) System.currentTimeMillis());
                // The string decoder is fetched once with its result unused, then again to read
                // its middle field. StorageFacade is built from that value and a fixed key string
                // and stored on the registry.
                ListenerRegistry.getStringDecoder(core);
                String base = ListenerRegistry.getStringDecoder(core).middle;
                String key = new String(new char[]{'K', 'E', 'Y', '_', 'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R'});
                StorageFacade storage = new StorageFacade(applicationContext, base, key);
                int state = ListenerRegistry.branchState;
                int branch = state + 63;
                ListenerRegistry.branchSeed = branch % 128;
                if (branch % 2 == 0) {
                    core.storage = storage;
                    throw null;
                }
                core.storage = storage;
                state += 113;
                ListenerRegistry.branchSeed = state % 128;
                // The shared controller is loaded with the bridge and string decoder read back
                // from the registry, plus a LoadCallback bound to this initializer and the
                // registry's reporting flag.
                AbstractSdkController controller = AbstractSdkController.getInstance();
                SdkBridge bridge = ListenerRegistry.getSdkBridge(core);
                StringDecoder decoder = ListenerRegistry.getStringDecoder(core);
                LoadCallback loadCallback = new LoadCallback();
                loadCallback.initializer = this;
                controller.load(applicationContext, bridge, decoder, loadCallback, ListenerRegistry.getReportingFlag(core));
                Object[] dispatcherArgs = new Object[2];
                dispatcherArgs[0] = core;
                long flushInterval = EventDispatcher.key;
                SdkBridge dispatcherBridge = ListenerRegistry.getSdkBridge(core);
                String tail = ListenerRegistry.getStringDecoder(core).getTail();
                // The dispatcher is built from the bridge and the string decoder's tail and passed
                // to the registry. core.eventDispatcher is read later for the controller listener
                // and for AdQualityController.
                dispatcherArgs[1] = new EventDispatcher(applicationContext, dispatcherBridge, tail);
                EventDispatcher dispatcher = (EventDispatcher) ListenerRegistry.dispatch(dispatcherArgs, 93706981, -93706979, (int) System.currentTimeMillis());
                // Computed once and shared by the report callback, the EventController and the
                // AdQualityController.
                String appIdentifier = AppInfoProvider.getAppIdentifier(applicationContext);
                AbstractSdkController controller2 = AbstractSdkController.getInstance();
                ReportCallback reportCallback = new ReportCallback();
                reportCallback.initializer = this;
                reportCallback.appIdentifier = appIdentifier;
                controller2.setReportCallback(reportCallback);
                AbstractSdkController listenerController = AbstractSdkController.getInstance();
                branch = ListenerRegistry.branchSeed + 1;
                ListenerRegistry.branchState = branch % 128;
                EventDispatcher eventDispatcher;
                if (branch % 2 != 0) {
                    eventDispatcher = core.eventDispatcher;
                    int zero = 51 / 0;
                } else {
                    eventDispatcher = core.eventDispatcher;
                }
                listenerController.addListener(eventDispatcher);
                ListenerRegistry.dispatch(new Object[]{core, applicationContext}, 829541851, -829541851, (int) System.currentTimeMillis());
                int mode = EventController.mode;
                DeviceInfo deviceInfo = ListenerRegistry.getDeviceInfo(core);
                StringDecoder stringDecoder = ListenerRegistry.getStringDecoder(core);
                // Tells EventController whether an activity was supplied rather than only the
                // application.
                boolean hasActivity = context != null;
                // Each event string is moved to the main thread; EventRelay receives this callback
                // and the event.
                EventCallback eventCallback = new EventCallback() {
                    @Override
                    public void onEvent(String event) {
                        MainThreadPoster.runOnMainThread(new EventRelay(this, event));
                    }
                };
                EventController eventController = (EventController) ListenerRegistry.dispatch(new Object[]{core,
                                new EventController(applicationContext, deviceInfo, stringDecoder, hasActivity, appIdentifier, eventCallback)},
                        -1619057812, 1619057815, (int) System.currentTimeMillis());
                // Without a configured id, device info is marked ready and the id is taken from
                // the EventController. This runs after the EventController has been dispatched
                // with the registry.
                if (!config.isUserIdSet()) {
                    ListenerRegistry.getDeviceInfo(core).updateReady();
                    userId = ListenerRegistry.getEventController(core).getUserId();
                }
                // The config-event forwarder is attached only when the registry reports a
                // listener; it broadcasts through the registry's context.
                if (core.hasListener()) {
                    EventController listenerTarget = ListenerRegistry.getEventController(core);
                    ConfigEventForwarder forwarder = new ConfigEventForwarder();
                    forwarder.initializer = this;
                    listenerTarget.addEventListener(forwarder);
                }
                EventController eventController2 = ListenerRegistry.getEventController(core);
                ControllerCallback callback = new ControllerCallback();
                callback.initializer = this;
                eventController2.addCallback(callback);
                // The AdQualityController gets its own RequestTracker, which wraps a new
                // RetryPolicy.
                RetryPolicy retryPolicy = new RetryPolicy();
                RequestTracker requestTracker = new RequestTracker(retryPolicy);
                Object controllerLock = AdQualityController.charsA;
                branch = ListenerRegistry.branchSeed + 1;
                ListenerRegistry.branchState = branch % 128;
                EventDispatcher controllerDispatcher;
                if (branch % 2 != 0) {
                    controllerDispatcher = core.eventDispatcher;
                    int zero = 51 / 0;
                } else {
                    controllerDispatcher = core.eventDispatcher;
                }
                EventController controllerEvents = ListenerRegistry.getEventController(core);
                AdQualityErrorReporter errorReporter = new AdQualityErrorReporter();
                errorReporter.initializer = this;
                // Combines the dispatcher, the event controller, the app identifier, the tracker
                // and an error reporter bound to this initializer. It is stored on core, and the
                // ad listener and revenue reporter then read it back through getController.
                AdQualityController controller3 = new AdQualityController(controllerDispatcher, controllerEvents,
                        appIdentifier, requestTracker, errorReporter);
                branch = ListenerRegistry.branchSeed + 41;
                ListenerRegistry.branchState = branch % 128;
                if (branch % 2 != 0) {
                    core.controller = controller3;
                    throw null;
                }
                core.controller = controller3;
                AdQualityController listenerHost = ListenerRegistry.getController(core);
                AdListenerForwarder adStateListener = new AdListenerForwarder();
                adStateListener.target = this;
                listenerHost.setAdListener(adStateListener);
                Object reporterLock = RevenueReporter.charTable;
                AdQualityController reportedController = ListenerRegistry.getController(core);
                // RevenueReporter and SegmentJsonBuilder are built from objects already held by
                // the registry and stored back on it.
                final RevenueReporter pixelMessage = new RevenueReporter(reportedController);
                int seedAfter = ListenerRegistry.branchSeed = (ListenerRegistry.branchState + 11) % 128;
                core.revenueReporter = pixelMessage;
                ListenerRegistry.branchState = (seedAfter + 55) % 128;
                EventController segmentSource = ListenerRegistry.getEventController(core);
                final SegmentJsonBuilder segmentData = new SegmentJsonBuilder(segmentSource);
                int sum = ListenerRegistry.branchState + 113;
                int remainder = sum % 128;
                ListenerRegistry.branchSeed = remainder;
                if (sum % 2 == 0) {
                    core.segmentBuilder = segmentData;
                    throw null;
                }
                core.segmentBuilder = segmentData;
                remainder += 45;
                ListenerRegistry.branchState = remainder % 128;
                Object[] debugTag = new Object[1];
                // The debug line pairs a decoded prefix with the string decoder's head value.
                decode((short) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 38),
                        (byte) (Long.signum(android.os.Process.getElapsedCpuTime()) - 1),
                        Color.argb(0, 0, 0, 0) - 1558529899,
                        MotionEvent.axisFromString("") - 97,
                        1460728062 - KeyEvent.keyCodeFromString(""), debugTag);
                String debugLogTag = ((String) debugTag[0]).intern();
                StringBuilder debugMessage = new StringBuilder();
                short debugOffset = (short) (TextUtils.indexOf("", '0', 0, 0) - 120);
                float maxVolume = AudioTrack.getMaxVolume();
                Object[] debugPrefix = new Object[1];
                decode(debugOffset, (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        -1558529892 - TextUtils.lastIndexOf("", '0', 0),
                        -98 - KeyEvent.normalizeMetaState(0),
                        Color.alpha(0) + 1460728214, debugPrefix);
                DebugLogger.debug(debugLogTag, debugMessage.append(((String) debugPrefix[0]).intern())
                        .append(ListenerRegistry.getStringDecoder(core).getHead()).toString());
                // The activity is passed when one was given, otherwise the application context,
                // together with userId, which may have been replaced above.
                ListenerRegistry.dispatch(new Object[]{core, context == null ? applicationContext : context, userId}, -2013224998,
                        2013225005, (int) System.currentTimeMillis());
                branch = ListenerRegistry.branchState + 77;
                ListenerRegistry.branchSeed = branch % 128;
                if (branch % 2 == 0) {
                    ListenerRegistry.initWith(applicationContext);
                    int zero = 6 / 0;
                } else {
                    ListenerRegistry.initWith(applicationContext);
                }
                ListenerRegistry.branchSeed = (ListenerRegistry.branchState + 71) % 128;
                branch = ListenerRegistry.branchState + 111;
                ListenerRegistry.branchSeed = branch % 128;
                int parity = branch % 2;
                // start runs before setInitializing(false), so the registry is still flagged as
                // initializing while it starts.
                core.start();
                branch = ListenerRegistry.branchState + 123;
                ListenerRegistry.branchSeed = branch % 128;
                if (branch % 2 == 0) {
                    throw null;
                }
                branch = ListenerRegistry.branchState + 39;
                ListenerRegistry.branchSeed = branch % 128;
                parity = branch % 2;
                core.setInitializing(false);
                branch = ListenerRegistry.branchSeed + 117;
                ListenerRegistry.branchState = branch % 128;
                if (branch % 2 != 0) {
                    throw null;
                }
                return;
            } catch (Throwable th3) {
                error = th3;
            }
        }
        // Reached only after a failure in a guarded phase. The failure message and tag are decoded
        // here, the throwable is logged through ErrorReporter with fixed flags, and pending
        // replies are rejected.
        float length = PointF.length(0.0F, 0.0F);
        Object[] failure = new Object[1];
        decode((short) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 90), (byte) TextUtils.indexOf("", ""),
                android.os.Process.getGidForName("") - 1558529894,
                -98 - (ViewConfiguration.getPressedStateDuration() >> 16),
                1460728247 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), failure);
        String failureMessage = ((String) failure[0]).intern();
        short errorOffset = (short) (-38 - View.resolveSizeAndState(0, 0, 0));
        byte errorMask = (byte) TextUtils.indexOf("", "", 0, 0);
        int errorFirstCharKey = Long.signum(ExpandableListView.getPackedPositionForGroup(0)) - 1558529899;
        int errorLengthKey = -98 - TextUtils.getOffsetBefore("", 0);
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] errorTag = new Object[1];
        decode(errorOffset, errorMask, errorFirstCharKey, errorLengthKey,
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1460728061, errorTag);
        ErrorReporter.logThrowable(((String) errorTag[0]).intern(), failureMessage, error, true, false, true);
        // The same decoded message text goes both to the log and to every rejected reply.
        ListenerRegistry.rejectReplies(core, ISAdQualityInitError.EXCEPTION_ON_INIT, failureMessage);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic type arguments are erased at run time, so the same throwable object is thrown
        // unchanged. At the call site T is inferred as RuntimeException, which is why no checked
        // exception has to be declared.
        throw (T) thrown;
    }

}
