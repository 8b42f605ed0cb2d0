/*
 * Adapter that receives web view events with untyped view and activity arguments, casts them to
 * WebView and Activity, and forwards them to the ViewTracker3 held in delegate. Attach, detach,
 * touch, session and media events call the tracker's matching method directly. Layout and scroll
 * changes instead go through JsonHandlerBase.dispatchInvoke with the tracker, the JSON arguments,
 * the view and the activity, plus a fixed key pair and the tracker's identity hash.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class WebViewCallbackBridge implements WebViewCallback {

    /**
     * Never assigned in this class; it must be set from outside before any event arrives, or each
     * callback fails on the null delegate.
     */
    public ViewTracker3 delegate;

    @Override
    public final void onViewAttached(JSONObject args, Object webView, Object activity) {
        // A view or activity of the wrong type fails here with ClassCastException before the
        // tracker is called.
        delegate.onViewAttached(args, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void onViewDetached(JSONObject args, Object webView, Object activity) {
        delegate.onViewDetached(args, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void onTouchEvent(JSONObject args, Object webView, Object activity) {
        delegate.onTouchEvent(args, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void onSessionStarted(JSONObject args, Object webView, Object data, Object activity) {
        delegate.onSessionStarted(args, (WebView) webView, data, (Activity) activity);
    }

    @Override
    public final void onSessionEnded(JSONObject args, Object webView, Object data, Object activity) {
        delegate.onSessionEnded(args, (WebView) webView, data, (Activity) activity);
    }

    @Override
    public final void onMediaStarted(JSONObject args, Object webView, Object data, Object activity) {
        delegate.onMediaStarted(args, (WebView) webView, data, (Activity) activity);
    }

    @Override
    public final void onLayoutChanged(JSONObject args, Object webView, Object activity) {
        try {
            Object[] dispatchArgs = new Object[4];
            WebView view = (WebView) webView;
            Activity host = (Activity) activity;
            ViewTracker3 tracker = delegate;
            dispatchArgs[0] = tracker;
            dispatchArgs[1] = args;
            dispatchArgs[2] = view;
            dispatchArgs[3] = host;
            // The array order is tracker, JSON, view, activity; the key pair is the only thing
            // that differs from onScrollChanged.
            JsonHandlerBase.dispatchInvoke(dispatchArgs, -999436983, 999436983,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, tracker))
                            .intValue());
        } catch (Throwable th) {
            // Exceptions from the cast, the reflective hash or the dispatch all surface unchanged.
            throw rethrow(th);
        }
    }

    @Override
    public final void onScrollChanged(JSONObject args, Object webView, Object activity) {
        try {
            Object[] dispatchArgs = new Object[4];
            WebView view = (WebView) webView;
            Activity host = (Activity) activity;
            ViewTracker3 tracker = delegate;
            dispatchArgs[0] = tracker;
            dispatchArgs[1] = args;
            dispatchArgs[2] = view;
            dispatchArgs[3] = host;
            JsonHandlerBase.dispatchInvoke(dispatchArgs, -201375043, 201375044,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, tracker))
                            .intValue());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws any throwable as unchecked; the return type only allows the throw rethrow(...) form.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
