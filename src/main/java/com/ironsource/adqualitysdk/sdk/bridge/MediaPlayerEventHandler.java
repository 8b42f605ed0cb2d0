/*
 * Receives media player completion callbacks and forwards them to a rule evaluator along with the
 * stored state and tracker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;

public final class MediaPlayerEventHandler implements CompletionListenerWrapper.CompletionCallback {
    public CoreTracker adUnit;
    public RuleEvaluator dispatcher;
    public List listeners;
    public Context2 mediaState;

    @Override
    public final void onCompleted(CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer) {
        // The stored listeners come first, then this handler, the wrapper and the player, giving
        // the evaluator one combined argument list.
        List list = JsBridgeFunctions.mergeLists(this.listeners, new Object[]{this, completionListenerWrapper, mediaPlayer});
        this.dispatcher.evaluate(this.mediaState, this.adUnit, list);
    }
}
