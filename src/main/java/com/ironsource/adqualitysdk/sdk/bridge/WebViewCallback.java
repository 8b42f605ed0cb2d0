/*
 * Redeclares the callback listener's event methods for web view use. Each event passes JSON data
 * plus untyped values: session start and end and media start take three, and the rest take two.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public interface WebViewCallback extends CallbackListener {
    @Override
    void onViewAttached(JSONObject data, Object first, Object second);

    @Override
    void onSessionStarted(JSONObject data, Object first, Object second, Object third);

    @Override
    void onViewDetached(JSONObject data, Object first, Object second);

    @Override
    void onSessionEnded(JSONObject data, Object first, Object second, Object third);

    @Override
    void onTouchEvent(JSONObject data, Object first, Object second);

    @Override
    void onLayoutChanged(JSONObject data, Object first, Object second);

    @Override
    void onMediaStarted(JSONObject data, Object first, Object second, Object third);

    @Override
    void onScrollChanged(JSONObject data, Object first, Object second);
}
