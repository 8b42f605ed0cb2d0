/*
 * Implements all eight CallbackListener callbacks with empty bodies. Every view, touch, session,
 * media, layout and scroll notification sent to it is dropped without effect.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class NoOpCallbacks implements CallbackListener {
    @Override public final void onViewAttached(JSONObject json, Object arg1, Object arg2) {}

    @Override public final void onViewDetached(JSONObject json, Object arg1, Object arg2) {}

    @Override public final void onTouchEvent(JSONObject json, Object arg1, Object arg2) {}

    /**
     * The session and media callbacks take one more argument than the others, and every argument
     * is ignored.
     */
    @Override public final void onSessionStarted(JSONObject json, Object arg1, Object arg2, Object arg3) {}

    @Override public final void onSessionEnded(JSONObject json, Object arg1, Object arg2, Object arg3) {}

    @Override public final void onMediaStarted(JSONObject json, Object arg1, Object arg2, Object arg3) {}

    @Override public final void onLayoutChanged(JSONObject json, Object arg1, Object arg2) {}

    @Override public final void onScrollChanged(JSONObject json, Object arg1, Object arg2) {}
}
