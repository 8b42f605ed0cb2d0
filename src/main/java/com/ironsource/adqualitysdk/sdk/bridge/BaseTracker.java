package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.WeakHashMap;

/**
 * Common part of the SDK's trackers: the options they were made with and the listeners told of
 * the tracked objects' events.
 */
public abstract class BaseTracker<T> {
    public static int cursor;
    public static int prevCursor = 1;
    public static int seedA;
    public static int seedB = 1;
    public static int sCounterIn;
    public static int sCounterOut = 1;

    public final HostContext hostContext;
    public WeakHashMap listeners;
    public Notifier notifier;

    public BaseTracker(HostContext hostContext) {
        this.hostContext = hostContext;
    }

    public void attachListener(CallbackListener listener) {
        if (this.listeners != null) {
            this.listeners.put(listener, Boolean.TRUE);
        }
    }

    /** Passes the tracked objects' events on to the listeners. */
    public class Notifier {
    }
}
