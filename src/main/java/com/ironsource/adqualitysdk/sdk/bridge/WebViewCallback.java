package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public interface WebViewCallback extends CallbackListener {
    @Override
    void report(JSONObject data, Object first, Object second);

    @Override
    void report(JSONObject data, Object first, Object second, Object third);

    @Override
    void track(JSONObject data, Object first, Object second);

    @Override
    void track(JSONObject data, Object first, Object second, Object third);

    @Override
    void record(JSONObject data, Object first, Object second);

    @Override
    void send(JSONObject data, Object first, Object second);

    @Override
    void send(JSONObject data, Object first, Object second, Object third);

    @Override
    void publish(JSONObject data, Object first, Object second);
}
