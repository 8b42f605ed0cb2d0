package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class WebViewCallbackBridge implements WebViewCallback {

    public ViewTracker3 delegate;

    @Override
    public final void onStart(JSONObject args, Object webView, Object activity) {
        delegate.onStart(args, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void onStop(JSONObject args, Object webView, Object activity) {
        delegate.onStop(args, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void onResume(JSONObject args, Object webView, Object activity) {
        delegate.onResume(args, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void onStartWithData(JSONObject args, Object webView, Object data, Object activity) {
        delegate.onStartWithData(args, (WebView) webView, data, (Activity) activity);
    }

    @Override
    public final void onStopWithData(JSONObject args, Object webView, Object data, Object activity) {
        delegate.onStopWithData(args, (WebView) webView, data, (Activity) activity);
    }

    @Override
    public final void onResumeWithData(JSONObject args, Object webView, Object data, Object activity) {
        delegate.onResumeWithData(args, (WebView) webView, data, (Activity) activity);
    }

    @Override
    public final void onPause(JSONObject args, Object webView, Object activity) {
        try {
            Object[] dispatchArgs = new Object[4];
            WebView view = (WebView) webView;
            Activity host = (Activity) activity;
            ViewTracker3 tracker = delegate;
            dispatchArgs[0] = tracker;
            dispatchArgs[1] = args;
            dispatchArgs[2] = view;
            dispatchArgs[3] = host;
            WebViewDispatcher.dispatch(dispatchArgs, -999436983, 999436983,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, tracker))
                            .intValue());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void onDestroy(JSONObject args, Object webView, Object activity) {
        try {
            Object[] dispatchArgs = new Object[4];
            WebView view = (WebView) webView;
            Activity host = (Activity) activity;
            ViewTracker3 tracker = delegate;
            dispatchArgs[0] = tracker;
            dispatchArgs[1] = args;
            dispatchArgs[2] = view;
            dispatchArgs[3] = host;
            WebViewDispatcher.dispatch(dispatchArgs, -201375043, 201375044,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, tracker))
                            .intValue());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
