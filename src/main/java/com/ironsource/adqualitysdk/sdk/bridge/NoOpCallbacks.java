package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class NoOpCallbacks implements CallbackListener {
    @Override public final void onError(JSONObject json, Object arg1, Object arg2) {}

    @Override public final void onSuccess(JSONObject json, Object arg1, Object arg2) {}

    @Override public final void onCancel(JSONObject json, Object arg1, Object arg2) {}

    @Override public final void onError(JSONObject json, Object arg1, Object arg2, Object arg3) {}

    @Override public final void onSuccess(JSONObject json, Object arg1, Object arg2, Object arg3) {}

    @Override public final void onCancel(JSONObject json, Object arg1, Object arg2, Object arg3) {}

    @Override public final void onProgress(JSONObject json, Object arg1, Object arg2) {}

    @Override public final void onComplete(JSONObject json, Object arg1, Object arg2) {}
}
