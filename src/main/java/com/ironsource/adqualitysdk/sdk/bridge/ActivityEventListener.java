/*
 * Bridges untyped callbacks to typed hooks. Each CallbackListener override casts its Object
 * arguments (view to View, host to Activity) and forwards them, with the JSON payload and any
 * extra param, to the overload of the same name. The typed overloads are empty, so a subclass
 * overrides only the events it needs and receives arguments that are already cast. A wrong
 * argument type throws ClassCastException in the override before any hook runs. A null argument
 * passes the cast and reaches the hook as null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ActivityEventListener implements CallbackListener {
    /**
     * These default hooks do nothing. The payload and the cast view and activity arrive here
     * exactly as the matching untyped override below passes them.
     */
    public void onViewAttached(JSONObject payload, View targetView, Activity session) {
    }

    public void onViewDetached(JSONObject payload, View targetView, Activity session) {
    }

    public void onSessionStarted(JSONObject payload, View targetView, Object param, Activity session) {
    }

    public void onSessionEnded(JSONObject payload, View targetView, Object param, Activity session) {
    }

    public void onTouchEvent(JSONObject payload, View targetView, Activity session) {
    }

    public void onLayoutChanged(JSONObject payload, View targetView, Activity session) {
    }

    public void onMediaStarted(JSONObject payload, View targetView, Object param, Activity session) {
    }

    public void onScrollChanged(JSONObject payload, View targetView, Activity session) {
    }

    /**
     * Each untyped override casts in interface order: the second argument to View and the last to
     * Activity. In the four-argument events, param is passed through without a cast.
     */
    @Override
    public void onViewAttached(JSONObject payload, Object view, Object host) {
        onViewAttached(payload, (View) view, (Activity) host);
    }

    @Override
    public void onViewDetached(JSONObject payload, Object view, Object host) {
        onViewDetached(payload, (View) view, (Activity) host);
    }

    @Override
    public void onSessionStarted(JSONObject payload, Object view, Object param, Object host) {
        onSessionStarted(payload, (View) view, param, (Activity) host);
    }

    @Override
    public void onSessionEnded(JSONObject payload, Object view, Object param, Object host) {
        onSessionEnded(payload, (View) view, param, (Activity) host);
    }

    @Override
    public void onTouchEvent(JSONObject payload, Object view, Object host) {
        onTouchEvent(payload, (View) view, (Activity) host);
    }

    @Override
    public void onLayoutChanged(JSONObject payload, Object view, Object host) {
        onLayoutChanged(payload, (View) view, (Activity) host);
    }

    @Override
    public void onMediaStarted(JSONObject payload, Object view, Object param, Object host) {
        onMediaStarted(payload, (View) view, param, (Activity) host);
    }

    @Override
    public void onScrollChanged(JSONObject payload, Object view, Object host) {
        onScrollChanged(payload, (View) view, (Activity) host);
    }
}
