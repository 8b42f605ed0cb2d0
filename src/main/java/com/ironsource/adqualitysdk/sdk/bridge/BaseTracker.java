package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.WeakHashMap;

/**
 * Common part of the SDK's trackers: the options they were made with and the listeners told of
 * the tracked objects' events.
 */
public abstract class BaseTracker<T> implements Target {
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

    public BaseConfig baseConfig;
    public BaseConfig config;
    public final java.util.WeakHashMap<android.view.View, NodeRegistry> sessions = new java.util.WeakHashMap<>();

    /** The tracked object as the type this tracker works on. */
    public T cast(Object obj) {
        return (T) obj;
    }

    public Target asTracker() {
        return this;
    }

    /** The per-view session a tracked view is given; null when the tracker makes none. */
    public NodeRegistry createSettings() {
        return null;
    }

    /** Adds to out the views of the tracked object that this tracker follows. */
    public void collectViews(Object obj, java.util.ArrayList out) {
    }

    public void prepare(Object options) {
        if (this.listeners == null) {
            this.listeners = new WeakHashMap();
        }
    }

    public final void collect(Object target, java.util.ArrayList out) {
        collectViews(target, out);
    }

    public final android.view.View findView(Object target) {
        Object found = cast(target);
        return found instanceof android.view.View ? (android.view.View) found : null;
    }

    /** Starts a session for each collected view. */
    public final void process(java.util.ArrayList views, Object target) {
        for (Object view : views) {
            if (view instanceof android.view.View) {
                registerView((android.view.View) view, Integer.toHexString(view.hashCode()));
            }
        }
    }

    /** Tells the listeners that the view of the target was found. */
    public final void report(org.json.JSONObject json, Object view, Object target) {
        if (this.listeners == null) {
            return;
        }
        for (Object listener : this.listeners.keySet()) {
            ((CallbackListener) listener).onViewAttached(json, view, target);
        }
    }

    /** Runs a call the tracked web view's script asked for; none is run here. */
    public final void invokeMethod(java.util.List args, Object target) {
    }

    public final void evaluateScript(org.json.JSONObject json, android.webkit.WebView webView, Object target) {
        report(json, webView, target);
    }

    public final void registerView(android.view.View view, String id) {
        NodeRegistry session = createSettings();
        if (session == null) {
            return;
        }
        session.setIdentifier(id);
        if (view instanceof android.webkit.WebView) {
            session.attachView((android.webkit.WebView) view);
        }
        this.sessions.put(view, session);
    }

    public final void unregisterView(android.view.View view) {
        this.sessions.remove(view);
    }

    /** Passes the tracked objects' events on to the listeners. */
    public class Notifier {
    }
}
