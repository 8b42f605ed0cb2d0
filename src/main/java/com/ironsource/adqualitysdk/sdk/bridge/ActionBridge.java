package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;

/**
 * Forwards the player's info events, together with the stored arguments, to the evaluator. The
 * event is not marked as handled, so the player goes on as usual.
 */
public final class ActionBridge implements InfoListenerWrapper.InfoCallback {
    public RuleEvaluator evaluator;
    public Context2 context;
    public CoreTracker session;
    public List arguments;

    @Override
    public final boolean onInfoEvent(InfoListenerWrapper listener, MediaPlayer player, int what, int extra) {
        List allArgs = JsBridgeFunctions.mergeLists(arguments, new Object[]{this, listener, player,
                Integer.valueOf(what), Integer.valueOf(extra)});
        evaluator.evaluate(context, session, allArgs);
        return false;
    }
}
