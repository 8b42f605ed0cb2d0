package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;

/**
 * Forwards the player's prepared callback, together with the stored arguments, to the evaluator.
 */
public final class RequestBridge implements MediaPreparedListener.PreparedCallback {
    public RuleEvaluator dispatcher;
    public Context2 callback;
    public CoreTracker context;
    public List arguments;

    @Override
    public final void handlePrepared(MediaPreparedListener listener, MediaPlayer player) {
        List allArgs = JsBridgeFunctions.mergeLists(arguments, new Object[]{this, listener, player});
        dispatcher.evaluate(callback, context, allArgs);
    }
}
