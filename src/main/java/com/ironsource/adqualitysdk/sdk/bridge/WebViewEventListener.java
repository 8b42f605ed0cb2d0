/*
 * Bridges untyped callbacks to typed web view hooks. Each CallbackListener override casts its
 * second argument to WebView and its last to View, then forwards them, with the payload and any
 * extra param, to the overload of the same name. The typed overloads are empty, so a subclass
 * overrides only the events it handles. A wrong type throws ClassCastException in the override
 * before the hook runs, and null reaches the hook unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventListener implements CallbackListener {
    /**
     * These default hooks do nothing. The payload, the cast WebView and the cast View arrive here
     * as the matching untyped override below passes them.
     */
    public void onViewAttached(JSONObject payload, WebView webView, View targetView) {
    }

    public void onViewDetached(JSONObject payload, WebView webView, View targetView) {
    }

    public void onSessionStarted(JSONObject payload, WebView webView, Object param, View targetView) {
    }

    public void onSessionEnded(JSONObject payload, WebView webView, Object param, View targetView) {
    }

    public void onTouchEvent(JSONObject payload, WebView webView, View targetView) {
    }

    public void onLayoutChanged(JSONObject payload, WebView webView, View targetView) {
    }

    public void onMediaStarted(JSONObject payload, WebView webView, Object param, View targetView) {
    }

    public void onScrollChanged(JSONObject payload, WebView webView, View targetView) {
    }

    /**
     * The untyped parameter named context is the one cast to WebView, and view2 is cast to View.
     * In the four-argument events, param is forwarded without a cast.
     */
    @Override
    public void onViewAttached(JSONObject payload, Object context, Object view2) {
        onViewAttached(payload, (WebView) context, (View) view2);
    }

    @Override
    public void onViewDetached(JSONObject payload, Object context, Object view2) {
        onViewDetached(payload, (WebView) context, (View) view2);
    }

    @Override
    public void onSessionStarted(JSONObject payload, Object context, Object param, Object view2) {
        onSessionStarted(payload, (WebView) context, param, (View) view2);
    }

    @Override
    public void onSessionEnded(JSONObject payload, Object context, Object param, Object view2) {
        onSessionEnded(payload, (WebView) context, param, (View) view2);
    }

    @Override
    public void onTouchEvent(JSONObject payload, Object context, Object view2) {
        onTouchEvent(payload, (WebView) context, (View) view2);
    }

    @Override
    public void onLayoutChanged(JSONObject payload, Object context, Object view2) {
        onLayoutChanged(payload, (WebView) context, (View) view2);
    }

    @Override
    public void onMediaStarted(JSONObject payload, Object context, Object param, Object view2) {
        onMediaStarted(payload, (WebView) context, param, (View) view2);
    }

    @Override
    public void onScrollChanged(JSONObject payload, Object context, Object view2) {
        onScrollChanged(payload, (WebView) context, (View) view2);
    }
}
