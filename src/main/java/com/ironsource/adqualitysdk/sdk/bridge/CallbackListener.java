package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Receives the events of a tracked ad view: K is the view (or web view) the event came from and
 * T the screen (activity or view) it is shown in. Each event carries its JSON description.
 */
public interface CallbackListener<K, T> {
    void onViewAttached(JSONObject json, K view, T host);

    void onViewDetached(JSONObject json, K view, T host);

    void onSessionStarted(JSONObject json, K view, Object state, T host);

    void onSessionEnded(JSONObject json, K view, Object reason, T host);

    void onTouchEvent(JSONObject json, K view, T host);

    void onLayoutChanged(JSONObject json, K view, T host);

    void onMediaStarted(JSONObject json, K view, Object media, T host);

    void onScrollChanged(JSONObject json, K view, T host);
}
